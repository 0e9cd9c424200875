/*
 * Tracks the device's position for activity history. It decides whether an incoming fix should
 * count, splitting the in-progress activity when the device has moved far from its last saved fix.
 * It stores fixes with a reverse-geocoded address and logs a notification row for each save. It
 * also turns coordinates into readable place strings. Everything runs through one shared instance,
 * whose context must be set by initLocationHelper before the database, preference or geocoder
 * methods run.
 */
package com.valderel.flpmaps.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.database.roomdata.listeners.GenObserver;
import com.valderel.flpmaps.models.LocationDetails;
import com.valderel.flpmaps.models.NotificationModel;
import com.valderel.flpmaps.models.PhysicalActivity;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Shared location logic, read from the activity, location and notification tables and from the
 * previous coordinates kept in preferences.
 */
public class LocationHelper {
    /**
     * Created lazily by getInstance and reused afterwards, so the context set once stays available
     * to later callers.
     */
    private static LocationHelper instance;
    private LocationManager locationManager;
    private Context mContext;
    private FusedLocationProviderClient mFusedLocationClient;
    private Location mLastLocation;
    private boolean isLocationAvailble;

    public static LocationHelper getInstance() {
        if (instance == null) {
            instance = new LocationHelper();
        }
        return instance;
    }

    public LocationHelper() {
    }

    /**
     * Must run before isUpdatedLocation, saveLocation or the geocoding methods, which all read
     * mContext.
     */
    public void initLocationHelper(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * Slow schedule for a device at rest: a fix every 3,600,000 ms (one hour), at most every
     * 1,800,000 ms.
     */
    public LocationRequest stillLocationRequest() {
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(60 * 60 * 1000); // one hour interval
        mLocationRequest.setFastestInterval(30 * 60 * 1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Lets fixes be batched and delivered together up to an hour late; a displacement of 0
        // applies no distance filter.
        mLocationRequest.setMaxWaitTime(60 * 60 * 1000);
        mLocationRequest.setSmallestDisplacement(0.0f);
        return mLocationRequest;
    }

    /**
     * Faster schedule for a moving device: every 900,000 ms (15 minutes), at most every 300,000
     * ms, batched up to 15 minutes.
     */
    public LocationRequest movementLocationRequest() {

        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(15 * 60 * 1000); // 15 min interval
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setFastestInterval(5 * 60 * 1000);
        mLocationRequest.setMaxWaitTime(15 * 60 * 1000);
        mLocationRequest.setSmallestDisplacement(0.0f);
        return mLocationRequest;
    }


    /**
     * Runs each fix through isUpdatedLocation in order and discards the results, so only its
     * activity-table side effects remain.
     */
    public void updateLocation(List<Location> locations) {
        for (Location location : locations) {
            isUpdatedLocation(location);
        }
    }


    /**
     * Returns whether a fix is worth keeping; while an activity is in progress it may also end
     * that activity and open new ones.
     */
    public boolean isUpdatedLocation(Location receivedLocation) {
        PhysicalActivity physicalActivity = AppDatabase.getInstance().physicalActivityDao().getInProgressActivity();
        if (physicalActivity == null) {
            // With no activity in progress, a stored previous latitude of 0.0 accepts the fix at
            // once.
            if (AppPreferences.getPrevLatitude(mContext) == 0.0) {
                return true;
            } else {

                // Otherwise the fix is accepted only beyond 500 units of Utils.calculateDistance
                // from the stored coordinates; closer fixes reach the final false.
                if (Utils.calculateDistance(receivedLocation.getLatitude(), receivedLocation.getLongitude(),
                        AppPreferences.getPrevLatitude(mContext), AppPreferences.getPrevLongitude(mContext)) > 500) {
                    return true;
                }
            }
        } else {
            LocationDetails lastLocation;

            // An end time of 0 marks an open activity, so its last fix is searched after the
            // start; a closed one is searched within start and end.
            if (physicalActivity.getEndTime() == 0)
                lastLocation = AppDatabase.getInstance().locationsDetailsDao().findLastLocationByActivityAfterStartTime(physicalActivity.getStartTime());
            else
                lastLocation = AppDatabase.getInstance().locationsDetailsDao().findLastLocationByActivitytimeRange(physicalActivity.getStartTime(), physicalActivity.getEndTime());


            if (lastLocation != null) {
                Location myLatestSavedLocation = LocationConverter.ToLocation(lastLocation);
                // Location.distanceTo measures in metres, so the split happens only after moving
                // more than 500 m from the last saved fix.
                if (receivedLocation.distanceTo(myLatestSavedLocation) > 500) {
                    // Example: the last fix at time t and this fix at t + 1,200,000 ms give a gap
                    // of at most 1,800,000 ms, so a preceding UNKNOWN activity is stretched to
                    // cover it.
                    PhysicalActivity secondlast = AppDatabase.getInstance().physicalActivityDao().getSecondLastActivity();
                    // merge into a recent unknown activity if the gap is at most 30 minutes
                    if (secondlast != null && secondlast.getActivityType().equalsIgnoreCase("UNKNOWN") && (receivedLocation.getTime() - lastLocation.getTime()) <= 30 * 60 * 1000L) {
                        // The stretched unknown activity takes the place of the in-progress one,
                        // which is deleted.
                        ActivityHelper.getInstance().updateLastUnknownActivity(secondlast, receivedLocation.getTime());
                        ActivityHelper.getInstance().deleteInProgressActivity(physicalActivity);
                    } else {
                        // The old activity ends at its last fix; the gap from there to this fix
                        // is unknown.
                        ActivityHelper.getInstance().exitPreviousStill(physicalActivity, lastLocation.getTime());
                        // Covers the span from the last fix to this fix with an unknown activity.
                        ActivityHelper.getInstance().insertNewUnknownActivity(lastLocation.getTime(), receivedLocation.getTime());
                    }
                    // Either branch ends with a new still activity starting at this fix, and the
                    // fix is accepted.
                    ActivityHelper.getInstance().insertNewStillActivity(receivedLocation.getTime());
                    return true;
                } else {
                    // Within 500 m, a fix is kept only to improve a poor one: last accuracy 200
                    // and new 80 gives true; new 250, or last 100, gives false.
                    if (lastLocation.getAccuracy() > 150 && receivedLocation.getAccuracy() < lastLocation.getAccuracy())
                        return true;
                    else
                        return false;
                }
            } else {
                // An activity with no saved fix yet accepts its first one.
                return true;
            }
        }

        return false;
    }

    /**
     * Nothing is written until the address lookup calls back, so each row from here is stored with
     * its address; failures before the lookup starts are only logged.
     */
    public void saveLocation(final Location currentLocation) {
        try {
            final LocationDetails loc = new LocationDetails();
            loc.setTime(currentLocation.getTime());
            loc.setSpeed(currentLocation.getSpeed());
            loc.setAccuracy(currentLocation.getAccuracy());
            loc.setLatitude(currentLocation.getLatitude());
            loc.setLongitude(currentLocation.getLongitude());
            loc.setLocation_Date(Utils.getDate("dd, MMM yyyy", new Date(currentLocation.getTime())));
            loc.setLocationDate(new Date(currentLocation.getTime()));

            GetAddress addressReceiver = new GetAddress(mContext, new OnGetAddress() {
                @Override
                public void onAddressReceived(String address) {
                    loc.setAddress(address);
                    // The insert runs on the main thread; its outcome decides which notification
                    // row is written.
                    AppDatabase.getInstance().locationsDetailsDao().insertLocation(loc).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new GenObserver<Long>() {
                        @Override
                        public void onSuccess(Long locationId) {
                            super.onSuccess(locationId);
                            // Stamped with the fix's own time, not the time of saving.
                            saveNotification("Location saved", loc.getTime());

                            // Rereads the in-progress activity after the insert and passes it to
                            // updateActivityTransition.
                            PhysicalActivity physicalActivity = AppDatabase.getInstance().physicalActivityDao().getInProgressActivity();
                            if (physicalActivity != null)
                                AppDatabase.getInstance().physicalActivityDao().updateActivityTransition(physicalActivity);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // With no saved row, the error notification takes the current time.
                            saveNotification("Error Saving Location", new Date().getTime());
                        }
                    });
                }
            });
            addressReceiver.execute(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));

        } catch (Exception e) {
            Utils.showLogs("Location Helper:", " " + e);
        }
    }

