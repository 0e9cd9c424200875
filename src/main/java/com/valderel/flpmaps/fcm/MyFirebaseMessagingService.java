/*
 * Receives Firebase Cloud Messaging data messages and applies them to the locally stored friend
 * records, then tells the rest of the app. onMessageReceived reads the payload's data_type and
 * looks up the sender's FriendsTrackingModel by from_uid through the Room DAO. It updates that
 * record's fields from the payload's string values and writes it back with insertUser. It may then
 * show a notification and post a String event on the default EventBus. Custom notifications go
 * straight to Notifications, unrecognised types are serialised to JSON and handed to a worker, and
 * onNewToken stores a refreshed registration token in AppPreferences.
 */
package com.valderel.flpmaps.fcm;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.models.FcmMessageModel;
import com.valderel.flpmaps.models.FriendsTrackingModel;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.utils.FirebaseAnalyticsHelper;
import com.valderel.flpmaps.utils.Notifications;
import com.valderel.flpmaps.utils.Utils;
import com.valderel.flpmaps.workers.WorkUtils;
import com.valderel.flpmaps.workers.WorkerTimerManager;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FirebaseMsgService";
    private String notificationBody = "";
    private String notificationTitle = "";
    /**
     * Holds the map text of the most recent non-empty payload; it is not reset per message, so the
     * final log in onMessageReceived shows the last such payload even when the current one is
     * empty.
     */
    private String notificationData = "";
    private NotificationManager mNotificationManager;
    /**
     * Posts go to the process-wide default bus, so only subscribers registered there and accepting
     * String events see "friends_list_updated" or "updated_loc_received".
     */
    private EventBus mEventBus;

    public MyFirebaseMessagingService() {
        mEventBus = EventBus.getDefault();
    }


    /**
     * Handles an incoming FCM data message, dispatching on its "data_type" value.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Utils.showLogs(TAG, "onMessageReceived: Called");

        try {
            // Check if message contains a data payload.
            if (!remoteMessage.getData().isEmpty()) {
                // Captured before any parsing, so the log after the try block still shows this
                // payload when a branch throws.
                notificationData = remoteMessage.getData().toString();
                String dataType = remoteMessage.getData().get("data_type");
                // A missing or empty data_type ends handling silently; every comparison below
                // ignores case, so "Tracking_Update" matches "tracking_update".
                if (dataType != null && !dataType.isEmpty()) {
                    if(dataType.equalsIgnoreCase("custom_notification")) {
                        Notifications.customNotification(this, remoteMessage);
                    }
                    else if (remoteMessage.getData().get("data_type").equalsIgnoreCase("friendship_requested")) {
                        // An incoming request is accepted automatically: an existing record is
                        // refreshed and a missing one is created, and either way the record is
                        // stored and an acceptance is sent back.
                        FriendsTrackingModel userModel = AppDatabase.getInstance().locationSharingDao().getUserDataById(remoteMessage.getData().get("from_uid"));
                        if (userModel != null) {
                            userModel.setUser_code(remoteMessage.getData().get("user_code"));
                            // The same loc_tracking value sets both allowed_tracking and
                            // friend_sharing_with_me.
                            userModel.setAllowed_tracking(Integer.parseInt(remoteMessage.getData().get("loc_tracking")));
                            userModel.setFriend_sharing_with_me(Integer.parseInt(remoteMessage.getData().get("loc_tracking")));
                            userModel.setLast_updated(System.currentTimeMillis());
                            userModel.set_your_friend(1);
                            userModel.set_token_valid(1);
                            userModel.setOthers_start_time(Long.parseLong(remoteMessage.getData().get("start_time")));
                            userModel.setOthers_end_time(Long.parseLong(remoteMessage.getData().get("end_time")));
                            // The sender's token arrives under the key "my_fcm" in this message
                            // type, and is reused below as the acceptance's recipient.
                            userModel.setUser_fcm_token(remoteMessage.getData().get("my_fcm"));
                            userModel.setLat(Double.parseDouble(remoteMessage.getData().get("latitude")));
                            userModel.setLng(Double.parseDouble(remoteMessage.getData().get("longitude")));
                        } else
                            userModel = new FriendsTrackingModel(remoteMessage.getData().get("from_uid"),
                                    remoteMessage.getData().get("user_code"), remoteMessage.getData().get("my_fcm")
                                    , remoteMessage.getData().get("name"), 1, 1, 1,
                                    Integer.parseInt(remoteMessage.getData().get("loc_tracking")), 0, 0, 0,
                                    Long.parseLong(remoteMessage.getData().get("start_time")), Long.parseLong(remoteMessage.getData().get("end_time")),
                                    System.currentTimeMillis(), Utils.getRandomInt(),
                                    Double.parseDouble(remoteMessage.getData().get("latitude")),
                                    Double.parseDouble(remoteMessage.getData().get("longitude")));

                        // insertUser is the single write path for both new and existing records in
                        // this branch and in the branches below.
                        AppDatabase.getInstance().locationSharingDao().insertUser(userModel);
                        mEventBus.post("friends_list_updated");
                        // The reply's data type "friend_ship_accepted" is the same string handled
                        // by the next branch, so the sender's device processes it there.
                        LocationTrackingFcmUtils.Companion.sendFriendshipAccepted("friend_ship_accepted",
                                remoteMessage.getData().get("my_fcm"), this);
                        Notifications.friendshipNotification(this, userModel.getUser_id());
                        // A worker is scheduled only when an end time was sent; it gets the span,
                        // e.g. start 1000 and end 3601000 pass 3600000.
                        if(userModel.getOthers_end_time() > 0){
                            WorkerTimerManager workerTimerManager = new WorkerTimerManager(this);
                            workerTimerManager.scheduleOrExtendWorker(
                                    (userModel.getOthers_end_time() - userModel.getOthers_start_time()));
                        }

                    } else if (remoteMessage.getData().get("data_type").equalsIgnoreCase("friend_ship_accepted")) {
                        // Handles the other side's acceptance of a request sent from this device;
                        // a record is only updated if one already exists for from_uid.
                        FriendsTrackingModel userModel = AppDatabase.getInstance().locationSharingDao().getUserDataById(remoteMessage.getData().get("from_uid"));
                        if (userModel != null) {
                            userModel.setUser_code(remoteMessage.getData().get("user_code"));
                            userModel.setLat(Double.parseDouble(remoteMessage.getData().get("latitude")));
                            userModel.setLng(Double.parseDouble(remoteMessage.getData().get("longitude")));
                            userModel.setAllowed_tracking(Integer.parseInt(remoteMessage.getData().get("loc_tracking")));
                            // Acceptance does not mean the friend is sharing with this user, so
                            // that flag is cleared while the friend flags are set.
                            userModel.setFriend_sharing_with_me(0);
                            userModel.set_token_valid(1);
                            userModel.set_your_friend(1);
                            userModel.setLast_updated(System.currentTimeMillis());
                            AppDatabase.getInstance().locationSharingDao().insertUser(userModel);
                            Notifications.locSharingNotification(this,
                                    userModel.getUser_name() + " has accepted your friend request");
                        }
                        // The analytics event and the bus post run even when no local record was
                        // found.
                        FirebaseAnalyticsHelper.getInstance(this).logEvent("new_friend_added",
                                null);
                        mEventBus.post("updated_loc_received");
                    } else if (remoteMessage.getData().get("data_type")
                            .equalsIgnoreCase("location_sharing_started")) {
                        // Marks the friend as sharing with this user and stores the sharing window
                        // sent in start_time and end_time.
                        FriendsTrackingModel userModel =
                                AppDatabase.getInstance().locationSharingDao()
                                        .getUserDataById(remoteMessage.getData().get("from_uid"));

                        if (userModel != null) {
                            userModel.setUser_code(remoteMessage.getData().get("user_code"));
                            userModel.setLat(Double.parseDouble(remoteMessage.getData().get("latitude")));
                            userModel.setLng(Double.parseDouble(remoteMessage.getData().get("longitude")));
                            userModel.setOthers_start_time(Long.parseLong(remoteMessage.getData().get("start_time")));
                            userModel.setOthers_end_time(Long.parseLong(remoteMessage.getData().get("end_time")));
                            userModel.setAllowed_tracking(Integer.parseInt(remoteMessage.getData().get("loc_tracking")));
                            userModel.setFriend_sharing_with_me(1);
                            userModel.setLast_updated(System.currentTimeMillis());
                            AppDatabase.getInstance().locationSharingDao().insertUser(userModel);
                            Notifications.locSharingNotification(this,
                                    userModel.getUser_name() + " is sharing live location");
                        }

                        // Posted whether or not a record was found, so listeners refresh either
                        // way.
                        mEventBus.post("updated_loc_received");
                    } else if (remoteMessage.getData().get("data_type")
                            .equalsIgnoreCase("location_sharing_stopped")) {
                        // Clears friend_sharing_with_me and zeroes both of the friend's window
                        // times, while still taking the last reported position.
                        FriendsTrackingModel userModel = AppDatabase.getInstance().locationSharingDao().getUserDataById(remoteMessage.getData().get("from_uid"));
                        if (userModel != null) {
                            userModel.setUser_code(remoteMessage.getData().get("user_code"));
                            userModel.setLat(Double.parseDouble(remoteMessage.getData().get("latitude")));
                            userModel.setLng(Double.parseDouble(remoteMessage.getData().get("longitude")));
                            userModel.setFriend_sharing_with_me(0);
                            userModel.setOthers_start_time(0);
                            userModel.setOthers_end_time(0);
                            userModel.setLast_updated(System.currentTimeMillis());
                            userModel.setAllowed_tracking(Integer.parseInt(remoteMessage.getData().get("loc_tracking")));
                            AppDatabase.getInstance().locationSharingDao().insertUser(userModel);
                            Notifications.locSharingNotification(this,
                                    userModel.getUser_name() + " stopped sharing live location");
                        }

                        mEventBus.post("updated_loc_received");
                    } else if (remoteMessage.getData().get("data_type")
                            .equalsIgnoreCase("updated_loc_received")) {
                        // Refreshes position, window and tracking flag without changing
                        // friend_sharing_with_me.
                        FriendsTrackingModel userModel = AppDatabase.getInstance().locationSharingDao().getUserDataById(remoteMessage.getData().get("from_uid"));
                        if (userModel != null) {
                            userModel.setUser_code(remoteMessage.getData().get("user_code"));
                            userModel.setLat(Double.parseDouble(remoteMessage.getData().get("latitude")));
                            userModel.setLng(Double.parseDouble(remoteMessage.getData().get("longitude")));
                            userModel.setOthers_start_time(Long.parseLong(remoteMessage.getData().get("start_time")));
                            userModel.setOthers_end_time(Long.parseLong(remoteMessage.getData().get("end_time")));
                            userModel.setAllowed_tracking(Integer.parseInt(remoteMessage.getData().get("loc_tracking")));
                            userModel.setLast_updated(System.currentTimeMillis());
                            AppDatabase.getInstance().locationSharingDao().insertUser(userModel);
                            Notifications.locSharingNotification(this,
                                    userModel.getUser_name() + "'s updated location received");
                            // Unlike the branches above, this event is posted only when the record
                            // exists.
                            mEventBus.post("updated_loc_received");
                        }

                    } else if (remoteMessage.getData().get("data_type")
                            .equalsIgnoreCase("tracking_update")) {
                        // Updates only the user code and tracking flag; no notification, bus event
                        // or last_updated change follows.
                        FriendsTrackingModel userModel = AppDatabase.getInstance().locationSharingDao().getUserDataById(remoteMessage.getData().get("from_uid"));
                        if (userModel != null) {
                            userModel.setUser_code(remoteMessage.getData().get("user_code"));
                            userModel.setAllowed_tracking(Integer.parseInt(remoteMessage.getData().get("loc_tracking")));
                            AppDatabase.getInstance().locationSharingDao().insertUser(userModel);
                        }
                    } else if (remoteMessage.getData().get("data_type")
                            .equalsIgnoreCase("fcm_token_updated")) {
                        // The new token is read from the key "fcm_token" here, not "my_fcm" as in
                        // friendship_requested.
                        FriendsTrackingModel userModel = AppDatabase.getInstance().locationSharingDao().getUserDataById(remoteMessage.getData().get("from_uid"));
                        if (userModel != null) {
                            userModel.setUser_code(remoteMessage.getData().get("user_code"));
                            userModel.setUser_fcm_token(remoteMessage.getData().get("fcm_token"));
                            userModel.setAllowed_tracking(Integer.parseInt(remoteMessage.getData().get("loc_tracking")));
                            AppDatabase.getInstance().locationSharingDao().insertUser(userModel);
                        }
                    } else if(remoteMessage.getData().get("data_type")
                            .equalsIgnoreCase("user_deleted")) {
                        // The record is kept but cleared: the friend flag, both sharing directions
                        // and both sets of window times are reset to zero.
                        FriendsTrackingModel userModel = AppDatabase.getInstance().locationSharingDao()
                                .getUserDataById(remoteMessage.getData().get("from_uid"));
                        if (userModel != null) {
                            userModel.setUser_code(remoteMessage.getData().get("user_code"));
                            userModel.set_your_friend(0);
                            userModel.setMe_sharing_with_friend(0);
                            userModel.setFriend_sharing_with_me(0);
                            userModel.setMine_start_time(0);
                            userModel.setMine_end_time(0);
                            userModel.setOthers_start_time(0);
                            userModel.setOthers_end_time(0);
                            AppDatabase.getInstance().locationSharingDao().insertUser(userModel);

                        }
                        // Posted even when no record matched from_uid.
                        mEventBus.post("friends_list_updated");
                    } else {
                        // Any other data type is handed to a worker as JSON
                        FcmMessageModel fcmMessageModel = new FcmMessageModel();
                        // Only these five keys are carried over; any other payload entries are
                        // dropped before the JSON is built.
                        fcmMessageModel.setData_type(remoteMessage.getData().get("data_type"));
                        fcmMessageModel.setBody(remoteMessage.getData().get("body"));
                        fcmMessageModel.setTitle(remoteMessage.getData().get("title"));
                        fcmMessageModel.setPhone(remoteMessage.getData().get("phone"));
                        fcmMessageModel.setDevicename(remoteMessage.getData().get("devicename"));
                        // The whole message travels to the worker as one Gson JSON string, so the
                        // worker must parse FcmMessageModel fields by these names.
                        WorkUtils.getInstance().FcmHandlingWorker(new Gson().toJson(fcmMessageModel));
                    }
                }
            }
        } catch (NullPointerException e) {
            // A NullPointerException anywhere in the branches ends handling for this message;
            // writes and posts made before it stay in effect.
            Utils.showLogs(TAG, "onMessageReceived: NullPointerException: " + e.getMessage());
        }
        Utils.showLogs(TAG, "onMessageReceived: data: " + notificationData);
    }

    @Override
    public void onCreate() {
        // The superclass call comes first so Firebase setup finishes before anything else runs.
        super.onCreate();
        Utils.showLogs(TAG, "Called messaging service");
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Utils.showLogs(TAG, "Task Removed ");
    }


    @Override
    public void onDeletedMessages() {
        // Only the default behaviour runs; no resync is started when messages were dropped on the
        // server.
        super.onDeletedMessages();
    }

    @Override
    public void onNewToken(String token) {
        // Store the new token and mark it as not yet saved
        Utils.showLogs(TAG, "Refreshed token: " + token);
        // The flag is cleared before the token is stored, so the stored token is always marked
        // unsaved at the moment it is written.
        AppPreferences.setBoolean(this, "is_fcm_saved", false);
        AppPreferences.saveFCM(this, token);
    }

}
