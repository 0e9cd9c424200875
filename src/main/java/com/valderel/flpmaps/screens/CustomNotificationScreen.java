/*
 * Displays a notification's content from intent extras: title, description, an image loaded by
 * Glide and a labelled action button. Each extra is optional; a key that is absent, null or empty
 * leaves the layout's default for that view. Tapping the button opens screen_url, with a fixed
 * fallback, as an ACTION_VIEW intent in a cleared new task, passes the description on as "body"
 * and finishes this screen. The button gets its listener only when the intent has extras.
 */
package com.valderel.flpmaps.screens;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.adshelper.InterstitialAdHelper;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.Utils;
import com.bumptech.glide.Glide;

public class CustomNotificationScreen extends BaseActivity implements View.OnClickListener {

    TextView titleTv, descriptionTv;
    ImageView imageView;
    Button viewDetailsBtn;
    /**
     * Filled from the extras in onCreate; screen_url and body are read later by the button's
     * listener.
     */
    private String title, body, image_url, button_text, screen_url;
    private CustomNotificationScreen mCurrentActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_notification_screen);
        Utils.enableEdgeToEdge(findViewById(R.id.mainLay));
        // Sets a green status bar for this screen after edge-to-edge is turned on.
        getWindow().setStatusBarColor(ContextCompat.getColor(CustomNotificationScreen.this, R.color.green));

        titleTv = findViewById(R.id.titleTv);
        descriptionTv = findViewById(R.id.descriptionTv);
        viewDetailsBtn = findViewById(R.id.viewDetailsBtn);
        imageView = findViewById(R.id.imageView);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        final Bundle bundle = getIntent().getExtras();
        mCurrentActivity = this;
        if (bundle != null) {

            // Each field is checked the same way: the key must exist, and the value must be
            // non-null and non-empty before a view is changed.
            if (bundle.containsKey("title")) {
                title = bundle.getString("title");
                if (title != null && !title.isEmpty() && !title.equalsIgnoreCase("")) {
                    titleTv.setText(title);
                }
            }
            if (bundle.containsKey("description")) {
                body = bundle.getString("description");
                if (body != null && !body.isEmpty() && !body.equalsIgnoreCase("")) {
                    descriptionTv.setText(body);
                }
            }
            if (bundle.containsKey("image_url")) {
                image_url = bundle.getString("image_url");
                if (image_url != null && !image_url.isEmpty() && !image_url.equalsIgnoreCase("")) {
                    // Glide loads the image off the main thread and sets it into imageView when
                    // ready, tied to this activity's lifecycle.
                    Glide.with(mCurrentActivity)
                            .load(image_url)
                            .into(imageView);
                }
            }
            // A present but empty screen_url is replaced with the fallback here; an absent key
            // leaves it null, and the click handler falls back to the same URI.
            if (bundle.containsKey("screen_url")) {
                screen_url = bundle.getString("screen_url");
                if (screen_url == null || screen_url.isEmpty() || screen_url.equalsIgnoreCase("")) {
                    screen_url = "flp://view_main";
                }
            }
            if (bundle.containsKey("button_text")) {
                button_text = bundle.getString("button_text");
                if (button_text != null && !button_text.isEmpty() && !button_text.equalsIgnoreCase("")) {
                    viewDetailsBtn.setText(button_text);
                }
            }
            viewDetailsBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InterstitialAdHelper.getInstance().adFreeClick();
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(screen_url != null ? screen_url : "flp://view_main"));
                    intent.putExtra("body", body);
                    // setFlags replaces any existing flags before the other two are added;
                    // CLEAR_TASK takes effect only together with NEW_TASK, so the target starts as
                    // the root of a fresh task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    // Finished right after launch, so this screen is not left behind the new task.
                    finish();
                }
            });
        }
    }


    @Override
    public void onBackPressed() {
        // When this screen is its task's root, for example when opened straight from a
        // notification, back goes to the home screen instead of exiting.
        if (isTaskRoot()) {
            ActivityStackManager.
                    startMainHomeScreen(mCurrentActivity);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Only backBtn is handled, by routing it to the same back logic.
        switch (v.getId()) {
            case R.id.backBtn: {
                onBackPressed();
            }
            break;
        }
    }
}
