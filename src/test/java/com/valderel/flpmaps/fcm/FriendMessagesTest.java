package com.valderel.flpmaps.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.models.FriendsTrackingModel;
import com.valderel.flpmaps.screens.livetracking.LiveTracking;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * The friend messages of live location sharing, as they arrive at the messaging service.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendMessagesTest {

    private MyFirebaseMessagingService service;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        AppDatabase.destroyInstance();
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @After
    public void tearDown() {
        AppDatabase.destroyInstance();
    }

    @Test
    public void friendshipRequestMakesTheFriendRowAndItsNotification() {
        long start = System.currentTimeMillis();
        receive("data_type", "friendship_requested", "from_uid", "bob-uid", "user_code", "bobcode1",
                "loc_tracking", "1", "start_time", String.valueOf(start),
                "end_time", String.valueOf(start + 900000), "my_fcm", "bob-token",
                "latitude", "48.85", "longitude", "2.29", "name", "Bob");

        FriendsTrackingModel bob = friend("bob-uid");
        assertEquals("Bob", bob.getUser_name());
        assertEquals("bobcode1", bob.getUser_code());
        assertEquals("bob-token", bob.getUser_fcm_token());
        assertEquals(1, bob.is_your_friend());
        assertEquals(1, bob.getFriend_sharing_with_me());
        assertEquals(0, bob.getMe_sharing_with_friend());
        assertEquals(start + 900000, bob.getOthers_end_time());
        assertEquals(48.85, bob.getLat(), 1e-9);

        Notification shown = shadowOf(notifications).getNotification(14);
        assertNotNull(shown);
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(LiveTracking.class.getName(), opens.getComponent().getClassName());
        assertEquals("bob-uid", opens.getStringExtra("user_id"));
        assertTrue(opens.getBooleanExtra("friendship_requested", false));
    }

    @Test
    public void sharingMessagesFollowTheFriendsShare() {
        insert("ann-uid", "Ann");
        long start = System.currentTimeMillis();

        receive("data_type", "location_sharing_started", "from_uid", "ann-uid", "user_code", "anncode",
                "latitude", "10.0", "longitude", "20.0", "start_time", String.valueOf(start),
                "end_time", String.valueOf(start + 1800000), "loc_tracking", "1");
        FriendsTrackingModel ann = friend("ann-uid");
        assertEquals(1, ann.getFriend_sharing_with_me());
        assertEquals(start + 1800000, ann.getOthers_end_time());
        assertEquals("Ann is sharing live location", title(13));

        receive("data_type", "updated_loc_received", "from_uid", "ann-uid", "user_code", "anncode",
                "latitude", "11.5", "longitude", "21.5", "start_time", String.valueOf(start),
                "end_time", String.valueOf(start + 1800000), "loc_tracking", "1");
        assertEquals(11.5, friend("ann-uid").getLat(), 1e-9);
        assertEquals(21.5, friend("ann-uid").getLng(), 1e-9);

        receive("data_type", "location_sharing_stopped", "from_uid", "ann-uid", "user_code", "anncode",
                "latitude", "11.5", "longitude", "21.5", "loc_tracking", "1");
        ann = friend("ann-uid");
        assertEquals(0, ann.getFriend_sharing_with_me());
        assertEquals(0, ann.getOthers_start_time());
        assertEquals(0, ann.getOthers_end_time());
        assertEquals("Ann stopped sharing live location", title(13));
    }

    @Test
    public void acceptTokenTrackingAndDeletionMessagesUpdateTheRow() {
        FriendsTrackingModel row = insert("cy-uid", "Cy");
        row.set_your_friend(0);
        row.setMe_sharing_with_friend(1);
        row.setMine_end_time(System.currentTimeMillis() + 60000);
        AppDatabase.getInstance().locationSharingDao().insertUser(row);

        receive("data_type", "friend_ship_accepted", "from_uid", "cy-uid", "user_code", "cycode",
                "latitude", "1.0", "longitude", "2.0", "loc_tracking", "1");
        assertEquals(1, friend("cy-uid").is_your_friend());
        assertEquals("Cy has accepted your friend request", title(13));

        receive("data_type", "fcm_token_updated", "from_uid", "cy-uid", "user_code", "cycode",
                "fcm_token", "cy-new-token", "loc_tracking", "1");
        assertEquals("cy-new-token", friend("cy-uid").getUser_fcm_token());

        receive("data_type", "tracking_update", "from_uid", "cy-uid", "user_code", "cycode",
                "loc_tracking", "0");
        assertEquals(0, friend("cy-uid").getAllowed_tracking());

        receive("data_type", "user_deleted", "from_uid", "cy-uid", "user_code", "cycode");
        FriendsTrackingModel cy = friend("cy-uid");
        assertEquals(0, cy.is_your_friend());
        assertEquals(0, cy.getMe_sharing_with_friend());
        assertEquals(0, cy.getMine_end_time());
    }

    private void receive(String... keysAndValues) {
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        service.onMessageReceived(new RemoteMessage.Builder("x").setData(data).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private FriendsTrackingModel insert(String id, String name) {
        FriendsTrackingModel row = new FriendsTrackingModel();
        row.setUser_id(id);
        row.setUser_name(name);
        row.setUser_fcm_token(id + "-token");
        row.set_your_friend(1);
        AppDatabase.getInstance().locationSharingDao().insertUser(row);
        return row;
    }

    private FriendsTrackingModel friend(String id) {
        return AppDatabase.getInstance().locationSharingDao().getUserDataById(id);
    }

    private String title(int id) {
        Notification shown = shadowOf(notifications).getNotification(id);
        return shown.extras.getString(Notification.EXTRA_TITLE);
    }
}
