/*
 * Lets the user add a friend for live location tracking by nickname and that friend's code, or
 * rename an existing friend when opened with name, uid and user_code extras. Save runs
 * validations, then updates the local Room record, rejects the user's own code, or calls
 * checkUserExists. checkUserExists looks the code up in Firestore on an IO coroutine kept in job
 * and cancelled in onDestroy. A found user is stored locally with its FCM token; a new friend also
 * gets a tracking window, the tracking worker is started or told the duration, and a friend
 * request goes out over FCM. The code field can also be filled by ScanQrCodeActivity, after a
 * camera permission request if needed.
 */
package com.valderel.flpmaps.screens.livetracking

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valderel.flpmaps.R
import com.valderel.flpmaps.adshelper.CollapsableBannerAd
import com.valderel.flpmaps.adshelper.InterstitialAdHelper
import com.valderel.flpmaps.adshelper.NativeAdsHelper
import com.valderel.flpmaps.adshelper.NormalBannerHelper
import com.valderel.flpmaps.adshelper.RemoteConfigValues
import com.valderel.flpmaps.database.firestore.FireStoreRepository
import com.valderel.flpmaps.database.roomdata.AppDatabase
import com.valderel.flpmaps.databinding.ActivityAddFriendsBinding
import com.valderel.flpmaps.fcm.LocationTrackingFcmUtils
import com.valderel.flpmaps.models.FriendsTrackingModel
import com.valderel.flpmaps.prefrences.AppPreferences
import com.valderel.flpmaps.screens.BaseActivity
import com.valderel.flpmaps.utils.ActivityStackManager
import com.valderel.flpmaps.utils.Dialogs
import com.valderel.flpmaps.utils.FirebaseAnalyticsHelper
import com.valderel.flpmaps.utils.Permissions
import com.valderel.flpmaps.utils.Utils
import com.valderel.flpmaps.workers.WorkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Also handles the back, scan, share and share-app buttons in onClick, chosen by the clicked
 * view's id.
 */
class AddFriendsActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityAddFriendsBinding
    private lateinit var mCurrentActivity: AddFriendsActivity
    /**
     * Matched in onRequestPermissionsResult; the scanner screen itself uses request code 12,
     * matched in onActivityResult.
     */
    private val RC_CAMERA_PERMISSION_CODE = 11
    private val TAG = "AddFriendActivity"


    /**
     * Kept so onDestroy can cancel the Firestore lookup coroutine.
     */
    private var job: Job? = null
    private var name: String? = null
    private var uid: String? = null
    /**
     * Code passed in edit mode, shown in the locked code field.
     */
    private var user_code: String? = null
    /**
     * Trimmed code captured when the lookup starts and read later by the Firestore callback, so
     * edits to the field after Save don't change it.
     */
    private var user_code_id: String? = null

    private val firestoreRepository = FireStoreRepository()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddFriendsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mCurrentActivity = this@AddFriendsActivity
        enableEdgeToEdge()
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Edit mode is set up only when all three extras are present; uid is still kept if the
        // others are missing, and the save handler tests uid alone.
        if (intent.extras != null) {
            name = intent.getStringExtra("name")
            uid = intent.getStringExtra("uid")
            user_code = intent.getStringExtra("user_code")
            if (name != null && uid != null && user_code != null) {
                binding.titleTv.setText(getString(R.string.edit_details))
                binding.nickNameEtv.setText(name)
                binding.registeredCodeBoxEtv.setText(user_code)
                // Locking the code field leaves only the nickname editable in edit mode.
                binding.registeredCodeBoxEtv.isEnabled = false
            }
        }
        binding.saveBtn.setOnClickListener {
            Utils.hideKeyboard(mCurrentActivity)
            if (validations()) {
                // In edit mode, or when the trimmed code typed in matches this device's own stored
                // code (ignoring case), nothing reaches the network: with a uid from the intent only
                // the nickname is saved locally, and without one the user has typed their own code.
                if (uid != null || AppPreferences.getString(
                        mCurrentActivity,
                        "user_code",
                        ""
                    ).equals(binding.registeredCodeBoxEtv.text.toString().trim(), true)
                ) {
                    if (uid != null) {
                        // Loads the friend by uid on the calling thread, changes only the nickname
                        // and closes the screen; the code and token stay as stored.
                        var data =
                            AppDatabase.getInstance().locationSharingDao().getUserDataById(uid!!)
                        data.user_name = binding.nickNameEtv.text.toString()
                        AppDatabase.getInstance().locationSharingDao().updateUser(data)
                        finish()
                    } else {
                        Toast.makeText(
                            mCurrentActivity,
                            "You cannot add yourself as a friend",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    // Connectivity is checked only on the path that reaches Firestore.
                    if (Utils.isConnected(mCurrentActivity)) {
                        checkUserExists()
                    } else {
                        Toast.makeText(
                            mCurrentActivity,
                            "Internet connection not found. Please connect to internet and retry",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
        binding.btnQuestionMark.setOnClickListener {
            // MainHelp is opened with type "add_friend" so it can show help for this screen.
            var intent = Intent(mCurrentActivity, MainHelp::class.java)
            val bundle = Bundle()
            bundle.putString("type", "add_friend")
            intent.putExtras(bundle)
            startActivity(intent)
        }
        // With the native flag off, the banner container is shown and the native card hidden, and
        // a second flag picks a collapsible banner anchored at the bottom or a normal one.
        // onResume checks a different flag, isLiveTrackingNativeNotBanner, and may switch the
        // containers again.
        if (!RemoteConfigValues.getInstance().isAddFriendNativeNotBanner) {
            findViewById<FrameLayout>(R.id.banner_ad_placeholder).visibility = View.VISIBLE
            findViewById<CardView>(R.id.fl_adplaceholder).visibility = View.GONE
            if (RemoteConfigValues.getInstance().isAddFriendBannerCollapsable) {
                CollapsableBannerAd(
                    this, "bottom",
                    RemoteConfigValues.getInstance().banner_collapsable, findViewById(
                        R.id.banner_ad_placeholder,
                    )
                )
            } else {
                NormalBannerHelper(
                    this,
                    RemoteConfigValues.getInstance().banner_ad_unit_id,
                    findViewById(R.id.banner_ad_placeholder)
                )
            }
        }
    }


    /**
     * Returns true only when all checks pass, setting an error on the first field that fails.
     */
    private fun validations(): Boolean {
        return if (binding.nickNameEtv.text.toString().isEmpty()) {
            binding.nickNameEtv.error = resources.getString(R.string.text_required)
            false
        } else if (binding.nickNameEtv.text.toString().trim().isEmpty()) {
            binding.nickNameEtv.error = resources.getString(R.string.text_required)
            false
        } else if (binding.registeredCodeBoxEtv.text.toString().isEmpty()) {
            binding.registeredCodeBoxEtv.error = resources.getString(R.string.text_required)
            false
        } else {
            // After the fields pass, Save also needs a stored user_id; when it is empty, nothing
            // happens and no error is shown.
            AppPreferences.getString(mCurrentActivity, "user_id", "").isNotEmpty()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the native ad is requested again each time the screen returns.
        if (RemoteConfigValues.getInstance().isLiveTrackingNativeNotBanner) {
            findViewById<FrameLayout>(R.id.banner_ad_placeholder).visibility = View.GONE
            findViewById<CardView>(R.id.fl_adplaceholder).visibility = View.VISIBLE
            NativeAdsHelper.getInstance().LoadNativeAds(mCurrentActivity)
        }
    }

    override fun onPause() {
        super.onPause()
        NativeAdsHelper.getInstance().onPause()
    }

    private fun checkUserExists() {
        // The trimmed code is used as the Firestore document id for the lookup.
        user_code_id = binding.registeredCodeBoxEtv.text.toString().trim()
        // The dialog is dismissed by the success callback, the failure callback or the catch
        // block.
        Dialogs.INSTANCE.showProgressDialog(mCurrentActivity)
        job = CoroutineScope(Dispatchers.IO).launch {
            try {
                // Read before the lookup, defaulting to true when the preference was never set.
                val isMonitoringEnabled = AppPreferences.getBooleanDef(
                    mCurrentActivity, "live_loc_tracking", true
                )
                // Takes a success callback with the document, null when no user has this code, and
                // a failure callback with the error.
                firestoreRepository.getUserDocumentById(user_code_id!!, { user_doc ->
                    if (user_doc != null) {
                        // Both fields are cast to String, so a missing or non-string value fails
                        // the cast.
                        val userFcmToken = user_doc["fcm_token"] as String
                        val userId = user_doc["user_id"] as String
                        val data =
                            AppDatabase.getInstance().locationSharingDao().getUserDataById(userId)
                        // A friend already stored under this id with the same code only gets a
                        // fresh token and nickname; no tracking window is set and no request is
                        // sent.
                        if (data != null && data.user_code == user_code_id) {
                            data.user_fcm_token = userFcmToken
                            data.user_name = binding.nickNameEtv.text.toString()
                            AppDatabase.getInstance().locationSharingDao().insertUser(data)
                        } else {

                            // With monitoring off these stay zero, so the friend is saved with
                            // isSharing 0 and the request carries a window of 0 to 0.
                            var trackingStart: Long = 0
                            var trackingTill: Long = 0
                            var isSharing = 0
                            if (isMonitoringEnabled) {
                                // Tracking runs for 15 minutes from now
                                trackingStart = System.currentTimeMillis()
                                // For example, a start of 1,000,000 ms gives a till of 1,000,000 +
                                // 900,000 = 1,900,000 ms.
                                trackingTill = trackingStart + (15 * 60 * 1000)
                                isSharing = 1
                            }
                            // lastFetchedLocTimeStamp is set to now and requestRandomId to a new
                            // random int.
                            val user = FriendsTrackingModel(
                                userId, user_code_id!!, userFcmToken,
                                binding.nickNameEtv.text.toString(), 1, 1,
                                0, 0, isSharing, nearByTime = trackingStart,
                                location_tracking_till = trackingTill,
                                lastFetchedLocTimeStamp = System.currentTimeMillis(),
                                requestRandomId = Utils.getRandomInt()
                            )
                            AppDatabase.getInstance().locationSharingDao().insertUser(user)
                            if (isMonitoringEnabled) {
                                // 900000L is the same 15 minutes as the window above. When the
                                // worker already runs, an "action_time_changed" broadcast carries
                                // the duration instead of starting a second worker.
                                if (!WorkUtils.getInstance()
                                        .isWorkRunning("live_loc_tracking_worker")
                                ) {
                                    WorkUtils.getInstance()
                                        .startLiveLocTrackingWorker(900000L)
                                } else {
                                    val intent = Intent("action_time_changed")
                                    intent.putExtra(
                                        "duration",
                                        900000L
                                    )
                                    LocalBroadcastManager.getInstance(mCurrentActivity)
                                        .sendBroadcast(intent)
                                }
                            }
                            // Sent to the new friend's token with the window just computed.
                            LocationTrackingFcmUtils.sendFriendRequest(
                                "friendship_requested",
                                trackingStart, trackingTill, user.user_fcm_token,
                                mCurrentActivity
                            )
                            FirebaseAnalyticsHelper.getInstance(mCurrentActivity)
                                .logEvent("friend_request_sent", null)
                        }
                        // Closes the screen after both the refresh and the new-friend paths.
                        finish()
                    } else {
                        // Reached when no document exists for the typed code.
                        Toast.makeText(
                            mCurrentActivity, "No user exists with this id",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    Dialogs.INSTANCE.dismissDialog()
                }, {
                    // Failures only close the dialog and log; the user sees no message.
                    Dialogs.INSTANCE.dismissDialog()
                    Utils.showLogs(TAG, "Error fetching user ${it.message}")
                })
            } catch (ex: Exception) {
                // Exceptions thrown while starting the lookup are logged and the dialog is closed.
                Utils.showLogs(TAG, "Error  details : ${ex.message}")
                Dialogs.INSTANCE.dismissDialog()
            }
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnBack.id -> {
                onBackPressed()
            }

            binding.scanBtn.id -> {
                // With camera permission the scanner opens at once; otherwise the result comes
                // back through onRequestPermissionsResult.
                if (Permissions.hasCameraPermissions(mCurrentActivity)) {
                    val intent = Intent(mCurrentActivity, ScanQrCodeActivity::class.java)
                    startActivityForResult(intent, 12)
                } else {
                    try {
                        // Runtime permission requests exist only from API 23; below that, this
                        // branch makes no request.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions(
                                arrayOf(Manifest.permission.CAMERA),
                                RC_CAMERA_PERMISSION_CODE
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            binding.shareBtn.id -> {
                // The share-QR screen opens from the interstitial's callback, with null as its
                // second argument.
                InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity) {
                    ActivityStackManager.startShareQrScreen(
                        mCurrentActivity,
                        null
                    )
                }
            }

            binding.text4.id -> {
                ActivityStackManager.shareAppForTracking(mCurrentActivity)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == RC_CAMERA_PERMISSION_CODE) {
            // firstOrNull treats an empty result array, such as from a cancelled request, as a
            // denial.
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                val intent = Intent(mCurrentActivity, ScanQrCodeActivity::class.java)
                startActivityForResult(intent, 12)
            } else {
                Dialogs.INSTANCE.showPermissionsDialog(mCurrentActivity, "camera")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            // The scanned text replaces the field's contents; a missing result clears the field.
            val barcode: String? = data?.getStringExtra("result")
            binding.registeredCodeBoxEtv.setText(barcode)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the lookup coroutine when the screen is destroyed.
        job?.cancel()
    }

    override fun onBackPressed() {
        // When this screen is the root of its task, Back opens the home screen instead of leaving
        // the app.
        if (isTaskRoot) {
            ActivityStackManager.startMainHomeScreen(mCurrentActivity)
        } else {
            super.onBackPressed()
        }
    }


}
