/*
 * Shows one tracked friend's status in a bottom sheet and lets the user start sharing their own
 * live location with that friend for 15, 30 or 60 minutes, or delete or edit the friend from an
 * overflow menu. The constructor inflates the layout, stores the activity and callback, sets a
 * dismiss listener that runs the callback, and then calls onClick. onClick binds the views,
 * selects the 15-minute option, attaches the listeners and shows the sheet itself. The three
 * duration methods write the shared timeDuration field and recolor the buttons. The share button
 * reads timeDuration later, on the IO dispatcher, to stamp start and end times, save the model,
 * notify the friend through FCM, and either start the tracking worker or broadcast the new
 * duration.
 */
package com.valderel.flpmaps.screens.bottomSheetDialogs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valderel.flpmaps.R
import com.valderel.flpmaps.adshelper.InterstitialAdHelper
import com.valderel.flpmaps.database.roomdata.AppDatabase
import com.valderel.flpmaps.databinding.ShareLiveLocationLayoutBinding
import com.valderel.flpmaps.fcm.LocationTrackingFcmUtils
import com.valderel.flpmaps.models.FriendsTrackingModel
import com.valderel.flpmaps.prefrences.AppPreferences
import com.valderel.flpmaps.screens.livetracking.AddFriendsActivity
import com.valderel.flpmaps.screens.online.PremiumScreen
import com.valderel.flpmaps.utils.ActivityStackManager
import com.valderel.flpmaps.utils.FirebaseAnalyticsHelper
import com.valderel.flpmaps.utils.Utils
import com.valderel.flpmaps.workers.WorkUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareLiveLocationBottomSheet(
    context: Activity,
    friendsTrackingModel: FriendsTrackingModel,
    callBack: () -> Unit
) :
    BottomSheetDialog(context, R.style.CustomBottomSheetDialog) {
    /**
     * Assigned in init from the constructor parameter, then read for display, for the share checks
     * and for the delete and edit actions.
     */
    private var friendsTrackingModel: FriendsTrackingModel
    var callBack: () -> Unit
    private val mCurrentActivity: Activity
    /**
     * Points to the same object as friendsTrackingModel, so the sharing fields set on it in the
     * share handler are also visible through friendsTrackingModel.
     */
    private var locationModel: FriendsTrackingModel = friendsTrackingModel
    /**
     * Sharing length in milliseconds, 15 minutes = 900,000 by default. Only the three duration
     * methods change it, and the share handler reads it when the user taps share.
     */
    private var timeDuration = 15 * 60 * 1000L
    /**
     * Property initializers and init blocks run in declaration order, so binding is already
     * inflated when init calls setContentView.
     */
    private val binding =
        ShareLiveLocationLayoutBinding.inflate(LayoutInflater.from(context))

    /**
     * mCurrentActivity and callBack must be assigned before onClick runs, because onClick and
     * fifteenMinutes read mCurrentActivity.
     */
    init {
        setContentView(binding.root)
        this.friendsTrackingModel = friendsTrackingModel
        setCanceledOnTouchOutside(true)
        window?.setBackgroundDrawableResource(R.color.transparent)
        this.callBack = callBack
        mCurrentActivity = context
        // Runs on every dismissal, including back press and the touch-outside cancel enabled
        // above, not only on the explicit dismiss() calls.
        setOnDismissListener {
            this.callBack()
        }
        onClick()
    }


    /**
     * Despite its name, this method binds the friend's data, sets the default duration, wires
     * every listener and finally shows the sheet, so constructing the sheet is enough to display
     * it.
     */
    private fun onClick() {

        binding.userName.text = friendsTrackingModel.user_name
        binding.userIcon.setImageResource(Utils.getUserImg(friendsTrackingModel.user_image))

        // The status line, freshness text and animation appear only when the friend is currently
        // sharing with the user. Otherwise all three views are hidden.
        if (friendsTrackingModel.friend_sharing_with_me == 1) {

            binding.descTv.text =
                "sharing live location until " + Utils.getStringTimeFromLongTime(friendsTrackingModel.others_end_time)
            binding.trackingMode.visibility = View.VISIBLE
            val last_updated = friendsTrackingModel.last_updated
            // 180000 ms is 3 minutes. For example, an update 5 minutes old shows its clock time,
            // while one 1 minute old shows the "updated just now" string.
            if (System.currentTimeMillis() - last_updated >= 180000) {
                binding.trackingMode.text =
                    "Last updated at " + Utils.getStringTimeFromLongTime(last_updated)
            } else {
                binding.trackingMode.text = context.getString(R.string.updated_just_now)
            }

            binding.animationView.visibility = View.VISIBLE

        } else {
            binding.descTv.visibility = View.GONE
            binding.trackingMode.visibility = View.GONE
            binding.animationView.visibility = View.GONE
        }
        // Matches the initial timeDuration, so the highlighted button agrees with the stored
        // duration before the user picks one.
        fifteenMinutes()

        binding.fifteenMinsBtn.setOnClickListener {
            fifteenMinutes()
        }
        binding.thirtyMinsBtn.setOnClickListener {
            thirtyMinutes()
        }
        binding.oneHrBtn.setOnClickListener {
            oneHour()
        }
        binding.shareBtn.setOnClickListener {
            (this as LifecycleOwner).lifecycleScope.launch {
                withContext(Dispatchers.IO) {

                    // When is_token_valid is 0, the user is told the friend lacks the app
                    // and is sent to share it.
                    if (friendsTrackingModel.is_token_valid == 0) {
                        withContext(Dispatchers.Main) {
                            dismiss()
                            callBack.invoke()
                            Toast.makeText(
                                mCurrentActivity,
                                "This user doesn't have this app installed. share app to start live tracking",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                            ActivityStackManager.shareAppForTracking(mCurrentActivity)

                        }
                        // Leaves only the IO block. Since nothing follows it inside launch, the
                        // coroutine ends without saving or sending anything.
                        return@withContext
                    }
                    // When is_your_friend is 0, the QR share screen opens. callBack runs
                    // here only through the dismiss listener.
                    if (friendsTrackingModel.is_your_friend == 0) {

                        withContext(Dispatchers.Main) {

                            dismiss()
                            ActivityStackManager.startShareQrScreen(
                                mCurrentActivity,
                                "This user has unfriended you. If you'd like to reconnect, Share your QR or 6-digit code to get started"
                            )

                        }
                        return@withContext
                    }
                    // Connectivity is checked at tap time, after the token and friendship checks.
                    if (!Utils.isConnected(mCurrentActivity)) {
                        withContext(Dispatchers.Main) {
                            dismiss()
                            callBack.invoke()
                            Toast.makeText(
                                mCurrentActivity,
                                "Internet connection not found. Please connect to internet and retry",
                                Toast.LENGTH_SHORT
                            ).show()

                        }
                        return@withContext

                    }
                    // The default is true, so a missing "live_loc_tracking" key counts as enabled,
                    // and only an explicit false blocks sharing.
                    if (!AppPreferences.getBooleanDef(
                            mCurrentActivity,
                            "live_loc_tracking",
                            true
                        )
                    ) {

                        withContext(Dispatchers.Main) {
                            dismiss()
                            callBack.invoke()
                            Toast.makeText(
                                mCurrentActivity,
                                "Please enable location sharing",
                                Toast.LENGTH_SHORT
                            ).show()


                        }
                        return@withContext

                    }

                    // One timestamp feeds both the saved model and the FCM message, so they agree.
                    // For example, with time T and the 30-minute option, the end time is T +
                    // 1,800,000.
                    val time = System.currentTimeMillis()
                    locationModel.me_sharing_with_friend = 1
                    locationModel.mine_start_time = time
                    locationModel.mine_end_time = time + timeDuration

                    // The local row is updated before the friend is notified, so the stored state
                    // already shows the sharing even if the send does not reach them.
                    AppDatabase.getInstance().locationSharingDao().updateUser(locationModel)
                    LocationTrackingFcmUtils.sendLocationSharingStarted(
                        "location_sharing_started",
                        locationModel.user_fcm_token,
                        time,
                        time + timeDuration,
                        mCurrentActivity
                    )

                    //start tracking of user
                    if (!WorkUtils.getInstance().isWorkRunning("live_loc_tracking_worker")) {
                        // A fresh worker gets the selected duration, and the analytics event is
                        // logged only on this path.
                        WorkUtils.getInstance().startLiveLocTrackingWorker(timeDuration)

                        FirebaseAnalyticsHelper.getInstance(mCurrentActivity)
                            .logEvent("loc_sharing_started", null)

                    } else {
                        // When the worker is already running, no second one is started. Instead, a
                        // local broadcast "action_time_changed" carries the newly selected
                        // duration under the "duration" key.
                        val broadcastIntent = Intent("action_time_changed")
                        broadcastIntent.putExtra("duration", timeDuration)
                        LocalBroadcastManager.getInstance(mCurrentActivity)
                            .sendBroadcast(broadcastIntent)
                    }

                    // Closing the sheet has to happen on the main thread, after the save and send
                    // calls above have returned.
                    withContext(Dispatchers.Main) {
                        dismiss()
                        callBack.invoke()
                    }
                }
            }

        }

        binding.dotsIcon.setOnClickListener { view ->


            val popupMenu = PopupMenu(mCurrentActivity, view)
            val menuInflater = popupMenu.menuInflater
            menuInflater.inflate(R.menu.edit_menu, popupMenu.menu)
            // Reflection finds PopupMenu's private mPopup field and calls its
            // setForceShowIcon(true) so menu icons are drawn. Any failure is caught and printed,
            // and the menu still shows without icons.
            try {
                val fields = popupMenu.javaClass.declaredFields
                for (field in fields) {
                    if ("mPopup" == field.name) {
                        field.isAccessible = true
                        val menuPopupHelper = field[popupMenu]
                        val classPopupHelper = Class.forName(menuPopupHelper.javaClass.name)
                        val setForceIcons = classPopupHelper.getMethod(
                            "setForceShowIcon",
                            Boolean::class.javaPrimitiveType
                        )
                        setForceIcons.invoke(menuPopupHelper, true)
                        break
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Returning true marks the tap as handled. The delete branch returns false when
            // offline.
            popupMenu.setOnMenuItemClickListener { menuItem: MenuItem ->
                when (menuItem.itemId) {
                    R.id.deleteBtn -> {
                        // Connectivity is checked when the menu item is tapped, not again when the
                        // deletion is confirmed.
                        if (Utils.isConnected(mCurrentActivity)) {

                            val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(
                                mCurrentActivity
                            )
                            val inflater =
                                (mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                            val dialogView: View = inflater.inflate(R.layout.user_delete_dialog, null)
                            dialogBuilder.setView(dialogView)
                            val cancel = dialogView.findViewById<TextView>(R.id.cancelBtn)
                            val deleteBtn = dialogView.findViewById<TextView>(R.id.deleteBtn)
                            val alertDialog: androidx.appcompat.app.AlertDialog =
                                dialogBuilder.create()
                            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


                            alertDialog.window?.attributes?.gravity = Gravity.CENTER

                            alertDialog.setCanceledOnTouchOutside(true)
                            // The confirmation dialog is built and wired even when the activity is
                            // finishing, but it is only shown while the activity is alive.
                            if (!mCurrentActivity.isFinishing) {
                                alertDialog.show()
                            }

                            deleteBtn.setOnClickListener(View.OnClickListener {

                                // A new single-thread executor runs the database and FCM work off
                                // the main thread, and it shuts itself down at the end of its one
                                // task.
                                val executor: ExecutorService = Executors.newSingleThreadExecutor()
                                executor.execute {

                                    // Falls back to an empty string when no own id is stored.
                                    val user_id = AppPreferences.getString(mCurrentActivity, "user_id", "")
                                    // The comparison ignores case. A match with the user's own
                                    // stored id refuses the deletion. Otherwise the row is deleted
                                    // locally first and the friend is then sent a "user_deleted"
                                    // message.
                                    if (!friendsTrackingModel.user_id.equals(user_id, true)) {
                                        AppDatabase.getInstance().locationSharingDao()
                                            .deleteUser(friendsTrackingModel)
                                        LocationTrackingFcmUtils.sendUserDeleted(
                                            "user_deleted",
                                            friendsTrackingModel.user_fcm_token,
                                            mCurrentActivity
                                        )

                                    } else {
                                        // Toasts need the main thread
                                        mCurrentActivity.runOnUiThread {
                                            Toast.makeText(
                                                mCurrentActivity,
                                                "You can't delete yourself",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }

                                    }
                                    executor.shutdown()
                                }
                                // These three calls run on the main thread right after the task is
                                // queued, without waiting for it to finish.
                                callBack.invoke()
                                alertDialog.dismiss()
                                dismiss()

                            })

                            // Cancel closes only the confirmation dialog and leaves the bottom
                            // sheet open.
                            cancel.setOnClickListener(View.OnClickListener { alertDialog.dismiss() })
                            return@setOnMenuItemClickListener true
                        } else {
                            Toast.makeText(
                                mCurrentActivity,
                                "Internet connection not found. Please connect to internet and retry",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        // Reached only when offline: after the toast, the tap is reported as not
                        // handled.
                        return@setOnMenuItemClickListener false
                    }
                    R.id.editBtn -> {

                        // The sheet closes before the interstitial is requested.
                        // AddFriendsActivity starts from the ad helper's callback, with the
                        // friend's name, id and code as extras.
                        dismiss()
                        InterstitialAdHelper.getInstance()
                            .showInterstitial(mCurrentActivity) {
                                val i = Intent(mCurrentActivity, AddFriendsActivity::class.java)
                                i.putExtra("name", friendsTrackingModel.user_name)
                                i.putExtra("uid", friendsTrackingModel.user_id)
                                i.putExtra("user_code", friendsTrackingModel.user_code)
                                mCurrentActivity.startActivity(
                                    i
                                )
                            }
                        return@setOnMenuItemClickListener true

                    }
                }
                // Any other menu item is reported as not handled.
                false
            }
            popupMenu.show()

        }


        // Showing is skipped when the activity is finishing or destroyed, so the sheet can be
        // built without ever appearing.
        if (!mCurrentActivity.isFinishing && !mCurrentActivity.isDestroyed) {
            show()

        }
    }

    /**
     * Selects 15 minutes (900,000 ms). The chosen button gets the colorPrimary background with
     * white text, and the other two get light_green with dark text.
     */
    private fun fifteenMinutes() {
        timeDuration = 15 * 60 * 1000L

        binding.fifteenMinsBtn.setBackgroundColor(
            ContextCompat.getColor(
                mCurrentActivity,
                R.color.colorPrimary
            )
        )
        binding.thirtyMinsBtn.setBackgroundColor(
            ContextCompat.getColor(
                mCurrentActivity,
                R.color.light_green
            )
        )
        binding.oneHrBtn.setBackgroundColor(
            ContextCompat.getColor(
                mCurrentActivity,
                R.color.light_green
            )
        )
        binding.fifteenMinsBtn.setTextColor(
            ContextCompat.getColor(
                mCurrentActivity,
                R.color.white
            )
        )
        binding.thirtyMinsBtn.setTextColor(
            ContextCompat.getColor(
                mCurrentActivity,
                R.color.text_color_dark
            )
        )
        binding.oneHrBtn.setTextColor(
            ContextCompat.getColor(
                mCurrentActivity,
                R.color.text_color_dark
            )
        )

    }

    /**
     * Selects 30 minutes (1,800,000 ms), with the same highlight scheme moved to the thirty-minute
     * button.
     */
    private fun thirtyMinutes() {
        timeDuration = 30 * 60 * 1000L

        binding.fifteenMinsBtn.setBackgroundColor(
            ContextCompat.getColor(
                mCurrentActivity,
                R.color.light_green
            )
        )
        binding.thirtyMinsBtn.setBackgroundColor(
            ContextCompat.getColor(
                mCurrentActivity,
                R.color.colorPrimary
            )
        )
        binding.oneHrBtn.setBackgroundColor(
            ContextCompat.getColor(
                mCurrentActivity,
                R.color.light_green
            )
        )
        binding.fifteenMinsBtn.setTextColor(
            ContextCompat.getColor(
                mCurrentActivity,
                R.color.text_color_dark
            )
        )
        binding.thirtyMinsBtn.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.white))
        binding.oneHrBtn.setTextColor(
            ContextCompat.getColor(
                mCurrentActivity,
                R.color.text_color_dark
            )
        )

    }

    /**
     * The hour option is premium-only and selects 3,600,000 ms. For non-premium users it opens
     * PremiumScreen, and timeDuration and the highlighted button stay on the previous choice while
     * the sheet stays open.
     */
    private fun oneHour() {

        if (AppPreferences.isPremium(mCurrentActivity)) {
            timeDuration = 60 * 60 * 1000L

            binding.fifteenMinsBtn.setBackgroundColor(
                ContextCompat.getColor(
                    mCurrentActivity,
                    R.color.light_green
                )
            )
            binding.thirtyMinsBtn.setBackgroundColor(
                ContextCompat.getColor(
                    mCurrentActivity,
                    R.color.light_green
                )
            )
            binding.oneHrBtn.setBackgroundColor(
                ContextCompat.getColor(
                    mCurrentActivity,
                    R.color.colorPrimary
                )
            )
            binding.fifteenMinsBtn.setTextColor(
                ContextCompat.getColor(
                    mCurrentActivity,
                    R.color.text_color_dark
                )
            )
            binding.thirtyMinsBtn.setTextColor(
                ContextCompat.getColor(
                    mCurrentActivity,
                    R.color.text_color_dark
                )
            )
            binding.oneHrBtn.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.white))
        } else {

            mCurrentActivity.startActivity(Intent(mCurrentActivity, PremiumScreen::class.java))
        }

    }
}
