/*
 * Lets the user set reminder times for home, office and gym places and switch each reminder on or
 * off. initViews shows a row for each place with a stored location and fills in its time. It then
 * restores the switches and wires them to store the flag and set or cancel that place's alarm.
 * Tapping a time may first show an interstitial ad. Either straight away or when the ad closes,
 * handelAfterAd reads the saved tapped view, sets PlaceName and opens that place's time picker.
 * The picked time then goes to setNotificationForPlace.
 */
package com.valderel.flpmaps.screens;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.adshelper.InitAdview;
import com.valderel.flpmaps.utils.NotificationAlarmSetter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DateFormat;
import java.util.Calendar;

public class PlaceNotifications extends AppCompatActivity{

    /**
     * Time labels and switches for the three places; the labels' ids are also the ones
     * handelAfterAd switches on.
     */
    TextView timeTvHome, timeTvGym, timeTvWork;
    SwitchCompat btnHome, btnWork, btnGym;
    /**
     * These are the dialog ids for showDialog and onCreateDialog.
     */
    static final int OFFICE_TIME_DIALOG_ID = 997;
    /**
     * Each value only needs to be distinct among this activity's dialogs, since onCreateDialog
     * maps it back to a place.
     */
    static final int GYM_TIME_DIALOG_ID = 998;
    static final int HOME_TIME_DIALOG_ID = 999;
    /**
     * Last time chosen in a picker, written by onTimeSet just before being passed on.
     */
    int minute = 0;
    int hour;