    /**
     * Every notification from here shares one icon name and link; only the title and time differ.
     */
    private void saveNotification(String notificationTitle, long timeInMillis) {
        NotificationModel notification = new NotificationModel();
        notification.setNotificationIcon("getting_location");
        notification.setTime(timeInMillis);
        notification.setUrl("flp://getting_location");
        notification.setData("");
        notification.setTitle(notificationTitle);
        AppDatabase.getInstance().notificationsDao().insertNotification(notification);
    }

    /**
     * Takes the first match and the most specific part it has: the address line, then locality,
     * admin area, then country, keeping "Unknown Location" if all are null or lookup fails.
     */
    public String getCompleteAddressString(double LATITUDE, double LONGITUDE) {
        String strAdd = "Unknown Location";
        Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1);
            if (addresses != null) {
                if (addresses.get(0).getAddressLine(0) != null) {
                    strAdd = addresses.get(0).getAddressLine(0);
                } else if (addresses.get(0).getLocality() != null) {
                    strAdd = addresses.get(0).getLocality();
                } else if (addresses.get(0).getAdminArea() != null) {
                    strAdd = addresses.get(0).getAdminArea();
                } else if (addresses.get(0).getCountryName() != null) {
                    strAdd = addresses.get(0).getCountryName();
                }
                Utils.showLogs("loction address", "" + strAdd);
            } else
                Utils.showLogs("loction address", "No Address returned!");
        } catch (Exception e) {
            Utils.showLogs("loction address", "" + e.getMessage());
        }
        return strAdd;
    }

    /**
     * Builds "locality, country", for example "Lyon, France"; with no locality but a country the
     * default is kept as the prefix, giving "Unknown Country, France".
     */
    public String getCountryAndCity(double LATITUDE, double LONGITUDE) {
        String strAdd = "Unknown Country";
        Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1);
            if (addresses != null) {
                if (addresses.get(0).getLocality() != null) {
                    strAdd = addresses.get(0).getLocality();
                }
                if (addresses.get(0).getCountryName() != null) {
                    strAdd += ", " + addresses.get(0).getCountryName();
                }
                Utils.showLogs("loction address", "" + strAdd);
            } else
                Utils.showLogs("loction address", "No Address returned!");
        } catch (Exception e) {
            Utils.showLogs("loction address", "" + e.getMessage());
        }
        return strAdd;
    }

}
