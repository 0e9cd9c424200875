package com.valderel.flpmaps.screens.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.valderel.flpmaps.adshelper.InterstitialAdHelper
import com.valderel.flpmaps.database.roomdata.AppDatabase
import com.valderel.flpmaps.databinding.FragmentLiveTrackingBinding
import com.valderel.flpmaps.interfaces.ItemPosition
import com.valderel.flpmaps.models.FriendsTrackingModel
import com.valderel.flpmaps.screens.adapters.LiveTrackingAdapter
import com.valderel.flpmaps.screens.livetracking.LiveTracking
import com.valderel.flpmaps.utils.ActivityStackManager
import com.valderel.flpmaps.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * It is a fragment for live tracking purpose
 */
class LiveTrackingFragment : Fragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView; the coroutine in fetchUsersLocally touches it after the database
     * call, so a load must only be started once the view exists.
     */
    private lateinit var binding: FragmentLiveTrackingBinding
    /**
     * The adapter is given this same list instance, so each reload clears and refills it before a
     * new adapter is attached.
     */
    private val usersList = ArrayList<FriendsTrackingModel>()
    private val argType = "type"
    /**
     * Defaults to "view_loc" and is replaced by the "type" argument whenever arguments are
     * present, which makes it null if that key was never put.
     */
    private var type: String? = "view_loc"
    private var hostActivity: Activity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            type = requireArguments().getString(argType)
            Utils.showLogs("MyDevicesFragment", "Received type: $type")
        }
        // Captured once here and then used as the context for the layout manager, the adapter, the
        // interstitial helper and the LiveTracking intent.
        hostActivity = activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLiveTrackingBinding.inflate(inflater, container, false)
        binding.trackingBtn.setOnClickListener(this)
        binding.addMemberLay.setOnClickListener(this)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means users added on another screen appear when the user comes
        // back.
        fetchUsersLocally()
    }

    private fun fetchUsersLocally() {
        lifecycleScope.launch {
            try {
                // The query runs on the IO dispatcher, and the result returns to the
                // lifecycleScope coroutine so the views below are updated on the main thread.
                val localList = withContext(Dispatchers.IO) {
                    AppDatabase.getInstance().locationSharingDao().getAllUsers()
                }

                // The list is shown only for two or more stored users; with zero or one user, for
                // example, the else branch shows the empty layout instead.
                if (localList.isNotEmpty() && localList.size > 1) {
                    binding.noDataLay.visibility = View.GONE
                    binding.devicesRv.visibility = View.VISIBLE
                    usersList.clear()
                    usersList.addAll(localList)
                    // A fresh layout manager and adapter are built on each load rather than
                    // notifying the existing adapter.
                    binding.devicesRv.layoutManager =
                        LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false)

                    binding.devicesRv.adapter =
                        LiveTrackingAdapter(hostActivity, usersList, object : ItemPosition {
                            // Position events are ignored; item selection comes through
                            // setCallback below instead.
                            override fun onItemPosition(view: View?, position: Int) {}
                        }).also { adapter ->
                            adapter.setCallback { model ->
                                InterstitialAdHelper.getInstance().showInterstitial(hostActivity) {
                                    // The selected model is not put into the intent, so
                                    // LiveTracking opens the same way for every row.
                                    startActivity(Intent(hostActivity, LiveTracking::class.java))
                                }
                            }
                        }
                } else {
                    binding.noDataLay.visibility = View.VISIBLE
                    binding.devicesRv.visibility = View.GONE
                }
            } catch (e: Exception) {
                // Loading failures leave the current views unchanged
            }
        }
    }

    /**
     * Clicks are dispatched by view id, and each action runs only inside the interstitial helper's
     * completion lambda.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.addMemberLay.id -> {
                InterstitialAdHelper.getInstance().showInterstitial(activity) {
                    ActivityStackManager.startAddFriendsScreen(activity)
                }
            }
            binding.trackingBtn.id -> {
                InterstitialAdHelper.getInstance().showInterstitial(activity) {
                    // requireActivity throws if the fragment is detached by the time the lambda
                    // runs.
                    ActivityStackManager.startShareQrScreen(requireActivity(), null)
                }
            }

            binding.addMemberLay.id -> {
                InterstitialAdHelper.getInstance().showInterstitial(activity) {
                    ActivityStackManager.startAddFriendsScreen(activity)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            type: String
        ) = LiveTrackingFragment().apply {
            arguments = Bundle().apply {
                // This key matches argType, which onCreate reads back into type.
                putString(ARG_TYPE, type)
            }
        }

        private const val ARG_TYPE = "type"
    }

}
