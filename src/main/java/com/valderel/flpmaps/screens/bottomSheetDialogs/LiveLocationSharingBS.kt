/*
 * Shows a bottom sheet that lists the friends the user shares location with and calls callBack
 * whenever the sheet is dismissed. The constructor inflates the layout and installs the dismiss
 * listener. It then runs onClick, which fills in the text and list and shows the sheet, so
 * creating the object is enough to display it.
 */
package com.valderel.flpmaps.screens.bottomSheetDialogs

import android.app.Activity
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.valderel.flpmaps.R
import com.valderel.flpmaps.databinding.LiveLocationSharingBottomSheetBinding
import com.valderel.flpmaps.models.FriendsTrackingModel
import com.valderel.flpmaps.screens.livetracking.LiveLocationSharingAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog

class LiveLocationSharingBS(
    context: Activity,
    friendList: List<FriendsTrackingModel>,
    var callBack: () -> Unit
) : BottomSheetDialog(context,R.style.CustomBottomSheetDialog){
    private val binding = LiveLocationSharingBottomSheetBinding.inflate(LayoutInflater.from(context))
    private val mCurrentActivity = context
    private var friendsList = friendList
    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        window?.setBackgroundDrawableResource(R.color.transparent)
        setOnDismissListener {
            callBack.invoke()
        }
        onClick()
    }

    private fun onClick() {
        // A size of 0 or 1 takes the singular wording, and only two or more gets "friends".
        if (friendsList.size > 1)
            binding.descTv.text = "Sharing Location with ${friendsList.size} friends"
        else
            binding.descTv.text = "Sharing Location with ${friendsList.size} friend"
        binding.recyclerView.layoutManager = LinearLayoutManager(mCurrentActivity, LinearLayoutManager.VERTICAL, false)
        // Tapping any row ignores its view and model and just dismisses, which reaches callBack
        // through the dismiss listener set in init.
        val adapter = LiveLocationSharingAdapter(mCurrentActivity, friendsList) { view, model ->
            dismiss()
        }
        binding.recyclerView.adapter = adapter
        if(!mCurrentActivity.isFinishing && !mCurrentActivity.isDestroyed) show()
    }
}
