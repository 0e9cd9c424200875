package com.valderel.flpmaps.screens.adapters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valderel.flpmaps.screens.fragments.AllTimeMovementFragment;
import com.valderel.flpmaps.screens.fragments.MonthlyMovementFragment;
import com.valderel.flpmaps.screens.fragments.TodayMovementFragment;
import com.valderel.flpmaps.screens.fragments.WeeklyMovementFragment;
import com.valderel.flpmaps.screens.fragments.YesterdayMovementFragment;

/**
 * The five movement history tabs, from today to all time. The titles become the TabLayout's
 * tab labels.
 */
public class MovementTabsAdapter extends FragmentPagerAdapter {

    private static final String[] TAB_TITLES = {"Today", "Yesterday", "Weekly", "Monthly", "All Time"};

    public MovementTabsAdapter(Context context, FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new TodayMovementFragment();
            case 1:
                return new YesterdayMovementFragment();
            case 2:
                return new WeeklyMovementFragment();
            case 3:
                return new MonthlyMovementFragment();
            default:
                return new AllTimeMovementFragment();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TAB_TITLES[position];
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }
}
