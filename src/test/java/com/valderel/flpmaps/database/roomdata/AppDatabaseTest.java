package com.valderel.flpmaps.database.roomdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.EmptyResultSetException;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.models.FriendsTrackingModel;
import com.valderel.flpmaps.models.LocationDetails;
import com.valderel.flpmaps.models.NotificationModel;
import com.valderel.flpmaps.models.PhysicalActivity;
import com.valderel.flpmaps.models.Place;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    @Before
    public void setUp() {
        AppDatabase.destroyInstance();
    }

    @After
    public void tearDown() {
        AppDatabase.destroyInstance();
    }

    @Test
    public void rowsOfEveryTableGoInAndComeBack() {
        AppDatabase db = AppDatabase.getInstance();

        DeviceDataModel device = device("imei-1", "Pixel");
        device.setLatitude(51.5);
        device.setStatus("device_ringing");
        db.devicesDao().insertDevice(device);
        DeviceDataModel storedDevice = db.devicesDao().getDeviceByImei("imei-1");
        assertEquals("Pixel", storedDevice.getDevicename());
        assertEquals(51.5, storedDevice.getLatitude(), 0);
        assertEquals("device_ringing", storedDevice.getStatus());

        NotificationModel notification = new NotificationModel();
        notification.setTime(1000L);
        notification.setTitle("Location saved");
        notification.setUrl("flp://place");
        db.notificationsDao().insertNotification(notification);
        List<NotificationModel> notifications = db.notificationsDao().findNotifications();
        assertEquals(1, notifications.size());
        assertTrue(notifications.get(0).getId() > 0);
        assertEquals("flp://place", notifications.get(0).getUrl());

        Place place = new Place();
        place.name = "Home";
        place.lat = 48.1;
        place.lng = 11.5;
        place.setCircle(500);
        place.setPlaceIcon("home");
        place.setEnterNotification(true);
        long placeId = db.placesDao().insertPlace(place).blockingGet();
        Place storedPlace = db.placesDao().getPlace("Home");
        assertEquals(placeId, storedPlace.getId());
        assertEquals(placeId, db.placesDao().getPlaceId("Home"));
        assertEquals(11.5, storedPlace.lng, 0);
        assertTrue(storedPlace.isEnterNotification());
        assertEquals(false, storedPlace.isExitNotification());
        assertEquals(0, db.placesDao().getPlaceId("Gym"));

        LocationDetails point = point(5000L);
        point.setAccuracy(12.5f);
        point.setLocationDate(new Date(5000L));
        long pointId = db.locationsDetailsDao().insertLocation(point).blockingGet();
        LocationDetails storedPoint = db.locationsDetailsDao().findLastLocation();
        assertEquals(pointId, storedPoint.getId());
        assertEquals(12.5f, storedPoint.getAccuracy(), 0);
        assertEquals(new Date(5000L), storedPoint.getLocationDate());

        PhysicalActivity activity = activity("STILL", 7000L, 0L);
        activity.setDate(new Date(7000L));
        db.physicalActivityDao().insertActivityHistory(activity);
        PhysicalActivity open = db.physicalActivityDao().getInProgressActivity();
        assertEquals(7000L, open.getStartTime());
        assertEquals(new Date(7000L), open.getDate());
        assertNull(open.getLastLocationUpdated());

        FriendsTrackingModel friend = new FriendsTrackingModel("uid-1", "code-1", "token-1", "Ann",
                1, 1, 0, 0, 1, 100L, 200L, 300L, 4);
        db.locationSharingDao().insertUser(friend);
        FriendsTrackingModel storedFriend = db.locationSharingDao().getUserDataById("uid-1");
        assertEquals("Ann", storedFriend.getUser_name());
        assertEquals(200L, storedFriend.getMine_end_time());
        assertEquals(4, storedFriend.getUser_image());
        assertEquals(Arrays.asList("uid-1"), db.locationSharingDao().getUsersIds());
    }

    @Test
    public void liveDataAndRxQueriesDeliver() {
        AppDatabase db = AppDatabase.getInstance();

        LiveData<List<DeviceDataModel>> devices = db.devicesDao().getAllDevices();
        AtomicReference<List<DeviceDataModel>> seenDevices = observe(devices);
        awaitValue(seenDevices, List::isEmpty);
        db.devicesDao().insertDevice(device("imei-2", "Tablet"));
        assertEquals("Tablet", awaitValue(seenDevices, list -> list.size() == 1).get(0).getDevicename());

        AtomicReference<PhysicalActivity> seenActivity =
                observe(db.physicalActivityDao().getActivityLiveData(9000L));
        db.physicalActivityDao().insertActivityHistory(activity("WALKING", 9000L, 0L));
        assertEquals("WALKING", awaitValue(seenActivity, a -> true).getActivityType());

        AtomicReference<LocationDetails> seenPoint =
                observe(db.locationsDetailsDao().findLastLocationLiveData());
        db.locationsDetailsDao().insertLocationDetails(point(9500L));
        assertEquals(9500L, awaitValue(seenPoint, p -> true).getTime());

        assertEquals(1, db.physicalActivityDao().getMovementActivities(8000L, 10000L).blockingGet().size());
        assertEquals(0, db.physicalActivityDao().getMovementActivities(10001L, 20000L).blockingGet().size());
        try {
            db.physicalActivityDao().getActivityDetails("01, Jan 2024", "STILL", 1L).blockingGet();
            fail("a Single over no row must fail");
        } catch (EmptyResultSetException expected) {
            // Room's contract for a Single that finds no row.
        }
    }

    @Test
    public void queriesAnswerWhatTheirCallersAsk() {
        AppDatabase db = AppDatabase.getInstance();

        // LocationHelper merges into the activity before the one in progress.
        db.physicalActivityDao().insertActivityHistory(activity("STILL", 1000L, 1999L));
        db.physicalActivityDao().insertActivityHistory(activity("UNKNOWN", 2000L, 2999L));
        db.physicalActivityDao().insertActivityHistory(activity("STILL", 3000L, 0L));
        assertEquals(2000L, db.physicalActivityDao().getSecondLastActivity().getStartTime());
        assertEquals(3000L, db.physicalActivityDao().getLastActivity().getStartTime());

        // An open activity looks for its last point from its start onward.
        db.locationsDetailsDao().insertLocationDetails(point(2500L));
        db.locationsDetailsDao().insertLocationDetails(point(3500L));
        db.locationsDetailsDao().insertLocationDetails(point(3600L));
        assertEquals(3600L, db.locationsDetailsDao().findLastLocationByActivityAfterStartTime(3000L).getTime());
        assertNull(db.locationsDetailsDao().findLastLocationByActivityAfterStartTime(4000L));
        assertEquals(1, db.locationsDetailsDao().allKnownLocationsBetweenTimeRange(2000L, 2999L).size());
        assertEquals(3, db.locationsDetailsDao().countTotalLocations());

        // MyProfile keeps this phone's row and drops the others.
        db.devicesDao().insertDevice(device("mine", "Phone"));
        db.devicesDao().insertDevice(device("other", "Tablet"));
        db.devicesDao().clearDevicesTable("mine");
        List<DeviceDataModel> left = db.devicesDao().findDevices();
        assertEquals(1, left.size());
        assertEquals("mine", left.get(0).getImeino());
    }

    @Test
    public void versionOneFileIsMigratedToTheCurrentSchema() {
        Context context = RuntimeEnvironment.getApplication();
        File file = context.getDatabasePath("flproomdatabase");
        file.getParentFile().mkdirs();
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(file, null);
        v1.execSQL("CREATE TABLE DayRecord (timeStamp INTEGER NOT NULL, locationModel TEXT, PRIMARY KEY(timeStamp))");
        v1.execSQL("CREATE TABLE Place (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, name TEXT, lat REAL NOT NULL,"
                + " lng REAL NOT NULL, address TEXT, circle INTEGER NOT NULL, placeIcon TEXT, notification INTEGER NOT NULL)");
        v1.execSQL("CREATE TABLE DeviceDataModel (imeiNo TEXT NOT NULL, fcmtoken TEXT, latitude REAL NOT NULL,"
                + " longitude REAL NOT NULL, last_seen TEXT, battery TEXT, devicename TEXT, wifi TEXT, PRIMARY KEY(imeiNo))");
        v1.execSQL("CREATE TABLE LocationDetails (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, time INTEGER NOT NULL,"
                + " latitude REAL NOT NULL, longitude REAL NOT NULL, accuracy REAL NOT NULL, speed REAL NOT NULL,"
                + " address TEXT, location_Date TEXT, locationDate INTEGER)");
        v1.execSQL("CREATE TABLE PhysicalActivity (activityType TEXT, transitionType TEXT, startTime INTEGER NOT NULL,"
                + " endTime INTEGER NOT NULL, confirm_activity TEXT, speed REAL NOT NULL, distance REAL NOT NULL,"
                + " duration REAL NOT NULL, circle INTEGER NOT NULL, lastUpdated INTEGER NOT NULL, activityDate TEXT,"
                + " lastLocationUpdated INTEGER, date INTEGER, PRIMARY KEY(startTime))");
        v1.execSQL("INSERT INTO Place (name, lat, lng, circle, placeIcon, notification) VALUES ('Office', 1.0, 2.0, 300, 'office', 1)");
        v1.execSQL("INSERT INTO DeviceDataModel (imeiNo, latitude, longitude, devicename) VALUES ('old-imei', 0, 0, 'Old phone')");
        v1.setVersion(1);
        v1.close();

        AppDatabase db = AppDatabase.getInstance();
        Place office = db.placesDao().getPlace("Office");
        assertTrue(office.isEnterNotification());
        assertEquals(false, office.isExitNotification());
        assertEquals("Old phone", db.devicesDao().getDeviceByImei("old-imei").getDevicename());

        SupportSQLiteDatabase sqlite = db.getOpenHelper().getReadableDatabase();
        assertEquals(10, sqlite.getVersion());
        Map<String, List<String>> expected = new HashMap<>();
        expected.put("DeviceDataModel", Arrays.asList("imeiNo", "fcmtoken", "latitude", "longitude", "last_seen",
                "battery", "devicename", "wifi", "nearByWifi", "deviceIcon", "macAddress", "status"));
        expected.put("NotificationModel", Arrays.asList("id", "time", "title", "url", "data", "notificationIcon"));
        expected.put("Place", Arrays.asList("id", "name", "lat", "lng", "address", "circle", "placeIcon",
                "enterNotification", "exitNotification"));
        expected.put("FriendsTrackingModel", Arrays.asList("user_id", "user_code", "user_fcm_token", "user_name",
                "allowed_tracking", "is_token_valid", "is_your_friend", "friend_sharing_with_me",
                "me_sharing_with_friend", "mine_start_time", "mine_end_time", "others_start_time",
                "others_end_time", "last_updated", "user_image", "lat", "lng"));
        expected.put("LocationDetails", Arrays.asList("id", "time", "latitude", "longitude", "accuracy", "speed",
                "address", "location_Date", "locationDate"));
        expected.put("PhysicalActivity", Arrays.asList("activityType", "transitionType", "startTime", "endTime",
                "confirm_activity", "speed", "distance", "duration", "circle", "lastUpdated", "activityDate",
                "lastLocationUpdated", "date"));
        for (Map.Entry<String, List<String>> table : expected.entrySet()) {
            assertEquals(table.getKey(), new HashSet<>(table.getValue()), columns(sqlite, table.getKey()));
        }
        assertTrue(columns(sqlite, "DayRecord").isEmpty());
    }

    private static Set<String> columns(SupportSQLiteDatabase db, String table) {
        Set<String> names = new HashSet<>();
        try (Cursor c = db.query("PRAGMA table_info(`" + table + "`)")) {
            while (c.moveToNext()) {
                names.add(c.getString(c.getColumnIndexOrThrow("name")));
            }
        }
        return names;
    }

    private static DeviceDataModel device(String imei, String name) {
        DeviceDataModel device = new DeviceDataModel();
        device.setImeino(imei);
        device.setDevicename(name);
        return device;
    }

    private static LocationDetails point(long time) {
        LocationDetails point = new LocationDetails();
        point.setTime(time);
        point.setLatitude(48.0);
        point.setLongitude(11.0);
        point.setAddress("Unknown Location");
        return point;
    }

    private static PhysicalActivity activity(String type, long start, long end) {
        PhysicalActivity activity = new PhysicalActivity();
        activity.setActivityType(type);
        activity.setStartTime(start);
        activity.setEndTime(end);
        activity.setActivityDate("01, Jan 2024");
        return activity;
    }

    private static <T> AtomicReference<T> observe(LiveData<T> live) {
        AtomicReference<T> seen = new AtomicReference<>();
        Observer<T> observer = seen::set;
        live.observeForever(observer);
        return seen;
    }

    /** Runs the main looper until the observed value passes the check; Room computes on its own thread. */
    private static <T> T awaitValue(AtomicReference<T> seen, Predicate<T> check) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = seen.get();
            if (value != null && check.test(value)) {
                return value;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("LiveData did not deliver; last value " + seen.get());
    }
}
