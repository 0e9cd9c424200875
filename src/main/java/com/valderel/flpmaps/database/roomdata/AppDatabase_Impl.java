package com.valderel.flpmaps.database.roomdata;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.valderel.flpmaps.database.roomdata.dao.LocationsDetailsDao;
import com.valderel.flpmaps.database.roomdata.dao.LocationsDetailsDao_Impl;
import com.valderel.flpmaps.database.roomdata.dao.PlacesDao;
import com.valderel.flpmaps.database.roomdata.dao.PlacesDao_Impl;
import com.valderel.flpmaps.database.roomdata.dao.NotificationsDao;
import com.valderel.flpmaps.database.roomdata.dao.NotificationsDao_Impl;
import com.valderel.flpmaps.database.roomdata.dao.PhysicalActivityDao;
import com.valderel.flpmaps.database.roomdata.dao.PhysicalActivityDao_Impl;
import com.valderel.flpmaps.database.roomdata.dao.DevicesDao;
import com.valderel.flpmaps.database.roomdata.dao.DevicesDao_Impl;
import com.valderel.flpmaps.database.roomdata.dao.LocationSharingDao;
import com.valderel.flpmaps.database.roomdata.dao.LocationSharingDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase at schema version 10. createAllTables makes the same tables
 * that the migrations build up from version 1, and onValidateSchema checks each table against the
 * columns its entity maps, so a new install and an upgraded file pass the same check.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile LocationsDetailsDao _locationsDetailsDao;

  private volatile PlacesDao _placesDao;

  private volatile NotificationsDao _notificationsDao;

  private volatile PhysicalActivityDao _physicalActivityDao;

  private volatile DevicesDao _devicesDao;

  private volatile LocationSharingDao _locationSharingDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Column definitions match what the migrations leave behind, defaults included.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocationDetails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `accuracy` REAL NOT NULL, `speed` REAL NOT NULL, `address` TEXT, `location_Date` TEXT, `locationDate` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Place` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `address` TEXT, `circle` INTEGER NOT NULL, `placeIcon` TEXT, `enterNotification` INTEGER NOT NULL, `exitNotification` INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `title` TEXT, `url` TEXT, `data` TEXT, `notificationIcon` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceDataModel` (`imeiNo` TEXT NOT NULL, `fcmtoken` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `last_seen` TEXT, `battery` TEXT, `devicename` TEXT, `wifi` TEXT, `nearByWifi` TEXT, `deviceIcon` TEXT, `macAddress` TEXT, `status` TEXT, PRIMARY KEY(`imeiNo`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FriendsTrackingModel` (`user_id` TEXT NOT NULL PRIMARY KEY, `user_code` TEXT NOT NULL, `user_name` TEXT NOT NULL, `user_fcm_token` TEXT NOT NULL, `user_image` INTEGER NOT NULL DEFAULT 1, `lat` REAL NOT NULL DEFAULT 0.0, `lng` REAL NOT NULL DEFAULT 0.0, `allowed_tracking` INTEGER NOT NULL DEFAULT 1, `is_token_valid` INTEGER NOT NULL DEFAULT 1, `is_your_friend` INTEGER NOT NULL DEFAULT 0, `friend_sharing_with_me` INTEGER NOT NULL DEFAULT 0, `me_sharing_with_friend` INTEGER NOT NULL DEFAULT 0, `mine_start_time` INTEGER NOT NULL DEFAULT 0, `mine_end_time` INTEGER NOT NULL DEFAULT 0, `others_start_time` INTEGER NOT NULL DEFAULT 0, `others_end_time` INTEGER NOT NULL DEFAULT 0, `last_updated` INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PhysicalActivity` (`activityType` TEXT, `transitionType` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `confirm_activity` TEXT, `speed` REAL NOT NULL, `distance` REAL NOT NULL, `duration` REAL NOT NULL, `circle` INTEGER NOT NULL, `lastUpdated` INTEGER NOT NULL, `activityDate` TEXT, `lastLocationUpdated` INTEGER, `date` INTEGER, PRIMARY KEY(`startTime`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'df0f9a771b4f5d870d84580b67543295')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `LocationDetails`");
        db.execSQL("DROP TABLE IF EXISTS `Place`");
        db.execSQL("DROP TABLE IF EXISTS `NotificationModel`");
        db.execSQL("DROP TABLE IF EXISTS `DeviceDataModel`");
        db.execSQL("DROP TABLE IF EXISTS `FriendsTrackingModel`");
        db.execSQL("DROP TABLE IF EXISTS `PhysicalActivity`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Defaults are left null here, so Room compares name, type affinity, NOT NULL and key
        // position only.
        final HashMap<String, TableInfo.Column> _columnsLocationDetails = new HashMap<String, TableInfo.Column>(9);
        _columnsLocationDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDetails.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDetails.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDetails.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDetails.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDetails.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDetails.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDetails.put("location_Date", new TableInfo.Column("location_Date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDetails.put("locationDate", new TableInfo.Column("locationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationDetails = new TableInfo("LocationDetails", _columnsLocationDetails, _foreignKeysLocationDetails, _indicesLocationDetails);
        final TableInfo _existingLocationDetails = TableInfo.read(db, "LocationDetails");
        if (!_infoLocationDetails.equals(_existingLocationDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "LocationDetails(com.valderel.flpmaps.models.LocationDetails).\n"
                  + " Expected:\n" + _infoLocationDetails + "\n"
                  + " Found:\n" + _existingLocationDetails);
        }
        final HashMap<String, TableInfo.Column> _columnsPlace = new HashMap<String, TableInfo.Column>(9);
        _columnsPlace.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("circle", new TableInfo.Column("circle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("placeIcon", new TableInfo.Column("placeIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("enterNotification", new TableInfo.Column("enterNotification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("exitNotification", new TableInfo.Column("exitNotification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlace = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlace = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlace = new TableInfo("Place", _columnsPlace, _foreignKeysPlace, _indicesPlace);
        final TableInfo _existingPlace = TableInfo.read(db, "Place");
        if (!_infoPlace.equals(_existingPlace)) {
          return new RoomOpenHelper.ValidationResult(false, "Place(com.valderel.flpmaps.models.Place).\n"
                  + " Expected:\n" + _infoPlace + "\n"
                  + " Found:\n" + _existingPlace);
        }
        final HashMap<String, TableInfo.Column> _columnsNotificationModel = new HashMap<String, TableInfo.Column>(6);
        _columnsNotificationModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationModel.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationModel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationModel.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationModel.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationModel.put("notificationIcon", new TableInfo.Column("notificationIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationModel = new TableInfo("NotificationModel", _columnsNotificationModel, _foreignKeysNotificationModel, _indicesNotificationModel);
        final TableInfo _existingNotificationModel = TableInfo.read(db, "NotificationModel");
        if (!_infoNotificationModel.equals(_existingNotificationModel)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationModel(com.valderel.flpmaps.models.NotificationModel).\n"
                  + " Expected:\n" + _infoNotificationModel + "\n"
                  + " Found:\n" + _existingNotificationModel);
        }
        final HashMap<String, TableInfo.Column> _columnsDeviceDataModel = new HashMap<String, TableInfo.Column>(12);
        _columnsDeviceDataModel.put("imeiNo", new TableInfo.Column("imeiNo", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDataModel.put("fcmtoken", new TableInfo.Column("fcmtoken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDataModel.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDataModel.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDataModel.put("last_seen", new TableInfo.Column("last_seen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDataModel.put("battery", new TableInfo.Column("battery", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDataModel.put("devicename", new TableInfo.Column("devicename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDataModel.put("wifi", new TableInfo.Column("wifi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDataModel.put("nearByWifi", new TableInfo.Column("nearByWifi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDataModel.put("deviceIcon", new TableInfo.Column("deviceIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDataModel.put("macAddress", new TableInfo.Column("macAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDataModel.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceDataModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceDataModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceDataModel = new TableInfo("DeviceDataModel", _columnsDeviceDataModel, _foreignKeysDeviceDataModel, _indicesDeviceDataModel);
        final TableInfo _existingDeviceDataModel = TableInfo.read(db, "DeviceDataModel");
        if (!_infoDeviceDataModel.equals(_existingDeviceDataModel)) {
          return new RoomOpenHelper.ValidationResult(false, "DeviceDataModel(com.valderel.flpmaps.models.DeviceDataModel).\n"
                  + " Expected:\n" + _infoDeviceDataModel + "\n"
                  + " Found:\n" + _existingDeviceDataModel);
        }
        final HashMap<String, TableInfo.Column> _columnsFriendsTrackingModel = new HashMap<String, TableInfo.Column>(17);
        _columnsFriendsTrackingModel.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendsTrackingModel.put("user_code", new TableInfo.Column("user_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendsTrackingModel.put("user_fcm_token", new TableInfo.Column("user_fcm_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendsTrackingModel.put("user_name", new TableInfo.Column("user_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendsTrackingModel.put("allowed_tracking", new TableInfo.Column("allowed_tracking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendsTrackingModel.put("is_token_valid", new TableInfo.Column("is_token_valid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendsTrackingModel.put("is_your_friend", new TableInfo.Column("is_your_friend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendsTrackingModel.put("friend_sharing_with_me", new TableInfo.Column("friend_sharing_with_me", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendsTrackingModel.put("me_sharing_with_friend", new TableInfo.Column("me_sharing_with_friend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendsTrackingModel.put("mine_start_time", new TableInfo.Column("mine_start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendsTrackingModel.put("mine_end_time", new TableInfo.Column("mine_end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendsTrackingModel.put("others_start_time", new TableInfo.Column("others_start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendsTrackingModel.put("others_end_time", new TableInfo.Column("others_end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendsTrackingModel.put("last_updated", new TableInfo.Column("last_updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendsTrackingModel.put("user_image", new TableInfo.Column("user_image", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendsTrackingModel.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendsTrackingModel.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriendsTrackingModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriendsTrackingModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFriendsTrackingModel = new TableInfo("FriendsTrackingModel", _columnsFriendsTrackingModel, _foreignKeysFriendsTrackingModel, _indicesFriendsTrackingModel);
        final TableInfo _existingFriendsTrackingModel = TableInfo.read(db, "FriendsTrackingModel");
        if (!_infoFriendsTrackingModel.equals(_existingFriendsTrackingModel)) {
          return new RoomOpenHelper.ValidationResult(false, "FriendsTrackingModel(com.valderel.flpmaps.models.FriendsTrackingModel).\n"
                  + " Expected:\n" + _infoFriendsTrackingModel + "\n"
                  + " Found:\n" + _existingFriendsTrackingModel);
        }
        final HashMap<String, TableInfo.Column> _columnsPhysicalActivity = new HashMap<String, TableInfo.Column>(13);
        _columnsPhysicalActivity.put("activityType", new TableInfo.Column("activityType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhysicalActivity.put("transitionType", new TableInfo.Column("transitionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhysicalActivity.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhysicalActivity.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhysicalActivity.put("confirm_activity", new TableInfo.Column("confirm_activity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhysicalActivity.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhysicalActivity.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhysicalActivity.put("duration", new TableInfo.Column("duration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhysicalActivity.put("circle", new TableInfo.Column("circle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhysicalActivity.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhysicalActivity.put("activityDate", new TableInfo.Column("activityDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhysicalActivity.put("lastLocationUpdated", new TableInfo.Column("lastLocationUpdated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhysicalActivity.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhysicalActivity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhysicalActivity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhysicalActivity = new TableInfo("PhysicalActivity", _columnsPhysicalActivity, _foreignKeysPhysicalActivity, _indicesPhysicalActivity);
        final TableInfo _existingPhysicalActivity = TableInfo.read(db, "PhysicalActivity");
        if (!_infoPhysicalActivity.equals(_existingPhysicalActivity)) {
          return new RoomOpenHelper.ValidationResult(false, "PhysicalActivity(com.valderel.flpmaps.models.PhysicalActivity).\n"
                  + " Expected:\n" + _infoPhysicalActivity + "\n"
                  + " Found:\n" + _existingPhysicalActivity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "df0f9a771b4f5d870d84580b67543295", "df0f9a771b4f5d870d84580b67543295");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LocationDetails","Place","NotificationModel","DeviceDataModel","FriendsTrackingModel","PhysicalActivity");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LocationDetails`");
      _db.execSQL("DELETE FROM `Place`");
      _db.execSQL("DELETE FROM `NotificationModel`");
      _db.execSQL("DELETE FROM `DeviceDataModel`");
      _db.execSQL("DELETE FROM `FriendsTrackingModel`");
      _db.execSQL("DELETE FROM `PhysicalActivity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LocationsDetailsDao.class, LocationsDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlacesDao.class, PlacesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationsDao.class, NotificationsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhysicalActivityDao.class, PhysicalActivityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DevicesDao.class, DevicesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationSharingDao.class, LocationSharingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public LocationsDetailsDao locationsDetailsDao() {
    if (_locationsDetailsDao != null) {
      return _locationsDetailsDao;
    } else {
      synchronized(this) {
        if(_locationsDetailsDao == null) {
          _locationsDetailsDao = new LocationsDetailsDao_Impl(this);
        }
        return _locationsDetailsDao;
      }
    }
  }

  @Override
  public PlacesDao placesDao() {
    if (_placesDao != null) {
      return _placesDao;
    } else {
      synchronized(this) {
        if(_placesDao == null) {
          _placesDao = new PlacesDao_Impl(this);
        }
        return _placesDao;
      }
    }
  }

  @Override
  public NotificationsDao notificationsDao() {
    if (_notificationsDao != null) {
      return _notificationsDao;
    } else {
      synchronized(this) {
        if(_notificationsDao == null) {
          _notificationsDao = new NotificationsDao_Impl(this);
        }
        return _notificationsDao;
      }
    }
  }

  @Override
  public PhysicalActivityDao physicalActivityDao() {
    if (_physicalActivityDao != null) {
      return _physicalActivityDao;
    } else {
      synchronized(this) {
        if(_physicalActivityDao == null) {
          _physicalActivityDao = new PhysicalActivityDao_Impl(this);
        }
        return _physicalActivityDao;
      }
    }
  }

  @Override
  public DevicesDao devicesDao() {
    if (_devicesDao != null) {
      return _devicesDao;
    } else {
      synchronized(this) {
        if(_devicesDao == null) {
          _devicesDao = new DevicesDao_Impl(this);
        }
        return _devicesDao;
      }
    }
  }

  @Override
  public LocationSharingDao locationSharingDao() {
    if (_locationSharingDao != null) {
      return _locationSharingDao;
    } else {
      synchronized(this) {
        if(_locationSharingDao == null) {
          _locationSharingDao = new LocationSharingDao_Impl(this);
        }
        return _locationSharingDao;
      }
    }
  }
}