    /**
     * Set by handelAfterAd to Home, Office or Gym and read by setNotificationForPlace. Until a
     * time label has been tapped it stays empty, and an empty name makes that method do nothing.
     */
    private String PlaceName = "";
    InterstitialAd mInterstitialAd;
    /**
     * The time view tapped last. It is kept so that handelAfterAd can still tell which place to
     * edit after an interstitial has been shown and closed.
     */
    private View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_notifications);
        initViews();
        initAd();
    }

    private void initViews(){
        timeTvHome = (TextView) findViewById(R.id.timeTvHome);
        timeTvGym = (TextView) findViewById(R.id.timeTvGym);
        timeTvWork = (TextView) findViewById(R.id.timeTvWork);
        btnHome = (SwitchCompat) findViewById(R.id.reminderSwitchBtnHome);
        btnGym = (SwitchCompat) findViewById(R.id.reminderSwitchBtnGym);
        btnWork = (SwitchCompat) findViewById(R.id.reminderSwitchBtnWork);
        // setChecked runs before the listeners are attached. Restoring the saved switch states
        // therefore fires no listener and neither reschedules nor cancels an alarm each time the
        // screen opens.
        setSpecialLayVisibility();
        btnHome.setChecked(AppPreferences.getHomeNotiStatus(this));
        btnGym.setChecked(AppPreferences.getGymNotiStatus(this));
        btnWork.setChecked(AppPreferences.getWorkNotiStatus(this));
        btnHome.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPreferences.isShowInterstitialAd(PlaceNotifications.this);
                AppPreferences.IncrementClick(PlaceNotifications.this);

                // Turning a switch on reschedules the reminder with the stored time. Turning it
                // off stores the flag and cancels that place's alarm.
                if (isChecked){
                    AppPreferences.setHomeNotiStatus(getApplicationContext(),true);
                    NotificationAlarmSetter.setPlaceNotification(getApplicationContext(),AppPreferences.getHomeHour(getApplicationContext()),
                            AppPreferences.getHomeMin(getApplicationContext()),"HOME");
                }
                else{
                    AppPreferences.setHomeNotiStatus(getApplicationContext(),false);
                    NotificationAlarmSetter.turnOffNotification(getApplicationContext(),"HOME");
                }
            }
        });
        btnGym.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPreferences.isShowInterstitialAd(PlaceNotifications.this);
                AppPreferences.IncrementClick(PlaceNotifications.this);
                if (isChecked){
                    AppPreferences.setGymNotiStatus(getApplicationContext(),true);
                    NotificationAlarmSetter.setPlaceNotification(getApplicationContext(),AppPreferences.getGymHour(getApplicationContext()),
                            AppPreferences.getGymMin(getApplicationContext()),"GYM");
                }
                else{
                    AppPreferences.setGymNotiStatus(getApplicationContext(),false);
                    NotificationAlarmSetter.turnOffNotification(getApplicationContext(),"GYM");
                }
            }
        });
        btnWork.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPreferences.IncrementClick(PlaceNotifications.this);
                if (isChecked){
                    AppPreferences.setWorkNotiStatus(getApplicationContext(),true);
                    NotificationAlarmSetter.setPlaceNotification(getApplicationContext(),AppPreferences.getOfficeHour(getApplicationContext()),
                            AppPreferences.getOfficeMin(getApplicationContext()),"WORK");
                }
                else{
                    AppPreferences.setWorkNotiStatus(getApplicationContext(),false);
                    NotificationAlarmSetter.turnOffNotification(getApplicationContext(),"WORK");
                }
            }
        });
    }

    /**
     * The three checks are independent, so any mix of rows may show. noRecord is hidden as soon as
     * one place is found and is never shown here, so with no saved place it keeps the layout's
     * visibility.
     */
    public void setSpecialLayVisibility(){
        if (AppPreferences.getHomePlace(this)!= null){

            findViewById(R.id.homeLay).setVisibility(View.VISIBLE);
            findViewById(R.id.noRecord).setVisibility(View.GONE);
            showSetTime(AppPreferences.getHomeHour(this),AppPreferences.getHomeMin(this),timeTvHome);
        }
        if (AppPreferences.getOfficePlace(this)!= null){
            findViewById(R.id.noRecord).setVisibility(View.GONE);
            findViewById(R.id.OfficeLay).setVisibility(View.VISIBLE);
            showSetTime(AppPreferences.getOfficeHour(this),AppPreferences.getOfficeMin(this),timeTvWork);
        }
        if (AppPreferences.getGymPlace(this)!= null){
            findViewById(R.id.noRecord).setVisibility(View.GONE);
            findViewById(R.id.GymLay).setVisibility(View.VISIBLE);
            showSetTime(AppPreferences.getGymHour(this),AppPreferences.getGymMin(this),timeTvGym);
        }
    }
    /**
     * Builds one interstitial and starts loading it at once. The listener reloads it after every
     * close, so the same object serves every tap.
     */
    private void initAd(){
        new InitAdview(this);
        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.insta_ad_unit_id));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // The next ad is requested before the picker opens. handelAfterAd then completes
                // the tap that triggered this ad.
                requestNewInterstitial();
                handelAfterAd();
            }
        });
        requestNewInterstitial();
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(getResources().getString(R.string.deviceTestIdAbd))
                .addTestDevice(getResources().getString(R.string.deviceTestIdAnwar))
                .build();

        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * Maps the tapped view's id to a place name and dialog id. Any other id leaves PlaceName
     * unchanged and opens nothing.
     */
    private void handelAfterAd(){
        switch (view.getId()) {
            case R.id.timeTvGym:
                PlaceName = "Gym";
                showDialog(GYM_TIME_DIALOG_ID);
                break;
            case R.id.timeTvHome:
                PlaceName = "Home";
                showDialog(HOME_TIME_DIALOG_ID);
                break;
            case R.id.timeTvWork:
                PlaceName = "Office";
                showDialog(OFFICE_TIME_DIALOG_ID);
                break;
        }
    }
    /**
     * When an ad is due and loaded, the picker waits for onAdClosed and the ad view is counted.
     * Otherwise the picker opens at once, so a tap while the ad is still loading goes straight to
     * the picker.
     */
    public void timeTvGym(View v){
        AppPreferences.IncrementClick(PlaceNotifications.this);
        view = v;
        if (AppPreferences.isShowInterstitialAd(this)){
            if (mInterstitialAd.isLoaded()){
                mInterstitialAd.show();
                AppPreferences.IncrementAdsView(this);
            }
            else{
                handelAfterAd();
            }
        }
        else{
            handelAfterAd();
        }
    }

    /**
     * The picker that opens depends on the tapped view's id, not on which of the three handlers
     * ran.
     */
    public void timeTvOffice(View v){
        AppPreferences.IncrementClick(PlaceNotifications.this);
        view = v;
        if (AppPreferences.isShowInterstitialAd(this)){
            if (mInterstitialAd.isLoaded()){
                mInterstitialAd.show();
                AppPreferences.IncrementAdsView(this);
            }
            else{
                handelAfterAd();
            }
        }
        else{
            handelAfterAd();
        }

    }
    public void timeTvHome(View v){
        AppPreferences.IncrementClick(PlaceNotifications.this);
        view = v;
        if (AppPreferences.isShowInterstitialAd(this)){
            if (mInterstitialAd.isLoaded()){
                mInterstitialAd.show();
                AppPreferences.IncrementAdsView(this);
            }
            else{
                handelAfterAd();
            }
        }
        else{
            handelAfterAd();
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // showDialog calls this only the first time each id is used and reuses that dialog
        // afterwards. So the picker's starting time comes from the preferences as they were when
        // it first opened.
        switch (id) {
            case HOME_TIME_DIALOG_ID:
                return new TimePickerDialog(this, timePickerListener, AppPreferences.getHomeHour(this), AppPreferences.getHomeMin(this), false);
            case OFFICE_TIME_DIALOG_ID:
                return new TimePickerDialog(this, timePickerListener, AppPreferences.getOfficeHour(this), AppPreferences.getOfficeMin(this), false);
            case GYM_TIME_DIALOG_ID:
                return new TimePickerDialog(this, timePickerListener, AppPreferences.getGymHour(this), AppPreferences.getGymMin(this), false);

        }
        return null;
    }
    /**
     * Shared by all three pickers. It cannot tell which picker fired, so the place comes from
     * PlaceName.
     */
    private TimePickerDialog.OnTimeSetListener timePickerListener =
            new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int selectedHour, int selectedMinute) {
                    hour = selectedHour;
                    minute = selectedMinute;
                    setNotificationForPlace(hour, minute);
                    // Runs after the time is stored, so the refreshed label shows it. For example,
                    // picking 18:30 for Home stores 18 and 30, and the home label is redrawn from
                    // them.
                    setSpecialLayVisibility();
                }
            };

    /**
     * Schedules the alarm for the place named in PlaceName if its reminder is on, then stores hour (0–23, as the picker
     * gives it) and minute.
     */
    private void setNotificationForPlace(int hour, int min) {

        // The time is saved even when the switch is off, so turning the switch on later schedules
        // with this stored time.
        if (PlaceName.equals("Home")) {
            if (AppPreferences.getHomeNotiStatus(this))
                NotificationAlarmSetter.setPlaceNotification(this, hour, min, "HOME");

            AppPreferences.setHomeHour(this,hour);
            AppPreferences.setHomeMin(this,min);
        } else if (PlaceName.equals("Office")) {
            if (AppPreferences.getWorkNotiStatus(this))
                NotificationAlarmSetter.setPlaceNotification(this, hour, min, "WORK");

            AppPreferences.setOfficeHour(this,hour);
            AppPreferences.setOfficeMin(this,min);
        } else if (PlaceName.equals("Gym")) {
            if (AppPreferences.getGymNotiStatus(this))
                NotificationAlarmSetter.setPlaceNotification(this, hour, min, "GYM");

            AppPreferences.setGymHour(this,hour);
            AppPreferences.setGymMin(this,min);
        }
    }
    /**
     * Puts hour and minute on today's date with seconds zeroed and formats them in the device's
     * time format. For example, 14 and 5 show as a 12-hour time such as 2:05 PM, or as 14:05 under
     * a 24-hour setting.
     */
    private  void showSetTime(int hour,int min,TextView tv){
        Calendar calendar = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, min);
        calendar.set(Calendar.SECOND, 0);

        final DateFormat dateFormat = android.text.format.DateFormat.getTimeFormat(this);
        dateFormat.format(calendar.getTime());
        tv.setText(dateFormat.format(calendar.getTime()));

    }
}
