/*
 * Shows movement history as swipeable tabs. A MovementTabsAdapter built on the support fragment
 * manager feeds a ViewPager, and the TabLayout is linked to that pager so its tabs follow the
 * adapter's pages. The status bar is tinted green after the edge-to-edge setup. When this activity
 * is the task root, going back opens the main home screen.
 */
package com.valderel.flpmaps.screens;

import android.os.Bundle;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.screens.adapters.MovementTabsAdapter;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.Utils;
import com.google.android.material.tabs.TabLayout;

public class MovementHistoryScreen extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_movement_history_screen);
        Utils.enableEdgeToEdge(this.findViewById(R.id.mainLay));

        Window window = this.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.green));

        MovementTabsAdapter adapter = new MovementTabsAdapter(this, getSupportFragmentManager());
        ViewPager viewPager =  findViewById(R.id.view_pager);
        viewPager.setAdapter(adapter);

        TabLayout tabs =  findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);
    }


    @Override
    public void onBackPressed() {
        if (isTaskRoot()) {
            ActivityStackManager.startMainHomeScreen(this);
        } else {
            super.onBackPressed();
        }
    }

}
