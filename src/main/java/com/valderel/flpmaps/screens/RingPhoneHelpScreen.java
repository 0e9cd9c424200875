package com.valderel.flpmaps.screens;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.databinding.ActivityRingPhoneHelpScreenBinding;
import com.valderel.flpmaps.models.HelpModel;
import com.valderel.flpmaps.screens.adapters.HelpAdapter;
import com.valderel.flpmaps.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Ring-phone help slides with dot indicators and back/next buttons.
 */
public class RingPhoneHelpScreen extends BaseActivity {

    private ActivityRingPhoneHelpScreenBinding binding;
    private final List<HelpModel> helpModelList = new ArrayList<>();
    private TextView[] mDots;
    /**
     * Index of the visible slide, updated both by the back/next buttons and by swipes through
     * onPageSelected.
     */
    private int mCurrentPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRingPhoneHelpScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.enableEdgeToEdge(binding.mainLay);

        binding.backBtn.setOnClickListener(v -> moveToPreviousSlide());
        binding.nextBtn.setOnClickListener(v -> moveToNextSlide());
        binding.viewPager.addOnPageChangeListener(viewListener);
        populateData();
    }

    /**
     * populates list with view pager data
     */
    private void populateData() {
        int[] image = new int[]{
                R.drawable.ic_help_lost_phone_img_1,
                R.drawable.ic_help_lost_phone_img_2,
                R.drawable.ic_device_is_ringing,
                R.drawable.ic_device_is_ringing};

        String[] step = getResources().getStringArray(R.array.help_ring_phone_steps);
        String[] description = getResources().getStringArray(R.array.help_ring_phone_text);

        // Fixed at four to match the images; both string arrays hold four entries.
        for (int i = 0; i < image.length; i++) {
            HelpModel model = new HelpModel();
            model.setImage(image[i]);
            model.setStep(step[i]);
            model.setDescription(description[i]);
            helpModelList.add(model);
        }
        binding.viewPager.setAdapter(new HelpAdapter(this, helpModelList));
        addDots(mCurrentPage);
    }

    /**
     * On the last slide Next stays put, as on the lost-phone help.
     */
    private void moveToNextSlide() {
        if (mCurrentPage < helpModelList.size() - 1) {
            mCurrentPage++;
        }
        binding.viewPager.setCurrentItem(mCurrentPage);
        addDots(mCurrentPage);
    }

    /**
     * On the first slide Back stays put the same way.
     */
    private void moveToPreviousSlide() {
        if (mCurrentPage > 0) {
            mCurrentPage--;
        }
        binding.viewPager.setCurrentItem(mCurrentPage);
        addDots(mCurrentPage);
    }

    /**
     * One dot per slide, the current one in the primary colour.
     */
    private void addDots(int position) {
        mDots = new TextView[helpModelList.size()];
        binding.dots.removeAllViews();

        for (int i = 0; i < mDots.length; i++) {
            mDots[i] = new TextView(this);
            // The HTML entity renders as a bullet character.
            mDots[i].setText(Html.fromHtml("&#8226;"));
            mDots[i].setTextSize(35);
            mDots[i].setTextColor(getResources().getColor(R.color.btn_light_color));
            mDots[i].setPadding(5, 5, 5, 5);
            binding.dots.addView(mDots[i]);
        }

        if (mDots.length > 0) {
            mDots[position].setTextColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    ViewPager.OnPageChangeListener viewListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            mCurrentPage = i;
            if (mDots != null && mCurrentPage < mDots.length) {
                addDots(mCurrentPage);
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };
}
