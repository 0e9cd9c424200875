/*
 * Stores the app's settings, counters, locations and cached models as key-value pairs in Android
 * SharedPreferences, through static getter and setter pairs that each touch one key. Most pairs
 * use the app's default preferences file. The home, gym and work hour, minute and status values
 * and the FCM token each live in a private file named after their key, and the user and device
 * models share the private "antiTheftSettingsPreferences" file. Objects and lists are written as
 * Gson JSON strings and rebuilt on read, and list updates read, change and rewrite the whole
 * string. Every write uses apply(), which updates the in-memory values at once and saves to disk
 * in the background.
 */
package com.valderel.flpmaps.prefrences;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import androidx.preference.PreferenceManager;

import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.models.FeedDataModel;
import com.valderel.flpmaps.models.InAppPurchase;
import com.valderel.flpmaps.models.PendingLocationRequest;
import com.valderel.flpmaps.models.Place;
import com.valderel.flpmaps.models.SpecialPlaceModel;
import com.valderel.flpmaps.models.UserDataModel;
import com.valderel.flpmaps.screens.MainActivity;
import com.valderel.flpmaps.utils.Utils;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.commons.lang.StringUtils;

/**
 * Has only static methods and no fields, and each call opens the preferences again. Callers need
 * no instance, and any Context of the app reaches the same stored values.
 */
public class AppPreferences {

    /**
     * Uses the framework android.preference.PreferenceManager instead of the androidx one used
     * elsewhere. Both open the app's default preferences file, so keys written here can be read by
     * the typed getters below, and the reverse.
     */
    public static void setString(Context mContext, String key, String strValue) {
        android.preference.PreferenceManager.getDefaultSharedPreferences(mContext).edit().putString(key, strValue).apply();
    }

    /**
     * Returns Defval when the key is absent. If the key holds a value that is not a String,
     * getString throws ClassCastException, and nothing here catches it.
     */
    public static String getString(Context mContext, String key, String Defval) {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(mContext).getString(key, Defval);
    }

    /**
     * The local false is returned only when the read throws, for example with ClassCastException
     * when PRE_LOAD_NATIVE_ADS holds a non-boolean. The stored default is also false, so an unset
     * key and a failed read give the same answer.
     */
    public static boolean isPreLoadNativeAd(Context context) {
        boolean isPreloadNativeAd = false;
        try {
            isPreloadNativeAd =  PreferenceManager.getDefaultSharedPreferences(context).getBoolean("PRE_LOAD_NATIVE_ADS", false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isPreloadNativeAd;
    }

    public static void saveIsPreLoadNativeAd(Context context, boolean isPreload) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("PRE_LOAD_NATIVE_ADS", isPreload);
        editor.apply();
    }

    /**
     * Returns 60 until saveNativeAdRefreshRate stores a value it accepts.
     */
    public static long getNativeAdRefreshRate(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong("REFRESH_RATE_NATIVE_ADS", 60);
    }

    public static void saveNativeAdRefreshRate(Context context, long time) {
        // Only values of 30 or more are stored. For example 29 is dropped silently, and the
        // previous rate, or the default 60, stays in place.
        if(time > 29){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putLong("REFRESH_RATE_NATIVE_ADS", time);
        editor.apply();
        }
    }

    public static long getBannerAdRefreshRate(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong("REFRESH_RATE_BANNER_ADS", 60);
    }

    public static void saveBannerAdRefreshRate(Context context, long time) {
        // The threshold here is one higher than for native ads, so time must be at least 31. A
        // value of 30 is kept by saveNativeAdRefreshRate but ignored here.
        if(time > 30) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.putLong("REFRESH_RATE_BANNER_ADS", time);
            editor.apply();
        }
    }

    /**
     * Defaults to 1, not 0, when no counter has been saved.
     */
    public static long getInterstitialClickCounter(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong("INTERSTITIAL_CLICK_COUNTER", 1);
    }

