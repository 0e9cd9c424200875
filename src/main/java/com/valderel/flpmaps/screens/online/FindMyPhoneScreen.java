/*
 * Shows one registered device, chosen by the "imeiNo" intent extra, on a Google map along with its
 * address, last-seen time, battery and Wi-Fi, and lets the user ring it, ask it for a fresh
 * location, navigate to it, switch map type or rename it. Device data come from a Room LiveData
 * observed for the activity's whole life; each emission refreshes the views and the marker, and
 * can fire pending ring or locate requests. Requests to another phone go out as push messages
 * through Utils.sendFCMNotification, while this phone (imei equal to Utils.getSimId()) is rung
 * through a local service. Replies come back as EventBus string events or as new database rows,
 * and both cancel the 40-second wait timer. The observer and the EventBus registration are set up
 * in onCreate and torn down in onDestroy.
 */
package com.valderel.flpmaps.screens.online;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.adshelper.CollapsableBannerAd;
import com.valderel.flpmaps.adshelper.InterstitialAdHelper;
import com.valderel.flpmaps.adshelper.RemoteConfigValues;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.screens.BaseActivity;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.AddressAsynTask;
import com.valderel.flpmaps.utils.Dialogs;
import com.valderel.flpmaps.utils.Utils;
import com.valderel.flpmaps.workers.WorkUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.functions.FirebaseFunctions;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Receives the map through OnMapReadyCallback; map readiness and the first device emission arrive
 * in either order, so both paths end in updateMap.
 */
public class FindMyPhoneScreen extends BaseActivity implements OnMapReadyCallback {

    /**
     * Bound to the address view; AddressAsynTask writes the reverse-geocoded address of the
     * selected device into it.
     */
    @BindView(R.id.addressTvD1)
    TextView imeiTvD1;
    @BindView(R.id.nameTvD1)
    TextView nameTv;
    /**
     * Acts as the "Edit Name" button that opens showEditNameDialog; the shown code makes it
     * visible only when the selected device is this phone and never hides it again.
     */
    @BindView(R.id.currentDevice)
    TextView currentDevice;
    @BindView(R.id.lastseenTvD1)
    TextView lastseenTvD1;
    @BindView(R.id.wifiTvD1)
    TextView wifiTvD1;
    @BindView(R.id.batteryTvD1)
    TextView batteryTvD1;
    @BindView(R.id.batteryProgress)
    ProgressBar batteryProgress;
    @BindView(R.id.myDevice)
    ImageView myDeviceImg;
    @BindView(R.id.myDeviceTv)
    TextView myDeviceTv;
    /**
     * Its tag carries the ring state: ringPhone treats a tag equal to "stop" (ignoring case) as
     * ringing, and updateButtonState writes the tag from string resources.
     */
    @BindView(R.id.ringPhoneBtn)
    LinearLayout ringPhoneBtn;
    @BindView(R.id.requestLocationBtn)
    LinearLayout requestLocationBtn;
    @BindView(R.id.ringPhoneBtnTv)
    TextView ringPhoneBtnTv;
    @BindView(R.id.mapStyleBtn)
    FloatingActionButton mapStyleBtn;
    @BindView(R.id.deviceRingingIcon)
    ImageView deviceRingingIcon;
    @BindView(R.id.satelliteTv)
    TextView satelliteTv;
    @BindView(R.id.terrainTv)
    TextView terrainTv;
    @BindView(R.id.mapStyleLay)
    LinearLayout mapStyleLay;
    @BindView(R.id.deviceIcon)
    ImageView deviceIcon;
    @BindView(R.id.defaultTv)
    TextView defaultTv;
    /**
     * Made visible by updateMap whenever the selected device has no usable coordinates.
     */
    @BindView(R.id.noLocationTv)
    TextView noLocationTv;

    private FirebaseUser user;
    private FirebaseAuth mAuth;
    private GoogleMap mMap;

    private SupportMapFragment mapFragment;
    /**
     * Same object as this, kept for use as a Context inside anonymous listeners and lambdas.
     */
    private FindMyPhoneScreen mCurrentActivity;
    /**
     * myDevice is this phone's record, looked up once in onCreate and used as the push "sender";
     * selectedDevice holds the latest LiveData value and stays null until the first emission.
     */
    private DeviceDataModel myDevice, selectedDevice;

