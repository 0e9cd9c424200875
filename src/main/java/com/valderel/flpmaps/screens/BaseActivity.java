package com.valderel.flpmaps.screens;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common superclass of the app's activities.
 */
public class BaseActivity extends AppCompatActivity {
}
