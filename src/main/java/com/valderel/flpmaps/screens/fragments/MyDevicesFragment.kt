/*
 * Shows up to two locally stored devices, with the current one first, and opens a follow-up screen
 * when one is tapped. onCreate reads the "type" argument and starts observing the Room devices
 * LiveData. Each emission refills devicesArrayList, moves the device whose imeino matches
 * Utils.getSimId() to index 0, and calls checkUserLoggedIn, which builds a fresh adapter.
 * Signed-out users get only the first device plus sign-in prompts, while signed-in users get the
 * whole list. The observer uses binding, so it relies on onCreateView having run before the first
 * emission, and it is detached in onDestroy.
 */
package com.valderel.flpmaps.screens.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.valderel.flpmaps.adshelper.InterstitialAdHelper
import com.valderel.flpmaps.database.roomdata.AppDatabase
import com.valderel.flpmaps.databinding.FragmentMyDevicesBinding
import com.valderel.flpmaps.models.DeviceDataModel
import com.valderel.flpmaps.prefrences.AppPreferences
import com.valderel.flpmaps.screens.adapters.MyDevicesAdapter
import com.valderel.flpmaps.screens.online.FindMyPhoneDetails
import com.valderel.flpmaps.utils.ActivityStackManager
import com.valderel.flpmaps.utils.Utils
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import java.util.Collections

class MyDevicesFragment : Fragment(), View.OnClickListener {


    private lateinit var binding: FragmentMyDevicesBinding
    private val argType = "type"
    /**
     * Stays "view_loc" when the fragment is created without arguments.
     */
    private var type: String? = "view_loc"
    private var user: FirebaseUser? = null

    /**
     * Host activity captured in onCreate; inside this class the name refers to this field rather
     * than Fragment's own context.
     */
    private var context: Activity? = null

    /**
     * Every stored device from the latest emission, reordered so the matching current device sits
     * at index 0.
     */
    private val devicesArrayList = ArrayList<DeviceDataModel>()
    /**
     * The subset allowed for the sign-in state, from which the shown rows are taken.
     */
    private val myDevicesList = ArrayList<DeviceDataModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            type = requireArguments().getString(argType)
            Utils.showLogs("MyDevicesFragment", "Received type: $type")
        }
        context = activity

        getDevicesLocally()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyDevicesBinding.inflate(inflater, container, false)
        binding.signinLay.setOnClickListener(this)
        binding.signinBtn.setOnClickListener(this)
        binding.viewAllDevicesBtn.setOnClickListener(this)



        return binding.root


    }

    /**
     * Lazy, so the same LiveData instance is used by observeForever and by removeObserver.
     */
    private val devicesLiveData by lazy { AppDatabase.getInstance().devicesDao().allDevices }

    private fun getDevicesLocally() {
        // observeForever is not bound to a lifecycle, which is why onDestroy must remove the
        // observer.
        devicesLiveData.observeForever(devicesListObserver)
    }

    private val devicesListObserver = Observer<List<DeviceDataModel>> { deviceList ->
        deviceList?.let {
            devicesArrayList.clear()
            devicesArrayList.addAll(it)
            // Nothing in this class hides the button again once it is shown.
            if (it.size > 1) {
                binding.viewAllDevicesBtn.visibility = View.VISIBLE
            }

            // Move the current device to the top of the devicesArrayList
            for (i in devicesArrayList.indices) {
                val device = devicesArrayList[i]
                if (device?.imeino?.equals(Utils.getSimId(), ignoreCase = true) == true) {
                    // For [A, B, C, D] with D as the current device, the swap gives [D, B, C, A],
                    // so the other devices do not keep their order.
                    Collections.swap(devicesArrayList, i, 0)
                    break
                }
            }

            // On an empty list, the signed-out branch's access to index 0 throws, and that
            // exception is only logged here.
            try {
                checkUserLoggedIn()
            } catch (e: Exception) {
                Utils.showLogs("DeviceFragment ", "Exception $e")
            }
        }
    }

    private fun checkUserLoggedIn() {
        user = FirebaseAuth.getInstance().currentUser
        if (user == null) {
            binding.signinLay.visibility = View.VISIBLE
            binding.remoteDeviceHelpCard.visibility = View.VISIBLE
            // Update myDevicesList to contain only the first (current) device
            myDevicesList.clear()
            // This is the current device only if a match was found; otherwise it is whatever Room
            // returned first.
            myDevicesList.add(devicesArrayList[0])
        } else {
            binding.signinLay.visibility = View.GONE
            binding.remoteDeviceHelpCard.visibility = View.GONE
            // Update myDevicesList to contain all devices from the local database
            myDevicesList.clear()
            myDevicesList.addAll(devicesArrayList)
        }
        binding.devicesRv.layoutManager = LinearLayoutManager(context)
        // A new adapter and callback are attached on every database emission.
        val devicesAdapter = MyDevicesAdapter()
        binding.devicesRv.adapter = devicesAdapter

        // Show at most the first two devices, current device first
        val devicesToShow = if (myDevicesList.size <= 2) myDevicesList else myDevicesList.subList(0, 2)
        devicesAdapter.updateData(devicesToShow,type,context)

        devicesAdapter.setCallback { dataModel ->
            InterstitialAdHelper.getInstance().showInterstitial(context) {
                if (type.equals("last_hope", ignoreCase = true)) {
                    try {
                        // The device is looked up by equality; if it is not found, indexOf returns
                        // -1, the access throws, and the empty catch drops the tap.
                        ActivityStackManager.startShowMessageScreen(activity, devicesArrayList[devicesArrayList.indexOf(dataModel)].imeino)
                    } catch (e: Exception) {
                    }
                } else {
                    // The selected device is stored before FindMyPhoneDetails starts, and the IMEI
                    // is also passed in the intent.
                    AppPreferences.saveSelectedDevice(context, dataModel)
                    val intent = Intent(context, FindMyPhoneDetails::class.java).apply {
                        putExtra("imeiNo", devicesArrayList[devicesArrayList.indexOf(dataModel)].imeino)
                    }
                    startActivity(intent)
                }
            }
        }
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            // The layout and the button share one action.
            binding.signinBtn.id, binding.signinLay.id -> {
                ActivityStackManager.startLoginPhoneScreen(context, false)
            }

            binding.viewAllDevicesBtn.id -> {
                InterstitialAdHelper.getInstance().showInterstitial(context) {
                    ActivityStackManager.startManageDevicesScreen(context)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        devicesLiveData.removeObserver(devicesListObserver)
    }

    companion object {
        /**
         * Must equal argType, the key that onCreate reads back.
         */
        private const val ARG_TYPE = "type"

        @JvmStatic
        fun newInstance(type: String) = MyDevicesFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TYPE, type)
            }
        }
    }
}