    /**
     * Milliseconds to wait for a location reply before the time-over dialog appears: 40000 ms is
     * 40 s.
     */
    private static long TIME_LIMIT = 40000L;
    /**
     * The handler and runnable form the single pending location timeout; setTimer replaces them,
     * while device emissions, EventBus events and onDestroy cancel the runnable.
     */
    private Handler handler;
    private Runnable runnable;

    private FirebaseFunctions mFunctions;
    private String selectedImei;
    private EventBus mEventBus = EventBus.getDefault();
    private Timer myTimer;
    /**
     * Kept in a field so the dialog's own button listeners can dismiss it; reassigned each time
     * the rename dialog opens.
     */
    private AlertDialog alert;
    private long lastRequest = 0;
    /**
     * Kept so onDestroy can remove the observer, because observeForever is not tied to a lifecycle
     * and would otherwise keep delivering to this activity.
     */
    private Observer<DeviceDataModel> deviceObserver;
    private LiveData<DeviceDataModel> deviceLiveData;
    private boolean send_ringing_request;
    private boolean send_location_request;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_my_phone_screen);
        // Must run before any bound view is touched, since the @BindView fields stay null until
        // then.
        ButterKnife.bind(this);

        Utils.enableEdgeToEdge(findViewById(R.id.mainLay));
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.green));

        mCurrentActivity = FindMyPhoneScreen.this;

        FrameLayout adContainerView = findViewById(R.id.banner_ad_placeholder);
        CollapsableBannerAd collapsableBannerAd = new CollapsableBannerAd(mCurrentActivity, "bottom", RemoteConfigValues.getInstance().getBanner_collapsable(), adContainerView);

        mFunctions = FirebaseFunctions.getInstance();
        mAuth = FirebaseAuth.getInstance();
        user = mAuth.getCurrentUser();

        // May be null when the extra is absent; it is the key for the LiveData query in
        // observeSelectedDevice.
        selectedImei = getIntent().getStringExtra("imeiNo");

        // Looked up only here; if no row matches, ringRemoteDevice and requestDeviceLocation go
        // straight to the failed dialog.
        myDevice = AppDatabase.getInstance().devicesDao().getDeviceByImei(Utils.getSimId());

        // getMapAsync delivers the map later in onMapReady; until then mMap is null and the style
        // setters and animateCameraTo skip their map calls.
        if (mMap == null) {
            mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            mapFragment.getMapAsync(this);
        }
        // Registered for the activity's whole life, not just while resumed, so onEvent also runs
        // while the screen is in the background.
        mEventBus.register(this);
        observeSelectedDevice();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the ring state on every resume; updateButtonState below then writes the final tag
        // and colours.
        ringPhoneBtn.setTag("start");

        // On the first resume selectedDevice is usually still null because the LiveData has not
        // emitted yet, so the button starts in the idle state and updateDeviceUI corrects it
        // later.
        if (selectedDevice != null && selectedDevice.getImeino().equalsIgnoreCase(Utils.getSimId()) && WorkUtils.getInstance().isWorkRunning("ring_alarm_worker")) {
            currentDevice.setVisibility(View.VISIBLE);
            currentDevice.setText("Edit Name");
            updateButtonState(true);
        } else {
            updateButtonState(false);
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Opening from a notification lowers the unseen-notification count.
            if (extras.containsKey("notification_clicked")) {
                boolean notificationClick = extras.getBoolean("notification_clicked", false);
                if (notificationClick) {
                    Utils.decrementUnseenNotifications(mCurrentActivity);
                }
            }
            // These extras make each device update send a ring or locate request automatically.
            // Each extra is read once, and only setRequest() clears the flags again.
            if (extras.containsKey("send_ringing_request")){
                send_ringing_request = extras.getBoolean("send_ringing_request",false);
                getIntent().removeExtra("send_ringing_request");
            }
            if (extras.containsKey("send_location_request")){
                send_location_request = extras.getBoolean("send_location_request",false);
                getIntent().removeExtra("send_location_request");
            }
        }
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {

        // From here on, style changes and camera moves take effect on the map.
        mMap = googleMap;
        googleMap.getUiSettings().setMapToolbarEnabled(false);

        // The stored preference picks the map type; each setter also saves the preference again
        // and highlights its label. A value matching none of the three cases leaves the map at its
        // default type with no label highlighted.
        switch (AppPreferences.getMapStyle(mCurrentActivity)) {
            case "normal":
                setDefaultStyle();
                break;
            case "satellite":
                setSatelliteStyle();
                break;
            case "terrain":
                setTerrainStyle();
                break;
        }
        // The style button appears only once there is a map to restyle.
        mapStyleBtn.setVisibility(View.VISIBLE);

        // Returning false lets the touch reach the map underneath, so the style menu closes
        // without blocking panning.
        findViewById(R.id.map_touch_overlay).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideStyleLayout();
                return false;
            }
        });

        // Draws the device right away if the LiveData emitted before the map was ready.
        updateMap();
    }

    /**
     * A zero latitude or a zero longitude counts as "no location". For example, lat 0.0 with lng
     * 31.2 shows noLocationTv. With valid coordinates but no map yet, the text is hidden and the
     * camera call is skipped until onMapReady runs updateMap again.
     */
    private void updateMap() {

        if (selectedDevice != null && selectedDevice.getLatitude() != 0.0 && selectedDevice.getLongitude() != 0.0) {
            noLocationTv.setVisibility(View.GONE);
            animateCameraTo(selectedDevice.getLatitude(), selectedDevice.getLongitude(), selectedDevice.getDevicename());
        } else {
            noLocationTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On every emission this cancels the pending location timeout and the progress dialog, because
     * a new row means the device has reported, and then refreshes the UI.
     */
    private void observeSelectedDevice() {
        deviceObserver = device -> {
            selectedDevice = device;
            if (handler != null) handler.removeCallbacks(runnable);
            Dialogs.INSTANCE.cancelDialog();
            updateDeviceUI();
        };
        // Room re-emits this query after writes to the device table, including the rename in
        // showEditNameDialog, so the UI follows database changes without polling.
        deviceLiveData = AppDatabase.getInstance().devicesDao().getDeviceLiveData(selectedImei);
        deviceLiveData.observeForever(deviceObserver);
    }

    /**
     * Rebuilds every device field from selectedDevice; fields whose values are null or empty keep
     * their previous text.
     */
    private void updateDeviceUI() {

        Dialogs.INSTANCE.dismissDialog();

        if (selectedDevice != null) {
            // Only makes the "Edit Name" view visible for this phone; for other devices its
            // visibility is left as the layout set it.
            if (selectedDevice.getImeino().equalsIgnoreCase(Utils.getSimId())) {
                currentDevice.setVisibility(View.VISIBLE);
            }
            currentDevice.setText("Edit Name");
            if (selectedDevice.getImeino().equalsIgnoreCase(Utils.getSimId()) && WorkUtils.getInstance().isWorkRunning("ring_alarm_worker")) {
                updateButtonState(true);
            } else {
                updateButtonState(false);
            }

            if (selectedDevice.getDevicename() != null) {
                nameTv.setText(selectedDevice.getDevicename());
            }
            // The icon is chosen from the device name, which may be null here.
            deviceIcon.setImageResource(Utils.getDeviceIcon(selectedDevice.getDevicename()));

            // Reverse geocoding runs in the background and writes into imeiTvD1 when it finishes,
            // so the address can appear after the other fields.
            if (selectedDevice.getImeino() != null)
                new AddressAsynTask(imeiTvD1, selectedDevice.getLatitude(), selectedDevice.getLongitude(), mCurrentActivity).execute();
            if (selectedDevice.getLast_seen() != null && !selectedDevice.getLast_seen().equalsIgnoreCase("")) {
                // last_seen must be a numeric epoch string; Long.valueOf throws
                // NumberFormatException on any other text.
                lastseenTvD1.setText(Utils.getTimeFromTimeStamp(Long.valueOf(selectedDevice.getLast_seen())));
            }
            // A battery value of "85" shows as "85 %" and fills the progress bar to 85;
            // Integer.valueOf below throws on non-integer text such as "85.5".
            if (selectedDevice.getBattery() != null && !selectedDevice.getBattery().equalsIgnoreCase(""))
                batteryTvD1.setText(selectedDevice.getBattery() + " %");
            if (selectedDevice.getWifi() != null)
                wifiTvD1.setText(selectedDevice.getWifi());

            if (selectedDevice.getBattery() != null && !selectedDevice.getBattery().equalsIgnoreCase(""))
                batteryProgress.setProgress(Integer.valueOf(selectedDevice.getBattery()));

            // For this phone there is nothing remote to locate, so the request button is hidden
            // and the "my device" label shown instead.
            if (selectedDevice.getImeino().equalsIgnoreCase(Utils.getSimId())) {
                requestLocationBtn.setVisibility(View.GONE);
                myDeviceTv.setVisibility(View.VISIBLE);
            } else {
                requestLocationBtn.setVisibility(View.VISIBLE);
                myDeviceTv.setVisibility(View.GONE);
            }
            // Ringing is sent before locating when both flags are set. This path always pushes a
            // ring message, even when the selected device is this phone.
            if (send_ringing_request){
                ringRemoteDevice(selectedDevice.getImeino());
            }
            if (send_location_request){
                requestDeviceLocation(selectedDevice.getImeino());
            }
        }

        // Runs even when selectedDevice is null, which shows the no-location text.
        updateMap();
    }

    /**
     * Scrolling is turned off during the 1000 ms flight to zoom 15 so a drag cannot cancel it;
     * onFinish turns scrolling back on and onCancel turns all gestures on. When the map is not
     * ready, nothing happens here.
     */
    private void animateCameraTo(final double lat, final double lng, String title) {
        if (mMap != null) {
            mMap.getUiSettings().setScrollGesturesEnabled(false);
            AddMarkers(lat, lng, title);
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(new LatLng(lat, lng), 15)), 1000, new GoogleMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    mMap.getUiSettings().setScrollGesturesEnabled(true);
                }

                @Override
                public void onCancel() {
                    mMap.getUiSettings().setAllGesturesEnabled(true);
                }
            });
        }
    }

    /**
     * Clearing first leaves exactly one marker; the marker layout is inflated and turned into a
     * bitmap so it can serve as the icon.
     */
    private void AddMarkers(final double lat, final double lng, String title) {
        mMap.clear();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.map_marker_layout, null);
        mMap.addMarker(new MarkerOptions()
                .position(new LatLng(lat, lng))
                .title(title)
                .icon(BitmapDescriptorFactory.fromBitmap(Utils.createDrawableFromView(this, view))));

    }


    @OnClick({R.id.navigateBtn, R.id.requestLocationBtn, R.id.ringPhoneBtn, R.id.infoBtn, R.id.mapStyleBtn, R.id.defaultStyle, R.id.satelliteStyle, R.id.terrainStyle, R.id.lastHopeBtn, R.id.currentDevice})
    public void OnClick(View v) {

        // Any button press closes an open style menu first; pressing mapStyleBtn then opens it
        // again.
        hideStyleLayout();
        switch (v.getId()) {

            case R.id.navigateBtn:
                InterstitialAdHelper.getInstance().adFreeClick();
                if (selectedDevice != null) {
                    try {
                        // Builds a navigation URI such as "google.navigation:q=51.5,-0.12";
                        // pinning the package makes startActivity throw when that app is missing,
                        // which the catch turns into a toast. Coordinates of 0,0 are sent
                        // unchanged.
                        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + selectedDevice.getLatitude() + "," + selectedDevice.getLongitude());
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent);
                    } catch (Exception ex) {
                        Toast.makeText(mCurrentActivity, "Google Map is not installed", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case R.id.requestLocationBtn:
                if (selectedDevice != null) {

                    requestDeviceLocation(selectedDevice.getImeino());
                } else
                    Toast.makeText(mCurrentActivity, "Device is not registered properly", Toast.LENGTH_SHORT).show();
                break;

            // Toggles between starting and stopping a ring, based on the button's tag.
            case R.id.ringPhoneBtn:
                ringPhone();
                break;
            case R.id.infoBtn:
                InterstitialAdHelper.getInstance().adFreeClick();
                break;
            case R.id.mapStyleBtn:
                mapStyleBtn.setVisibility(View.GONE);
                mapStyleLay.setVisibility(View.VISIBLE);
                break;
            case R.id.defaultStyle:
                mapStyleBtn.setVisibility(View.VISIBLE);
                mapStyleLay.setVisibility(View.GONE);
                setDefaultStyle();
                break;
            case R.id.satelliteStyle:
                mapStyleBtn.setVisibility(View.VISIBLE);
                mapStyleLay.setVisibility(View.GONE);
                setSatelliteStyle();
                break;
            case R.id.terrainStyle:
                mapStyleBtn.setVisibility(View.VISIBLE);
                mapStyleLay.setVisibility(View.GONE);
                setTerrainStyle();
                break;

            // The message screen opens only from the interstitial helper's callback, with the imei
            // this screen was started with.
            case R.id.lastHopeBtn:
                InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> 
                    ActivityStackManager.startShowMessageScreen(mCurrentActivity, selectedImei)
                );
                break;
            case R.id.currentDevice:
                showEditNameDialog();
                break;
        }
    }

    private void showEditNameDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mCurrentActivity);
        LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.edit_device_name_dialog, null);
        dialogBuilder.setView(dialogView);

        final TextView deviceNameTv = dialogView.findViewById(R.id.deviceNameTv);
        if (selectedDevice != null && selectedDevice.getDevicename() != null) {
            // Appends to whatever text the dialog layout already holds instead of replacing it.
            deviceNameTv.append(selectedDevice.getDevicename());
        }

        TextView cancelBtnTv = dialogView.findViewById(R.id.cancelBtn);
        TextView okBtnTv = dialogView.findViewById(R.id.okBtn);

        okBtnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty input keeps the dialog open and only shows a toast.
                if(deviceNameTv.getText() == null || deviceNameTv.getText().length() == 0 || deviceNameTv.getText().equals("")){
                    Toast.makeText(mCurrentActivity, "Device name cannot be empty", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (selectedDevice != null) {
                    alert.dismiss();
                    // Saving to Room makes the LiveData emit, so updateDeviceUI shows the new
                    // name; the worker is then scheduled with the renamed record.
                    selectedDevice.setDevicename(deviceNameTv.getText().toString());
                    AppDatabase.getInstance().devicesDao().updateDevice(selectedDevice);
                    WorkUtils.getInstance().deviceNameUpdateWorker(selectedDevice);
                } else {
                    alert.dismiss();
                }
            }
        });
        cancelBtnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        // The listeners above read the alert field when clicked, so it only has to be assigned
        // before the dialog is shown.
        alert = dialogBuilder.create();
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wmlp = alert.getWindow().getAttributes();
        // Changes the window attributes in place to anchor the dialog to the bottom of the screen.
        wmlp.gravity = Gravity.BOTTOM;
        alert.setCanceledOnTouchOutside(true);
        alert.show();

    }

    /**
     * Touches that no child view consumes close the style menu; returning false leaves the event
     * unhandled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        hideStyleLayout();
        return false;
    }

    private void hideStyleLayout() {
        if (mapStyleLay.getVisibility() == View.VISIBLE) {
            mapStyleLay.setVisibility(View.GONE);
            mapStyleBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Saves the choice, highlights the "default" label and dims the other two; the map type
     * changes only once the map exists. The satellite and terrain setters below follow the same
     * pattern.
     */
    private void setDefaultStyle() {
        AppPreferences.setMapStyle(mCurrentActivity, "normal");
        defaultTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.colorPrimary));
        satelliteTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.text_color_dark));
        terrainTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.text_color_dark));
        if (mMap != null) mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
    }

    private void setSatelliteStyle() {
        AppPreferences.setMapStyle(mCurrentActivity, "satellite");
        defaultTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.text_color_dark));
        satelliteTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.colorPrimary));
        terrainTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.text_color_dark));
        if (mMap != null) mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
    }

    private void setTerrainStyle() {
        AppPreferences.setMapStyle(mCurrentActivity, "terrain");
        defaultTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.text_color_dark));
        satelliteTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.text_color_dark));
        terrainTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.colorPrimary));
        if (mMap != null) mMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
    }

    /**
     * A "stop" tag stops the ring. Otherwise this phone is rung locally for 5 through the service
     * and shown as ringing, while a remote device gets a push request. With no selected device, a
     * snackbar is shown.
     */
    private void ringPhone() {
        if (ringPhoneBtn.getTag().toString().equalsIgnoreCase("stop")) {
            stopRinging();
            updateButtonState(false);
        } else {
            InterstitialAdHelper.getInstance().adFreeClick();
            if (selectedDevice != null && selectedDevice.getImeino().equalsIgnoreCase(Utils.getSimId())) {
                ActivityStackManager.startRingService(5);
                updateButtonState(true);
                // Clearing the pending flags stops later emissions from triggering the request
                // again.
                setRequest();
            } else if (selectedDevice != null) {
                // A successful remote send leaves the pending flags set; they are cleared only by
                // an EventBus reply or by a failure.
                ringRemoteDevice(selectedDevice.getImeino());
            } else {
                Utils.showSnackBarFailed(mCurrentActivity, ringPhoneBtn, "Device is not registered logout and login again");
                setRequest();
            }
        }
    }

    /**
     * For a remote device with a signed-in user, a "stop_ringing" push is sent and only a failed
     * send clears the flags. In every other case, including this phone or no signed-in user, the
     * local ring service is stopped and the flags are cleared.
     */
    private void stopRinging() {

        if (selectedDevice != null && mAuth.getCurrentUser() != null && !selectedDevice.getImeino().equalsIgnoreCase(Utils.getSimId())) {
            FirebaseAuth theAuth = FirebaseAuth.getInstance();
            Map<String, Object> data = new HashMap<>();
            data.put("imeiNo", selectedDevice.getImeino());
            data.put("sender", "senderName");
            data.put("message", "Stop Ringing");
            data.put("type", "stop_ringing");
            data.put("phone", "phone");
            data.put("id", theAuth.getCurrentUser().getUid());
            data.put("push", true);

            Utils.sendFCMNotification(data).addOnSuccessListener(messageId -> Utils.showLogs("FMPS", "Message Sent"))
                    .addOnFailureListener(e -> {
                        Utils.showLogs("FMPS", "Message Sending Failed");
                        setRequest();
                    });
        } else {
            ActivityStackManager.stopRingService(mCurrentActivity);
            setRequest();
        }
    }

    /**
     * Needs this phone's record, a target id and a signed-in user; otherwise it shows the failed
     * dialog at once. The progress dialog stays up until the send completes.
     */
    private void ringRemoteDevice(String deviceId) {

        if (myDevice != null && deviceId != null && mAuth.getCurrentUser() != null) {
            FirebaseAuth theAuth = FirebaseAuth.getInstance();
            Dialogs.INSTANCE.showProgressDialog(mCurrentActivity);
            Map<String, Object> data = new HashMap<>();
            data.put("imeiNo", deviceId);
            data.put("sender", myDevice.getImeino());
            data.put("message", "Ring Tone");
            data.put("type", "ring");
            data.put("phone", "phone");
            data.put("id", theAuth.getCurrentUser().getUid());
            data.put("push", true);

            Utils.sendFCMNotification(data).addOnCompleteListener(task -> {

                if (task.isSuccessful()) {
                    Dialogs.INSTANCE.cancelDialog();
                } else {
                    Dialogs.INSTANCE.showFailedDialog(mCurrentActivity);
                    setRequest();
                }
            });
        } else {
            Dialogs.INSTANCE.showFailedDialog(mCurrentActivity);
            setRequest();
        }
    }

    /**
     * Same preconditions as ringRemoteDevice, plus a non-empty id. A successful send hides the
     * request button, starts the 40 s timeout and shows a waiting dialog, all of which end with
     * the next device emission or a "location-updated" event.
     */
    private void requestDeviceLocation(String deviceId) {

        if (myDevice != null && deviceId != null && !deviceId.equalsIgnoreCase("") && mAuth.getCurrentUser() != null) {

            Dialogs.INSTANCE.showProgressDialog(mCurrentActivity);

            Map<String, Object> data = new HashMap<>();
            data.put("imeiNo", deviceId);
            data.put("sender", myDevice.getImeino());
            data.put("message", "Updating location");
            data.put("type", "locate");
            data.put("phone", "phone");
            data.put("id", mAuth.getCurrentUser().getUid());
            data.put("push", true);

            Utils.sendFCMNotification(data).addOnCompleteListener(task -> {

                if (task.isSuccessful()) {
                    // Stays hidden until the next updateDeviceUI shows it again for a remote
                    // device, which prevents a duplicate request while waiting.
                    requestLocationBtn.setVisibility(View.GONE);
                    setTimer();
                    Dialogs.INSTANCE.showWaitingDialog(mCurrentActivity);
                } else {
                    Dialogs.INSTANCE.showFailedDialog(mCurrentActivity);
                    setRequest();
                }
            });
        } else {
            Dialogs.INSTANCE.showFailedDialog(mCurrentActivity);
            setRequest();
        }
    }

    /**
     * Cancels any earlier timeout so only one is pending. new Handler() binds to the calling
     * thread's looper, which here is the main thread.
     */
    private void setTimer() {
        if (handler != null) handler.removeCallbacks(runnable);
        handler = new Handler();
        runnable = new Runnable() {
            public void run() {
                Dialogs.INSTANCE.showTimeOverDialog(mCurrentActivity);
                handler.removeCallbacks(runnable);
                // Marks the moment the wait ended without a reply.
                lastRequest = new Date().getTime();
            }
        };
        handler.postDelayed(runnable, TIME_LIMIT);
    }


    /**
     * Under EventBus's default thread mode this runs on the posting thread; updateButtonState
     * hands its view changes to the UI thread. "device_ringing" confirms a ring, "gps-off" reports
     * that the target cannot locate, and "location-updated" closes the waiting dialog; each one
     * clears the pending flags.
     */
    @Subscribe
    public void onEvent(String message) {
        if (message.equalsIgnoreCase("device_ringing")) {
            updateButtonState(true);
            setRequest();
        } else if (message.equalsIgnoreCase("gps-off")) {
            Dialogs.INSTANCE.showGpsOffDialog(mCurrentActivity);
            setRequest();
        } else if (message.equalsIgnoreCase("location-updated")) {
            Dialogs.INSTANCE.cancelDialog();
            setRequest();
        }
        // Every event, matched or not, cancels the pending location timeout.
        if (handler != null) handler.removeCallbacks(runnable);
    }

    /**
     * Ends the automatic repeat started by the intent flags; it is called after each outcome that
     * should not be retried on the next emission.
     */
    private void setRequest() {
        send_ringing_request = false;
        send_location_request = false;
    }

    /**
     * true shows the red "stop ringing" state and writes the stop tag that ringPhone checks; false
     * restores the primary colour, the "ring this phone" text and the start tag.
     */
    private void updateButtonState(boolean ringing){
        if(ringing){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ringPhoneBtn.setTag(mCurrentActivity.getResources().getString(R.string.stop));
                    ringPhoneBtn.setBackgroundColor(mCurrentActivity.getResources().getColor(R.color.red));
                    ringPhoneBtnTv.setText(mCurrentActivity.getResources().getString(R.string.stop_ringing));
                }
            });
        } else{
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ringPhoneBtn.setBackgroundColor(mCurrentActivity.getResources().getColor(R.color.colorPrimary));
                    ringPhoneBtnTv.setText(mCurrentActivity.getResources().getString(R.string.ring_this_phone));
                    ringPhoneBtn.setTag(mCurrentActivity.getResources().getString(R.string.start));
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // When this screen is the only one in its task, for example when opened from a
        // notification, Back goes to the home screen instead of leaving the app.
        if (isTaskRoot()) {
            ActivityStackManager.startMainHomeScreen(mCurrentActivity);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the forever-observer, unregisters from EventBus and cancels the timeout, so no
        // callback reaches this activity after it is destroyed.
        if (deviceLiveData != null) {
            deviceLiveData.removeObserver(deviceObserver);
        }
        mEventBus.unregister(this);
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

}
