/*
 * Shows a step-by-step help guide picked by a "type" string extra: "findCode", "addFriend" or
 * "shareCode". onCreate inflates the layout and pads the root for the system bars. It then calls
 * setAdapter, which reads the extra, sets the title and pairs each string of the matching string
 * array with an image id. The resulting HelpModel items fill a vertical RecyclerView, and a banner
 * ad is loaded last.
 */
package com.valderel.flpmaps.screens.livetracking

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.valderel.flpmaps.R
import com.valderel.flpmaps.adshelper.NormalBannerHelper
import com.valderel.flpmaps.adshelper.RemoteConfigValues
import com.valderel.flpmaps.databinding.ActivityHelpDescriptionBinding
import com.valderel.flpmaps.models.HelpModel
import com.valderel.flpmaps.screens.BaseActivity
import com.valderel.flpmaps.utils.ActivityStackManager
import com.valderel.flpmaps.utils.Utils

class HelpDescriptionActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding : ActivityHelpDescriptionBinding
    private lateinit var guideAdapter : LiveTrackingGuideAdapter
    /**
     * Set at the top of onCreate. setAdapter and the banner helper both read it, so it must be
     * assigned before either of them runs.
     */
    private lateinit var mCurrentActivity : HelpDescriptionActivity
    private val TAG = "HelpDescActivity"
    private var guideModelList : ArrayList<HelpModel> = ArrayList()
    private var type : String = "findCode"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        mCurrentActivity = this
         binding = ActivityHelpDescriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This needs setContentView first, since R.id.main is looked up in the inflated layout.
        // The root gets padding equal to the system bar insets, so content is not drawn beneath
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        setAdapter()//Fills the guide list for the requested help type

        // load banner ad for get help screen start
        NormalBannerHelper(mCurrentActivity,RemoteConfigValues.getInstance().banner_language_help_id,findViewById(R.id.banner_ad_placeholder))
        // load banner ad for get help screen end
    }

    private fun setAdapter(){
        try {
            // If the extra is missing, getStringExtra gives null and toString() turns it into the
            // text "null". That matches no branch below, so the list stays empty and the title
            // keeps its layout value.
            type = intent.getStringExtra("type").toString()

        } catch (ex : Exception){
            Utils.showLogs(TAG, "Exception $ex")
        }
        // Starts from a fresh list, so each call builds the guide only from the current type.
        guideModelList = ArrayList()
        when(type){
            "findCode" -> {
                binding.titleTv.text = resources.getString(R.string.where_can_i_find_the_security_code)

                val image = intArrayOf(R.drawable.find_code_img1,R.drawable.find_code_img2)
                val listMsg : Array<String> = resources.getStringArray(R.array.find_code_guide)
                // Builds one item per string. If find_code_guide held three strings, the third
                // step would get image 0, because only two drawables are listed.
                for (i in listMsg.indices) {
                    val tut = HelpModel()
                    // Images are indexed by step position; a step past the images gets none (0).
                    tut.image = image.getOrElse(i) { 0 }
                    tut.step = listMsg[i]
                    guideModelList.add(tut)
                }
            }
            "addFriend" -> {
                binding.titleTv.text = resources.getString(R.string.how_to_add_friend_account)

                // Index 0 holds 0 instead of a drawable id, so the first step has no image
                // resource.
                val image = intArrayOf(0, R.drawable.add_friend_img1, R.drawable.add_friend_img2)
                val listMsg : Array<String> = resources.getStringArray(R.array.add_friend_guide)
                for (i in listMsg.indices) {
                    val tut = HelpModel()
                    // For example, step 1 gets add_friend_img1 and step 2 gets add_friend_img2.
                    // Any step from index 3 on gets 0.
                    tut.image = image.getOrElse(i) { 0 }
                    tut.step = listMsg[i]
                    guideModelList.add(tut)
                }
            }
            "shareCode" -> {
                binding.titleTv.text = resources.getString(R.string.how_to_get_my_code)

                val image = intArrayOf(0, R.drawable.share_code_img1, R.drawable.share_code_img2)
                val listMsg : Array<String> = resources.getStringArray(R.array.share_code_guide)
                for (i in listMsg.indices) {
                    val tut = HelpModel()
                    tut.image = image.getOrElse(i) { 0 }
                    tut.step = listMsg[i]
                    guideModelList.add(tut)
                }
            }
        }
        guideAdapter = LiveTrackingGuideAdapter(mCurrentActivity, guideModelList)
        binding.guideRv.layoutManager = LinearLayoutManager(this@HelpDescriptionActivity)
        binding.guideRv.setHasFixedSize(true)
        binding.guideRv.adapter = guideAdapter
    }

    /**
     * Only the back button is handled. Any other view id, or a null view, does nothing.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == binding.btnBack.id) {
            onBackPressed()
        }
    }

    /**
     * As task root there is no screen beneath to return to, so
     * ActivityStackManager.startMainHomeScreen is called. Otherwise the default back behaviour
     * applies.
     */
    override fun onBackPressed() {
        if (this.isTaskRoot) {
            ActivityStackManager.startMainHomeScreen(mCurrentActivity)
        } else {
            super.onBackPressed()
        }
    }
}
