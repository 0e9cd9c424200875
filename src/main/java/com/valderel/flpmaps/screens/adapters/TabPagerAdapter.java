/*
 * Supplies ViewPager2 pages, giving each fragment the same type string. Position 1 gets the live
 * tracking fragment and every other position gets the devices fragment. The page count is the size
 * passed in, so a size of 3 would show the devices fragment at positions 0 and 2.
 */
package com.valderel.flpmaps.screens.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.valderel.flpmaps.screens.fragments.LiveTrackingFragment;
import com.valderel.flpmaps.screens.fragments.MyDevicesFragment;

public class TabPagerAdapter extends FragmentStateAdapter {

    private String type;
    private int size;

    public TabPagerAdapter(@NonNull FragmentActivity fragmentActivity, String type , int size) {
        super(fragmentActivity);
        this.type = type;
        this.size = size;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position){
            case 1:
                return LiveTrackingFragment.newInstance(type);
            default:
                return MyDevicesFragment.newInstance(type);
        }
    }

    @Override
    public int getItemCount() {
        return this.size;
    }
}
