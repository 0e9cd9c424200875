package com.valderel.flpmaps.screens;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.valderel.flpmaps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/**
 * Each ButterKnife screen's layout holds every view its annotations bind: a @BindView id with a
 * view of the field's class, and every id of its @OnClick/@OnCheckedChanged/... methods.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ButterKnifeLayoutsTest {

    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {"AddPlaceActivity", R.layout.activity_add_place},
                {"ContactOwner", R.layout.activity_contact_owner},
                {"EditPlaceScreen", R.layout.activity_edit_place_screen},
                {"FAQsScreen", R.layout.activity_faqs_screen},
                {"GpsOffDetailsScreen", R.layout.activity_gps_off_details_screen},
                {"InstantPhoneLocation", R.layout.activity_instant_phone_location},
                {"LocationPermissionScreen", R.layout.activity_location_permission},
                {"LocationTrackingScreen", R.layout.activity_last_thirty_days_history_screen},
                {"LostPhoneHelpScreen", R.layout.activity_lost_phone_help_screen},
                {"MovementDetailsScreen", R.layout.activity_movement_details_screen},
                {"MySavedPlaces", R.layout.activity_my_saved_places},
                {"NearByWifiScreen", R.layout.activity_near_by_wifi},
                {"SettingsScreen", R.layout.activity_settings_screen},
                {"StillDetailsScreen", R.layout.activity_still_details_screen},
                {"ViewMySpecialPlace", R.layout.activity_view_place},
                {"login.ForgetPasswordScreen", R.layout.activity_forget_password_screen},
                {"login.SignUpScreen", R.layout.activity_sign_up_screen},
                {"online.ManageDevicesScreen", R.layout.activity_manage_devices},
                {"online.MyProfile", R.layout.activity_my_profile},
                {"online.PremiumScreen", R.layout.activity_premium_screen},
                {"online.ShowMessageOnHomeScreen", R.layout.activity_show_message_on_home_screen},
                {"online.StopAlarmScreen", R.layout.activity_stop_alarm_screen},
        });
    }

    private final String screen;
    private final int layout;

    public ButterKnifeLayoutsTest(String screen, int layout) {
        this.screen = screen;
        this.layout = layout;
    }

    @Test
    public void layoutHoldsBoundViews() throws Exception {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme);
        View root = host.setup().get().getLayoutInflater().inflate(layout, null);
        Class<?> cls = Class.forName("com.valderel.flpmaps.screens." + screen);

        for (Field f : cls.getDeclaredFields()) {
            butterknife.BindView bind = f.getAnnotation(butterknife.BindView.class);
            if (bind != null) {
                View v = root.findViewById(bind.value());
                assertNotNull(f.getName() + " not in layout", v);
                assertTrue(f.getName() + " is a " + v.getClass().getName(), f.getType().isInstance(v));
            }
        }
        for (Method m : cls.getDeclaredMethods()) {
            for (Annotation a : m.getAnnotations()) {
                if (!a.annotationType().isAnnotationPresent(butterknife.internal.ListenerClass.class)) continue;
                for (int id : (int[]) a.annotationType().getMethod("value").invoke(a)) {
                    assertNotNull(m.getName() + " id " + root.getResources().getResourceEntryName(id)
                            + " not in layout", root.findViewById(id));
                }
            }
        }
    }
}
