package com.valderel.flpmaps.screens;

import static android.os.Looper.getMainLooper;
import static com.valderel.flpmaps.screens.LegacyScreensTest.awaitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.auth.FirebaseAuth;
import com.valderel.flpmaps.R;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.models.LocationDetails;
import com.valderel.flpmaps.models.NotificationModel;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.screens.livetracking.LiveTracking;
import com.valderel.flpmaps.screens.offline.AntiPocketSnatcher;
import com.valderel.flpmaps.screens.offline.DontTouchMyPhone;
import com.valderel.flpmaps.screens.offline.DontUnplugCharger;
import com.valderel.flpmaps.screens.online.GetLostPhoneActivity;
import com.valderel.flpmaps.screens.online.LastHopeActivity;
import com.valderel.flpmaps.screens.online.ManageDevicesScreen;
import com.valderel.flpmaps.screens.online.PremiumScreen;
import com.valderel.flpmaps.screens.online.StopAlarmScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The home area: MainActivity and the screens it and the drawer open (exit, welcome back,
 * languages, FAQs, help slides, permissions, GPS-off details, pushed and finder's messages,
 * settings, notifications, support).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    private Application app;
    private Locale locale;

    @Before
    public void setUp() {
        AppDatabase.destroyInstance();
        app = RuntimeEnvironment.getApplication();
        locale = Locale.getDefault();
    }

    @After
    public void tearDown() {
        AppDatabase.destroyInstance();
        FirebaseAuth.getInstance().signOut();
        Locale.setDefault(locale);
    }

    // ---------------------------------------------------------------- MainActivity

    @Test
    public void main_showsLastStoredLocationOnTheMap() {
        grantLocation(true);
        LocationDetails fix = new LocationDetails();
        fix.setLatitude(51.5);
        fix.setLongitude(-0.12);
        fix.setTime(System.currentTimeMillis());
        AppDatabase.getInstance().locationsDetailsDao().insertLocationDetails(fix);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GoogleMap map = mapOf(main);
        awaitUntil(() -> map.getMarkers().size() == 1);

        assertEquals(new LatLng(51.5, -0.12), map.getCameraPosition().target);
        assertEquals("Your Phone Location", map.getMarkers().get(0).getTitle());
        assertEquals(View.GONE, main.findViewById(R.id.loadingLay).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.mapStyleBtn).getVisibility());
    }

    @Test
    public void main_darkStyleChosenInItsSheet_isAppliedWhenMainOpensAgain() {
        grantLocation(true);
        AppPreferences.setMapStyle(app, "dark");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertNotNull(mapOf(main).getMapStyle());
    }

    @Test
    public void main_gpsOff_showsPrompt_switchAsksToTurnItOn_okStartsLocationWork() {
        grantLocation(true);
        LocationManager locations = app.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.enableLocationLay).getVisibility());

        ((CompoundButton) main.findViewById(R.id.locationBtn)).setChecked(true);
        idle();
        ShadowActivity.IntentSenderRequest ask = shadowOf(main).getLastIntentSenderRequest();
        assertNotNull(ask);
        assertEquals(199, ask.requestCode);

        // The user turns GPS on in the settings the request opened.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        main.onActivityResult(199, Activity.RESULT_OK, null);
        assertEquals(View.GONE, main.findViewById(R.id.enableLocationLay).getVisibility());
        assertFalse(work("location_worker").isEmpty());
    }

    @Test
    public void main_withoutBackgroundLocation_showsBanner_thatOpensPermissionScreen() {
        grantLocation(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();

        View banner = main.findViewById(R.id.enablePermissionsLay);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Allow Location Permission All The Time",
                ((TextView) main.findViewById(R.id.permissionsTv)).getText().toString());
        click(banner);
        assertEquals(LocationPermissionScreen.class.getName(), nextStartedClass(main));
    }

    @Test
    public void main_badgeShowsUnseenCount_openedFromNotificationCountsItSeen() {
        grantLocation(true);
        AppPreferences.setNoificationsCount(app, 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("notification_clicked", true)).setup().get();
        idle();

        TextView badge = main.findViewById(R.id.notificationsCountTv);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString());
    }

    @Test
    public void main_noUnseenNotifications_hidesBadge() {
        grantLocation(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(View.GONE, main.findViewById(R.id.notificationsCountTv).getVisibility());
    }

    @Test
    public void main_rateCard_likeThenRate_opensStore_andCardStaysHidden() {
        grantLocation(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.feedbackLay).getVisibility());

        click(main.findViewById(R.id.likeBtn));
        assertEquals(View.GONE, main.findViewById(R.id.feedbackLay).getVisibility());
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        click(rate.findViewById(R.id.rateUsBtn));

        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(app.getString(R.string.rate_us_link)), store.getData());
        assertFalse(AppPreferences.isShowFeedBackLayout(app));
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(View.GONE, again.findViewById(R.id.feedbackLay).getVisibility());
    }

    @Test
    public void main_cardsOpenTheirFeatures() {
        grantLocation(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Object[][] cards = {
                {R.id.getlostphone, GetLostPhoneActivity.class},
                {R.id.ringSilentPhone, GetLostPhoneActivity.class},
                {R.id.liveTrackingLay, LiveTracking.class},
                {R.id.antiTheftSecurity, LastHopeActivity.class},
                {R.id.dont_touch_my_phone, DontTouchMyPhone.class},
                {R.id.dont_unplug_charger, DontUnplugCharger.class},
                {R.id.clap_to_find_phone, AntiPocketSnatcher.class},
                {R.id.TrackPhoneBtn, LocationTrackingScreen.class},
                {R.id.manageDevices, ManageDevicesScreen.class},
                {R.id.nearbyWifi, NearByWifiScreen.class},
                {R.id.favPlaces, MySavedPlaces.class},
                {R.id.locationSettings, SettingsScreen.class},
                {R.id.myLocationBtn, InstantPhoneLocation.class},
                {R.id.fab, TrackingScreen.class},
                {R.id.notificationsBtn, NotificationsScreen.class},
                {R.id.premiumBtn, PremiumScreen.class},
                {R.id.menuBtn, DrawerActivity.class},
        };
        for (Object[] card : cards) {
            click(main.findViewById((Integer) card[0]));
            assertEquals(main.getResources().getResourceEntryName((Integer) card[0]),
                    ((Class<?>) card[1]).getName(), nextStartedClass(main));
        }
        click(main.findViewById(R.id.ringSilentPhone));
        assertEquals("ring_device", shadowOf(main).getNextStartedActivity().getStringExtra("type"));
    }

    @Test
    public void main_backForUnpaidUser_opensExitScreen_paidUserLeaves() {
        grantLocation(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        shadowOf(main).clearNextStartedActivities();
        main.onBackPressed();
        assertEquals(ExitDialogScreen.class.getName(), nextStartedClass(main));
        assertFalse(main.isFinishing());

        AppPreferences.setIsPremium(app, true);
        main.onBackPressed();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(main.isFinishing());
    }

    @Test
    public void main_showsEachTappableCard_withASize() {
        grantLocation(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        int[] cards = {R.id.menuBtn, R.id.notificationsBtn, R.id.premiumBtn, R.id.myLocationFab, R.id.fab,
                R.id.getlostphone, R.id.liveTrackingLay, R.id.ringSilentPhone,
                R.id.clap_to_find_phone, R.id.dont_touch_my_phone, R.id.dont_unplug_charger,
                R.id.TrackPhoneBtn, R.id.antiTheftSecurity, R.id.manageDevices, R.id.nearbyWifi,
                R.id.favPlaces, R.id.locationSettings, R.id.myLocationBtn,
                R.id.emailBtn, R.id.messengerBtn, R.id.smsBtn, R.id.whatsAppBtn, R.id.shareOthers,
                R.id.likeBtn, R.id.unlikeBtn, R.id.notNowBtn};
        for (int id : cards) {
            View card = main.findViewById(id);
            String name = main.getResources().getResourceEntryName(id);
            assertTrue(name, card.isShown());
            assertTrue(name, card.getWidth() > 0 && card.getHeight() > 0);
        }
    }

    // ---------------------------------------------------------------- drawer, exit, welcome back

    @Test
    public void drawer_itemOpensItsScreen_andCloses() {
        DrawerActivity drawer = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        click(drawer.findViewById(R.id.nav_alerts));
        assertEquals(NotificationsScreen.class.getName(), nextStartedClass(drawer));
        assertTrue(drawer.isFinishing());

        DrawerActivity other = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        click(other.findViewById(R.id.contactus));
        assertEquals(SupportScreen.class.getName(), nextStartedClass(other));
    }

    @Test
    public void exit_ratingAboveThreeOpensStoreListing_shareAndExit() {
        ExitDialogScreen exit = Robolectric.buildActivity(ExitDialogScreen.class).setup().get();
        RatingBar rating = exit.findViewById(R.id.ratingBar);

        rating.setRating(3f);
        assertNull(shadowOf(exit).getNextStartedActivity());
        rating.setRating(4f);
        Intent store = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.valderel.flpmaps",
                store.getDataString());

        click(exit.findViewById(R.id.whatsAppBtn));
        Intent share = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());

        click(exit.findViewById(R.id.exitapp));
        assertTrue(exit.isFinishing());
    }

    @Test
    public void welcomeBack_withNoAdReady_closesAtOnce() {
        WelcomeBackScreen welcome = Robolectric.buildActivity(WelcomeBackScreen.class).setup().get();
        assertTrue(welcome.isFinishing());
    }

    // ---------------------------------------------------------------- languages, FAQs, help

    @Test
    public void languages_pickedLanguageIsStoredAndApplied_thenMain() {
        LanguagesActivity languages = Robolectric.buildActivity(LanguagesActivity.class).setup().get();
        RecyclerView rows = languages.findViewById(R.id.langRv);
        // Row 12 is French ("fr").
        click(row(rows, 12));
        click(languages.findViewById(R.id.applyBtn));

        assertEquals("fr", AppPreferences.getString(app, "lang", "en"));
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertEquals("fr", languages.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(MainActivity.class.getName(), nextStartedClass(languages));
        assertTrue(languages.isFinishing());
    }

    @Test
    public void languages_storedLanguageIsAppliedWhenAScreenStarts() {
        AppPreferences.setString(app, "lang", "ja");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("ja", Locale.getDefault().getLanguage());
        assertEquals("ja", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void faqs_answerOpens_andItsLinksOpenTheHelpScreens() {
        FAQsScreen faqs = Robolectric.buildActivity(FAQsScreen.class).setup().get();
        click(faqs.findViewById(R.id.questionOneLay));
        assertEquals(View.VISIBLE, faqs.findViewById(R.id.questionZero).getVisibility());
        click(faqs.findViewById(R.id.lost_phone_help));
        assertEquals(LostPhoneHelpScreen.class.getName(), nextStartedClass(faqs));

        click(faqs.findViewById(R.id.questionTwoLay));
        click(faqs.findViewById(R.id.ring_phone_help));
        assertEquals(RingPhoneHelpScreen.class.getName(), nextStartedClass(faqs));
        // The link closes its answer behind it.
        assertEquals(View.GONE, faqs.findViewById(R.id.questionOne).getVisibility());
    }

    @Test
    public void lostPhoneHelp_slidesThenStart_opensLocationPermission() {
        LostPhoneHelpScreen help = Robolectric.buildActivity(LostPhoneHelpScreen.class).setup().get();
        ViewPager pager = help.findViewById(R.id.viewPager);
        for (int i = 0; i < 6; i++) {
            click(help.findViewById(R.id.nextBtn));
        }
        assertEquals(4, pager.getCurrentItem());

        click(help.findViewById(R.id.startBtn));
        Intent next = shadowOf(help).getNextStartedActivity();
        assertEquals(LocationPermissionScreen.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(AppPreferences.isShowHelpScreen(app));
        assertTrue(help.isFinishing());
    }

    @Test
    public void lostPhoneHelp_withLocationAlreadyAllowed_startOpensMain() {
        grantLocation(true);
        LostPhoneHelpScreen help = Robolectric.buildActivity(LostPhoneHelpScreen.class).setup().get();
        click(help.findViewById(R.id.startBtn));
        assertEquals(MainActivity.class.getName(), nextStartedClass(help));
    }

    @Test
    public void ringPhoneHelp_nextAndBackMoveThroughTheSlides() {
        RingPhoneHelpScreen help = Robolectric.buildActivity(RingPhoneHelpScreen.class).setup().get();
        ViewPager pager = help.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getCount());
        for (int i = 0; i < 5; i++) {
            click(help.findViewById(R.id.nextBtn));
        }
        assertEquals(3, pager.getCurrentItem());
        click(help.findViewById(R.id.backBtn));
        assertEquals(2, pager.getCurrentItem());
        assertFalse(help.isFinishing());
    }

    // ---------------------------------------------------------------- permissions, GPS off

    @Test
    public void locationPermission_foregroundThenBackground_thenStillLocationWorker() {
        LocationPermissionScreen screen = Robolectric.buildActivity(LocationPermissionScreen.class).setup().get();
        Button allow = screen.findViewById(R.id.allowBtn);

        click(allow);
        ShadowActivity.PermissionsRequest ask = shadowOf(screen).getLastRequestedPermission();
        assertTrue(Arrays.asList(ask.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        grantLocation(false);
        screen.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, granted(ask));
        assertEquals(app.getString(R.string.allow_all_the_time), allow.getText().toString());
        Dialog explain = ShadowDialog.getLatestDialog();
        assertTrue(explain.isShowing());
        click(explain.findViewById(R.id.appInfoBtn));

        ask = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_BACKGROUND_LOCATION, ask.requestedPermissions[0]);
        grantLocation(true);
        screen.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, granted(ask));

        assertFalse(work("location_worker").isEmpty());
        assertEquals(SplashScreen.class.getName(), nextStartedClass(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void locationPermission_skip_leavesWithoutLocationWork() {
        LocationPermissionScreen screen = Robolectric.buildActivity(LocationPermissionScreen.class).setup().get();
        shadowOf(screen).setIsTaskRoot(false);
        click(screen.findViewById(R.id.skipBtn));
        assertTrue(screen.isFinishing());
        assertTrue(work("location_worker").isEmpty());
    }

    @Test
    public void physicalActivity_asksForRecognition_grantStartsUpdatesAndLeaves() {
        PhysicalActivityPermission screen = Robolectric.buildActivity(PhysicalActivityPermission.class).setup().get();
        shadowOf(screen).setIsTaskRoot(false);
        click(screen.findViewById(R.id.allowBtn));
        ShadowActivity.PermissionsRequest ask = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACTIVITY_RECOGNITION, ask.requestedPermissions[0]);

        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        screen.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, granted(ask));
        idle();
        assertTrue(AppPreferences.getActivityRequesting(app));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void gpsOffDetails_missingBackgroundLocation_explainsIt_andOpensPermissionScreen() {
        grantLocation(false);
        GpsOffDetailsScreen screen = Robolectric.buildActivity(GpsOffDetailsScreen.class).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.permissionsLay).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.gpsOffTv).getVisibility());
        assertEquals(app.getString(R.string.bg_location_permission_not_allowed),
                ((TextView) screen.findViewById(R.id.permissionTitleTv)).getText().toString());
        click(screen.findViewById(R.id.seePermission));
        assertEquals(LocationPermissionScreen.class.getName(), nextStartedClass(screen));
    }

    @Test
    public void gpsOffDetails_withAllPermissions_onlySaysGpsIsOff() {
        grantLocation(true);
        GpsOffDetailsScreen screen = Robolectric.buildActivity(GpsOffDetailsScreen.class).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.gpsOffTv).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.permissionsLay).getVisibility());
    }

    // ---------------------------------------------------------------- pushed and finder's messages

    @Test
    public void customNotification_showsPushedContent_buttonOpensItsLink() {
        Intent open = new Intent(app, CustomNotificationScreen.class)
                .putExtra("title", "New feature")
                .putExtra("description", "Try it")
                .putExtra("button_text", "Open")
                .putExtra("screen_url", "flp://place");
        CustomNotificationScreen screen = Robolectric.buildActivity(CustomNotificationScreen.class, open).setup().get();
        assertEquals("New feature", ((TextView) screen.findViewById(R.id.titleTv)).getText().toString());
        assertEquals("Try it", ((TextView) screen.findViewById(R.id.descriptionTv)).getText().toString());
        Button button = screen.findViewById(R.id.viewDetailsBtn);
        assertEquals("Open", button.getText().toString());

        click(button);
        Intent link = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse("flp://place"), link.getData());
        assertEquals("Try it", link.getStringExtra("body"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void customNotification_emptyLink_opensHome() {
        Intent open = new Intent(app, CustomNotificationScreen.class).putExtra("screen_url", "");
        CustomNotificationScreen screen = Robolectric.buildActivity(CustomNotificationScreen.class, open).setup().get();
        click(screen.findViewById(R.id.viewDetailsBtn));
        Intent link = shadowOf(screen).getNextStartedActivity();
        assertEquals(Uri.parse("flp://view_main"), link.getData());
        assertEquals(MainActivity.class.getName(),
                app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
    }

    @Test
    public void screensOpenedFromANotification_lowerTheUnseenCountOncePerOpening() {
        for (Class<? extends Activity> screen : Arrays.asList(ContactOwner.class, ViewMySpecialPlace.class,
                StopAlarmScreen.class, ManageDevicesScreen.class)) {
            AppPreferences.setNoificationsCount(app, 3);
            ActivityController<? extends Activity> opened = Robolectric.buildActivity(screen,
                    new Intent(app, screen).putExtra("notification_clicked", true)).setup();
            // Back from the dialer, the map app or a sub-screen.
            opened.pause().resume();
            idle();
            assertEquals(screen.getSimpleName(), 2, AppPreferences.getNoificationsCount(app));
        }
    }

    @Test
    public void contactOwner_showsFindersMessage_dialsSharesAndEmails() {
        AppPreferences.setNoificationsCount(app, 1);
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("owner@example.com", "secret");
        Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse("flp://contact_owner"))
                .setPackage(app.getPackageName())
                .putExtra("body", "I found your phone")
                .putExtra("phone", "+441234567")
                .putExtra("notification_clicked", true);
        assertEquals(ContactOwner.class.getName(),
                app.getPackageManager().resolveActivity(open, 0).activityInfo.name);
        ContactOwner screen = Robolectric.buildActivity(ContactOwner.class, open).setup().get();

        assertEquals("I found your phone", ((TextView) screen.findViewById(R.id.messageTv)).getText().toString());
        assertEquals(0, AppPreferences.getNoificationsCount(app));

        click(screen.findViewById(R.id.callBtn));
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:+441234567"), dial.getData());

        click(screen.findViewById(R.id.shareOthers));
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        click(screen.findViewById(R.id.sendEmailBtn));
        Intent mail = ((Intent) shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT));
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:owner@example.com"), mail.getData());
    }

    @Test
    public void contactOwner_emailWithNobodySignedIn_opensNothing() {
        ContactOwner screen = Robolectric.buildActivity(ContactOwner.class,
                new Intent(app, ContactOwner.class).putExtra("body", "hi")).setup().get();
        click(screen.findViewById(R.id.sendEmailBtn));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    // ---------------------------------------------------------------- settings, notifications, support

    @Test
    public void settings_trackingSwitchAndBatterySaving_areStored() {
        SettingsScreen settings = Robolectric.buildActivity(SettingsScreen.class).setup().get();
        CompoundButton tracking = settings.findViewById(R.id.tracking_btn);
        assertTrue(tracking.isChecked());
        click(tracking);
        assertFalse(AppPreferences.isTrackMe(app));

        click(settings.findViewById(R.id.battery_savingLay));
        assertEquals("battery_saving", AppPreferences.getTrackingMode(app));
        assertTrue(((CompoundButton) settings.findViewById(R.id.battery_saving)).isChecked());
    }

    @Test
    public void settings_highAccuracy_isForPremiumOnly() {
        AppPreferences.setTrackingMode(app, "battery_saving");
        SettingsScreen settings = Robolectric.buildActivity(SettingsScreen.class).setup().get();
        click(settings.findViewById(R.id.high_accuracyLay));
        assertEquals(PremiumScreen.class.getName(), nextStartedClass(settings));
        assertEquals("battery_saving", AppPreferences.getTrackingMode(app));
        assertFalse(((CompoundButton) settings.findViewById(R.id.high_accuracy)).isChecked());

        AppPreferences.setIsPremium(app, true);
        click(settings.findViewById(R.id.high_accuracyLay));
        assertEquals("high_accuracy", AppPreferences.getTrackingMode(app));
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void notifications_listsStoredRowsByDay_rowOpensItsScreen() {
        long now = System.currentTimeMillis();
        store(notification(now - 2 * 86_400_000L, "Entered home", "flp://place", "home", "home"));
        store(notification(now, "Message From Phone Owner", "flp://contact_owner", "message_arrived",
                "+441234567,I found your phone, call me"));
        store(notification(now - 1000, "New feature", "flp://view_main", "custom_notification",
                "Try it, it is new,https://img.example/a.png,Open"));

        NotificationsScreen screen = Robolectric.buildActivity(NotificationsScreen.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.placesNotificationsRv);
        awaitUntil(() -> rows.getAdapter().getItemCount() == 5);
        assertEquals(View.GONE, screen.findViewById(R.id.noDataLay).getVisibility());
        assertEquals("Today", ((TextView) row(rows, 0).findViewById(R.id.notificationDate)).getText().toString());

        // Newest first: the finder's message, then the pushed one.
        click(row(rows, 1));
        Intent contact = shadowOf(screen).getNextStartedActivity();
        assertEquals(ContactOwner.class.getName(), contact.getComponent().getClassName());
        assertEquals("+441234567", contact.getStringExtra("phone"));
        assertEquals("I found your phone, call me", contact.getStringExtra("body"));

        click(row(rows, 2));
        Intent custom = shadowOf(screen).getNextStartedActivity();
        assertEquals(CustomNotificationScreen.class.getName(), custom.getComponent().getClassName());
        assertEquals("Try it, it is new", custom.getStringExtra("description"));
        assertEquals("https://img.example/a.png", custom.getStringExtra("image_url"));
        assertEquals("Open", custom.getStringExtra("button_text"));
    }

    @Test
    public void notifications_yesterdaysHeaderReadsYesterday_withNoRowsToday() {
        store(notification(System.currentTimeMillis() - 86_400_000L, "Entered home", "flp://place", "home", "home"));

        NotificationsScreen screen = Robolectric.buildActivity(NotificationsScreen.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.placesNotificationsRv);
        awaitUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("Yesterday", ((TextView) row(rows, 0).findViewById(R.id.notificationDate)).getText().toString());
    }

    @Test
    public void notifications_noneStored_showsEmptyView() {
        NotificationsScreen screen = Robolectric.buildActivity(NotificationsScreen.class).setup().get();
        awaitUntil(() -> screen.findViewById(R.id.noDataLay).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.placesNotificationsRv)).getAdapter().getItemCount());
    }

    @Test
    public void support_feedbackByEmailOrPage() {
        SupportScreen support = Robolectric.buildActivity(SupportScreen.class).setup().get();
        click(support.findViewById(R.id.emailFeedback));
        Intent mail = shadowOf(support).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());

        click(support.findViewById(R.id.fbFeedback));
        assertEquals("com.facebook.katana", shadowOf(support).getNextStartedActivity().getPackage());
    }

    // ---------------------------------------------------------------- helpers

    private void grantLocation(boolean background) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        if (background) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        }
    }

    /** The user allows every permission asked for (PERMISSION_GRANTED is 0). */
    private static int[] granted(ShadowActivity.PermissionsRequest ask) {
        return new int[ask.requestedPermissions.length];
    }

    private List<WorkInfo> work(String uniqueName) {
        try {
            return WorkManager.getInstance(app).getWorkInfosForUniqueWork(uniqueName).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static NotificationModel notification(long time, String title, String url, String icon, String data) {
        NotificationModel model = new NotificationModel();
        model.setTime(time);
        model.setTitle(title);
        model.setUrl(url);
        model.setNotificationIcon(icon);
        model.setData(data);
        return model;
    }

    private static void store(NotificationModel model) {
        AppDatabase.getInstance().notificationsDao().insertNotification(model);
    }

    private static String nextStartedClass(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", next);
        return next.getComponent().getClassName();
    }

    private static GoogleMap mapOf(MainActivity main) {
        idle();
        SupportMapFragment fragment = (SupportMapFragment) main.getSupportFragmentManager()
                .findFragmentByTag("MapFragmentTag");
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        fragment.getMapAsync(map::set);
        idle();
        return map.get();
    }

    /**
     * A tap. ButterKnife's click listeners ignore a tap until the looper has run the previous
     * one's re-enable, so each tap is followed by idling the looper.
     */
    private static void click(View view) {
        view.performClick();
        idle();
    }

    /** The row at position, laid out (each row fills the list's height). */
    private static View row(RecyclerView rows, int position) {
        layOut(rows);
        rows.scrollToPosition(position);
        layOut(rows);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }
}
