/*
 * Defines the app's Room database over six entity tables, with DateConverter registered for column
 * conversion, a single shared instance, and the migrations from schema version 1 up to 10. Callers
 * get the database through getInstance, which builds it on first use from the AppClass application
 * context, then reach each table through its DAO accessor. destroyInstance closes and forgets the
 * instance so the next getInstance opens a fresh one. When an older database file is opened, Room
 * runs each registered migration step in order from the file's version up to 10.
 */
package com.valderel.flpmaps.database.roomdata;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valderel.flpmaps.database.roomdata.dao.DevicesDao;
import com.valderel.flpmaps.database.roomdata.dao.LocationSharingDao;
import com.valderel.flpmaps.database.roomdata.dao.LocationsDetailsDao;
import com.valderel.flpmaps.database.roomdata.dao.NotificationsDao;
import com.valderel.flpmaps.database.roomdata.dao.PhysicalActivityDao;
import com.valderel.flpmaps.database.roomdata.dao.PlacesDao;
import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.models.FriendsTrackingModel;
import com.valderel.flpmaps.models.LocationDetails;
import com.valderel.flpmaps.models.NotificationModel;
import com.valderel.flpmaps.models.PhysicalActivity;
import com.valderel.flpmaps.models.Place;
import com.valderel.flpmaps.utils.AppClass;
import com.valderel.flpmaps.utils.DateConverter;

/**
 * Raising version requires a matching Migration for the new step to be added to buildDatabase;
 * exportSchema false means no schema JSON is written at build time.
 */
@Database(entities = {LocationDetails.class, Place.class, NotificationModel.class, DeviceDataModel.class, FriendsTrackingModel.class, PhysicalActivity.class}, version = 10, exportSchema = false)
@TypeConverters(DateConverter.class)
public abstract class AppDatabase extends RoomDatabase {
    public abstract LocationsDetailsDao locationsDetailsDao();

    public abstract PlacesDao placesDao();

    public abstract NotificationsDao notificationsDao();

    public abstract PhysicalActivityDao physicalActivityDao();

    public abstract DevicesDao devicesDao();

    public abstract LocationSharingDao locationSharingDao();

    // Holds the open database between calls; null before the first getInstance and after
    // destroyInstance.
    private static AppDatabase INSTANCE;

    private static final String DB_NAME = "flproomdatabase";

    // Builds the database on the first call and returns the same object on later calls until
    // destroyInstance resets it.
    public static AppDatabase getInstance() {
        if (INSTANCE == null) {
            INSTANCE = buildDatabase();
        }
        return INSTANCE;
    }

    private static AppDatabase buildDatabase() {
        // allowMainThreadQueries lifts Room's check that rejects queries on the main thread, so
        // DAO calls can run synchronously from UI code. Migrations chain by their version pairs,
        // e.g. a file at version 4 runs 4_5, 5_6, 6_7, 7_8, 8_9 and 9_10 in turn.
        return Room.databaseBuilder(AppClass.getInstance().getApplicationContext(),
                        AppDatabase.class, DB_NAME)
                .allowMainThreadQueries()
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7, MIGRATION_7_8, MIGRATION_8_9, MIGRATION_9_10)
                .build();
    }

    // Closes only an instance that is still open, but clears the reference in every case so
    // getInstance rebuilds.
    public static void destroyInstance() {
        if (INSTANCE != null && INSTANCE.isOpen()) {
            INSTANCE.close();
        }
        INSTANCE = null;
    }

    // Performs no SQL, so Room moves the stored version from 1 to 2 without altering tables.
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };

    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };

    static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Drops DayRecord first, so its rows are lost rather than carried into any new table.
            database.execSQL("DROP TABLE IF EXISTS `DayRecord`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `NotificationModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `title` TEXT, `url` TEXT, `data` TEXT, `notificationIcon` TEXT)");
            // Renaming keeps the existing per-place values under the new enterNotification name.
            database.execSQL("ALTER TABLE `Place` RENAME COLUMN `notification` TO `enterNotification`");
            // SQLite requires a non-null default when adding a NOT NULL column, so every existing
            // place starts with exitNotification 0.
            database.execSQL("ALTER TABLE `Place` ADD COLUMN `exitNotification` INTEGER NOT NULL DEFAULT 0");

        }
    };

    static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };

    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // These columns are nullable, so existing device rows read them back as NULL.
            database.execSQL("ALTER TABLE DeviceDataModel  ADD COLUMN nearByWifi TEXT");
            database.execSQL("ALTER TABLE DeviceDataModel  ADD COLUMN deviceIcon TEXT");
            database.execSQL("ALTER TABLE DeviceDataModel  ADD COLUMN macAddress TEXT");
        }
    };

    static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };

    static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // Added as nullable TEXT, so devices stored before version 8 have a NULL status.
            database.execSQL("ALTER TABLE `DeviceDataModel` ADD COLUMN `status` TEXT");


        }
    };

    static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };
    static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // IF NOT EXISTS keeps the step from failing if the table is already present; flags
            // such as allowed_tracking and is_your_friend are INTEGER 1 or 0, and the time columns
            // default to 0.
            database.execSQL("CREATE TABLE IF NOT EXISTS FriendsTrackingModel (\n" +
                    "    user_id TEXT NOT NULL PRIMARY KEY,\n" +
                    "    user_code TEXT NOT NULL,\n" +
                    "    user_name TEXT NOT NULL,\n" +
                    "    user_fcm_token TEXT NOT NULL,\n" +
                    "    user_image INTEGER NOT NULL DEFAULT 1,\n" +
                    "    lat REAL NOT NULL DEFAULT 0.0,\n" +
                    "    lng REAL NOT NULL DEFAULT 0.0,\n" +
                    "    allowed_tracking INTEGER NOT NULL DEFAULT 1,\n" +
                    "    is_token_valid INTEGER NOT NULL DEFAULT 1,\n" +
                    "    is_your_friend INTEGER NOT NULL DEFAULT 0,\n" +
                    "    friend_sharing_with_me INTEGER NOT NULL DEFAULT 0,\n" +
                    "    me_sharing_with_friend INTEGER NOT NULL DEFAULT 0,\n" +
                    "    mine_start_time INTEGER NOT NULL DEFAULT 0,\n" +
                    "    mine_end_time INTEGER NOT NULL DEFAULT 0,\n" +
                    "    others_start_time INTEGER NOT NULL DEFAULT 0,\n" +
                    "    others_end_time INTEGER NOT NULL DEFAULT 0,\n" +
                    "    last_updated INTEGER NOT NULL DEFAULT 0\n" +
                    ")");

        }
    };
}
