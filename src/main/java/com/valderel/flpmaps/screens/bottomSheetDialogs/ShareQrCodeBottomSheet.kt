/*
 * Shows a bottom sheet with the user's sharing code as text and as a QR image, plus a switch for
 * live location tracking. The code and the switch state are kept in AppPreferences under
 * "user_code" and "live_loc_tracking". Turning tracking off sends the local broadcast
 * "action_stopped_sharing". The copy and share buttons close the sheet before handing the code to
 * Utils, and construction alone displays the sheet unless the activity is finishing or destroyed.
 */
package com.valderel.flpmaps.screens.bottomSheetDialogs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.view.LayoutInflater
import android.view.WindowManager
import androidmads.library.qrgenearator.QRGEncoder
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valderel.flpmaps.R
import com.valderel.flpmaps.databinding.ShareQrDialogBinding
import com.valderel.flpmaps.prefrences.AppPreferences
import com.valderel.flpmaps.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetDialog

class ShareQrCodeBottomSheet(
    context: Activity,
    private var title: String? = null,
    var callBack: () -> Unit
) : BottomSheetDialog(context, R.style.CustomBottomSheetDialog) {

    private val binding = ShareQrDialogBinding.inflate(LayoutInflater.from(context))
    private val mCurrentActivity = context
    private var isTrackingOn = true
    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        window?.setBackgroundDrawableResource(R.color.transparent)
        onClick()
    }

    private fun onClick() {
        if (title != null) {
            binding.titleTv.isVisible = true
            binding.titleTv.text = title
        } else
            binding.titleTv.isGone = true

        // The generated code is only a fallback, used and kept when no "user_code" is stored.
        val code = AppPreferences.getString(mCurrentActivity,"user_code", Utils.generateUuidSubstringCode())
        AppPreferences.setString(mCurrentActivity,"user_code",code)
        binding.uidTv.text = code
        isTrackingOn = AppPreferences.getBooleanDef(mCurrentActivity,"live_loc_tracking", true)
        // Runs once with the stored state, so opening the sheet while tracking is already off
        // sends the stop broadcast again, and it sends nothing while tracking is on.
        updateWorker()
        binding.trackingSwitchBtn.isChecked = isTrackingOn
        binding.trackingSwitchBtn.setOnClickListener {
            // The switch has already toggled when the click listener runs, so isChecked is the new
            // state, and the broadcast goes out before the preference is saved.
            isTrackingOn = binding.trackingSwitchBtn.isChecked
            updateWorker()
            AppPreferences.setBoolean(mCurrentActivity, "live_loc_tracking",isTrackingOn)
        }
        val manager = mCurrentActivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = manager.defaultDisplay
        val point = Point()
        display.getSize(point)
        val width: Int = point.x
        val height: Int = point.y
        // The QR side is three quarters of the shorter screen edge; for example, 1080 by 2340
        // gives 1080 * 3 / 4 = 810 pixels.
        var dimen = width.coerceAtMost(height)
        dimen = dimen * 3 / 4
        val qrgEncoder = QRGEncoder(code, null, "TEXT_TYPE", dimen)
        // If building the bitmap throws, the failure is only logged and the code text stays shown
        // and shareable.
        try {
            binding.image.setImageBitmap(qrgEncoder.bitmap)
        } catch (e: Exception) {
            Utils.showLogs("Dialogs","Exception creating bitmap: ${e.message}")
        }
        binding.copyBtn.setOnClickListener {
            dismiss()
            Utils.copyToClipboard(mCurrentActivity,code)
        }
        binding.btnShareCode.setOnClickListener {
            dismiss()
            Utils.shareAppForLiveTracking(mCurrentActivity,code)
        }
        binding.btnShareQr.setOnClickListener {
            dismiss()
        }
        if(!mCurrentActivity.isFinishing && !mCurrentActivity.isDestroyed) show()
    }

    private fun updateWorker() {
        if (!isTrackingOn) {
            val intent = Intent("action_stopped_sharing")
            LocalBroadcastManager.getInstance(mCurrentActivity).sendBroadcast(intent)
        }
    }
}
