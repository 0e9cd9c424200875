/*
 * Shows the user's sign-in state, an ad slot and a short list of tracked devices read from the
 * local Room database. onCreate sets up insets, the avatar or guest button, the banner ad and
 * click handling, then subscribes to the devices LiveData. Each emission is copied into
 * devicesArrayList with the SIM device moved to the front. checkUserLoggedIn then filters that
 * list into myDevicesList and rebuilds the RecyclerView with at most two entries. The subscription
 * uses observeForever, so onDestroy must remove it.
 */
package com.valderel.flpmaps.screens.online

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.valderel.flpmaps.R
import com.valderel.flpmaps.adshelper.CollapsableBannerAd
import com.valderel.flpmaps.adshelper.InterstitialAdHelper
import com.valderel.flpmaps.adshelper.NativeAdsHelper
import com.valderel.flpmaps.adshelper.NormalBannerHelper
import com.valderel.flpmaps.adshelper.RemoteConfigValues
import com.valderel.flpmaps.database.roomdata.AppDatabase
import com.valderel.flpmaps.databinding.ActivityLastHopeBinding
import com.valderel.flpmaps.models.DeviceDataModel
import com.valderel.flpmaps.screens.adapters.MyDevicesAdapter
import com.valderel.flpmaps.utils.ActivityStackManager
import com.valderel.flpmaps.utils.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import java.util.Collections

class LastHopeActivity : AppCompatActivity(), View.OnClickListener {

    private val TAG = "LastHopeActivity"

    private lateinit var binding: ActivityLastHopeBinding
    private lateinit var mCurrentActivity: LastHopeActivity
    /**
     * Refreshed on every checkUserLoggedIn call, so it reflects the sign-in state at the latest
     * database emission.
     */
    private var user: FirebaseUser? = null

    /**
     * Full copy of the latest database emission, reordered so the SIM device sits at index 0; the
     * item callback looks devices up here.
     */
    private val devicesArrayList = ArrayList<DeviceDataModel>()
    /**
     * The subset actually shown: only the first device when signed out, every device when signed
     * in.
     */
    private val myDevicesList = ArrayList<DeviceDataModel>()
    /**
     * Created on first access in getDevicesLocally; onDestroy must reach the same instance to
     * detach the observer.
     */
    private val devicesLiveData by lazy { AppDatabase.getInstance().devicesDao().getAllDevices() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityLastHopeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mCurrentActivity = this@LastHopeActivity
        // With edge-to-edge on, the layout draws under the system bars, so mainLay is padded by
        // their insets. The insets are returned unconsumed so children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.mainLay)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )
            insets
        }

