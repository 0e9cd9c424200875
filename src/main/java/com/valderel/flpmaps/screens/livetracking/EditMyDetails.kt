/*
 * Shows the signed-in user's own tracking record, lets them rename it, and renders their code as a
 * QR image. onCreate reads the uid, name and user_code extras and fills the fields. On an IO
 * coroutine it loads the stored record into existingUser and builds the QR bitmap, which a Main
 * coroutine then displays. The save click reads existingUser, so a save that happens before that
 * load finishes, or when no record was found, falls through to the toast. Remote config picks the
 * ad type: a banner is set up once in onCreate, or a native ad is loaded on every onResume.
 */
package com.valderel.flpmaps.screens.livetracking

import android.graphics.Bitmap
import android.graphics.Point
import android.os.Bundle
import android.view.Display
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast

import androidmads.library.qrgenearator.QRGEncoder

import androidx.activity.enableEdgeToEdge

import com.valderel.flpmaps.R
import com.valderel.flpmaps.adshelper.CollapsableBannerAd
import com.valderel.flpmaps.adshelper.NativeAdsHelper
import com.valderel.flpmaps.adshelper.NormalBannerHelper
import com.valderel.flpmaps.adshelper.RemoteConfigValues
import com.valderel.flpmaps.database.roomdata.AppDatabase
import com.valderel.flpmaps.databinding.ActivityEditMyDetailsBinding
import com.valderel.flpmaps.models.FriendsTrackingModel
import com.valderel.flpmaps.prefrences.AppPreferences
import com.valderel.flpmaps.screens.BaseActivity
import com.valderel.flpmaps.utils.ActivityStackManager
import com.valderel.flpmaps.utils.Utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditMyDetails : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityEditMyDetailsBinding
    private lateinit var mCurrentActivity: EditMyDetails
    private val TAG = "EditMyDetails"
    /**
     * Stays null when the extra is missing; onCreate then finishes the activity.
     */
    private var uid: String? = null
    private var name: String? = null
    private var user_code: String? = null
    private var job: Job? = null
    private var existingUser: FriendsTrackingModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditMyDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableEdgeToEdge()
        Utils.enableEdgeToEdge(binding.main)

        mCurrentActivity = this

        // With no extras at all, nothing is filled and the activity stays open with empty fields.
        if (intent.extras != null) {
            uid = intent.getStringExtra("uid")
            name = intent.getStringExtra("name")
            user_code = intent.getStringExtra("user_code")
            // All three extras must be present before any field is filled.
            if (name != null && uid != null && user_code != null) {
                binding.titleTv.setText(name)
                binding.nickNameEtv.setText(name)
                binding.uidTv.setText(user_code)
                // The code field is disabled so its text keeps matching user_code, which the save
                // check in onClick compares against the stored record.
                binding.uidTv.setEnabled(false)
            }

            if (uid != null) {
                // for initial bitmap creation
                val qrBitmapDeferred = CoroutineScope(Dispatchers.IO).async {
                    // Sets existingUser as a side effect of building the bitmap; onClick depends
                    // on it being non-null to save.
                    existingUser = AppDatabase.getInstance().locationSharingDao().getUserDataById(uid!!)
                    val manager = mCurrentActivity.getSystemService(WINDOW_SERVICE) as WindowManager
                    val display: Display = manager.defaultDisplay
                    val point = Point()
                    display.getSize(point)
                    val width: Int = point.x
                    var height: Int = point.y
                    // Uses the shorter screen side so the square QR code fits either orientation;
                    // for example, 1080x2340 gives 1080, then 810 after the next line.
                    var dimen: Int = if (width < height) width else height
                    dimen = dimen * 3 / 4
                    val qrgEncoder = QRGEncoder(user_code, null, "TEXT_TYPE", dimen)
                    var bitmap: Bitmap?
                    try {
                        bitmap = qrgEncoder.bitmap
                    } catch (e: Exception) {
                        bitmap = null
                        Utils.showLogs(TAG, "Exception creating bitmap: ${e.message}")
                    }
                    bitmap
                }
                // Awaits on the Main dispatcher so setImageBitmap runs on the UI thread.
                CoroutineScope(Dispatchers.Main).launch {
                    val qrBitmap = qrBitmapDeferred.await()
                    if (qrBitmap != null) {
                        binding.image.setImageBitmap(qrBitmap)
                    }
                }
            }else{
                finish()
            }
        }

        // The banner branch runs only when the native flag is off; onResume handles the opposite
        // case, so exactly one placeholder ends up visible.
        if (!RemoteConfigValues.getInstance().isMyDetailsNativeNotBanner) {
            (findViewById<View>(R.id.banner_ad_placeholder) as FrameLayout).visibility =
                View.VISIBLE
            findViewById<View>(R.id.fl_adplaceholder).visibility = View.GONE
            if (RemoteConfigValues.getInstance().isMyDetailsBannerCollapsable) {
                val collapsable =
                    RemoteConfigValues.getInstance()
                        .getBanner_collapsable()
                val collapsableLayout =
                    findViewById<FrameLayout>(R.id.banner_ad_placeholder)
                CollapsableBannerAd(
                    mCurrentActivity,
                    "bottom",
                    collapsable,
                    collapsableLayout
                )
            } else {
                val adUnitid =
                    RemoteConfigValues.getInstance()
                        .getBanner_ad_unit_id()
                val bannerLayout =
                    findViewById<FrameLayout>(R.id.banner_ad_placeholder)
                NormalBannerHelper(mCurrentActivity, adUnitid, bannerLayout)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume, so the native ad is requested again each time the screen
        // returns to the foreground.
        if (RemoteConfigValues.getInstance().isMyDetailsNativeNotBanner) {
            (findViewById<View>(R.id.banner_ad_placeholder) as FrameLayout).visibility =
                View.GONE
            findViewById<View>(R.id.fl_adplaceholder).visibility = View.VISIBLE

            NativeAdsHelper.getInstance().LoadNativeAds(mCurrentActivity)
        }
    }

    override fun onClick(view: View?) {
        // A null view gives a null id, which matches no branch.
        val viewId = view?.id
        if (viewId == binding.btnBack.id) {
            onBackPressed()
        } else if (viewId == binding.text4.id) {
            ActivityStackManager.shareAppForTracking(mCurrentActivity)
        } else if (viewId == binding.saveBtn.id) {
            Utils.hideKeyboard(mCurrentActivity)
            if (validations()) {
                // Only the signed-in user's own record with an unchanged code is saved
                existingUser?.let {
                    // Saves only when the loaded record belongs to the stored user_id and the code
                    // field still equals the record's code.
                    if (it.user_id == AppPreferences.getString(mCurrentActivity, "user_id", "") &&
                        it.user_code == binding.uidTv.text.toString()) {
                        // Proceed with the save logic
                        job = CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.ATOMIC) {
                            withContext(NonCancellable) {
                                existingUser!!.user_name = binding.nickNameEtv.text.toString()
                                AppDatabase.getInstance().locationSharingDao().updateUser(existingUser!!)
                            }
                        }
                        // Finishes right away without waiting for the database write; the job
                        // outlives the activity.
                        finish()
                        return
                    }
                }
                // Reached when existingUser is null or the ownership or code check fails.
                Toast.makeText(mCurrentActivity, "You cannot add yourself as a friend", Toast.LENGTH_SHORT).show()
            }
        }
        else if (viewId == binding.shareBtn.id) {
            Utils.shareAppForLiveTracking(mCurrentActivity, user_code)
        }
    }

    private fun validations(): Boolean {
        // The first check catches an empty name, and the second catches whitespace only, such as "
        // ", which is non-empty but trims to length 0.
        return if (binding.nickNameEtv.getText().toString().length == 0) {
            binding.nickNameEtv.setError(resources.getString(R.string.text_required))
            false
        } else if (binding.nickNameEtv.getText().toString().trim().length == 0) {
            binding.nickNameEtv.setError(resources.getString(R.string.text_required))
            false
        }  else if (binding.uidTv.getText().toString().length == 0) {
            binding.uidTv.setError(resources.getString(R.string.text_required))
            false
        } else if (AppPreferences.getString(
                mCurrentActivity,
                "user_id",
                ""
            ).length == 0
        ) {
            false
        } else {
            true
        }
    }

    override fun onBackPressed() {
        // When this screen is the only one in the task, back opens the home screen instead of
        // closing the app.
        if (isTaskRoot) {
            ActivityStackManager.startMainHomeScreen(mCurrentActivity)
        } else {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        NativeAdsHelper.getInstance().onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
    }
}