    /**
     * Overwrites the stored counter with the given value as it is, without adding to it.
     */
    public static void saveInterstitialClickCounter(Context context, long time) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putLong("INTERSTITIAL_CLICK_COUNTER", time);
        editor.apply();
    }

    public static void saveMapType(Context context, String mapType) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("MAP_TYPE", mapType);
        editor.apply();
    }

    /**
     * Returns "NORMAL" when unset. This key is separate from map_style, which getMapStyle reads
     * with the lowercase default "normal".
     */
    public static String getMapType(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("MAP_TYPE", "NORMAL");
    }

    /**
     * Returns -1 before setSavedVersionCode has run. No Android versionCode can take that value,
     * because version codes must be positive.
     */
    public static int getSavedVersionCode(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("SAVED_VERSION_CODE", -1);
    }

    public static void setSavedVersionCode(Context context, int versionCode) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt("SAVED_VERSION_CODE", versionCode);
        editor.apply();
    }

    public static void IncrementClick(Context context) {
    }

    /**
     * Read by isShowAdd, which resets CLICK_COUNTER to 0 once it finds it positive.
     */
    private static int getNoOfClick(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("CLICK_COUNTER", 0);
    }

    /**
     * Reads ADS_COUNTER, adds one and stores it, then checks the new count against 5, 10 and 20.
     */
    public static void IncrementAdsView(Context context) {
        int click = getNoOfAdsView(context) + 1;
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt("ADS_COUNTER", click);
        editor.apply();
        // The three checks are independent, so one view can log several events. A count of 10 logs
        // FIVE_ADS and TEN_ADS, 20 logs all three, and 15 logs only FIVE_ADS. Each event carries
        // the count in its bundle.
        if (click % 5 == 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("ADS_COUNTER", click);
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            mFirebaseAnalytics.logEvent("FIVE_ADS", bundle);

        }

        if (click % 10 == 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("ADS_COUNTER", click);
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            mFirebaseAnalytics.logEvent("TEN_ADS", bundle);
        }

        if (click % 20 == 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("ADS_COUNTER", click);
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            mFirebaseAnalytics.logEvent("TWENTY_ADS", bundle);
        }


    }

    /**
     * Returns 0 when nothing is stored, so the first IncrementAdsView call stores 1 and logs
     * nothing.
     */
    private static int getNoOfAdsView(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("ADS_COUNTER", 0);
    }

    public static void saveTrackMeEnable(Context context, boolean isStart) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("istrackmes", isStart);
        editor.apply();
    }

    /**
     * The stored default is true, so tracking reads as on until saveTrackMeEnable(context, false)
     * runs. The local false is returned only when the read throws.
     */
    public static boolean isTrackMe(Context context) {
        boolean isTrackme = false;
        try {
            isTrackme =  PreferenceManager.getDefaultSharedPreferences(context).getBoolean("istrackmes", true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isTrackme;
    }

    /**
     * Writes islivetrackme. getBoolean(context, "islivetrackme") reads it back with a default of
     * false.
     */
    public static void saveLiveTrackMeEnable(Context context, boolean isStart) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("islivetrackme", isStart);
        editor.apply();
    }

    /**
     * Returns an empty string when no number has been saved.
     */
    public static String getNumberToSendLocation(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("numberTosendLocation", "");
    }

    public static void saveNumberToSendLocation(Context context, String number) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("numberTosendLocation", number);
        editor.apply();
    }

    /**
     * Returns 30 both when the key is unset and when the read throws, because the local starts at
     * the same value as the stored default.
     */
    public static int getSecToSendLocation(Context context) {
        int secTosendLocation = 30;//Default 30 seconds
        try {
            secTosendLocation =  PreferenceManager.getDefaultSharedPreferences(context).getInt("secTosendLocation", 30);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return secTosendLocation;
    }

    public static void saveSecToSendLocation(Context context, int seconds) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt("secTosendLocation", seconds);
        editor.apply();
    }

    /**
     * Defaults to true. saveNeverShowRateUs stores whatever flag it is given, so passing true
     * turns the prompt back on.
     */
    public static boolean isShowRateUs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isShowRateUs", true);
    }

    public static void saveNeverShowRateUs(Context context, boolean isShow) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("isShowRateUs", isShow);
        editor.apply();
    }

    /**
     * Stays true until setShowPOPUP_TrackMe stores false.
     */
    public static boolean isShowPOPUP_TrackMe(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isShowPOPUP_TrackMe", true);
    }

    public static void setShowPOPUP_TrackMe(Context context, boolean isShow) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("isShowPOPUP_TrackMe", isShow);
        editor.apply();
    }

    public static boolean isShowFeedBackLayout(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isShowFeedBackLayout", true);
    }

    /**
     * Can only write false, so once this runs isShowFeedBackLayout stays false. Within this class,
     * only setBoolean with the key name can set it back to true.
     */
    public static void saveShowFeedBackLayout(Context context) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("isShowFeedBackLayout", false);
        editor.apply();
    }

    public static boolean isShowRateUsLayout(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isShowRateUsLayout", true);
    }

    /**
     * Uses the same one-way pattern on isShowRateUsLayout, a key separate from isShowRateUs and
     * isShowRateUsPopUp.
     */
    public static void saveNeverShowRateUsLayout(Context context) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("isShowRateUsLayout", false);
        editor.apply();
    }

    /**
     * Uses the key isShowRateUsPopUp. The three rate keys default to true independently of one
     * another.
     */
    public static boolean isShowRatePopUp(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isShowRateUsPopUp", true);
    }

    public static void setShowRatePopUp(Context context, boolean isShow) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("isShowRateUsPopUp", isShow);
        editor.apply();
    }

    public static void setShowInterstitialAd(boolean isShow, Context context) {
    }

    /**
     * Older form the legacy screens call: stores the flag that isShowInterstitialAd(Context) reads
     * and answers it, so it passes only while the given ad is loaded.
     */
    public static boolean isShowInterstitialAd(boolean isShow, Context context) {
        // Because apply() updates the in-memory value at once, an immediate
        // isShowInterstitialAd(Context) call already sees the new flag.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("isShowInterstitialAd", isShow).apply();
        return isShow;
    }

    /**
     * A null context returns false instead of throwing. Otherwise the flag reads true until
     * something stores false.
     */
    public static boolean isShowInterstitialAd(Context context) {
        if(context != null) {
            return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isShowInterstitialAd", true);
        }else {
            return false;
        }
    }

    /**
     * Works as a one-shot test. It returns true when CLICK_COUNTER is above 0 and resets it to 0
     * in the same call, so a second call returns false until the counter rises again. A zero or
     * negative counter leaves storage untouched.
     */
    public static boolean isShowAdd(Context context) {
        if (getNoOfClick(context) > 0) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.putInt("CLICK_COUNTER", 0);
            editor.apply();
            return true;
        }
        return false;
    }

    /**
     * This writes "OFFICE_ADDED", the same key that isLocationFound reads.
     */
    public static void saveLocationFound(Context context, boolean locationFound) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("OFFICE_ADDED", locationFound);
        editor.apply();
    }

    /**
     * Stays true until saveFirstTime(context, false) is stored.
     */
    public static boolean isFirstTime(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isFirstTime", true);
    }

    public static void saveFirstTime(Context context, boolean firstTime) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("isFirstTime", firstTime);
        editor.apply();
    }

    public static boolean isShowHelpScreen(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isShowHelp", true);
    }

    public static void saveShowHelpScreen(Context context, boolean show) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("isShowHelp", show);
        editor.apply();
    }

    /**
     * Stays false until saveLogin stores true.
     */
    public static boolean isLogin(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isLogin", false);
    }

    public static void saveLogin(Context context, boolean loginFb) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("isLogin", loginFb);
        editor.apply();
    }

    /**
     * Reads OFFICE_ADDED, the key saveLocationFound writes, and defaults to false.
     */
    public static boolean isLocationFound(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("OFFICE_ADDED", false);
    }

    public static void savePlaceToView(Context context, Place placeModel) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // The model is stored as Gson JSON. A null placeModel is written as the JSON literal null.
        editor.putString("place-to-view", new Gson().toJson(placeModel));
        editor.apply();
    }

    /**
     * Blank or missing JSON gives a fresh Place rather than null. A stored "null" is not blank,
     * though, and then fromJson returns null.
     */
    public static Place getPlaceToView(Context context) {
        String placeModel = PreferenceManager.getDefaultSharedPreferences(context).getString("place-to-view", "");
        return StringUtils.isBlank(placeModel) ? new Place() : new Gson().fromJson(placeModel, Place.class);
    }

    /**
     * Serializes the model with Gson under OFFICE_PLACE in the default preferences file.
     */
    public static void saveOfficePlace(Context context, SpecialPlaceModel placeModel) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("OFFICE_PLACE", new Gson().toJson(placeModel));
        editor.apply();
    }

    /**
     * The place saved as "office" in the database (MySavedPlaces); null when there is none.
     */
    public static SpecialPlaceModel getOfficePlace(Context context) {
        return getSpecialPlace("office");
    }

    /**
     * Looks up a Place by name through the placesDao of the AppDatabase singleton and copies only
     * its latitude and longitude into a new SpecialPlaceModel. Returns null when the DAO finds no
     * row. It takes no Context, so the context arguments of getOfficePlace, getHomePlace and
     * getGymPlace are unused.
     */
    private static SpecialPlaceModel getSpecialPlace(String name) {
        Place place = AppDatabase.getInstance().placesDao().getPlace(name);
        return place == null ? null : new SpecialPlaceModel(place.getLat(), place.getLng());
    }

    public static void saveHomePlace(Context context, SpecialPlaceModel placeModel) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("HOME_PLACE", new Gson().toJson(placeModel));
        editor.apply();
    }

    public static SpecialPlaceModel getHomePlace(Context context) {
        return getSpecialPlace("home");
    }

    public static void saveGymPlace(Context context, SpecialPlaceModel placeModel) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("GYM_PLACE", new Gson().toJson(placeModel));
        editor.apply();
    }

    public static SpecialPlaceModel getGymPlace(Context context) {
        return getSpecialPlace("gym");
    }

    /**
     * Gson returns null for the empty default string, so this is null, not an empty list, until
     * setMySavedPlaces first runs.
     */
    public static ArrayList<Place> getMySavedPlaces(Context c) {
        String mySavedPlaces = PreferenceManager.getDefaultSharedPreferences(c).getString("my-saved-places", "");
        return new Gson().fromJson(mySavedPlaces, new TypeToken<ArrayList<Place>>() {
        }.getType());
    }

    /**
     * Keeps the list newest first. The new place goes in slot 0, any older entry whose name
     * matches it ignoring case is dropped, and the rest follow in their old order. For example,
     * stored [Cafe, Park] plus a new park gives [park, Cafe].
     */
    public static void setMySavedPlaces(Context c, Place place) {
        ArrayList<Place> updatedList = new ArrayList<>();
        updatedList.add(place);
        ArrayList<Place> olderList = getMySavedPlaces(c);
        if (olderList != null && olderList.size() > 0) {
            Iterator<Place> iterator = olderList.iterator();
            while (iterator.hasNext()) {
                Place place1 = iterator.next();
                // Removes through the iterator so the list can shrink during the loop without a
                // ConcurrentModificationException.
                if (place1.name.equalsIgnoreCase(place.name)) {
                    iterator.remove();
                }

            }
            // When more than 100 older entries remain, only the one at index 100 is removed before
            // the merge. With 101 older entries this leaves 100, and the new place makes 101.
            if (olderList.size() > 100) {
                olderList.remove(100);
            }
            updatedList.addAll(olderList);
        }
        // The TypeToken keeps the element type, so getMySavedPlaces can rebuild Place objects from
        // the JSON.
        String json = new Gson().toJson(updatedList, new TypeToken<ArrayList<Place>>() {
        }.getType());
        PreferenceManager.getDefaultSharedPreferences(c).edit().putString("my-saved-places", json).apply();
    }

    public static void saveLocation(Context context, LatLng latLng) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // Both coordinates must be non-zero to be stored. LatLng(0.0, 12.5) leaves LATITUDE and
        // LONGITUDE unchanged, and apply() then commits an editor with no changes.
        if (latLng.latitude != 0.0 && latLng.longitude != 0.0) {
            // Coordinates are stored as strings built by concatenation, so getLatitude and
            // getLongitude parse them back with Double.parseDouble.
            editor.putString("LATITUDE", "" + latLng.latitude);
            editor.putString("LONGITUDE", "" + latLng.longitude);
        }
        editor.apply();
    }

    /**
     * Returns 0.0 when no location has been saved, because the default is the string "0.0".
     */
    public static double getLatitude(Context context) {
        return Double.parseDouble(PreferenceManager.getDefaultSharedPreferences(context).getString("LATITUDE", "0.0"));
    }

    public static double getLongitude(Context context) {
        return Double.parseDouble(PreferenceManager.getDefaultSharedPreferences(context).getString("LONGITUDE", "0.0"));
    }

    /**
     * Applies the same zero guard as saveLocation, on the PLATITUDE and PLONGITUDE keys, so a
     * previous fix is kept apart from the current one.
     */
    public static void savePrevLocation(Context context, LatLng latLng) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        if (latLng.latitude != 0.0 && latLng.longitude != 0.0) {
            editor.putString("PLATITUDE", "" + latLng.latitude);
            editor.putString("PLONGITUDE", "" + latLng.longitude);
        }
        editor.apply();
    }

    public static double getPrevLatitude(Context context) {
        return Double.parseDouble(PreferenceManager.getDefaultSharedPreferences(context).getString("PLATITUDE", "0.0"));
    }

    public static double getPrevLongitude(Context context) {
        return Double.parseDouble(PreferenceManager.getDefaultSharedPreferences(context).getString("PLONGITUDE", "0.0"));
    }

    /**
     * Applies the same zero guard on the -dest keys, which getDestLatitude and getDestLongitude
     * parse back.
     */
    public static void saveDestinationLocation(Context context, LatLng latLng) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        if (latLng.latitude != 0.0 && latLng.longitude != 0.0) {
            editor.putString("LATITUDE-dest", "" + latLng.latitude);
            editor.putString("LONGITUDE-dest", "" + latLng.longitude);
        }
        editor.apply();
    }

    /**
     * Returns 0.0 until a non-zero destination has been saved.
     */
    public static double getDestLatitude(Context context) {
        return Double.parseDouble(PreferenceManager.getDefaultSharedPreferences(context).getString("LATITUDE-dest", "0.0"));
    }

    public static double getDestLongitude(Context context) {
        return Double.parseDouble(PreferenceManager.getDefaultSharedPreferences(context).getString("LONGITUDE-dest", "0.0"));
    }

    /**
     * Each hour and minute value lives in its own private preferences file with the same name as
     * its key, not in the default file most other methods use.
     */
    public static void setGymMin(Context context, int gymMin) {
        SharedPreferences.Editor editor = context.getSharedPreferences("GYM_MIN", Context.MODE_PRIVATE).edit();
        editor.putInt("GYM_MIN", gymMin);
        editor.apply();
    }

    public static void setGymHour(Context context, int gymHour) {
        SharedPreferences.Editor editor = context.getSharedPreferences("GYM_HR", Context.MODE_PRIVATE).edit();
        editor.putInt("GYM_HR", gymHour);
        editor.apply();
    }

    /**
     * Returns 100 when unset. That value lies outside 0–23 and 0–59, so it can't equal a real hour
     * or minute.
     */
    public static int getGymHour(Context context) {
        return context.getSharedPreferences("GYM_HR", Context.MODE_PRIVATE).getInt("GYM_HR", 100);
    }

    public static int getGymMin(Context context) {
        return context.getSharedPreferences("GYM_MIN", Context.MODE_PRIVATE).getInt("GYM_MIN", 100);
    }

    /**
     * The office setters and getters use WORK_MIN and WORK_HR as file and key names.
     */
    public static void setOfficeMin(Context context, int officeMin) {
        SharedPreferences.Editor editor = context.getSharedPreferences("WORK_MIN", Context.MODE_PRIVATE).edit();
        editor.putInt("WORK_MIN", officeMin);
        editor.apply();
    }

    public static void setOfficeHour(Context context, int officeHour) {
        SharedPreferences.Editor editor = context.getSharedPreferences("WORK_HR", Context.MODE_PRIVATE).edit();
        editor.putInt("WORK_HR", officeHour);
        editor.apply();
    }

    public static int getOfficeHour(Context context) {
        return context.getSharedPreferences("WORK_HR", Context.MODE_PRIVATE).getInt("WORK_HR", 100);
    }

    public static int getOfficeMin(Context context) {
        return context.getSharedPreferences("WORK_MIN", Context.MODE_PRIVATE).getInt("WORK_MIN", 100);
    }

    public static void setHomeMin(Context context, int homeMin) {
        SharedPreferences.Editor editor = context.getSharedPreferences("HOME_MIN", Context.MODE_PRIVATE).edit();
        editor.putInt("HOME_MIN", homeMin);
        editor.apply();
    }

    public static void setHomeHour(Context context, int homeHour) {
        SharedPreferences.Editor editor = context.getSharedPreferences("HOME_HR", Context.MODE_PRIVATE).edit();
        editor.putInt("HOME_HR", homeHour);
        editor.apply();
    }

    public static int getHomeHour(Context context) {
        return context.getSharedPreferences("HOME_HR", Context.MODE_PRIVATE).getInt("HOME_HR", 100);
    }

    /**
     * Reads the FCM token from its own FCM_TOKEN file and returns an empty string until saveFCM
     * runs.
     */
    public static String getFCM(Context context) {
        return context.getSharedPreferences("FCM_TOKEN", Context.MODE_PRIVATE).getString("FCM_TOKEN", "");
    }

    public static void saveFCM(Context context, String token) {
        SharedPreferences.Editor editor = context.getSharedPreferences("FCM_TOKEN", Context.MODE_PRIVATE).edit();
        editor.putString("FCM_TOKEN", token);
        editor.apply();
    }

    public static int getHomeMin(Context context) {
        return context.getSharedPreferences("HOME_MIN", Context.MODE_PRIVATE).getInt("HOME_MIN", 100);
    }

    /**
     * The home, gym and work notification switches each sit in their own file, and each getter
     * defaults to false.
     */
    public static void setHomeNotiStatus(Context context, boolean enabled) {
        SharedPreferences.Editor editor = context.getSharedPreferences("HOME_STATUS", Context.MODE_PRIVATE).edit();
        editor.putBoolean("HOME_STATUS", enabled);
        editor.apply();
    }

    public static boolean getHomeNotiStatus(Context context) {
        return context.getSharedPreferences("HOME_STATUS", Context.MODE_PRIVATE).getBoolean("HOME_STATUS", false);
    }

    public static void setGymNotiStatus(Context context, boolean enabled) {
        SharedPreferences.Editor editor = context.getSharedPreferences("GYM_STATUS", Context.MODE_PRIVATE).edit();
        editor.putBoolean("GYM_STATUS", enabled);
        editor.apply();
    }

    public static boolean getGymNotiStatus(Context context) {
        return context.getSharedPreferences("GYM_STATUS", Context.MODE_PRIVATE).getBoolean("GYM_STATUS", false);
    }

    public static void setWorkNotiStatus(Context context, boolean enabled) {
        SharedPreferences.Editor editor = context.getSharedPreferences("WORK_STATUS", Context.MODE_PRIVATE).edit();
        editor.putBoolean("WORK_STATUS", enabled);
        editor.apply();
    }

    public static boolean getWorkNotiStatus(Context context) {
        return context.getSharedPreferences("WORK_STATUS", Context.MODE_PRIVATE).getBoolean("WORK_STATUS", false);
    }

    /**
     * The user, device and selected-device entries share the private antiTheftSettingsPreferences
     * file, not the default file.
     */
    public static void saveUser(Context context, UserDataModel userData) {
        SharedPreferences.Editor editor = context.getSharedPreferences("antiTheftSettingsPreferences", Context.MODE_PRIVATE).edit();
        editor.putString("users", new Gson().toJson(userData));
        editor.apply();
    }

    /**
     * The missing-key default is null, and Gson returns null for null input, so this returns null
     * until saveUser runs.
     */
    public static UserDataModel getUser(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("antiTheftSettingsPreferences", Context.MODE_PRIVATE);
        String json = sharedPreferences.getString("users", null);
        return new Gson().fromJson(json, UserDataModel.class);
    }


    /**
     * A non-null model has its imeino and devicename overwritten with Utils.getSimId() and
     * Build.BRAND plus " " plus Build.MODEL before saving, so the caller's object changes too. A
     * null model is still written, as the JSON literal null, and reads back as null.
     */
    public static void saveDevice(Context context, DeviceDataModel deviceDataModel) {
        if (deviceDataModel != null) {
            deviceDataModel.setImeino(Utils.getSimId());
            deviceDataModel.setDevicename(Build.BRAND + " " + Build.MODEL);
        }
        SharedPreferences.Editor editor = context.getSharedPreferences("antiTheftSettingsPreferences", Context.MODE_PRIVATE).edit();
        editor.putString("device", new Gson().toJson(deviceDataModel));
        editor.apply();
    }

    public static DeviceDataModel getDevice(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("antiTheftSettingsPreferences", Context.MODE_PRIVATE);
        String json = sharedPreferences.getString("device", null);
        return new Gson().fromJson(json, DeviceDataModel.class);
    }
    /**
     * Stores the list in the default file under DEVICES_LIST, unlike the single-device entries.
     */
    public static void saveDevicesList(Context context, ArrayList<DeviceDataModel> deviceDataModelArrayList) {
        String json = new Gson().toJson(deviceDataModelArrayList, new TypeToken<ArrayList<DeviceDataModel>>() {
        }.getType());
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("DEVICES_LIST", json).apply();
    }

    /**
     * Returns null when nothing has been saved, because Gson gives null for the empty default.
     */
    public static ArrayList<DeviceDataModel> getDevicesList(Context c) {
        String devicesList = PreferenceManager.getDefaultSharedPreferences(c).getString("DEVICES_LIST", "");
        return new Gson().fromJson(devicesList, new TypeToken<ArrayList<DeviceDataModel>>() {
        }.getType());
    }

    /**
     * Unlike saveDevice, this saves a non-null model untouched. Only a null one is replaced by a
     * new model filled with this phone's id and brand-model name, so SELECTED_DEVICE is never
     * written as null.
     */
    public static void saveSelectedDevice(Context context, DeviceDataModel deviceDataModel) {
        if (deviceDataModel == null) {//create virtual device
            deviceDataModel = new DeviceDataModel();
            deviceDataModel.setImeino(Utils.getSimId());
            deviceDataModel.setDevicename(Build.BRAND + " " + Build.MODEL);
        }
        SharedPreferences.Editor editor = context.getSharedPreferences("antiTheftSettingsPreferences", Context.MODE_PRIVATE).edit();
        editor.putString("SELECTED_DEVICE", new Gson().toJson(deviceDataModel));
        editor.apply();
    }

    /**
     * Returns null until saveSelectedDevice has run.
     */
    public static DeviceDataModel getSelectedDevice(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("antiTheftSettingsPreferences", Context.MODE_PRIVATE);
        String json = sharedPreferences.getString("SELECTED_DEVICE", null);
        return new Gson().fromJson(json, DeviceDataModel.class);
    }
    //Anti-Theft Services
    public static void saveAntiPocketSnatchingEnableListner(Context context, boolean isAntiPocketSnatching) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("isAntiPocketSnatchingEnableListner", isAntiPocketSnatching);
        editor.apply();
    }

    /**
     * The local false is reached only when the read throws. The stored default is also false.
     */
    public static boolean isAntiPocketSnatchingEnableListner(Context context) {
        boolean isAntiPocketSnatching = false;
        try {
            isAntiPocketSnatching =  PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isAntiPocketSnatchingEnableListner", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isAntiPocketSnatching;
    }

    /**
     * Returns a sensitivity of 8 when nothing is saved. saveSensitivityForDTMP stores the seek bar
     * value it is given without checking its range.
     */
    public static int getSensitivityForDTMP(Context context) {//Don't Touch My Phone Sensitivity
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("SensitivityForDTMP", 8);
    }

    public static void saveSensitivityForDTMP(Context context, int seekBarValue) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt("SensitivityForDTMP", seekBarValue);
        editor.apply();
    }

    public static void saveDontTouchPhoneEnable(Context context, boolean isDontTouchPhone) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("isDontTouchPhone", isDontTouchPhone);
        editor.apply();
    }

    /**
     * Follows the same try/catch shape: a failed read and an unset key both give false.
     */
    public static boolean isDontTouchPhoneEnable(Context context) {
        boolean isDontTouchPhone = false;
        try {
            isDontTouchPhone =  PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isDontTouchPhone", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isDontTouchPhone;
    }
    //Anti-Theft Services
    public static void saveDontUnplugPhoneEnable(Context context, boolean isDontUnplugPhone) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("isDontUnplugPhone", isDontUnplugPhone);
        editor.apply();
    }

    public static boolean isDontUnplugPhoneEnable(Context context) {
        boolean isDontUnplugPhone = false;
        try {
            isDontUnplugPhone =  PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isDontUnplugPhone", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isDontUnplugPhone;
    }

    public static void saveIsDownloadedFromFirebase(Context context, boolean IsDownloadedFromFirebase) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("IsDownloadedFromFirebase", IsDownloadedFromFirebase);
        editor.apply();
    }

    /**
     * Any exception while reading the flag makes this return false, the same as an unset key.
     */
    public static boolean IsDownloadedFromFirebase(Context context) {
        boolean IsDownloadedFromFirebase = false;
        try {
            IsDownloadedFromFirebase =  PreferenceManager.getDefaultSharedPreferences(context).getBoolean("IsDownloadedFromFirebase", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return IsDownloadedFromFirebase;
    }

    /**
     * Returns null, not an empty list, until setFeedsList has run.
     */
    public static ArrayList<FeedDataModel> getFeeds(Context c) {
        String feeds = PreferenceManager.getDefaultSharedPreferences(c).getString("feeds-list", "");
        return new Gson().fromJson(feeds, new TypeToken<ArrayList<FeedDataModel>>() {
        }.getType());
    }

    /**
     * Appends one feed to the stored list, so feeds saved one by one keep their order.
     */
    public static void setFeedsList(Context c, FeedDataModel feed) {
        // getFeeds returns null when nothing is stored, so a fresh list is started here.
        ArrayList<FeedDataModel> feeds = getFeeds(c);
        if (feeds == null) {
            feeds = new ArrayList<>();
        }
        feeds.add(feed);
        // The whole list is serialized again on every call, with no limit on its length, so each
        // save rewrites all earlier feeds.
        String json = new Gson().toJson(feeds, new TypeToken<ArrayList<FeedDataModel>>() {
        }.getType());
        PreferenceManager.getDefaultSharedPreferences(c).edit().putString("feeds-list", json).apply();
    }

    /**
     * Keeps the feed that the feed screen shows next.
     */
    public static void saveFeedData(Context context, FeedDataModel feed) {
        // A null feed is written as the JSON literal null, which getFeedDataClass turns back into
        // null.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("feed-data", new Gson().toJson(feed)).apply();
    }

    /**
     * Returns null when no feed was saved.
     */
    public static FeedDataModel getFeedDataClass(Context context) {
        return new Gson().fromJson(PreferenceManager.getDefaultSharedPreferences(context).getString("feed-data", null), FeedDataModel.class);
    }

    public static void saveRingOnFullCharge(Context context, boolean isRingOnFullCharge) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("isRingOnFullCharge", isRingOnFullCharge);
        editor.apply();
    }

    public static boolean isRingOnFullCharge(Context context) {
        boolean isRingOnFullCharge = false;
        try {
            isRingOnFullCharge =  PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isRingOnFullCharge", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isRingOnFullCharge;
    }

    /**
     * Stores the given int without checking it. getSBatteryCharge returns 0 when nothing was ever
     * saved.
     */
    public static void saveBatteryCharge(Context context, int count) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt("PhoneBattery", count);
        editor.apply();
    }

    public static int getSBatteryCharge(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("PhoneBattery", 0);
    }
    /**
     * The activity date, device-updated time and install date are plain longs stored as given.
     * Each getter returns 0 when unset, so callers can't tell an unset value from a stored 0.
     */
    public static void setActivityDate(Context context, long date) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putLong("activity-date", date).apply();
    }

    public static long getActivityDate(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong("activity-date", 0);
    }


    public static void setDeviceLastUpdated(Context context, long date) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putLong("device-updated-time", date).apply();
    }

    public static long getDeviceLastUpdated(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong("device-updated-time", 0);
    }

    public static void setInstallDate(Context context, long date) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putLong("app-install-date", date).apply();
    }

    public static long getInstallDate(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong("app-install-date", 0);
    }

    public static void setActivityRequesting(Context context, boolean requesting) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("activity-updates-requested", requesting).apply();
    }

    public static boolean getActivityRequesting(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("activity-updates-requested", false);
    }
    /**
     * Accepts any string. getTrackingMode returns "battery_saving" until a mode is stored.
     */
    public static void setTrackingMode(Context context, String flag) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("tracking_mode", flag).apply();
    }

    public static String getTrackingMode(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("tracking_mode", "battery_saving");
    }

    public static void setMapStyle(Context context, String flag) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("map_style", flag).apply();
    }

    public static String getMapStyle(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("map_style", "normal");
    }
    /**
     * The request is stored as Gson JSON under pending-location-request in the default file.
     */
    public static void savePendingLocationRequest(Context context, PendingLocationRequest pendingLocationRequest) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("pending-location-request", new Gson().toJson(pendingLocationRequest));
        editor.apply();
    }

    /**
     * Blank or missing JSON returns null here, unlike getPlaceToView, which returns a new object
     * in that case.
     */
    public static PendingLocationRequest getPendingLocationRequest(Context context) {
        String model = PreferenceManager.getDefaultSharedPreferences(context).getString("pending-location-request", "");
        return StringUtils.isBlank(model) ? null : new Gson().fromJson(model, PendingLocationRequest.class);
    }

    /**
     * Returns 0 until setNoificationsCount stores a count.
     */
    public static int getNoificationsCount(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("notifications-count", 0);
    }

    public static void setNoificationsCount(Context context, int count) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt("notifications-count", count);
        editor.apply();
    }


    /**
     * isPremium reads this flag back with a default of false.
     */
    public static void setIsPremium(Context application, boolean aBoolean) {
        PreferenceManager.getDefaultSharedPreferences(application).edit()
                .putBoolean("is_premium", aBoolean).apply();
    }

    public static boolean isPremium(Context application) {
        return PreferenceManager.getDefaultSharedPreferences(application).getBoolean("is_premium", false);
    }

    public static void setFetchDevices(Context application, boolean aBoolean) {
        PreferenceManager.getDefaultSharedPreferences(application).edit()
                .putBoolean("fetch_devices", aBoolean).apply();
    }

    /**
     * Defaults to true, so device fetching is on until setFetchDevices(context, false) runs.
     */
    public static boolean isFetchDevices(Context application) {
        return PreferenceManager.getDefaultSharedPreferences(application).getBoolean("fetch_devices", true);
    }

    public static void setPurchase(Context application, InAppPurchase inAppPurchase) {

        String json = new Gson().toJson(inAppPurchase);
        PreferenceManager.getDefaultSharedPreferences(application).edit()
                .putString("purchase", json).apply();
    }

    public static InAppPurchase getPurchase(Context application) {
        // Returns null without calling Gson when no purchase has been stored.
        String tips = PreferenceManager.getDefaultSharedPreferences(application).getString("purchase", null);
        return tips != null ? new Gson().fromJson(tips, InAppPurchase.class) : null;
    }

    public static void setShowSubBtn(Context application,boolean showBtn){
        PreferenceManager.getDefaultSharedPreferences(application).edit()
                .putBoolean("subscription_btn", showBtn).apply();
    }

    /**
     * Takes a MainActivity but uses it only as the Context for the default file. Returns false
     * until setShowSubBtn stores true.
     */
    public static boolean isShowSubBtn(MainActivity mCurrentActivity) {
        return PreferenceManager.getDefaultSharedPreferences(mCurrentActivity).getBoolean("subscription_btn", false);
    }

    public static void setShowSubDialog(Context application,boolean showDialag){
        PreferenceManager.getDefaultSharedPreferences(application).edit()
                .putBoolean("subscription_dialog", showDialag).apply();
    }

    /**
     * Defaults to true, the opposite of the subscription button flag.
     */
    public static boolean isShowSubDialog(MainActivity mCurrentActivity) {
        return PreferenceManager.getDefaultSharedPreferences(mCurrentActivity).getBoolean("subscription_dialog", true);
    }

    /**
     * Reads any boolean key in the default file and returns false when it is absent. getBooleanDef
     * lets the caller choose that default.
     */
    public static boolean getBoolean(Context application, String key) {
        return PreferenceManager.getDefaultSharedPreferences(application).getBoolean(key, false);
    }

    public static boolean getBooleanDef(Context application, String key, boolean defValue) {
        return PreferenceManager.getDefaultSharedPreferences(application).getBoolean(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
    /**
     * Returns 10, not 0, for any missing key.
     */
    public static int getInt(Context application,String key){
        return PreferenceManager.getDefaultSharedPreferences(application).getInt(key,10);
    }
    public static void setInt(Context application,String key,int value){
         PreferenceManager.getDefaultSharedPreferences(application).edit().putInt(key,value).apply();
    }
}
