/*
 * Room database for notification, device, place, location-detail and physical-activity data,
 * shared through one lazily built instance. getInstance builds it from the application context on
 * first call. destroyInstance closes and clears it, so the next getInstance builds a fresh one.
 * The migrations are SQL steps that add a table or columns as the schema version rises.
 */
package com.valderel.flpmaps.roomdata.database;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valderel.flpmaps.roomdata.dao.DevicesDao;
import com.valderel.flpmaps.roomdata.dao.LocationsDetailsDao;
import com.valderel.flpmaps.roomdata.dao.NotificationsDao;
import com.valderel.flpmaps.roomdata.dao.PhysicalActivityDao;
import com.valderel.flpmaps.roomdata.dao.PlacesDao;
import com.valderel.flpmaps.utils.AppClass;

public abstract class AppDatabase extends RoomDatabase {
    /**
     * Shared instance. It is null until the first getInstance call and null again after
     * destroyInstance.
     */
    private static AppDatabase INSTANCE;
    private static final String DB_NAME = "flproomdatabase";

    public abstract NotificationsDao notificationsDao();
    public abstract DevicesDao devicesDao();
    public abstract PlacesDao placesDao();
    public abstract LocationsDetailsDao locationsDetailsDao();
    public abstract PhysicalActivityDao physicalActivityDao();

    public static AppDatabase getInstance() {
        if (INSTANCE == null) {
            INSTANCE = buildDatabase();
        }
        return INSTANCE;
    }

    private static AppDatabase buildDatabase() {
        // Upgrades 1→2, 3→4 and 5→6 run the migrations below. Any other step, such as 2→3 or 4→5,
        // has no registered path, so Room drops and recreates the tables and their rows are lost.
        // Main-thread queries are allowed, which lets the services call DAOs directly from
        // lifecycle methods.
        return Room.databaseBuilder(AppClass.getInstance().getApplicationContext(), AppDatabase.class, DB_NAME)
                .addMigrations(MIGRATION_1_2, MIGRATION_3_4, MIGRATION_5_6)
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build();

    }

    public static void destroyInstance() {
        if (INSTANCE != null && INSTANCE.isOpen()) {
            INSTANCE.close();
        }
        INSTANCE = null;
    }

    static final Migration MIGRATION_3_4= new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE PlaceNotification (id INTEGER, name TEXT,transition TEXT, time LONG, PRIMARY KEY(id))");
        }
    };

    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE Place "
                    + " ADD COLUMN placeIcon INTEGER");
        }
    };

    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE DeviceDataModel "
                    + " ADD COLUMN nearByWifi TEXT");
            database.execSQL("ALTER TABLE DeviceDataModel "
                    + " ADD COLUMN deviceIcon TEXT");
            database.execSQL("ALTER TABLE DeviceDataModel "
                    + " ADD COLUMN macAddress TEXT");
        }
    };


}