        val mAuth = FirebaseAuth.getInstance()
        val firebaseUser = mAuth.currentUser
        // When signed out, the guest button replaces the avatar; when signed in, Glide loads the
        // account photo circle-cropped into it.
        if (firebaseUser == null) {
            binding.userImgV.visibility = View.GONE
            binding.guestBtn.visibility = View.VISIBLE
        } else {
            binding.userImgV.visibility = View.VISIBLE
            binding.guestBtn.visibility = View.GONE
            Glide.with(mCurrentActivity).load(firebaseUser.photoUrl)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.userImgV)
        }

        // When this flag is off, the banner slot is used here and the native card is hidden; when
        // it is on, onResume shows the native card instead. So exactly one slot is visible.
        if (!RemoteConfigValues.getInstance().isLastHopeNativeNotBanner) {
            findViewById<FrameLayout>(R.id.banner_ad_placeholder).visibility = View.VISIBLE
            findViewById<CardView>(R.id.fl_adplaceholder).visibility = View.GONE

            //Loading BottomBanner
            if (RemoteConfigValues.getInstance().isLastHopeBannerCollapsable) {
                val collapsibleType = RemoteConfigValues.getInstance().banner_collapsable

                CollapsableBannerAd(
                    mCurrentActivity,
                    "bottom",
                    collapsibleType,
                    findViewById(R.id.banner_ad_placeholder)
                )
            } else {
                //Loading the Normal Banner
                NormalBannerHelper(
                    mCurrentActivity,
                    RemoteConfigValues.getInstance().banner_ad_unit_id,
                    findViewById(R.id.banner_ad_placeholder)
                )
            }
        }

        binding.backBtn.setOnClickListener(this)
        binding.guestBtn.setOnClickListener(this)
        binding.userImgV.setOnClickListener(this)
        binding.signinLay.setOnClickListener(this)
        binding.signinBtn.setOnClickListener(this)
        binding.viewAllDevicesBtn.setOnClickListener(this)

        // Setup device list observer
        getDevicesLocally()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.backBtn.id -> onBackPressed()
            // All three sign-in views lead to the same phone login screen.
            binding.guestBtn.id, binding.signinLay.id, binding.signinBtn.id -> ActivityStackManager.startLoginPhoneScreen(
                mCurrentActivity,
                false
            )

            binding.userImgV.id -> ActivityStackManager.startProfileScreen(mCurrentActivity)
            binding.viewAllDevicesBtn.id -> {
                val interstitialAdHelper = InterstitialAdHelper
                    .getInstance()
                // The manage-devices screen is started from the lambda passed to showInterstitial
                // rather than directly.
                interstitialAdHelper.showInterstitial(mCurrentActivity) {
                    ActivityStackManager.startManageDevicesScreen(mCurrentActivity)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the native ad reloads each time the screen returns to the
        // foreground.
        if (RemoteConfigValues.getInstance().isLastHopeNativeNotBanner) {
            findViewById<FrameLayout>(R.id.banner_ad_placeholder).visibility = View.GONE
            findViewById<CardView>(R.id.fl_adplaceholder).visibility = View.VISIBLE
            //Loading the Native ad
            NativeAdsHelper
                .getInstance().LoadNativeAds(mCurrentActivity)
        }
    }

    private val devicesListObserver = Observer<List<DeviceDataModel>?> { deviceDataModels ->
        if (deviceDataModels != null) {
            devicesArrayList.clear()
            devicesArrayList.addAll(deviceDataModels)
            // The "view all" button appears once at least two devices exist, since the list below
            // shows at most two.
            if (deviceDataModels.size > 1) {
                binding.viewAllDevicesBtn.visibility = View.VISIBLE
            }

            // Ensure sim device is always first
            for (i in devicesArrayList.indices) {
                val model: DeviceDataModel? = devicesArrayList[i]
                if (model?.imeino?.equals(Utils.getSimId(), ignoreCase = true) == true) {
                    Collections.swap(devicesArrayList, i, 0)
                    break
                }
            }
            checkUserLoggedIn()
        }
    }

    private fun getDevicesLocally() {
        devicesLiveData
            .observeForever(devicesListObserver)
    }

    /**
     * Called for each database emission. It recreates the layout manager and the adapter every
     * time instead of updating the existing ones.
     */
    private fun checkUserLoggedIn() {
        user = FirebaseAuth.getInstance().currentUser
        if (user == null) {
            binding.signinLay.visibility = View.VISIBLE
            binding.remoteDeviceHelpCard.setVisibility(View.VISIBLE)
            myDevicesList.clear()
            // Signed-out users see only the first device, which is the SIM device when one
            // matched. With an empty list, nothing is added.
            devicesArrayList.firstOrNull()?.let { myDevicesList.add(it) }
        } else {
            binding.signinLay.visibility = View.GONE
            binding.remoteDeviceHelpCard.setVisibility(View.GONE)
            myDevicesList.clear()
            myDevicesList.addAll(devicesArrayList)
        }
        binding.devicesRv.setLayoutManager(LinearLayoutManager(mCurrentActivity))
        val adapter = MyDevicesAdapter()
        binding.devicesRv.setAdapter(adapter)
        // Caps the display at two. For example, four devices when signed in pass subList(0, 2), a
        // view over the first two elements of myDevicesList.
        adapter.updateData(
            if (myDevicesList.size <= 2) myDevicesList else myDevicesList.subList(
            0,
            2
        ), "last_hope",
            mCurrentActivity
        )
        adapter.setCallback { dataModel ->
            val interstitialAdHelper =
                InterstitialAdHelper.getInstance()
            interstitialAdHelper.showInterstitial(mCurrentActivity) {
                try {
                    // Looks the device up by equality in the full list. If it is missing, indexOf
                    // gives -1, and get throws into the catch below, so no screen opens.
                    val index: Int = devicesArrayList.indexOf(dataModel)
                    val deviceModel: DeviceDataModel = devicesArrayList.get(index)
                    ActivityStackManager.startShowMessageScreen(
                        mCurrentActivity, deviceModel.imeino
                    )
                } catch (e: Exception) {
                    // Ignored when the device is no longer in the list
                }
            }
        }
    }

    override fun onBackPressed() {
        // When this activity is the only one in its task, the home screen is started instead of
        // letting back close the app.
        if (isTaskRoot) {
            ActivityStackManager.startMainHomeScreen(mCurrentActivity)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // observeForever is not tied to the lifecycle. Without this removal, the observer would
        // keep the activity alive and keep touching its binding after destruction.
        devicesLiveData
            .removeObserver(devicesListObserver)
    }
}
