/*
 * Shows a two-tab pager whose title and tab behaviour depend on an intent "type" extra, with
 * either a signed-in avatar or a guest button, and an ad slot picked by remote config. onCreate
 * reads the extra, sets the title, builds TabPagerAdapter with the type and a page count of 2, and
 * attaches TabLayoutMediator with custom tab views. In "ring_device" mode swiping is off and
 * choosing the second tab keeps the pager on page 0 while asking for an interstitial whose
 * callback starts LiveTracking. Banner ads are set up once in onCreate and native ads on each
 * onResume, gated by the same flag in opposite senses.
 */
package com.valderel.flpmaps.screens.online

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.widget.ViewPager2
import com.valderel.flpmaps.R
import com.valderel.flpmaps.adshelper.CollapsableBannerAd
import com.valderel.flpmaps.adshelper.InterstitialAdHelper
import com.valderel.flpmaps.adshelper.NativeAdsHelper
import com.valderel.flpmaps.adshelper.NormalBannerHelper
import com.valderel.flpmaps.adshelper.RemoteConfigValues
import com.valderel.flpmaps.databinding.ActivityGetLostPhoneBinding
import com.valderel.flpmaps.screens.BaseActivity
import com.valderel.flpmaps.screens.adapters.TabPagerAdapter
import com.valderel.flpmaps.screens.livetracking.LiveTracking
import com.valderel.flpmaps.utils.ActivityStackManager
import com.valderel.flpmaps.utils.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.auth.FirebaseAuth

class GetLostPhoneActivity : BaseActivity() {
    private lateinit var binding: ActivityGetLostPhoneBinding
    /**
     * Assigned to this in onCreate; it is lateinit, so reading it before that assignment throws.
     * Serves as the context for ads, Glide and navigation.
     */
    lateinit var mCurrentActivity: GetLostPhoneActivity
    val TAG = "LostPhoneActivity"

    /**
     * Stays "view_loc" unless the intent carries a non-null "type" string; the final value also
     * goes to TabPagerAdapter.
     */
    private var type: String = "view_loc"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityGetLostPhoneBinding.inflate(getLayoutInflater())
        setContentView(binding.root)
        mCurrentActivity = this

        // Edge-to-edge draws under the system bars, so mainLay is padded by their insets; the
        // insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.mainLay)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        val viewPager: ViewPager2 =
            findViewById(R.id.viewPager)  // Use the same ViewPager instance for both tab selection and fragment display
        val tabLayout: TabLayout = findViewById(R.id.tabLayout)
        if (intent.extras != null) {
            if (intent.getStringExtra("type") != null) {
                type = intent.getStringExtra("type").toString()
            }
        }

        // Matching ignores case; any other value sets no title here and leaves swiping enabled.
        if (type.equals("view_loc", ignoreCase = true)) {
            binding.titleText.text = getString(R.string.get_lost_phone)
        } else if (type.equals("ring_device", ignoreCase = true)) {
            binding.titleText.text = getString(R.string.ring_phone)
            // Disable swiping
            viewPager.isUserInputEnabled = false
            // Registered before the mediator is attached, so this listener sees tab selections
            // made by the mediator as well.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab counts as position 0, which shows no interstitial.
                    val selectedTabPosition = tab?.position ?: 0
                    // Switch to fragment 0
                    viewPager.currentItem = 0
                    if (selectedTabPosition == 1) {
                        InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity) {
                            startActivity(Intent(mCurrentActivity, LiveTracking::class.java))
                        }
                    }
                    Utils.showLogs(TAG, "On Tab Selected $selectedTabPosition")
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })

        }

        // The count of 2 must match the two entries in titles and iconResIds, which the mediator
        // indexes by position; a larger count would go past the arrays.
        val adapter = TabPagerAdapter(this, type, 2)
        viewPager.adapter = adapter
        // Set up TabLayout with custom tab layouts
        val titles = arrayOf("My Devices", "Live Tracking")
        val iconResIds = arrayOf(R.drawable.my_devices_tab_icon, R.drawable.live_tracking_tab_icon)
        TabLayoutMediator(
            tabLayout, viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            // Inflate custom tab layout
            val customTab = LayoutInflater.from(this).inflate(R.layout.custom_tab_layout, null)

            // Find the icon and text views from the custom layout
            val tabIcon: ImageView = customTab.findViewById(R.id.tab_icon)
            val tabText: TextView = customTab.findViewById(R.id.tab_text)

            // Set the icon and title
            tabIcon.setImageResource(iconResIds[position])
            tabText.text = titles[position]

            // Set custom view to the tab
            tab.customView = customTab
        }.attach()

        // A signed-in user gets the avatar, loaded with a circle crop from the account photo URL;
        // with no user only the guest button is visible.
        val currentUser = FirebaseAuth.getInstance().currentUser

        if (currentUser != null) {
            binding.userImgV.visibility = (View.VISIBLE)
            binding.guestBtn.visibility = (View.GONE)
            Glide.with(mCurrentActivity).load(currentUser.photoUrl)
                .apply(RequestOptions.circleCropTransform()).into(binding.userImgV)
        } else {
            binding.userImgV.visibility = (View.GONE)
            binding.guestBtn.visibility = (View.VISIBLE)
        }

        // The banner branch runs only when the native flag is false; the native branch lives in
        // onResume, so exactly one ad container is made visible.
        if (!RemoteConfigValues.getInstance().isLostPhoneNativeNotBanner) {
            findViewById<FrameLayout>(R.id.banner_ad_placeholder).visibility = View.VISIBLE
            findViewById<CardView>(R.id.fl_adplaceholder).visibility = View.GONE
            if (RemoteConfigValues.getInstance().isLostPhoneBannerCollapsable) {
                CollapsableBannerAd(
                    mCurrentActivity,
                    "bottom",
                    RemoteConfigValues.getInstance().banner_collapsable,
                    findViewById(R.id.banner_ad_placeholder)
                )
            } else {
                NormalBannerHelper(
                    mCurrentActivity,
                    RemoteConfigValues.getInstance().banner_ad_unit_id,
                    findViewById(R.id.banner_ad_placeholder)
                )
            }
        }

        binding.backBtn.setOnClickListener {
            onBackPressed()
        }

        binding.guestBtn.setOnClickListener {
            ActivityStackManager.startLoginPhoneScreen(mCurrentActivity, false)
        }
        binding.userImgV.setOnClickListener {
            ActivityStackManager.startProfileScreen(mCurrentActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so with the flag set a native ad load is requested each time
        // the screen returns to the foreground.
        if (RemoteConfigValues.getInstance().isLostPhoneNativeNotBanner) {
            findViewById<FrameLayout>(R.id.banner_ad_placeholder).visibility = View.GONE
            findViewById<CardView>(R.id.fl_adplaceholder).visibility = View.VISIBLE
            NativeAdsHelper.getInstance().LoadNativeAds(mCurrentActivity)
        }
    }

    override fun onPause() {
        super.onPause()
        // Runs whatever the native flag is, pairing with the load requested in onResume.
        NativeAdsHelper.getInstance().onPause()
    }

    override fun onBackPressed() {
        // When nothing lies below this activity in the task, back opens the home screen instead of
        // finishing to an empty task.
        if (isTaskRoot) {
            ActivityStackManager.startMainHomeScreen(mCurrentActivity)
        } else {
            super.onBackPressed()
        }
    }

}
