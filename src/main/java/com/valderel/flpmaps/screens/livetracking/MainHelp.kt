/*
 * Help menu screen with three question buttons, each opening HelpDescriptionActivity with a
 * different "type" extra. onCreate inflates the layout, pads the root for the system bars and
 * loads a banner ad. onClick routes the back button and the question buttons.
 */
package com.valderel.flpmaps.screens.livetracking

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.valderel.flpmaps.R
import com.valderel.flpmaps.adshelper.NormalBannerHelper
import com.valderel.flpmaps.adshelper.RemoteConfigValues
import com.valderel.flpmaps.databinding.ActivityMainHelpBinding
import com.valderel.flpmaps.screens.BaseActivity
import com.valderel.flpmaps.utils.ActivityStackManager

class MainHelp : BaseActivity(), View.OnClickListener {

    lateinit var  binding : ActivityMainHelpBinding
    private lateinit var mCurrentActivity : MainHelp
    private val TAG = "MainHelp"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableEdgeToEdge()

        // Pads the root by the system bar insets, so content stays clear of them once edge-to-edge
        // is enabled.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Assigned before the banner helper below, which receives it. onClick also uses it as the
        // Intent context.
        mCurrentActivity = this

        // load banner ad for get help screen start
        NormalBannerHelper(mCurrentActivity,RemoteConfigValues.getInstance().banner_language_help_id,findViewById(R.id.banner_ad_placeholder))
        // load banner ad for get help screen end
    }

    /**
     * The extra strings must match the when branches in HelpDescriptionActivity.setAdapter
     * exactly, since an unmatched value there leaves the guide list empty. A null view or any
     * other id does nothing.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == binding.btnBack.id) {
            onBackPressed()

        } else if (id == binding.question1Btn.id){
            val intent = Intent(mCurrentActivity, HelpDescriptionActivity::class.java)
            val bundle = Bundle()
            bundle.putString("type", "findCode")
            intent.putExtras(bundle)
            startActivity(intent)

        } else if (id == binding.question2Btn.id){
            val intent = Intent(mCurrentActivity, HelpDescriptionActivity::class.java)
            val bundle = Bundle()
            bundle.putString("type", "addFriend")
            intent.putExtras(bundle)
            startActivity(intent)

        }  else if (id == binding.question3Btn.id){
            val intent = Intent(mCurrentActivity, HelpDescriptionActivity::class.java)
            val bundle = Bundle()
            bundle.putString("type", "shareCode")
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * Same rule as the description screen: as task root, back calls
     * ActivityStackManager.startMainHomeScreen instead of the default behaviour.
     */
    override fun onBackPressed() {
        if (this.isTaskRoot) {
            ActivityStackManager.startMainHomeScreen(mCurrentActivity)
        } else {
            super.onBackPressed()
        }
    }
}
