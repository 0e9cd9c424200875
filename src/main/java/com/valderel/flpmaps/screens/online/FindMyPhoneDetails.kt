/*
 * Shows one registered device, picked by the "imeiNo" intent extra, on a Google Map with its name,
 * address, last-seen time, battery and Wi-Fi, and lets the user ring it, ask it for a new
 * location, rename it or navigate to it. Data flows from a Room LiveData watched in
 * observeSelectedDevice into selectedDevice, then updateDeviceUI refreshes the views and calls
 * updateMap. onMapReady also calls updateMap, so whichever of the map or the data arrives second
 * draws the marker. Remote actions go out through Utils.sendFCMNotification, and a locate request
 * starts a 40-second Handler timeout that new data or an EventBus string event cancels. The ring
 * button's tag, "start" or "stop", holds the toggle state.
 */
package com.valderel.flpmaps.screens.online

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.valderel.flpmaps.R
import com.valderel.flpmaps.adshelper.CollapsableBannerAd
import com.valderel.flpmaps.adshelper.InterstitialAdHelper
import com.valderel.flpmaps.adshelper.NormalBannerHelper
import com.valderel.flpmaps.adshelper.RemoteConfigValues
import com.valderel.flpmaps.database.roomdata.AppDatabase
import com.valderel.flpmaps.databinding.ActivityFindMyPhoneDetailsBinding
import com.valderel.flpmaps.models.DeviceDataModel
import com.valderel.flpmaps.prefrences.AppPreferences
import com.valderel.flpmaps.screens.BaseActivity
import com.valderel.flpmaps.screens.livetracking.MarkerInfoWindowAdapter
import com.valderel.flpmaps.utils.ActivityStackManager
import com.valderel.flpmaps.utils.AddressAsynTask
import com.valderel.flpmaps.utils.Dialogs
import com.valderel.flpmaps.utils.Utils
import com.valderel.flpmaps.workers.WorkUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.functions.FirebaseFunctions
import java.util.Date
import java.util.HashMap
import java.util.Timer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class FindMyPhoneDetails : BaseActivity(), OnMapReadyCallback,
    OnMapsSdkInitializedCallback, GoogleMap.OnMarkerClickListener {
    /**
     * Timeout in milliseconds for a locate request: 40 * 1000 = 40000, so the time-over dialog
     * appears 40 seconds after a successful send unless it is cancelled first.
     */
    private var TIME_LIMIT: Long = (40 * 1000).toLong()
    private var lastRequest:Long=0
    private var mMap: GoogleMap? = null
    private val mEventBus: EventBus = EventBus.getDefault()
    private var myTimer: Timer? = null
    /**
     * Latest row from the observer; it stays null until the LiveData emits and becomes null again
     * on a null emission, so every use checks it first.
     */
    private var selectedDevice:DeviceDataModel? = null
    private lateinit var mCurrentActivity: FindMyPhoneDetails
    private var mapFragment: SupportMapFragment? = null
    private var mFunctions: FirebaseFunctions? = null
    /**
     * This phone's own row, loaded on a worker thread in getMyDevice; ringRemoteDevice and
     * requestDeviceLocation use its imeino as the sender and show the failed dialog while it is
     * still null.
     */
    private var myDevice: DeviceDataModel? = null
    /**
     * IMEI from the launching intent; it keys the LiveData query and is passed to the message
     * screen.
     */
    private var selectedImei :String? = null
    /**
     * handler and runnable are only assigned together in setTimer, so whenever handler is non-null
     * runnable is too, which the !! uses in the observer and onDestroy rely on.
     */
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    /**
     * Kept so onDestroy can remove the observer, because observeForever is not tied to a lifecycle
     * and would otherwise keep calling into this activity after it is destroyed.
     */
    private var deviceLiveData: LiveData<DeviceDataModel>? = null
    private lateinit var deviceObserver: Observer<DeviceDataModel>
    private var mAuth: FirebaseAuth? = null
    private var user: FirebaseUser? = null
    private val TAG:String = "FindMyPhoneDetails"
    /**
     * Position of the last observed device; the current-location button zooms here. It is set even
     * when the coordinates are 0.0, which updateMap treats as having no location.
     */
    private var latLng: LatLng ?= null
    private lateinit var executorService: ExecutorService
    private lateinit var binding: ActivityFindMyPhoneDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFindMyPhoneDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableEdgeToEdge()
        // Pads left, right and bottom by the system bars but leaves the top at 0, so with
        // edge-to-edge the content draws under the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
            insets
        }
        mCurrentActivity = this
        mFunctions = FirebaseFunctions.getInstance()
        mAuth = FirebaseAuth.getInstance()
        // Captured once here; the send methods re-read mAuth?.currentUser, so they see a sign-out
        // that happens after onCreate.
        user = mAuth!!.currentUser
        selectedImei = intent.getStringExtra("imeiNo")
        // The observer is registered before the map exists; until onMapReady sets mMap,
        // updateMap's camera work does nothing, and onMapReady calls updateMap again to draw the
        // marker.
        observeSelectedDevice()
        getMyDevice()
        initFragment()
        // Paired with unregister in onDestroy; onEvent receives the posted String events.
        mEventBus.register(this)

        findViewById<FrameLayout>(R.id.banner_ad_placeholder).visibility = View.VISIBLE
        // Remote config chooses between a collapsable banner anchored at "bottom" and a plain
        // banner, and both go into the same placeholder that was made visible just above.
        if(RemoteConfigValues.getInstance().isFindPhoneBannerCollapsable){
            CollapsableBannerAd(
                     mCurrentActivity,
                     "bottom", RemoteConfigValues.getInstance().getBanner_collapsable(),
                     findViewById<FrameLayout>(R.id.banner_ad_placeholder)
            )
        }
        else{
            NormalBannerHelper(
                     mCurrentActivity,
                     RemoteConfigValues.getInstance().getBanner_ad_unit_id(),
                     findViewById<FrameLayout>(R.id.banner_ad_placeholder)
            )
        }


        binding.currentLoc.setOnClickListener {
            // Does nothing until both the map and an observed position exist.
            if(mMap != null && latLng != null){
                zoomToLocation(latLng!!)
            }
        }

        binding.backBtn.setOnClickListener {
            onBackPressed()
        }

        binding.mapBtn.setOnClickListener {
            Dialogs.INSTANCE.showMapsStyleDialog(mCurrentActivity, mMap)
        }

        binding.locationBtn.setOnClickListener {
            // The locate request needs an observed device; without one, the user only sees a
            // toast.
            if(selectedDevice!=null){
                requestDeviceLocation(selectedDevice!!.imeino)
            }else{
                Toast.makeText(mCurrentActivity,"Device is not registered properly", Toast.LENGTH_SHORT).show()
            }
        }

        binding.editBtn.setOnClickListener {
            showEditNameDialog()
        }

        binding.ringPhoneBtn.setOnClickListener {
            ringPhone()
        }

        binding.lastHopeBtn.setOnClickListener {
            // The message screen is started from the lambda handed to showInterstitial, using
            // selectedImei from the intent rather than the observed device's imeino.
            InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity) { ActivityStackManager.startShowMessageScreen(mCurrentActivity, selectedImei) }
        }

        binding.navigationBtn.setOnClickListener {
            InterstitialAdHelper.getInstance().adFreeClick()
            // Nothing happens before a device is observed. The google.navigation URI with
            // q=lat,lng asks for directions; setPackage limits the intent to the Google Maps app,
            // and if that app is absent startActivity throws ActivityNotFoundException, which the
            // catch turns into a toast.
            selectedDevice?.let {
                try {
                    val gmmIntentUri = Uri.parse("google.navigation:q=${it.latitude},${it.longitude}")
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    mapIntent.setPackage("com.google.android.apps.maps")
                    startActivity(mapIntent)
                } catch (exception: Exception) {
                    Toast.makeText(mCurrentActivity, "Google Map is not installed", Toast.LENGTH_SHORT).show()
                }
            }

        }

    }

    override fun onResume() {
        super.onResume()
        // The tag is reset to "start" on every resume and is switched to "stop" only when the
        // shown device is this phone and the "ring_alarm_worker" work is running, so coming back
        // after ringing has ended shows the start state.
        binding.ringPhoneBtn.tag = "start"
        if(selectedDevice!=null){
            if(selectedDevice!!.imeino.equals(Utils.getSimId(),true) && WorkUtils.getInstance().isWorkRunning("ring_alarm_worker")){
                binding.editBtn.visibility = View.VISIBLE
                binding.editBtn.text = getString(R.string.edit)
                binding.locationBtn.visibility = View.GONE
                updateButtonState(true)
                changeMap()
                return
            }
        }

        // Reached for remote devices, for this phone when it is not ringing, and while
        // selectedDevice is still null.
        binding.editBtn.visibility = View.INVISIBLE
        binding.locationBtn.visibility = View.VISIBLE
        updateButtonState(false)
        // Reapplies the stored map style on each resume; before onMapReady mMap is null and every
        // branch skips.
        changeMap()



    }

    /**
     * Reads the stored style name. "normal" and "satellite" clear any JSON style and set the map
     * type, "dark" loads the raw dark_map style without changing the type, and any other value
     * leaves the map as it is.
     */
    private fun changeMap() {
        when(AppPreferences.getMapStyle(mCurrentActivity)){
            "normal" ->{
                if (mMap!=null){
                    mMap!!.setMapStyle(null)
                    mMap!!.mapType = GoogleMap.MAP_TYPE_NORMAL
                }
            }
            "dark" ->{
                if (mMap!=null) {
                    mMap!!.setMapStyle(MapStyleOptions.loadRawResourceStyle(mCurrentActivity, R.raw.dark_map))
                }
            }
            "satellite" ->{
                if (mMap!=null) {
                    mMap!!.setMapStyle(null)
                    mMap!!.mapType = GoogleMap.MAP_TYPE_SATELLITE
                }
            }
        }
    }

    private fun getMyDevice(){
        // A one-off single-thread executor runs a single lookup by Utils.getSimId() and then shuts
        // itself down from inside its task; myDevice is written from that worker thread and stays
        // null until it finishes.
        executorService = Executors.newSingleThreadExecutor()
        executorService.execute {
            myDevice = AppDatabase.getInstance().devicesDao().getDeviceByImei(Utils.getSimId())
            executorService.shutdown()
        }
    }

    private fun initFragment() {
        // Runs only while mMap is null. The LATEST renderer is requested and the renderer actually
        // chosen is reported to onMapsSdkInitialized, while getMapAsync later hands the GoogleMap
        // to onMapReady.
        if (mMap == null) {
            MapsInitializer.initialize(mCurrentActivity, MapsInitializer.Renderer.LATEST, this)
            mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
            if (mapFragment != null) {
                try {
                    mapFragment!!.getMapAsync(this)
                } catch (e: Exception) {
                    Utils.showLogs(TAG,"Exception $e")
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Inflates the marker layout, renders it to a bitmap with Utils.createDrawableFromView, adds
     * it with the given title and installs MarkerInfoWindowAdapter for its info window.
     */
    private fun addCurrentDeviceMarker(position: LatLng, title: String){
        if(mMap != null) {
            val options = MarkerOptions()
            options.position(position)
            val markerView: View = LayoutInflater.from(mCurrentActivity).inflate(R.layout.current_device_marker_layout, null)
            options.icon(BitmapDescriptorFactory.fromBitmap(Utils.createDrawableFromView(mCurrentActivity, markerView)))
            mMap?.addMarker(options.title(title))
            mMap?.setInfoWindowAdapter(MarkerInfoWindowAdapter(mCurrentActivity))
        }

    }

    /**
     * Jumps without animation to zoom 17, tilt 85 degrees and bearing 0 (north up), with the
     * compass disabled; the Maps SDK caps tilt at the maximum it allows for the zoom level.
     */
    private fun zoomToLocation(zoomLatLng: LatLng) {
        if (mMap != null) {
            mMap?.uiSettings?.isCompassEnabled = false
            val zoom = 17f
            val angle = 0f
            val tild = 85f
            val cameraPosition = CameraPosition.Builder().target(zoomLatLng).zoom(zoom).tilt(tild).bearing(angle).build()
            mMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }
    
    /**
     * Only logs which renderer the SDK picked after the LATEST request.
     */
    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        when (renderer) {
            MapsInitializer.Renderer.LATEST -> {
                Utils.showLogs(TAG, "The latest version of the renderer is used.")
            }
            MapsInitializer.Renderer.LEGACY -> {
                Utils.showLogs(TAG, "The legacy version of the renderer is used.")
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        return false
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Called once getMapAsync completes: the toolbar is turned off, the stored style is
        // applied, and the style button is shown now that mMap exists for the style dialog.
        mMap = googleMap
        mMap!!.uiSettings.isMapToolbarEnabled = false
        changeMap()
        binding.mapBtn.visibility = View.VISIBLE
        updateMap()
    }

    private fun updateMap() {
        // A coordinate of exactly 0.0 counts as no fix; for example, latitude 0.0 with any
        // longitude shows no_location_available instead of a marker.
        if(selectedDevice != null && selectedDevice!!.latitude != 0.0 && selectedDevice!!.longitude != 0.0){
            animateCameraTo(selectedDevice!!.latitude, selectedDevice!!.longitude, selectedDevice!!.devicename)
        }else{
            binding.addressTv.text = getString(R.string.no_location_available)
        }
    }

    private fun observeSelectedDevice(){
        // Room's LiveData delivers each emission on the main thread. A non-null row stores its
        // position, cancels any pending locate timeout because fresh data answers the request,
        // closes the dialog and refreshes the UI.
        deviceObserver = Observer<DeviceDataModel> { device ->
            selectedDevice = device
            if(device!=null){
                latLng = LatLng(device.latitude,device.longitude)
                if(handler != null){
                    handler!!.removeCallbacks(runnable!!)
                }
                Dialogs.INSTANCE.cancelDialog()
                updateDeviceUI()
            }else{
                Utils.showLogs(TAG,"Observed device is null")
            }
        }
        // A null selectedImei from the intent is passed straight into the query.
        val liveData: LiveData<DeviceDataModel> = AppDatabase.getInstance().devicesDao().getDeviceLiveData(
            selectedImei
        )
        deviceLiveData = liveData
        liveData.observeForever(deviceObserver)
    }

    private fun updateDeviceUI() {
        // Refreshes every field from selectedDevice and ends with updateMap; fields whose values
        // are null or empty keep their previous text.
        Dialogs.INSTANCE.dismissDialog()
        if(selectedDevice!=null){
            // This phone gets the rename button and no locate button, and any other device gets
            // the reverse.
            if (selectedDevice!!.imeino.equals(Utils.getSimId(),true)){
                binding.editBtn.visibility = View.VISIBLE
                binding.editBtn.text = getString(R.string.edit)
                binding.locationBtn.visibility = View.GONE
            }else{
                binding.editBtn.visibility = View.GONE
                binding.locationBtn.visibility = View.VISIBLE
            }

            // Only this phone with the ring worker running shows the stop state, so a refresh for
            // a remote device always resets the button to start.
            if (selectedDevice!!.imeino.equals(Utils.getSimId(),true) && WorkUtils.getInstance().isWorkRunning("ring_alarm_worker")){
                updateButtonState(true)
            }else {
                updateButtonState(false)
            }



            if (selectedDevice!!.devicename != null) {
                binding.nameTv.text = selectedDevice!!.devicename
            }
            if (selectedDevice!!.imeino != null){
                // Gated on imeino rather than on the coordinates; AddressAsynTask writes its
                // result into addressTv, and updateMap may set no_location_available there first.
                AddressAsynTask(binding.addressTv,selectedDevice!!.latitude,selectedDevice!!.longitude,mCurrentActivity)
                    .execute()
            }
            if (selectedDevice!!.last_seen != null && !selectedDevice!!.last_seen.equals("",true)){
                // last_seen is a numeric string timestamp; a value that is not a whole number
                // makes toLong throw NumberFormatException.
                binding.lastSeenTv.text = Utils.getTimeFromTimeStamp(selectedDevice!!.last_seen!!.toLong())
            }

            if (selectedDevice!!.battery != null && !selectedDevice!!.battery.equals("",true)){
                // For example, battery "76" shows "76 %" and sets the progress to 76; a value like
                // "76.5" makes toInt throw.
                binding.batteryTv.text = selectedDevice!!.battery+" %"
                binding.batteryProgress.progress = selectedDevice!!.battery!!.toInt()
            }

            if (selectedDevice!!.wifi != null){
                binding.wifiTv.text = selectedDevice!!.wifi
            }

            if (selectedDevice!!.devicename != null){
                binding.deviceImg.setImageResource(Utils.getDeviceIcon(selectedDevice!!.devicename!!))
            }
        }
        // Runs even when selectedDevice is null, in which case addressTv shows
        // no_location_available.
        updateMap()
    }

    /**
     * Scrolling is disabled during the 1000 ms animation to zoom 15 so a drag cannot interrupt it;
     * onFinish turns scrolling back on and onCancel turns all gestures on.
     */
    private fun animateCameraTo(lat: Double, lan: Double, title: String) {
        if (mMap != null){

            val uiSettings  = mMap?.getUiSettings();
            uiSettings!!.setScrollGesturesEnabled(false)
            AddMarkers(lat, lan, title)


            mMap?.animateCamera(
                CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(LatLng(lat, lan), 15f)), 1000, object : GoogleMap.CancelableCallback {
                    override fun onFinish() {
                        mMap?.uiSettings!!.setScrollGesturesEnabled(true)

                    }

                    override fun onCancel() {
                        mMap?.uiSettings!!.isAllGesturesEnabled = true
                    }
                })
        }
    }

    private fun AddMarkers(lat: Double, lan: Double, title: String) {
        // Clearing removes every marker and overlay first, so only the newest position is shown.
        mMap!!.clear()
        val mInflater: LayoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customMarkerView: View = mInflater.inflate(R.layout.map_marker_layout, null)
        mMap!!.addMarker(MarkerOptions().position(LatLng(lat, lan))
            .title(title)
            .icon(BitmapDescriptorFactory.fromBitmap(Utils.createDrawableFromView(this, customMarkerView)))
        )

    }

    /**
     * Opens a bottom sheet with the current name appended to its text field.
     */
    private fun showEditNameDialog() {
        val mInflater: LayoutInflater = mCurrentActivity.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customMarkerView: View = mInflater.inflate(R.layout.edit_device_name_dialog, null)
        val dialog = BottomSheetDialog(mCurrentActivity, R.style.CustomBottomSheetDialog)
        dialog.setContentView(customMarkerView)
        dialog.setCanceledOnTouchOutside(true)

        val deviceNameTv = customMarkerView.findViewById<View>(R.id.deviceNameTv) as TextView
        if(selectedDevice != null && selectedDevice!!.devicename != null){
            deviceNameTv.append(selectedDevice!!.devicename)
        }
        val cancel = customMarkerView.findViewById<View>(R.id.cancelBtn) as TextView
        val ok = customMarkerView.findViewById<View>(R.id.okBtn) as TextView

        ok.setOnClickListener {
            // A name of length 0 gets a toast and the sheet stays open; a name made only of spaces
            // is accepted.
            if(deviceNameTv.text == null || deviceNameTv.text.length == 0 || deviceNameTv.text.equals("")){
                Toast.makeText(mCurrentActivity,"Device name cannot be empty", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if(selectedDevice != null ){
                dialog.dismiss()

                // The observed object itself is changed, written through the DAO and passed to
                // deviceNameUpdateWorker; Room's LiveData then emits again when the table changes,
                // which refreshes nameTv and the device icon.
                selectedDevice!!.devicename = deviceNameTv.text.toString()
                AppDatabase.getInstance().devicesDao().updateDevice(selectedDevice)
                WorkUtils.getInstance().deviceNameUpdateWorker(selectedDevice)
            }else{
                dialog.dismiss()
            }
        }

        cancel.setOnClickListener {
            dialog.dismiss()
        }
        // Shown only while the activity is not finishing or destroyed, since showing a dialog on a
        // dead window throws.
        if (!mCurrentActivity.isFinishing && !mCurrentActivity.isDestroyed) dialog.show()
    }

    private fun ringPhone(){
        // Toggles on the tag. "stop" stops ringing and resets the button; otherwise this phone
        // starts the ring service with 5 and switches to stop at once, while a remote device is
        // rung through FCM and its button changes only when a "device_ringing" event arrives.
        if(binding.ringPhoneBtn.tag.toString().equals("stop",true)){
            stopRinging()
            updateButtonState(false)
        }else{
            InterstitialAdHelper.getInstance().adFreeClick()
            if(selectedDevice!=null && selectedDevice!!.imeino.equals(Utils.getSimId(),true)){
                ActivityStackManager.startRingService(5)
                updateButtonState(true)
            }else{
                if(selectedDevice!=null){
                    ringRemoteDevice(selectedDevice!!.imeino)
                }else{
                    Utils.showSnackBarFailed(mCurrentActivity,binding.ringPhoneBtn,"Device is not registered logout and login again")
                }

            }
        }
    }

    private fun stopRinging() {
        // For a remote device with a signed-in user, a "stop_ringing" message is sent and the
        // method returns without touching the local service; in every other case the local ring
        // service is stopped.
        if(selectedDevice!= null){
            if(mAuth?.currentUser != null){
                if(!selectedDevice!!.imeino.equals(Utils.getSimId(),true)){
                    val auth = FirebaseAuth.getInstance()
                    val notification = HashMap<String, Any>()
                    notification["imeiNo"] = selectedDevice!!.imeino
                    notification["sender"] = "senderName"
                    notification["message"] = "Stop Ringing"
                    notification["type"] = "stop_ringing"
                    notification["phone"] = "phone"
                    notification["id"] = auth.currentUser!!.uid
                    notification["push"] = true
                    Utils.sendFCMNotification(notification)
                        .addOnSuccessListener {
                            Utils.showLogs("FMPS","Message Sent") }
                        .addOnFailureListener { Utils.showLogs("FMPS","Message Sending Failed") }

                    return
                }
            }
        }
        ActivityStackManager.stopRingService(mCurrentActivity)
    }

    private fun ringRemoteDevice(selectedImei: String?) {
        // The parameter shadows the field of the same name and receives selectedDevice's imeino. A
        // missing myDevice, a null IMEI or no signed-in user shows the failed dialog straight
        // away.
        if(myDevice!=null && selectedImei!=null  && mAuth?.currentUser != null){
            val auth =   FirebaseAuth.getInstance()
            Dialogs.INSTANCE.showProgressDialog(mCurrentActivity)
            val notification = HashMap<String, Any>()
            notification["imeiNo"] = selectedImei
            notification["sender"] = myDevice!!.imeino
            notification["message"] = "Ring Tone"
            notification["type"] = "ring"
            notification["phone"] = "phone"
            notification["id"] = auth.currentUser!!.uid
            notification["push"] = true
            Utils.sendFCMNotification(notification)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // On success the progress dialog is closed; the ringing state itself comes
                        // later through onEvent.
                        Dialogs.INSTANCE.cancelDialog()
                    } else {
                        Dialogs.INSTANCE.showFailedDialog(mCurrentActivity)
                    }
                }
            return
        }
        Dialogs.INSTANCE.showFailedDialog(mCurrentActivity)
    }

    private fun requestDeviceLocation(selectedImei : String?) {
        // An empty IMEI is rejected too. On success the locate button is hidden until
        // updateDeviceUI or onResume shows it again, the waiting dialog appears and the timeout
        // starts.
        if(myDevice !=null && selectedImei != null && !selectedImei.equals("",true) && mAuth?.currentUser != null){
            Dialogs.INSTANCE.showProgressDialog(mCurrentActivity)
            val notification = HashMap<String, Any>()
            notification["imeiNo"] = selectedImei
            notification["sender"] = myDevice!!.imeino
            notification["message"] = "Updating location"
            notification["type"] = "locate"
            notification["phone"] = "phone"
            notification["id"] = mAuth?.currentUser!!.uid
            notification["push"] = true
            Utils.sendFCMNotification(notification)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        binding.locationBtn.visibility = View.GONE
                        setTimer()
                        Dialogs.INSTANCE.showWaitingDialog(mCurrentActivity)
                    } else {
                        Dialogs.INSTANCE.showFailedDialog(mCurrentActivity)
                    }
                }
        }else{
            Dialogs.INSTANCE.showFailedDialog(mCurrentActivity)
        }
    }

    private fun setTimer() {
        // Cancels any earlier pending timeout first, so repeated locate requests keep a single
        // timer. The no-argument Handler binds to the calling thread's Looper, which here is the
        // main thread, because Play services Task listeners run there by default.
        if (handler != null && runnable != null) {
            handler!!.removeCallbacks(runnable!!)
        }
        handler = Handler()
        // When it fires after TIME_LIMIT it shows the time-over dialog and records the current
        // time in lastRequest.
        runnable = Runnable {
            Dialogs.INSTANCE.showTimeOverDialog(mCurrentActivity)
            if (runnable != null){
                handler!!.removeCallbacks(runnable!!)
            }
            lastRequest = Date().time
        }
        handler!!.postDelayed(runnable!!, TIME_LIMIT)
    }

    @Subscribe
    fun onEvent(action: String) {
        if(action.equals("device_ringing",true)){
            updateButtonState(true)
        }else if(action.equals("gps-off",true)){
            Dialogs.INSTANCE.showGpsOffDialog(mCurrentActivity)
        }else if(action.equals("location-updated",true)){
            Dialogs.INSTANCE.cancelDialog()
        }
        if(runnable != null && handler != null){
            handler!!.removeCallbacks(runnable!!)
        }

    }

    private fun updateButtonState(isRingingState: Boolean){

        if(isRingingState){
            runOnUiThread {
                binding.ringPhoneTv.text = "Stop Ringing"
                binding.ringPhoneBtn.tag = "stop"
                binding.ringPhoneTv.setTextColor(mCurrentActivity.resources.getColor(R.color.white))
                binding.ringPhoneIV.drawable.setTint(ContextCompat.getColor(this,R.color.white))
                binding.ringPhoneBtn.setCardBackgroundColor(mCurrentActivity.resources.getColor(R.color.red))
            }

        }else{
            runOnUiThread {
                binding.ringPhoneTv.text = mCurrentActivity.getString(R.string.ring_this_phone)
                binding.ringPhoneBtn.tag = "start"
                binding.ringPhoneTv.setTextColor(mCurrentActivity.resources.getColor(R.color.text_color_full_dark))
                binding.ringPhoneIV.drawable.setTint(ContextCompat.getColor(this,R.color.red))
                binding.ringPhoneBtn.setCardBackgroundColor(mCurrentActivity.resources.getColor(R.color.light_red_color))
            }

        }
    }

    override fun onBackPressed() {
        // When this activity is the only one in its task, back opens the home screen instead of
        // closing the task.
        if (isTaskRoot) {
            ActivityStackManager.startMainHomeScreen(mCurrentActivity)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Removes the forever observer, the EventBus registration and any pending timeout so none
        // of them call into a destroyed activity.
        super.onDestroy()
        deviceLiveData?.removeObserver(deviceObserver)
        mEventBus.unregister(this)
        if(handler != null){
            handler!!.removeCallbacks(runnable!!)
        }
    }

}
