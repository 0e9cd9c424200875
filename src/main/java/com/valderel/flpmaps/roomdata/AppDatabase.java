/*
 * Room database with a single DayRecord table, whose LocationModel lists are stored as text
 * through LocationModelConverter. One shared instance is built lazily from the application context
 * and handed out until destroyInstance closes it.
 */
package com.valderel.flpmaps.roomdata;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.valderel.flpmaps.models.DayRecord;
import com.valderel.flpmaps.roomdata.converters.LocationModelConverter;
import com.valderel.flpmaps.roomdata.dao.DayRecordDao;
import com.valderel.flpmaps.utils.AppClass;

@Database(entities = {DayRecord.class}, version = 1,exportSchema = false)
@TypeConverters(value = {LocationModelConverter.class})
public abstract class AppDatabase extends RoomDatabase {
    private static final Object sLock = new Object();
    // A file of its own: the live database (database.roomdata) keeps "flproomdatabase" at a later
    // version.
    private static final String DB_NAME = "flpdayrecords";
    private static AppDatabase INSTANCE;

    // The null check and the build happen under one lock, so two threads making the first call
    // still share one instance.
    public static AppDatabase getInstance() {
        synchronized (sLock) {
            if (INSTANCE == null) {
                INSTANCE = buildDatabase();
            }
            return INSTANCE;
        }
    }

    private static AppDatabase buildDatabase() {
        return Room.databaseBuilder(AppClass.getInstance()
                        .getApplicationContext(), AppDatabase.class, DB_NAME)
                .build();
    }

    // Closes the shared database if it is open and clears the field, so the next getInstance
    // builds a fresh one; a DAO taken earlier still holds the closed database.
    public static void destroyInstance() {
        if (INSTANCE != null) {
            if (INSTANCE.isOpen()) {
                INSTANCE.close();
            }
        }
        INSTANCE = null;
    }

    public abstract DayRecordDao getDayRecordDao();
}
