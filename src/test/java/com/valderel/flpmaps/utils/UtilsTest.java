package com.valderel.flpmaps.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.models.InAppPurchase;
import com.valderel.flpmaps.models.LocationDetails;
import com.valderel.flpmaps.models.PhysicalActivity;
import com.valderel.flpmaps.models.Place;
import com.valderel.flpmaps.prefrences.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * The Utils rules that screens, workers and receivers rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static long localTime(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute);
        return calendar.getTimeInMillis();
    }

    /**
     * Movement totals arrive as seconds; activity rows as start/end millis, an end of 0 being an
     * activity still open.
     */
    @Test
    public void durationsAreShownInHoursAndMinutes() {
        assertEquals("1 hr 30 min", Utils.getMovementDurationString(5400));
        assertEquals("10 min", Utils.getMovementDurationString(600));

        long start = localTime(2024, Calendar.MARCH, 5, 9, 10);
        assertEquals("2 hr 5 min", Utils.formatActivityDuration(start, start + 125 * 60_000L));
        long openStart = System.currentTimeMillis() - 20 * 60_000L;
        assertEquals("20 min", Utils.formatActivityDuration(openStart, 0));
    }

    @Test
    public void datesAndTimesAreFormatted() {
        long time = localTime(2024, Calendar.MARCH, 5, 15, 45);
        assertEquals("05, Mar 2024", Utils.getDate("dd, MMM yyyy", new java.util.Date(time)));
        assertEquals("03:45 PM", Utils.getStringTimeFromLongTime(time));
        assertEquals("05 Mar 2024, 03:45 PM", Utils.getTimeFromTimeStamp(time));
        assertEquals("2024", Utils.getYearFromMilli(time));

        PhysicalActivity activity = new PhysicalActivity();
        activity.setStartTime(localTime(2024, Calendar.MARCH, 5, 9, 10));
        activity.setEndTime(localTime(2024, Calendar.MARCH, 5, 10, 5));
        assertEquals("09:10 AM - 10:05 AM", Utils.formatActivityTime(activity));
        activity.setEndTime(0);
        assertEquals("09:10 AM - Now", Utils.formatActivityTime(activity));
    }

    /**
     * The history screen asks for a day by its UTC midnight; the activities are kept in local time.
     */
    @Test
    public void dayBoundariesAreLocalMidnight() {
        TimeZone saved = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
            long utcMidnight = 19787L * 86_400_000L; // 5 Mar 2024 00:00 UTC
            assertEquals(localTime(2024, Calendar.MARCH, 5, 0, 0), Utils.getTimeInLocal(utcMidnight));

            Calendar today = Calendar.getInstance();
            today.setTimeInMillis(Utils.getTodayMilliSeconds());
            Calendar now = Calendar.getInstance();
            assertEquals(now.get(Calendar.DAY_OF_YEAR), today.get(Calendar.DAY_OF_YEAR));
            assertEquals(0, today.get(Calendar.HOUR_OF_DAY));
            assertEquals(0, today.get(Calendar.MINUTE));
            assertEquals(0, today.get(Calendar.MILLISECOND));
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    /**
     * Distances are metres; a location lies at a saved place when it is inside the place's circle.
     */
    @Test
    public void distanceIsInMetresAndSavedPlacesMatchByCircle() {
        float metres = Utils.calculateDistance(51.5, -0.12, 51.51, -0.12);
        assertEquals(1112f, metres, 5f);

        Place home = new Place();
        home.setName("Home");
        home.lat = 51.5;
        home.lng = -0.12;
        home.setCircle(500);
        home.setPlaceIcon("home");
        AppDatabase.getInstance().placesDao().insertPlaces(java.util.Collections.singletonList(home));

        LocationDetails near = new LocationDetails();
        near.setLatitude(51.503);
        near.setLongitude(-0.12);
        assertEquals("Home", Utils.isFromSavedPlaces(near).getName());

        LocationDetails far = new LocationDetails();
        far.setLatitude(51.51);
        far.setLongitude(-0.12);
        assertNull(Utils.isFromSavedPlaces(far));
    }

    @Test
    public void titleCaseCapitalisesEachWord() {
        assertEquals("Still", Utils.stringToTitleCase("STILL"));
        assertEquals("Samsung Galaxy S9", Utils.stringToTitleCase("samsung galaxy s9"));
        assertEquals("", Utils.stringToTitleCase(""));
    }

    /**
     * The home screen's badge reads the counter that notifications raise and opened ones lower.
     */
    @Test
    public void unseenNotificationCounterGoesUpAndDownButNotBelowZero() {
        Utils.incrementUnseenNotifications(context);
        Utils.incrementUnseenNotifications(context);
        assertEquals(2, AppPreferences.getNoificationsCount(context));

        Utils.decrementUnseenNotifications(context);
        Utils.decrementUnseenNotifications(context);
        Utils.decrementUnseenNotifications(context);
        assertEquals(0, AppPreferences.getNoificationsCount(context));
    }

    /**
     * Premium comes only from the stored preference; a stored subscription in trouble is sent to
     * the Play Store.
     */
    @Test
    public void premiumIsReadFromTheStoredPreference() {
        assertFalse(Utils.isPremium(context));
        AppPreferences.setIsPremium(context, true);
        assertTrue(Utils.isPremium(context));
        AppPreferences.setIsPremium(context, false);
        assertFalse(Utils.isPremium(context));

        InAppPurchase purchase = new InAppPurchase();
        for (int type : new int[]{3, 5, 6, 10}) {
            purchase.setNotificationType(type);
            assertTrue(Utils.openPlayStoreLink(purchase));
        }
        purchase.setNotificationType(2);
        assertFalse(Utils.openPlayStoreLink(purchase));
    }
}
