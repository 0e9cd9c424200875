/*
 * Shows a bottom sheet with one friend's live sharing status and, when the user is sharing with
 * that friend, a button to stop it. onClick reads the FriendsTrackingModel to choose between the
 * friend-shares-with-me text and the my-sharing text, and it shows how fresh the last update is.
 * Changes are written back through the Room DAO. Stopping clears the user's own sharing fields,
 * notifies the friend by FCM with their token, broadcasts "action_stop_worker" locally and
 * dismisses; callBack runs on dismissal and also directly on the stop and expiry paths.
 */
package com.valderel.flpmaps.screens.bottomSheetDialogs

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valderel.flpmaps.R
import com.valderel.flpmaps.database.roomdata.AppDatabase
import com.valderel.flpmaps.databinding.StopLocationSharingLayoutBinding
import com.valderel.flpmaps.fcm.LocationTrackingFcmUtils
import com.valderel.flpmaps.models.FriendsTrackingModel
import com.valderel.flpmaps.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetDialog

class StopSharingLiveLocationBottomSheet(
    context: Activity,
    var friendsTrackingModel: FriendsTrackingModel,
    var callBack: () -> Unit
) : BottomSheetDialog(context,R.style.CustomBottomSheetDialog){
    private val binding = StopLocationSharingLayoutBinding.inflate(LayoutInflater.from(context))
    private val mCurrentActivity = context
    /**
     * locationModel starts out as the same object as the constructor's friendsTrackingModel, so
     * edits made through either name reach the row passed to updateUser.
     */
    private var locationModel = friendsTrackingModel
    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        window?.setBackgroundDrawableResource(R.color.transparent)
        setOnDismissListener {
            callBack()
        }

        onClick()

    }

    private fun onClick() {
        binding.userName.text = locationModel.user_name
        binding.userIcon.setImageResource(Utils.getUserImg(locationModel.user_image))
        binding.dotsIcon.isGone = true
        //for shared with friend mode
        if (locationModel.friend_sharing_with_me == 1) {
            binding.animationView.isVisible = true
            // The friend's share has expired. Their start time, end time and sharing flag are
            // reset in the database, and the sheet is not shown; callBack refreshes the screen as
            // closing the sheet would.
            if (friendsTrackingModel.others_end_time > System.currentTimeMillis()) {
                binding.endTv.text = "Live until ${Utils.getStringTimeFromLongTime(friendsTrackingModel.others_end_time)}"
            } else {
                //updateDB
                friendsTrackingModel.others_end_time = 0
                friendsTrackingModel.friend_sharing_with_me = 0
                friendsTrackingModel.others_start_time = 0
                AppDatabase.getInstance().locationSharingDao().updateUser(friendsTrackingModel)
                callBack()
                return
            }
        }else{
            //for my sharing
            binding.animationView.isGone = true
            // When mine_end_time is not in the future, no end text is set and endTv keeps its
            // layout text.
            if (friendsTrackingModel.mine_end_time > System.currentTimeMillis()) {
                binding.endTv.text = "Sharing your location until ${Utils.getStringTimeFromLongTime(friendsTrackingModel.mine_end_time)}"
            }
        }

        val lastUpdatedByUser = locationModel.last_updated

        // 180000 ms is three minutes; a last_updated of 0 gives a very large difference, so it
        // takes the "Last updated at" branch with time 0 formatted.
        if (System.currentTimeMillis() - lastUpdatedByUser >= 180000) {
            //more than 3 mins
            binding.trackingMode.text = "Last updated at ${Utils.getStringTimeFromLongTime(lastUpdatedByUser)}"
        } else {
            //less than 3 mins
            binding.trackingMode.text = "updated just now"
        }
        //for setting stop sharing Btn
        if (locationModel.me_sharing_with_friend == 1) {
            // The stop button depends only on me_sharing_with_friend, so it can appear under
            // either branch above.
            binding.stopBtn.isVisible = true
        }else{
            //if no one is sharing my location
            binding.stopBtn.isGone = true
        }

        // The fields are cleared and saved before the FCM message and the broadcast, so the stored
        // row already shows sharing stopped when they are sent.
        binding.stopBtn.setOnClickListener {
            friendsTrackingModel.mine_end_time = 0
            friendsTrackingModel.mine_start_time = 0
            friendsTrackingModel.me_sharing_with_friend = 0
            AppDatabase.getInstance().locationSharingDao().updateUser(friendsTrackingModel);
            LocationTrackingFcmUtils.sendLocationSharingStopped("location_sharing_stopped",locationModel.user_fcm_token,mCurrentActivity)
            val intent = Intent("action_stop_worker")
            LocalBroadcastManager.getInstance(mCurrentActivity).sendBroadcast(intent)
            dismiss()
            callBack()
        }
        if(!mCurrentActivity.isFinishing && !mCurrentActivity.isDestroyed) show()
    }
}
