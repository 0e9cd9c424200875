/*
 * Shows notifications grouped into dated sections, where each section model supplies a header
 * title and its list of notifications. The section count and the row count per section come
 * straight from allData. onCreateViewHolder picks the header or row layout from the isHeader flag,
 * and each bind method casts the holder to the matching class. Each row's colors and which of its
 * two image views shows depend on the notification's icon type and URL. A click either opens the
 * contact screen after an interstitial or opens the custom notification screen, in both cases by
 * splitting the notification's comma-separated data.
 */
package com.valderel.flpmaps.screens.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.adshelper.InterstitialAdHelper;
import com.valderel.flpmaps.adshelper.MyAdListener;
import com.valderel.flpmaps.models.NotificationModel;
import com.valderel.flpmaps.models.NotificationsSectionDataModel;
import com.valderel.flpmaps.screens.ContactOwner;
import com.valderel.flpmaps.screens.CustomNotificationScreen;
import com.valderel.flpmaps.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.Date;
import java.util.List;

public class NotificationsAdapter extends SectionedRecyclerViewAdapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list itself, not a copy, read in order. Section 0 is the only section whose
     * header can read "Today".
     */
    private List<NotificationsSectionDataModel> allData;
    /**
     * An Activity rather than a plain Context, because it is also used to start screens and is
     * handed to the interstitial helper, Glide and the color lookups.
     */
    private Activity context;

    public NotificationsAdapter(List<NotificationsSectionDataModel> sectionsDataModels, Activity context) {
        this.allData = sectionsDataModels;
        this.context = context;
    }

    @Override
    public int getSectionCount() {
        return allData.size();
    }

    @Override
    public int getItemCount(int section) {
        // Each section's row count is the size of its contents list, so that list must not be
        // null.
        return allData.get(section).getContents().size();
    }


    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int section) {
        final String sectionName = allData.get(section).getHeaderTitle();
        SectionViewHolder headerViewHolder = (SectionViewHolder) holder;

        // A header reads "Today" only in section 0, and only when its title equals today's date in
        // "dd MMM, yyyy" form, ignoring case; "Yesterday" in any section. Any other header shows
        // the raw title.
        if (section == 0 && Utils.getDate("dd MMM, yyyy", new Date()).equalsIgnoreCase(sectionName)) {
            headerViewHolder.notificationDate.setText("Today");
        } else if (Utils.getDate("dd MMM, yyyy", new Date(new Date().getTime() - 1000 * 60 * 60 * 24)).equalsIgnoreCase(sectionName)) {
            headerViewHolder.notificationDate.setText("Yesterday");
        } else {
            headerViewHolder.notificationDate.setText(sectionName);
        }
    }

    /**
     * No data is bound into loading rows.
     */
    @Override
    public void onBindLoadingViewHolder(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int section, final int relativePosition, final int absolutePosition) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        // Contents are read by relative position within the section and cast, so every item in a
        // section must be a NotificationModel.
        final NotificationModel notification = (NotificationModel) allData.get(section).getContents().get(relativePosition);

        // The time is lowercased and appended, so a row reads "<Title In Title Case> At <time>".
        String time = Utils.formatTime(new Date(notification.getTime())).toLowerCase();
        itemViewHolder.notificationTitleTv.setText(Utils.stringToTitleCase(notification.getTitle()) + " At " + time);

        // The branches are checked in this order, so a custom notification shows the app logo even
        // when its URL is the contact link. Because holders are recycled, every branch sets the
        // background, the text color and the visibility of both image views, so no styling carries
        // over from an earlier row.
        if (notification.getNotificationIcon().equalsIgnoreCase("custom_notification")) {
            itemViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_color));
            itemViewHolder.notificationTitleTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            itemViewHolder.deviceIcon.setVisibility(View.VISIBLE);
            itemViewHolder.notificationIcon.setVisibility(View.GONE);
            try {
                // The app's mipmap logo is loaded through Glide with a circle crop. Any exception
                // thrown while starting the load is only logged and does not stop the bind.
                Glide.with(context).load(R.mipmap.flp).apply(RequestOptions.circleCropTransform()).into(itemViewHolder.deviceIcon);
            } catch (Exception e) {
                Utils.showLogs("Notifications Adapter ", "Exception " + e);
            }
        } else if (notification.getUrl().equalsIgnoreCase("flp://contact_owner")) {
            itemViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_color));
            itemViewHolder.notificationTitleTv.setTextColor(ContextCompat.getColor(context, R.color.white));

            itemViewHolder.deviceIcon.setVisibility(View.GONE);
            itemViewHolder.notificationIcon.setVisibility(View.VISIBLE);
            itemViewHolder.notificationIcon.setImageResource(R.drawable.ic_last_hope_message_nav);
        } else {
            itemViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            itemViewHolder.notificationTitleTv.setTextColor(ContextCompat.getColor(context, R.color.text_color_dark));

            String title = notification.getTitle();
            String[] words = title.split(" ");
            // The lowercased first word of the title picks the device icon in the location and
            // device-added cases. For example, "Pixel phone located" gives "pixel".
            String firstWord = words[0].toLowerCase();
            // Lowercasing lets the switch match the type in any letter case, the same way the
            // equalsIgnoreCase checks above do.
            String type = notification.getNotificationIcon().toLowerCase();
            switch (type) {
                case "location_request":
                    // A case-sensitive substring test anywhere in the title. If it matches, the
                    // fixed computer image is used instead of the device icon looked up from the
                    // first word.
                    if(notification.getTitle().contains("web")){
                        itemViewHolder.notificationIcon.setVisibility(View.GONE);

                        itemViewHolder.deviceIcon.setVisibility(View.VISIBLE);
                        itemViewHolder.deviceIcon.setImageResource(R.drawable.computer);
                    }
                    else
                    {
                        itemViewHolder.notificationIcon.setVisibility(View.GONE);
                        itemViewHolder.deviceIcon.setVisibility(View.VISIBLE);
                        int iconId = Utils.getDeviceIcon(firstWord);
                        itemViewHolder.deviceIcon.setImageResource(iconId);
                    }
                    break;
                case "location_updated":
                    itemViewHolder.notificationIcon.setVisibility(View.GONE);
                    itemViewHolder.deviceIcon.setVisibility(View.VISIBLE);
                    int iconId = Utils.getDeviceIcon(firstWord);
                    itemViewHolder.deviceIcon.setImageResource(iconId);
                    break;
                case "device_ringing":
                    itemViewHolder.notificationIcon.setVisibility(View.VISIBLE);
                    itemViewHolder.deviceIcon.setVisibility(View.GONE);
                    itemViewHolder.notificationIcon.setImageResource(R.drawable.ic_device_is_ringing);
                    break;
                case "gps_off":
                    itemViewHolder.deviceIcon.setVisibility(View.GONE);
                    itemViewHolder.notificationIcon.setVisibility(View.VISIBLE);
                    itemViewHolder.notificationIcon.setImageResource(R.drawable.ic_remote_device_location_turned_off);
                    break;
                case "getting_location":
                    itemViewHolder.deviceIcon.setVisibility(View.GONE);
                    itemViewHolder.notificationIcon.setVisibility(View.VISIBLE);
                    itemViewHolder.notificationIcon.setImageResource(R.drawable.ic_getting_location);
                    break;
                case "device_added":
                    itemViewHolder.notificationIcon.setVisibility(View.GONE);
                    itemViewHolder.deviceIcon.setVisibility(View.VISIBLE);
                    int id = Utils.getDeviceIcon(firstWord);
                    itemViewHolder.deviceIcon.setImageResource(id);
                    break;
                case "message_arrived":
                    itemViewHolder.deviceIcon.setVisibility(View.GONE);
                    itemViewHolder.notificationIcon.setVisibility(View.VISIBLE);
                    itemViewHolder.notificationIcon.setImageResource(R.drawable.ic_last_hope_notification_icon);
                    break;
                default:
                    itemViewHolder.deviceIcon.setVisibility(View.GONE);
                    itemViewHolder.notificationIcon.setVisibility(View.VISIBLE);
                    // Any type not listed above is treated as a saved-place type, and its icon
                    // comes from Utils.getPlaceIconSavedPlaces.
                    itemViewHolder.notificationIcon.setImageResource(Utils.getPlaceIconSavedPlaces(type));
            }
        }


        // Set again on every bind, replacing the holder's placeholder listener and any listener
        // from an earlier row. It captures this position's notification.
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (notification.getUrl().equalsIgnoreCase("flp://contact_owner")) {
                    // The contact screen opens only after the interstitial is closed. The data
                    // must contain a comma, read as "phone,body"; the body keeps its own commas.
                    // With no comma the callback throws uncaught.
                    InterstitialAdHelper.getInstance().showInterstitial(context, new MyAdListener() {
                        @Override
                        public void onAdClosed() {
                            String data = notification.getData();
                            // The limit of 2 keeps later commas in the body. For example,
                            // "5551234,Hi, call me" gives phone "5551234" and body "Hi, call me".
                            String[] parts = data.split(",", 2);
                            String phone = parts[0];
                            String body = parts[1];
                            Intent intent = new Intent(context, ContactOwner.class);
                            intent.putExtra("phone", phone);
                            intent.putExtra("body", body);
                            context.startActivity(intent);
                        }
                    });
                } else {
                    if (notification.getNotificationIcon().equalsIgnoreCase("custom_notification")) {
                        // The data is read as "description,image_url,button_text", the last two
                        // fields from the end, so the description keeps its commas. If there are
                        // fewer than three parts, the exception is logged and no screen opens.
                        // Other non-contact notifications do nothing on click.
                        try {
                            String data = notification.getData();
                            // Example: "Sale, today only,pic.png,Open" gives last at the comma
                            // before "Open" and mid at the comma before "pic.png", so the parts
                            // are "Sale, today only", "pic.png" and "Open". With one comma or
                            // none, mid is -1, substring(0, -1) throws, and the catch below
                            // handles it.
                            int last = data.lastIndexOf(','), mid = data.lastIndexOf(',', last - 1);
                            String[] parts = {data.substring(0, mid), data.substring(mid + 1, last), data.substring(last + 1)};
                            Intent intent = new Intent(context, CustomNotificationScreen.class);
                            intent.putExtra("title", notification.getTitle());
                            intent.putExtra("description", parts[0]);
                            // The notification's URL and icon type are passed on unchanged as
                            // screen_url and data_type.
                            intent.putExtra("screen_url", notification.getUrl());
                            intent.putExtra("image_url", parts[1]);
                            intent.putExtra("data_type", notification.getNotificationIcon());
                            intent.putExtra("button_text", parts[2]);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                        } catch (Exception e) {
                            Utils.showLogs("Notifications Adapter ", "Exception " + e);
                        }
                    }
                }
            }
        });
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, boolean isHeader, int viewType) {
        RecyclerView.ViewHolder recyclerView;
        View itemView;
        // Only isHeader decides the layout; viewType is not consulted.
        if (isHeader) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_date_layout, parent, false);
            recyclerView = new SectionViewHolder(itemView);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.place_notification_item, parent, false);
            recyclerView = new ItemViewHolder(itemView);
        }
        return recyclerView;
    }

    public static class SectionViewHolder extends RecyclerView.ViewHolder {
        TextView notificationDate;

        SectionViewHolder(View view) {
            super(view);
            notificationDate = (TextView) view.findViewById(R.id.notificationDate);

            // Makes header views clickable, but a tap on a header does nothing.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

    }

    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView notificationTitleTv;
        ImageView notificationIcon, deviceIcon;

        ItemViewHolder(View view) {
            super(view);
            notificationIcon = view.findViewById(R.id.notificationIcon);
            deviceIcon = view.findViewById(R.id.deviceIcon);
            notificationTitleTv = (TextView) view.findViewById(R.id.notificationTitleTv);

            // A placeholder listener; onBindViewHolder replaces it with a listener tied to the
            // row's notification.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

}
