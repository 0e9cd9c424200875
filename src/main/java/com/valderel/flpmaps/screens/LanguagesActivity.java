/*
 * Shows the list of selectable languages in a RecyclerView and saves the user's choice when the
 * apply button is pressed.
 */
package com.valderel.flpmaps.screens;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.screens.adapters.LanguagesAdapter;

public class LanguagesActivity extends BaseActivity {
    private LanguagesActivity mCurrentActivity;
    private RecyclerView recyclerView;
    TextView applyBtn;
    LanguagesAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_languages);
        mCurrentActivity = this;
        recyclerView = findViewById(R.id.langRv);
        applyBtn = findViewById(R.id.applyBtn);
        applyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving the choice is left entirely to the adapter; the null check covers the
                // time before populateLanguages has assigned it.
                if (mAdapter != null) {
                    mAdapter.saveLanguage();
                }
            }
        });
        populateLanguages();
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen without saving; only the apply button calls saveLanguage.
        finish();
    }

    private void populateLanguages() {
        // The layout manager and adapter are both set up here, and onCreate calls this only after
        // the views have been found.
        recyclerView.setLayoutManager(new LinearLayoutManager(mCurrentActivity));
        mAdapter = new LanguagesAdapter(mCurrentActivity);
        recyclerView.setAdapter(mAdapter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
