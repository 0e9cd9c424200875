package com.valderel.flpmaps.prefrences;

/**
 * Shared names for stored preference entries and a few URL parts. The key strings are what gets
 * written to storage, so changing a value orphans data already saved under the old one. The
 * constant names can change freely.
 */
public class PreferencesKeys {

    public static final String SELECTED_DEVICE = "SELECTED_DEVICE";

    public static final String ANTITHEFT_PREF = "antiTheftSettingsPreferences";
    public static final String ANTITHEFT_MODEL = "antiTheftModel";
    public static final String GETPHONELOCATION_MODEL = "getPhoneLocation";
    public static final String LOCKPHONE_MODEL = "lockPhone";
    public static final String RINGPHONE_MODEL = "ringPhone";

    public static final String NOTIFICATIONS_COUNT = "notifications-count";


    public static final String FCM_TOKEN = "FCM_TOKEN";

    //flag for latest version code
    public static final String SAVED_VERSION_CODE = "SAVED_VERSION_CODE";

    public static final String GPS_ROUTE_LOCATIONS = "GPS_ROUTE_LOCATIONS";

    public static final String LATITUDE = "LATITUDE";
    public static final String LONGITUDE = "LONGITUDE";

    public static final String DAILY_VIDEOS = "DAILY_VIDEOS";

    public static final String VIDEO_OF_THE_DAY = "VIDEO_OF_THE_DAY";

    public static final String START_COUNTER = "START_COUNTER";
    public static final String ADS_COUNTER = "ADS_COUNTER";
    public static final String CLICK_COUNTER = "CLICK_COUNTER";



    /**
     * PLATITUDE and PLONGITUDE store under different strings from LATITUDE and LONGITUDE, so the
     * two pairs never overwrite each other.
     */
    public static final String PLATITUDE = "PLATITUDE";
    public static final String PLONGITUDE = "PLONGITUDE";
    public static final String KEY_TRACKING_MODE = "tracking_mode";
    public static final String KEY_ACTIVITY_UPDATES_REQUESTED =
            "activity-updates-requested";
    public static final String KEY_INSTALL_DATE = "app-install-date";
    public static final String KEY_ACTIVITY_DATE = "activity-date";
    public static final String KEY_MAP_STYLE = "map_style";

    public static final String NORMAL = "NORMAL";

    public static final String LATITUDE_DEST = "LATITUDE-dest";
    public static final String LONGITUDE_DEST = "LONGITUDE-dest";

    public static final String DEVICES_LIST = "DEVICES_LIST";
    public static final String USER = "users";


    public static final String HOME_STATUS = "HOME_STATUS";
    public static final String HOME_HR = "HOME_HR";
    public static final String HOME_MIN = "HOME_MIN";
    public static final String HOME_ADDED = "HOME_ADDED";
    public static final String HOME_PLACE = "HOME_PLACE";

    public static final String WORK_STATUS = "WORK_STATUS";
    public static final String WORK_HR = "WORK_HR";
    public static final String WORK_MIN = "WORK_MIN";
    public static final String OFFICE_ADDED = "OFFICE_ADDED";
    public static final String OFFICE_PLACE = "OFFICE_PLACE";

    public static final String GYM_STATUS = "GYM_STATUS";
    public static final String GYM_HR = "GYM_HR";
    public static final String GYM_MIN = "GYM_MIN";
    public static final String GYM_ADDED = "GYM_ADDED";
    public static final String GYM_PLACE = "GYM_PLACE";

    public static final String SATELLITE = "SATELLITE";
    public static final String MAP_TYPE = "MAP_TYPE";


    public static final String LOCATION_UPDATED = "location-updated";
    public static final String LOCATION_SAVED = "location-saved";

    public static final String KEY_DEVICE_UPDATED_TIME = "device-updated-time";

    public static final String DEVICES_UPDATED = "DEVICES_UPDATED";

    public static final String PURCHASE_UPDATED = "purchase_updated";

    public static final String PURCHASE_TOKEN = "purchase_token";

    /**
     * Relative path with no leading slash, to be joined to GOOGLE_API_BASE_URL, which already ends
     * in a slash.
     */
    public static final String PLACES_SEARCH_EXT_URL = "maps/api/place/search/json";

    public static final String GOOGLE_API_BASE_URL = "https://maps.googleapis.com/";

    /**
     * Ends at "center=", so callers append the centre and any further query parameters, e.g.
     * "...staticmap?center=" + "51.5,-0.12" + "&zoom=15".
     */
    public static final String GOOGLE_STATIC_MAP_URL = GOOGLE_API_BASE_URL + "maps/api/staticmap?center=";


    // places cons

    public static final String MY_SAVED_PLACES = "my-saved-places";

    public static final String RECENT_PLACES = "recent-places";

    public static final String PLACE_TO_VIEW = "place-to-view";

    public static final String PENDING_LOCATION_REQUEST = "pending-location-request";

    public static final String RECENT_FEEDS = "recent-feeds";

    public static final String YOUTUBE_DEVELOPER_KEY = "";


    public static final String ADMIN_ACCESS_PERMISSION = "ADMIN_ACCESS_PERMISSION";

    public static final String ADMIN_ACcESS = "ADMIN_ACcESS";

    public static final String PREMIUM_TYPE = "premium_type";

    public static final String PREMIUM__EXPIRY_DATE = "premium_expiry_date";


    public static final String KEY_IS_PREMIUM = "is_premium";

    public static final String DEVICE = "device";

    public static final String FRIEND_MODEL = "FRIEND_MODELS";

    public static final String FETCH_DEVICES = "fetch_devices";

    public static final String SUBSCRIPTION_DIALOG = "subscription_dialog";

    public static final String SUBSCRIPTION_BUTTON_MAIN_SCREEN = "subscription_btn";

    public static final String PURCHASE = "purchase";


    public static final String DEVICE_RINGING = "device_ringing";

    public static final String GPS_OFF = "gps-off";

    /**
     * WifiScanReceiver also posts this string as an EventBus event once the nearby Wi-Fi list is
     * saved, so subscribers receive exactly this String.
     */
    public static final String WIFI_LIST_UPDATED = "wifi_list_updated";

}
