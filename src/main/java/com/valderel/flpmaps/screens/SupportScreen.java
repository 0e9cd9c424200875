package com.valderel.flpmaps.screens;

import android.os.Bundle;

import com.valderel.flpmaps.databinding.ActivitySupportBinding;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.Utils;

/**
 * Contact us: send feedback by e-mail or through the app's Facebook page.
 */
public class SupportScreen extends BaseActivity {

    private ActivitySupportBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySupportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.enableEdgeToEdge(binding.mainLay);

        binding.emailFeedback.setOnClickListener(v -> ActivityStackManager.feedbackEmail(SupportScreen.this));
        binding.fbFeedback.setOnClickListener(v -> Utils.getOpenFacebookIntent(SupportScreen.this));
    }
}
