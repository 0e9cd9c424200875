/*
 * Shows a map and a horizontal list of the user and the friends stored in the local database, and
 * lets the user start or stop sharing live location with each of them. Data comes from
 * fetchUsersLocally, which reads the database off the main thread and passes the rows to
 * updateData. updateData merges them into usersList and restList, starts or stops the TimerManager
 * countdown, and hands the result to setAdapter and addMarkersToMap. The map arrives
 * asynchronously through initFragment and onMapReady, and until then mMap is null and marker
 * drawing is skipped. Refreshes come from onResume, EventBus string events, timer ticks and
 * bottom-sheet callbacks.
 */
package com.valderel.flpmaps.screens.livetracking

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.enableEdgeToEdge
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.valderel.flpmaps.R
import com.valderel.flpmaps.adshelper.CollapsableBannerAd
import com.valderel.flpmaps.adshelper.InterstitialAdHelper
import com.valderel.flpmaps.adshelper.NativeAdsHelper
import com.valderel.flpmaps.adshelper.NormalBannerHelper
import com.valderel.flpmaps.adshelper.RemoteConfigValues
import com.valderel.flpmaps.database.roomdata.AppDatabase
import com.valderel.flpmaps.databinding.ActivityLiveTrackingBinding
import com.valderel.flpmaps.models.FriendsTrackingModel
import com.valderel.flpmaps.prefrences.AppPreferences
import com.valderel.flpmaps.prefrences.AppPreferences.getLatitude
import com.valderel.flpmaps.prefrences.AppPreferences.getLongitude
import com.valderel.flpmaps.prefrences.AppPreferences.getMapStyle
import com.valderel.flpmaps.screens.BaseActivity
import com.valderel.flpmaps.screens.bottomSheetDialogs.LiveLocationSharingBS
import com.valderel.flpmaps.screens.bottomSheetDialogs.ShareLiveLocationBottomSheet
import com.valderel.flpmaps.screens.bottomSheetDialogs.StopSharingLiveLocationBottomSheet
import com.valderel.flpmaps.utils.ActivityStackManager
import com.valderel.flpmaps.utils.Dialogs
import com.valderel.flpmaps.utils.Permissions
import com.valderel.flpmaps.utils.TimerManager
import com.valderel.flpmaps.utils.Utils
import com.valderel.flpmaps.utils.Utils.showLogs
import com.valderel.flpmaps.workers.WorkUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveTracking : BaseActivity(), OnMapReadyCallback, OnMapsSdkInitializedCallback,
    GoogleMap.OnMarkerClickListener, TimerManager.TimerListener {

    val TAG = "LocationSharing"
    lateinit var binding: ActivityLiveTrackingBinding
    /**
     * Stays null until onMapReady runs; every map operation checks it first or relies on a caller
     * that did.
     */
    var mMap: GoogleMap? = null
    /**
     * The user's own position from preferences. onMapReady sets it just before assigning mMap, so
     * any code behind an mMap null check can read it without hitting an uninitialized lateinit.
     */
    private lateinit var latLng: LatLng
    private var mapFragment: SupportMapFragment? = null
    private val mEventBus: EventBus = EventBus.getDefault()
    private lateinit var adapter: LiveTrackingFriendsAdapter
    lateinit var mCurrentActivity: LiveTracking
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Points from the last marker pass, with the user's own location first. zoomToAllUsers reads
     * it to build camera bounds.
     */
    private var positions = ArrayList<LatLng>()
    /**
     * Backs the friends list and is the same instance the adapter receives. After a rebuild it
     * holds the user's own entry first, then the others shuffled, then one trailing entry with the
     * sentinel id and the name "add".
     */
    var usersList = ArrayList<FriendsTrackingModel>()
    /**
     * Starts true and is cleared after the first marker pass that has data, so later refreshes
     * redraw markers without moving the camera the user may have adjusted.
     */
    private var updateCamera = true
    /**
     * Friends the user is currently sharing location with (me_sharing_with_friend == 1). It is
     * rebuilt on every updateData and decides whether myLocLay is shown.
     */
    val restList = ArrayList<FriendsTrackingModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveTrackingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableEdgeToEdge()
        // Pads only the sides and bottom, with the top left at 0, so the map draws under the
        // status bar while the bottom controls clear the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
            insets
        }
        mCurrentActivity = this
        // Because onEvent is a sticky subscriber, registering here also delivers the last sticky
        // String event right away, which can trigger an early fetch.
        mEventBus.register(this)
        initFragment()
        // TimerManager calls onTimerUpdate on this activity, which refetches users so sharing end
        // times shown on screen stay current.
        TimerManager.setListener(this)
        // The banner path is set up once here. The native-ad path is handled in onResume, which
        // swaps the visibility of the two ad containers the other way round.
        if (!RemoteConfigValues.getInstance().isLiveTrackingNativeNotBanner()) {
            findViewById<FrameLayout>(R.id.banner_ad_placeholder).visibility = View.VISIBLE
            findViewById<CardView>(R.id.fl_adplaceholder).visibility = View.GONE

            if (RemoteConfigValues.getInstance().isLiveTrackingBannerCollapsable()) {
                CollapsableBannerAd(
                    mCurrentActivity,
                    "bottom",
                    RemoteConfigValues.getInstance().getBanner_collapsable(),
                    findViewById<FrameLayout>(R.id.banner_ad_placeholder)
                )
            } else {
                NormalBannerHelper(
                    mCurrentActivity,
                    RemoteConfigValues.getInstance().getBanner_ad_unit_id(),
                    findViewById<FrameLayout>(R.id.banner_ad_placeholder)
                )
            }
        }
        // The tag works as a two-state toggle. "zoom_in" zooms to the user's own position and
        // flips to "zoom_out", and the next tap zooms out to everyone. onItemClicked also sets
        // "zoom_out", so the tap after selecting a user shows all users.
        binding.currentLoc.setOnClickListener {
            if (binding.currentLoc.tag.equals("zoom_in")) {
                binding.currentLoc.tag = "zoom_out"
                binding.currentLoc.setImageResource(R.drawable.zoom_out_icon)
                if (mMap != null) {
                    zoomToLocation(latLng)
                }
            } else {
                binding.currentLoc.tag = "zoom_in"
                binding.currentLoc.setImageResource(R.drawable.current_loc_black)
                if (mMap != null) {
                    zoomToAllUsers()
                }
            }
        }
        binding.permissionsLay.enablePermissionsLay.setOnClickListener {
            ActivityStackManager.startLocationPermissionScreen(mCurrentActivity, false)
        }
        binding.backBtn.setOnClickListener { onBackPressed() }
        // The sheet only opens when the user is sharing with at least one friend. It gets restList
        // and a callback that reloads data once the sheet changes something.
        binding.myLocLay.setOnClickListener {
            if (restList.size >= 1) {
                bottomSheetDialog = LiveLocationSharingBS(mCurrentActivity, restList, {
                    fetchUsersLocally()
                })
            }
        }
        binding.mapBtn.setOnClickListener { Dialogs.INSTANCE.showMapsStyleDialog(mCurrentActivity, mMap) }
        binding.addMemberLay.setOnClickListener {
            // Navigation is passed as a callback to the interstitial helper instead of being
            // started directly.
            InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity) {
                ActivityStackManager.startAddFriendsScreen(
                    mCurrentActivity
                )
            }
        }
        // Both trackingBtn and shareBtn open the same share-QR screen with a null argument.
        binding.trackingBtn.setOnClickListener {
            InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity) {
                ActivityStackManager.startShareQrScreen(mCurrentActivity, null)
            }
        }
        binding.shareBtn.setOnClickListener {
            InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity) {
                ActivityStackManager.startShareQrScreen(mCurrentActivity, null)
            }
        }
    }

    private fun initFragment() {
        // The guard keeps a second map request from starting if the map has already been
        // delivered.
        if (mMap == null) {
            // Requests the latest renderer. The outcome is reported to onMapsSdkInitialized, which
            // only logs it.
            MapsInitializer.initialize(
                mCurrentActivity, MapsInitializer.Renderer.LATEST, this
            )
            mapFragment =
                supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
            try {
                mapFragment?.getMapAsync(this)
            } catch (e: Exception) {
                showLogs(TAG, "Exception $e")
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Reads the stored coordinates and casts them to Double. A missing stored value makes the
        // cast throw here.
        val lat = getLatitude(mCurrentActivity) as Double
        val lng = getLongitude(mCurrentActivity) as Double
        latLng = LatLng(lat, lng)
        mMap = googleMap
        mMap!!.uiSettings.isMapToolbarEnabled = false
        mMap!!.setOnMarkerClickListener(this)
        changeMap()
        // Draws whatever usersList already holds, minus the sentinel entry, so a fetch that
        // finished before the map was ready still gets its markers.
        addMarkersToMap(usersList.filter { it.user_id != "skdjdjhjdgshd" })
    }

    private fun changeMap() {
        // Maps a stored preference string onto the map. Any other value leaves the current style
        // and type untouched. The "dark" branch applies only the raw JSON style and does not
        // change mapType.
        when (getMapStyle(mCurrentActivity)) {
            "normal" -> {
                mMap?.setMapStyle(null)
                mMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
            }
            "dark" -> mMap?.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    mCurrentActivity,
                    R.raw.dark_map
                )
            )

            "satellite" -> {
                mMap?.setMapStyle(null)
                mMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (mMap != null) {
            // Re-applies the style in case it was changed while the activity was paused.
            changeMap()
        }
        // Covers a launch intent that carries a friendship request. The extra is removed once it
        // is handled, so later resumes do not repeat it.
        if (intent.getBooleanExtra("friendship_requested", false)) {
            friendshipRequested()
        }
        // Reloads on every resume, so database changes made on other screens show up when the user
        // returns.
        fetchUsersLocally()
        if (RemoteConfigValues.getInstance().isLiveTrackingNativeNotBanner()) {
            findViewById<FrameLayout>(R.id.banner_ad_placeholder).visibility = View.GONE
            findViewById<CardView>(R.id.fl_adplaceholder).visibility = View.VISIBLE
            NativeAdsHelper.getInstance().LoadNativeAds(mCurrentActivity)
        }
        handlePermissionsVisibility()
    }

    private fun handlePermissionsVisibility() {
        // The panel is hidden only once the needed permissions are granted. On Android 10 (Q) and
        // later that means both foreground and background location.
        val isForeground = Permissions.hasLocationPermissions(mCurrentActivity)
        val isBackground = Permissions.hasBackgroundLocationPermissions(mCurrentActivity)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (isForeground && isBackground) {
                binding.permissionsLay.enablePermissionsLay.visibility = View.GONE
            } else {
                binding.permissionsLay.enablePermissionsLay.visibility = View.VISIBLE
            }
        } else {
            // Android 9 and below, background permission is not needed
            if (isForeground) {
                binding.permissionsLay.enablePermissionsLay.visibility = View.GONE
            } else {
                binding.permissionsLay.enablePermissionsLay.visibility = View.VISIBLE
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, because friendshipRequested and onResume read extras from
        // getIntent rather than from the parameter.
        setIntent(intent)
        if (intent.getBooleanExtra("friendship_requested", false)) {
            friendshipRequested()
        }
    }

    private fun friendshipRequested() {
        // Reads the id and then strips both extras before the async lookup, so the onResume that
        // follows onNewIntent finds no flag and does not open the same user twice.
        val userId = intent.getStringExtra("user_id")
        intent.removeExtra("friendship_requested")
        intent.removeExtra("user_id")
        lifecycleScope.launch {
            try {
                val user = withContext(Dispatchers.IO) {
                    AppDatabase.getInstance().locationSharingDao().getUserDataById(userId)
                }
                // Behaves exactly like tapping that user in the list: zooms to them and opens the
                // matching sheet. An unknown id does nothing.
                user?.let { onItemClicked(it) }

            } catch (e: Exception) {
                showLogs(TAG, "Exception: $e")
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Closes any maps-style dialog and open bottom sheet while paused. The bottomSheetDialog
        // reference is kept and is replaced on the next open.
        Dialogs.INSTANCE.dismissDialog()
        bottomSheetDialog?.let {
            if (it.isShowing) it.dismiss()
        }
        NativeAdsHelper.getInstance().onPause()
    }

    /**
     * Builds one marker from an inflated layout rendered to a bitmap. Apart from the user's own
     * stored photo, the image comes from Utils.getUserImg.
     */
    private fun addCustomMarker(user: FriendsTrackingModel) {
        if (mMap != null) {
            val markerOptions = MarkerOptions()
                .position(LatLng(user.lat, user.lng))

            val inflater = LayoutInflater.from(mCurrentActivity)
            val markerView = inflater.inflate(R.layout.phone_location_marker_layout, null)
            val userImage = markerView.findViewById<ImageView>(R.id.member_marker)

            // Load photo URL from local storage if it's your own marker
            val photoUrl = AppPreferences.getString(mCurrentActivity, "photo_url", "")
            // Only the signed-in user's marker uses the remote photo, and only when a non-empty
            // photo_url is saved. Everyone else gets a local drawable.
            if (user.user_id == AppPreferences.getString(mCurrentActivity, "user_id", "") && photoUrl.isNotEmpty()) {
                // The marker is added only inside onResourceReady, so the user's own marker can
                // appear after the others. If the load fails, no marker is added for that user.
                val target = object : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                        try {
                            userImage.setImageBitmap(resource)
                            mMap?.addMarker(
                                markerOptions
                                    .icon(BitmapDescriptorFactory.fromBitmap(Utils.createDrawableFromView(mCurrentActivity, userImage)))
                                    .title(user.user_name)
                            )
                        } catch (e: Exception) {
                            showLogs(TAG, "Marker creation exception: $e")
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        showLogs(TAG, "Glide failed to load image for marker.")
                    }
                }

                try {
                    Glide.with(mCurrentActivity)
                        .asBitmap()
                        .load(photoUrl)
                        .apply(RequestOptions.circleCropTransform())
                        .into(target)
                } catch (e: Exception) {
                    showLogs(TAG, "Glide load exception: $e")
                }

            } else {
                userImage.setImageResource(Utils.getUserImg(user.user_image))
                mMap!!.addMarker(
                    markerOptions
                        .icon(BitmapDescriptorFactory.fromBitmap(Utils.createDrawableFromView(mCurrentActivity, markerView)))
                        .title(user.user_name)
                )
            }
            // Re-set after each marker. The adapter applies to all markers on the map, so setting
            // it repeatedly has the same effect as setting it once.
            mMap!!.setInfoWindowAdapter(MarkerInfoWindowAdapter(mCurrentActivity))
        }
    }

    /**
     * Jumps the camera without animation to a fixed close, steeply tilted view facing north.
     * Example: any target gives zoom 15, tilt 85 and bearing 0.
     */
    private fun zoomToLocation(latLng: LatLng) {
        mMap?.let {
            it.uiSettings.isCompassEnabled = false
            val cameraPosition = CameraPosition.Builder()
                .target(latLng)
                .zoom(15.0f)
                .tilt(85f)
                .bearing(0f)
                .build()

            it.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }

    /**
     * Only logs which renderer the SDK chose; the map works either way.
     */
    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        when (renderer) {
            MapsInitializer.Renderer.LATEST -> showLogs(
                TAG,
                "The latest version of the renderer is used."
            )

            MapsInitializer.Renderer.LEGACY -> showLogs(
                TAG,
                "The legacy version of the renderer is used."
            )
        }
    }

    private fun fetchUsersLocally() {
        lifecycleScope.launch {
            try {
                val users = withContext(Dispatchers.IO) {
                    AppDatabase.getInstance().locationSharingDao().getAllUsers()
                }
                // Only two or more rows go through updateData; the isNotEmpty check adds nothing
                // beyond size > 1. With zero or one row the empty-state layout is shown. A single
                // row, typically the user alone, still gets a marker and clears updateCamera.
                if (users.isNotEmpty() && users.size > 1) {
                    updateData(users)
                } else {
                    binding.noDataLay.visibility = View.VISIBLE
                    binding.dataLay.visibility = View.GONE
                    if (users.size == 1) {
                        addMarkersToMap(users)
                        updateCamera = false
                    }
                }
            } catch (e: Exception) {
                showLogs(TAG, "Exception: $e")
            }
        }
    }

    /**
     * Switches to the main thread for everything, because it mutates usersList, which the adapter
     * is bound to, and reads preferences.
     */
    private suspend fun updateData(list: List<FriendsTrackingModel>) {
        withContext(Dispatchers.Main) {
            val uuid = AppPreferences.getString(mCurrentActivity, "user_id", "")
            // Counts entries other than the sentinel so the total can be compared against the
            // fresh row count. Example: own entry + 2 friends + sentinel gives 3.
            val userCountInList = usersList.count { it.user_id != "skdjdjhjdgshd" }
            val me = list.find { it.user_id.equals(uuid, true) }
            // Others are shuffled, but this order is kept only when the list is rebuilt. The
            // in-place branch keeps the existing order, so the list does not reshuffle on every
            // refresh.
            val others = list.filter { !it.user_id.equals(uuid, true) }.shuffled()

            // When the row count matches the count already shown, entries are updated in place by
            // user_id, so the adapter's objects and their order stay the same. Example: 3 shown
            // and 3 fetched updates in place, while a 4th friend in the database triggers a full
            // rebuild. Rows whose id is not already in the list are ignored in this branch.
            if (userCountInList == list.size && usersList.isNotEmpty()) {
                val usersMap = usersList.associateBy { it.user_id }
                for (user in list) {
                    usersMap[user.user_id]?.apply {
                        lat = user.lat
                        lng = user.lng
                        user_fcm_token = user.user_fcm_token
                        user_name = user.user_name
                        mine_start_time = user.mine_start_time
                        mine_end_time = user.mine_end_time
                        me_sharing_with_friend = user.me_sharing_with_friend
                        friend_sharing_with_me = user.friend_sharing_with_me
                        others_end_time = user.others_end_time
                        others_start_time = user.others_start_time
                        is_your_friend = user.is_your_friend
                        is_token_valid = user.is_token_valid
                        user_code = user.user_code
                    }
                }
            } else {
                usersList.clear()
                // In a rebuild, the user's own entry takes its coordinates from preferences
                // instead of the database row, and is placed first. onItemClicked relies on that
                // position when it reads usersList[0].
                me?.apply {
                    lat = getLatitude(mCurrentActivity)!!
                    lng = getLongitude(mCurrentActivity)!!
                    usersList.add(this)
                }
                usersList.addAll(others)
            }

            // Guarantees exactly one sentinel entry at the end, since the in-place branch keeps
            // the existing one and a rebuild clears it.
            if (usersList.none { it.user_id == "skdjdjhjdgshd" }) {
                usersList.add(FriendsTrackingModel().apply {
                    user_id = "skdjdjhjdgshd"
                    user_name = "add"
                })
            }

            restList.clear()
            // Tracks the latest end time among friends who share with the user while the user does
            // not share back; the else-if skips anyone already in restList. Example: such friends
            // ending at 5000 and 8000 give 8000.
            var maxEndTime = 0L

            for (user in list) {
                if (user.me_sharing_with_friend == 1) {
                    restList.add(user)
                } else if (user.friend_sharing_with_me == 1 && user.others_end_time > maxEndTime) {
                    maxEndTime = user.others_end_time
                }
            }

            withContext(Dispatchers.IO) {
                val currentTime = System.currentTimeMillis()
                // The countdown runs only for a future end time and only when the worker named
                // "live_loc_tracking_worker" is not running. Otherwise any timer is stopped.
                if (maxEndTime > currentTime) {
                    if (!WorkUtils.getInstance().isWorkRunning("live_loc_tracking_worker")) {
                        TimerManager.setEndTime(maxEndTime)
                    } else {
                        TimerManager.stopTimer()
                    }
                } else {
                    TimerManager.stopTimer()
                }
            }
        }

        withContext(Dispatchers.Main) {
            binding.noDataLay.visibility = View.GONE
            binding.dataLay.visibility = View.VISIBLE

            // The fade loop on nextBtn is started on each refresh that finds at least one outgoing
            // share.
            if (restList.size >= 1) {
                binding.myLocLay.visibility = View.VISIBLE
                startFadeAnimation(binding.nextBtn)
            } else {
                binding.myLocLay.visibility = View.GONE
            }
            // Passes usersList to the adapter but the raw database rows to the map, so the
            // sentinel entry never becomes a marker.
            setAdapter(usersList, list)
        }
    }


    fun setAdapter(usersNew: ArrayList<FriendsTrackingModel>, list: List<FriendsTrackingModel>) {
        // The adapter is created once. Its click lambda indexes the list instance passed in, which
        // is usersList itself, so later in-place changes are seen by the click handler too.
        if (!::adapter.isInitialized) {
            adapter = LiveTrackingFriendsAdapter(mCurrentActivity, usersNew, { view, i ->
                onItemClicked(usersNew[i])
            })
            binding.recyclerView.layoutManager =
                LinearLayoutManager(mCurrentActivity, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.adapter = adapter
        } else {
            // Later updates are posted to the RecyclerView's queue instead of being applied
            // immediately.
            binding.recyclerView.post { adapter.updateData(usersNew) }
        }
        addMarkersToMap(list)
        // Cleared after the first drawing pass, so later refreshes leave the camera where the user
        // put it.
        updateCamera = false
    }

    private fun onItemClicked(user: FriendsTrackingModel) {
        try {
            val id = user.user_id
            val saveThisId = AppPreferences.getString(mCurrentActivity, "user_id", "")
            // A tap on the user's own entry zooms to the stored position and opens EditMyDetails
            // using the first entry of usersList, which a rebuild fills with the user's own record
            // when it is found.
            if (id.equals(saveThisId, true)) {
                val lat = getLatitude(mCurrentActivity) as Double
                val lng = getLongitude(mCurrentActivity) as Double
                zoomToLocation(LatLng(lat, lng))
                mCurrentActivity.let {
                    val myIntent = Intent(mCurrentActivity, EditMyDetails::class.java).apply {
                        putExtra("name", usersList[0].user_name)
                        putExtra("uid", usersList[0].user_id)
                        putExtra("user_code", usersList[0].user_code)
                    }
                    mCurrentActivity.startActivity(myIntent)
                }
            } else {
                zoomToLocation(LatLng(user.lat, user.lng))
                // Friends the user is not yet sharing with, whether or not they share back, get
                // the share sheet. Anyone the user already shares with gets the stop-sharing
                // sheet. Both reload data when they finish.
                if ((user.friend_sharing_with_me == 1 && user.me_sharing_with_friend == 0) ||
                    (user.friend_sharing_with_me == 0 && user.me_sharing_with_friend == 0)
                ) {
                    bottomSheetDialog = ShareLiveLocationBottomSheet(
                        mCurrentActivity,
                        user
                    ) { fetchUsersLocally() }
                } else {
                    bottomSheetDialog = StopSharingLiveLocationBottomSheet(
                        mCurrentActivity,
                        user
                    ) { fetchUsersLocally() }
                }
            }
            // Selecting a user leaves the camera zoomed in, so the toggle is set so that the next
            // tap zooms out to everyone.
            binding.currentLoc.tag = "zoom_out"
            binding.currentLoc.setImageResource(R.drawable.zoom_out_icon)
        } catch (e: Exception) {
            showLogs(TAG, " Exception " + e.message)
        }
    }

    /**
     * Loops forever. Each cycle fades out over 1000 ms and back in over 1000 ms, then calls itself
     * from the end action, giving a 2 s cycle.
     */
    fun startFadeAnimation(view: View) {
        view.animate()
            .alpha(0f)
            .setDuration(1000)
            .withEndAction {
                view.animate()
                    .alpha(1f)
                    .setDuration(1000)
                    .withEndAction { startFadeAnimation(view) }
                    .start()
            }
            .start()
    }

    private fun addMarkersToMap(list: List<FriendsTrackingModel>) {
        mMap?.let {
            // Clears every marker, then redraws from scratch. positions always starts with the
            // user's own location, so it holds list.size + 1 points. Example: 2 friends give 3
            // points and a zoom to all users, while an empty list gives 1 point and a zoom to the
            // user alone.
            it.clear()
            positions = ArrayList()
            positions.add(latLng)
            for (user in list) {
                positions.add(LatLng(user.lat, user.lng))
                addCustomMarker(user)
            }
            if (updateCamera) {
                if (positions.size >= 2) {
                    zoomToAllUsers()
                } else if (positions.size > 0) {
                    zoomToLocation(latLng)
                }
            }
        }
    }

    private fun zoomToAllUsers() {
        // Includes every point from the last marker pass in a bounds box and uses only its center.
        // The zoom stays fixed at 17, so the framing does not depend on how far apart users are.
        // Example: points (10,20) and (12,24) center the camera on (11,22).
        val builder = LatLngBounds.Builder()
        for (i in 0 until positions.size) {
            builder.include(positions[i])
        }

        val bounds = builder.build()

        val width = mCurrentActivity.resources.displayMetrics.widthPixels
        val height = mCurrentActivity.resources.displayMetrics.heightPixels
        val padding = (height / 2)
        val yourCameraPosition = CameraPosition.Builder()
            .target(bounds.center) // Center camera at bounds center
            .zoom(17f)
            .tilt(85f)
            .bearing(0f)
            .build()
        val cu = CameraUpdateFactory.newCameraPosition(yourCameraPosition)
        // Unlike zoomToLocation, this move is animated.
        mMap!!.animateCamera(cu)
    }

    /**
     * Returning false keeps the Maps SDK's default behaviour of centering on the marker and
     * showing its info window.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        return false
    }

    /**
     * Delivered on the main thread. All three recognised action strings reload from the database,
     * compared case-insensitively, and any other string is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(action: String) {
        if (action.equals("updated_loc_received", true)) {
            fetchUsersLocally()
        } else if (action.equals("friends_list_updated", true)) {
            fetchUsersLocally()
        } else if (action.equals("my_loc_updated", true)) {
            fetchUsersLocally()
        }
    }

    override fun onBackPressed() {
        // When this is the only activity in the task, for example when it was opened from a
        // notification, back goes to the home screen instead of closing the app.
        if (isTaskRoot) ActivityStackManager.startMainHomeScreen(mCurrentActivity) else super.onBackPressed()
    }

    override fun onDestroy() {
        // Sends a local broadcast with the action "action_stop_worker" as the screen is destroyed.
        val stopIntent = Intent("action_stop_worker")
        LocalBroadcastManager.getInstance(mCurrentActivity).sendBroadcast(stopIntent)

        // Unregisters before super.onDestroy so no further events are delivered to a destroyed
        // activity.
        mEventBus.unregister(this)
        super.onDestroy()
    }

    /**
     * Each timer tick reloads users, which also re-evaluates the countdown end time in updateData.
     */
    override fun onTimerUpdate() {
        fetchUsersLocally()
    }
}
