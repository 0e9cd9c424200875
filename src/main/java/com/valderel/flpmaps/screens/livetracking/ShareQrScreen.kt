/*
 * Shows the user's sharing code as text and as a QR image, lets the user copy or share it, and
 * toggles live location tracking. The code and the tracking flag are kept in AppPreferences under
 * "user_code" and "live_loc_tracking". onCreate reads both before initViews runs, because
 * initViews needs the code to look up the user row and to build the QR. The QR is built on an IO
 * coroutine and a main-thread coroutine awaits it and shows it. Remote config picks a banner in
 * onCreate or a native ad in onResume.
 */
package com.valderel.flpmaps.screens.livetracking

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidmads.library.qrgenearator.QRGEncoder
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valderel.flpmaps.R
import com.valderel.flpmaps.adshelper.CollapsableBannerAd
import com.valderel.flpmaps.adshelper.NativeAdsHelper
import com.valderel.flpmaps.adshelper.NormalBannerHelper
import com.valderel.flpmaps.adshelper.RemoteConfigValues
import com.valderel.flpmaps.database.roomdata.AppDatabase
import com.valderel.flpmaps.databinding.ActivityShareQrScreenBinding
import com.valderel.flpmaps.models.FriendsTrackingModel
import com.valderel.flpmaps.prefrences.AppPreferences
import com.valderel.flpmaps.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ShareQrScreen : AppCompatActivity() {
    lateinit var binding: ActivityShareQrScreenBinding
    /**
     * Filled from the database by uid inside initViews, on the IO thread.
     */
    private var existingUser: FriendsTrackingModel? = null
    private lateinit var mCurrentActivity: ShareQrScreen
    private var title: String? = null
    private val TAG="ShareQrScreen"
    /**
     * Follows the switch; it starts true and is replaced by the stored "live_loc_tracking" value,
     * which also defaults to true.
     */
    private var isTrackingOn=true
    private var uid:String?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareQrScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableEdgeToEdge()
        Utils.enableEdgeToEdge(binding.main)

        mCurrentActivity = this@ShareQrScreen
        if (intent.extras != null) {
            title = intent.getStringExtra("title")
        }

        // When the extra is not present, title stays null and the title view is hidden.
        if(title!=null){
            binding.titleTv.visibility=View.VISIBLE
            binding.titleTv.text=title
        }else
            binding.titleTv.visibility=View.GONE

        // The same code is shown, copied, shared and encoded into the QR. A code made here is kept.
        uid= AppPreferences.getString(mCurrentActivity,"user_code",Utils.generateUuidSubstringCode())
        AppPreferences.setString(mCurrentActivity,"user_code",uid)
        binding.uidTv.text = uid
        isTrackingOn=AppPreferences.getBooleanDef(mCurrentActivity,"live_loc_tracking",true)
        // Runs before the switch is set, so a stored off state sends the stop broadcast again each
        // time the screen is created.
        updateWorker()
        binding.trackingSwitchBtn.isChecked=isTrackingOn
        // On a click the code reads the switch, broadcasts if it is now off, then saves the new
        // state; switching on sends nothing and only stores true.
        binding.trackingSwitchBtn.setOnClickListener {
            isTrackingOn=binding.trackingSwitchBtn.isChecked
            updateWorker()
            AppPreferences.setBoolean(mCurrentActivity,"live_loc_tracking",isTrackingOn)
        }

        if (!RemoteConfigValues.getInstance().isShareQrNativeNotBanner) {
            findViewById<FrameLayout>(R.id.banner_ad_placeholder).visibility = View.VISIBLE
            findViewById<CardView>(R.id.fl_adplaceholder).visibility = View.GONE
            // The collapsable banner gets the "bottom" anchor and its own ad unit; otherwise a
            // plain banner uses the general unit; both go in the same placeholder.
            if (RemoteConfigValues.getInstance().isShareQrBannerCollapsable) CollapsableBannerAd(
                mCurrentActivity,
                "bottom",
                RemoteConfigValues.getInstance().banner_collapsable,
                findViewById(R.id.banner_ad_placeholder)
            )
            else NormalBannerHelper(
                mCurrentActivity,
                RemoteConfigValues.getInstance().banner_ad_unit_id,
                findViewById(R.id.banner_ad_placeholder)
            )
        }

        // Must come after uid is assigned, since initViews encodes uid and looks it up.
        initViews()
        binding.copyBtn.setOnClickListener {
            Utils.copyToClipboard(mCurrentActivity,uid)
        }

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        binding.btnShareCode.setOnClickListener {
            Utils.shareAppForLiveTracking(mCurrentActivity,uid)
        }
    }

    override fun onResume() {
        super.onResume()
        // Native ad replaces the banner when remote config asks for it
        if (RemoteConfigValues.getInstance().isShareQrNativeNotBanner) {
            findViewById<FrameLayout>(R.id.banner_ad_placeholder).visibility = View.GONE
            findViewById<CardView>(R.id.fl_adplaceholder).visibility = View.VISIBLE
            NativeAdsHelper.getInstance().LoadNativeAds(mCurrentActivity)
        }
    }


    /**
     * Called whether or not a native ad was loaded in onResume.
     */
    override fun onPause() {
        super.onPause()
        NativeAdsHelper.getInstance().onPause()
    }


    private fun initViews() {
        val qrBitmapDeferred = CoroutineScope(Dispatchers.IO).async {
            existingUser = AppDatabase.getInstance().locationSharingDao().getUserDataById(uid)
            // Generate QR code bitmap
            val display = (mCurrentActivity.getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay
            val point = Point()
            display.getSize(point)
            val width = point.x
            val height = point.y
            val smallerDimension = width.coerceAtMost(height)
            // Multiplying before dividing keeps integer precision: a 1080 by 2340 screen gives
            // 1080 * 3 = 3240, then 3240 / 4 = 810 pixels; dividing 3 / 4 first would give 0.
            val qrCodeDimension = smallerDimension * 3 / 4

            val qrgEncoder = QRGEncoder(
                uid, null, "TEXT_TYPE", qrCodeDimension
            )
            // Stays null if encoding throws; the exception is only logged.
            var bitmap: Bitmap? = null
            try {
                bitmap = qrgEncoder.bitmap
            } catch (e: Exception) {
                Utils.showLogs(TAG, "Exception creating bitmap: ${e.message}")
            }
            bitmap
        }

        // Launch a coroutine to await the result and update the UI
        CoroutineScope(Dispatchers.Main).launch {
            val bitmap = qrBitmapDeferred.await()
            // A null bitmap leaves the image view as it was.
            bitmap?.let {
                binding.image.setImageBitmap(bitmap)
            }
        }
    }

    /**
     * Only the off state is announced, as a local broadcast with action "action_stopped_sharing";
     * this method sends no start signal.
     */
    private fun updateWorker(){
        if(!isTrackingOn){
            val intent = Intent("action_stopped_sharing")
            LocalBroadcastManager.getInstance(mCurrentActivity).sendBroadcast(intent)
        }
    }
}
