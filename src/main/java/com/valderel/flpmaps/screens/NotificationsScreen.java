package com.valderel.flpmaps.screens;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.databinding.ActivityNotificationsBinding;
import com.valderel.flpmaps.models.NotificationModel;
import com.valderel.flpmaps.models.NotificationsSectionDataModel;
import com.valderel.flpmaps.screens.adapters.NotificationsAdapter;
import com.valderel.flpmaps.utils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stored notifications, newest first, under one date header per day. Tapping a row opens its
 * link through NotificationsAdapter.
 */
public class NotificationsScreen extends BaseActivity {

    private ActivityNotificationsBinding binding;
    private NotificationsScreen mCurrentActivity;
    private final List<NotificationsSectionDataModel> sections = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.enableEdgeToEdge(binding.mainLay);
        mCurrentActivity = this;

        binding.backBtn.setOnClickListener(v -> onBackPressed());
        binding.placesNotificationsRv.setLayoutManager(new LinearLayoutManager(mCurrentActivity));
        binding.placesNotificationsRv.setAdapter(new NotificationsAdapter(sections, mCurrentActivity));

        // Tied to this activity's lifecycle, so no observer is left behind after it is destroyed.
        AppDatabase.getInstance().notificationsDao().getAllNotifications()
                .observe(this, this::showNotifications);
    }

    /**
     * The rows come ordered by time, newest first, so the sections keep that order. With no rows
     * the empty view is shown instead of the list.
     */
    private void showNotifications(List<NotificationModel> notifications) {
        binding.progressBar.setVisibility(View.GONE);
        sections.clear();
        if (notifications == null || notifications.isEmpty()) {
            binding.notificationsLay.setVisibility(View.GONE);
            binding.noDataLay.setVisibility(View.VISIBLE);
        } else {
            // The header text must match the "dd MMM, yyyy" form the adapter compares with today's
            // and yesterday's date.
            Map<String, ArrayList<NotificationModel>> byDate = new LinkedHashMap<>();
            for (NotificationModel notification : notifications) {
                String date = Utils.getDate("dd MMM, yyyy", new Date(notification.getTime()));
                ArrayList<NotificationModel> day = byDate.get(date);
                if (day == null) {
                    day = new ArrayList<>();
                    byDate.put(date, day);
                }
                day.add(notification);
            }
            for (Map.Entry<String, ArrayList<NotificationModel>> entry : byDate.entrySet()) {
                sections.add(new NotificationsSectionDataModel(entry.getKey(), entry.getValue()));
            }
            binding.noDataLay.setVisibility(View.GONE);
            binding.notificationsLay.setVisibility(View.VISIBLE);
        }
        binding.placesNotificationsRv.getAdapter().notifyDataSetChanged();
    }
}
