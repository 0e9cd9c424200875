/*
 * Backs a RecyclerView timeline in which each row is a SectionedData section of tracked
 * activities, or a null element for a loading row. getItemViewType picks a row kind from the
 * section's type and, for "STILL" sections, from the most accurate location of the first activity.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it according to the
 * holder's class. A stay row whose stored address is "Unknown Location" starts an AsyncTaskRunner
 * lookup that writes back into the holder, and row clicks pass through InterstitialAdHelper before
 * a details screen opens. updateItems loads physicalActivity, which populateAddress and
 * populateSavedPlaceItem read, so it has to run before those rows bind.
 */
package com.valderel.flpmaps.screens.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.adshelper.InterstitialAdHelper;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.models.ActivitiesLocations;
import com.valderel.flpmaps.models.LocationDetails;
import com.valderel.flpmaps.models.PhysicalActivity;
import com.valderel.flpmaps.models.Place;
import com.valderel.flpmaps.models.SectionedData;
import com.valderel.flpmaps.screens.MovementDetailsScreen;
import com.valderel.flpmaps.screens.StillDetailsScreen;
import com.valderel.flpmaps.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ActivitiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes passed from getItemViewType to onCreateViewHolder. Any code that
     * onCreateViewHolder does not match gets the loading layout, and that includes the loading
     * code itself.
     */
    private final int VIEW_TYPE_LOADING = 1;
    private final int VIEW_TYPE_MOVEMENT = 2;
    private final int VIEW_TYPE_STILL = 3;
    private final int VIEW_TYPE_UNKNOWN_ADDRESS = 4;
    private final int VIEW_TYPE_NO_LOCATION = 5;
    private final int VIEW_TYPE_SAVED_PLACE = 6;
    private final int VIEW_TYPE_UNKNOWN_MOVEMENT = 7;
    private final int VIEW_TYPE_NO_WIFI = 8;

    /**
     * Host activity, used to start screens, show ads and toasts, check connectivity and read
     * resources.
     */
    private Activity activity;
    /**
     * The adapter's own list. It is created in the constructor and after that only cleared and
     * refilled; a null element stands for a loading row.
     */
    private List<SectionedData> activitiesTransitions;
    /**
     * Latest activity from the database, set only by updateItems. The last row gets the
     * current-location icon when its section starts at this activity's start time.
     */
    private PhysicalActivity physicalActivity;

    public ActivitiesAdapter(Activity context, List<SectionedData> activitiesTransitions) {
        activity = context;
        // The caller's items are copied into a list the adapter owns, so adding to or removing
        // from the caller's list does not change the rows. The elements themselves are shared.
        this.activitiesTransitions = new ArrayList<>();
        this.activitiesTransitions.clear();
        this.activitiesTransitions.addAll(activitiesTransitions);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_TYPE_STILL) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_still_item_layout, viewGroup, false);
            vh = new StillViewHolder(v);
        } else if (viewType == VIEW_TYPE_MOVEMENT) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_movement_item_layout, viewGroup, false);
            vh = new MovementViewHolder(v);
        } else if (viewType == VIEW_TYPE_NO_LOCATION) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_no_location_item_layout, viewGroup, false);
            vh = new NoLocationViewHolder(v);
        } else if (viewType == VIEW_TYPE_UNKNOWN_ADDRESS) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_unknown_address_item_layout, viewGroup, false);
            vh = new UnknownAddressViewHolder(v);
        } else if (viewType == VIEW_TYPE_NO_WIFI) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.no_wifi_activity_item, viewGroup, false);
            vh = new NoWifiViewHolder(v);
        } else if (viewType == VIEW_TYPE_SAVED_PLACE) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_saved_place_item_layout, viewGroup, false);
            vh = new SavedPlaceViewHolder(v);
        } else if (viewType == VIEW_TYPE_UNKNOWN_MOVEMENT) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.unknown_movement_item_layout, viewGroup, false);
            vh = new UnknownMovementViewHolder(v);
        } else {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false);
            vh = new LoadingViewHolder(v);
        }

        return vh;
    }

    /**
     * Dispatch goes by holder class, not by view type, so each populate method runs for whatever
     * holder onCreateViewHolder made for this position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof MovementViewHolder) {
            populateMovementItem((MovementViewHolder) viewHolder, position);
        } else if (viewHolder instanceof StillViewHolder) {
            populateStillItem((StillViewHolder) viewHolder, position);
        } else if (viewHolder instanceof NoLocationViewHolder) {
            populateNoLocationItem((NoLocationViewHolder) viewHolder, position);
        } else if (viewHolder instanceof UnknownAddressViewHolder) {
            populateUnknownAddressItem((UnknownAddressViewHolder) viewHolder, position);
        } else if (viewHolder instanceof SavedPlaceViewHolder) {
            populateSavedPlaceItem((SavedPlaceViewHolder) viewHolder, position);
        } else if (viewHolder instanceof LoadingViewHolder) {
            showLoadingView((LoadingViewHolder) viewHolder, position);
        } else if (viewHolder instanceof UnknownMovementViewHolder) {
            populateUnknownMovementItem((UnknownMovementViewHolder) viewHolder, position);
        } else if (viewHolder instanceof NoWifiViewHolder) {
            populateNoWifiItem((NoWifiViewHolder) viewHolder, position);
        }
    }

    /**
     * Example: take a "STILL" section whose first activity has three locations, and suppose the
     * helper returns 1. The row is a saved-place row if the location at index 1 matches a saved
     * place, and a stay row otherwise. A section typed "UNKNOWN" is an unknown-movement row, and
     * any other type is a movement row.
     */
    @Override
    public int getItemViewType(int position) {
        // A null element is a placeholder and shows the loading layout.
        if (activitiesTransitions.get(position) == null) {
            return VIEW_TYPE_LOADING;
        } else {
            // Types are matched as exact, case-sensitive strings.
            String type = activitiesTransitions.get(position).getType();
            switch (type) {
                case "STILL": {
                    // A missing or empty activity list gives a no-location row.
                    if (activitiesTransitions.get(position).getActivitiesLocationsList() != null && activitiesTransitions.get(position).getActivitiesLocationsList().size() > 0) {
                        // Only the first activity's locations are considered. A result of -1 means
                        // none qualified, which also gives a no-location row.
                        int mostAccurateLocationPosition = Utils.getMostAccurateLocationPositionStill(activitiesTransitions.get(position).getActivitiesLocationsList().get(0).getLocationDetailsList());
                        if (mostAccurateLocationPosition > -1) {
                            LocationDetails locationDetails = activitiesTransitions.get(position).getActivitiesLocationsList().get(0).getLocationDetailsList().get(mostAccurateLocationPosition);
                            // A saved place wins over the raw address.
                            if (Utils.isFromSavedPlaces(locationDetails) != null) {
                                return VIEW_TYPE_SAVED_PLACE;
                            }
                            return VIEW_TYPE_STILL;
                        } else {
                            return VIEW_TYPE_NO_LOCATION;
                        }
                    } else {
                        return VIEW_TYPE_NO_LOCATION;
                    }
                }
                default:
                    if (type.equals("UNKNOWN")) {
                        return VIEW_TYPE_UNKNOWN_MOVEMENT;
                    } else {
                        return VIEW_TYPE_MOVEMENT;
                    }
            }
        }
    }

    /**
     * The most accurate location of the section's first activity: the one getItemViewType picks
     * the row type from, and whose place or address the row shows.
     */
    private LocationDetails stayLocation(int position) {
        // Valid only for rows that getItemViewType typed as stay or saved place. It does no check
        // for a -1 index, and those two types are returned only when the index is not -1.
        List<LocationDetails> locations = activitiesTransitions.get(position).getActivitiesLocationsList().get(0).getLocationDetailsList();
        return locations.get(Utils.getMostAccurateLocationPositionStill(locations));
    }

    /**
     * The section needs at least one activity, because indices 0 and size - 1 are both read.
     */
    private void populateMovementItem(@NonNull MovementViewHolder holder, int position) {
        int size = activitiesTransitions.get(position).getActivitiesLocationsList().size();
        // The duration runs from the first activity's start to the last activity's end, so any
        // gaps between activities count toward it.
        long startTime = activitiesTransitions.get(position).getActivitiesLocationsList().get(0).getActivity().getStartTime();
        long endTime = activitiesTransitions.get(position).getActivitiesLocationsList().get(size - 1).getActivity().getEndTime();
        // All four icons are hidden first, because a recycled holder still shows the icons of the
        // row it held before.
        holder.drivingIcon.setVisibility(View.GONE);
        holder.cyclingIcon.setVisibility(View.GONE);
        holder.walkingIcon.setVisibility(View.GONE);
        holder.runningIcon.setVisibility(View.GONE);

        // With several activities, the title uses the section type in title case and the details
        // button appears. A single activity is titled with its own type and gets no button.
        if (size > 1) {
            holder.detailsBtn.setVisibility(View.VISIBLE);
            holder.activityNameTv.setText(Utils.stringToTitleCase(activitiesTransitions.get(position).getType()) + " (" + Utils.formatActivityDuration(startTime, endTime) + ")");
        } else {
            holder.detailsBtn.setVisibility(View.GONE);
            holder.activityNameTv.setText(Utils.stringToTitleCase(activitiesTransitions.get(position).getActivitiesLocationsList().get(0).getActivity().getActivityType()) + " (" + Utils.formatActivityDuration(startTime, endTime) + ")");
        }

        // Each activity turns on the icon for its type, matched case-insensitively. A section of
        // walking, driving and walking again shows two icons, and any other type shows none.
        for (int i = 0; i < activitiesTransitions.get(position).getActivitiesLocationsList().size(); i++) {
            String activityType = activitiesTransitions.get(position).getActivitiesLocationsList().get(i).getActivity().getActivityType();
            if (activityType.equalsIgnoreCase("Driving")) {
                holder.drivingIcon.setVisibility(View.VISIBLE);
            } else if (activityType.equalsIgnoreCase("Cycling")) {
                holder.cyclingIcon.setVisibility(View.VISIBLE);
            } else if (activityType.equalsIgnoreCase("Walking")) {
                holder.walkingIcon.setVisibility(View.VISIBLE);
            } else if (activityType.equalsIgnoreCase("Running")) {
                holder.runningIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    private void populateUnknownMovementItem(@NonNull UnknownMovementViewHolder holder, int position) {

    }

    /**
     * Only the time and the dividers are set; everything else comes from the layout.
     */
    private void populateNoWifiItem(@NonNull NoWifiViewHolder holder, int position) {
        holder.activityTimeTv.setText(Utils.formatActivityTime(activitiesTransitions.get(position).getActivitiesLocationsList().get(0).getActivity()));
        // The first row drops its top divider and the last row its bottom one. In a one-row list
        // only the top divider is hidden, because position 0 takes the first branch.
        if (position == 0) {
            holder.horizontalDivider1.setVisibility(View.GONE);
        } else if (position == activitiesTransitions.size() - 1) {
            holder.horizontalDivider2.setVisibility(View.GONE);
        }
    }

    /**
     * Must be a stay row, so that stayLocation finds a location. That location's address decides
     * among three outcomes: showing the stored address, starting a lookup, or showing an offline
     * placeholder.
     */
    private void populateStillItem(@NonNull StillViewHolder holder, int position) {
        // The address text is this row's own, from the location that picked the type. The
        // coordinates for a lookup come from the first location of the section, which may differ
        // from that location.
        holder.activityTimeTv.setText(Utils.formatActivityTime(activitiesTransitions.get(position).getActivitiesLocationsList().get(0).getActivity()));
        holder.addressTv.setVisibility(View.VISIBLE);
        String address = stayLocation(position).getAddress();
        LocationDetails locationDetails = activitiesTransitions.get(position).getActivitiesLocationsList().get(0).getLocationDetailsList().get(0);
        // "Unknown Location" is the same marker, compared case-insensitively, that AsyncTaskRunner
        // checks on the lookup result.
        if (address.equalsIgnoreCase("Unknown Location")) {
            if (Utils.isConnected(activity)) {
                // Each bind of such a row starts a new lookup, and the result is written to this
                // holder when the lookup finishes, if the holder still shows this row.
                new AsyncTaskRunner(activity, holder, position, locationDetails.getLatitude(), locationDetails.getLongitude()).execute();
            } else {
                // When offline, the row shows placeholder text and a wifi-off icon. No lookup
                // happens until the row is bound again while connected.
                holder.placeIcon.setImageResource(R.drawable.ic_wifi_off_orange);
                holder.placeNameTv.setText(activity.getResources().getText(R.string.unknown_address));
                holder.addressTv.setText(activity.getResources().getText(R.string.click_to_view_location));
            }
        } else {
            populateAddress(holder, position, address);
        }

        // Both dividers are reset before one is hidden, because the holder may have been used
        // earlier for a first or last row.
        holder.horizontalDivider1.setVisibility(View.VISIBLE);
        holder.horizontalDivider2.setVisibility(View.VISIBLE);
        if (position == 0) {
            holder.horizontalDivider1.setVisibility(View.GONE);
        } else if (position == activitiesTransitions.size() - 1) {
            holder.horizontalDivider2.setVisibility(View.GONE);
        }
    }

    /**
     * Splits at the first comma only: "Cafe, 12 Main St, Town" gives the name "Cafe" and the
     * address "12 Main St, Town". Without a comma, the name is "Unknown" and the whole string
     * becomes the address. AsyncTaskRunner also calls this with a looked-up string.
     */
    public void populateAddress(@NonNull StillViewHolder holder, int position, String showAddress) {
        if (showAddress.contains(",")) {
            // The limit of 2 keeps the rest of the string together and keeps an empty trailing
            // part, so "Home," gives the address "".
            String[] split = showAddress.split(",", 2);
            holder.placeNameTv.setText(split[0]);
            // Strips the whitespace that usually follows the comma.
            split[1] = split[1].replaceFirst("^\\s*", "");
            holder.addressTv.setText(split[1]);
        } else {
            holder.placeNameTv.setText("Unknown");
            holder.addressTv.setText(showAddress);
        }

        // The current-location icon goes only on the last row, and only when that row's section
        // starts at the same time as physicalActivity. This depends on updateItems having set
        // physicalActivity.
        if (activitiesTransitions.get(activitiesTransitions.size() - 1).getActivitiesLocationsList().get(0).getActivity().getStartTime() == physicalActivity.getStartTime() && position == activitiesTransitions.size() - 1) {
            holder.placeIcon.setImageResource(R.drawable.ic_current_loc_map);
        } else {
            holder.placeIcon.setImageResource(R.drawable.ic_loc_marker);
        }
    }

    private void populateSavedPlaceItem(@NonNull SavedPlaceViewHolder holder, int position) {
        // The place is looked up again from the same location getItemViewType used, so it is
        // non-null for a saved-place row.
        Place place = Utils.isFromSavedPlaces(stayLocation(position));
        holder.activityTimeTv.setText(Utils.formatActivityTime(activitiesTransitions.get(position).getActivitiesLocationsList().get(0).getActivity()));
        holder.placeIcon.setImageResource(Utils.getPlaceIconPurple(place.name));
        holder.placeNameTv.setText(Utils.stringToTitleCase(place.name));
        holder.addressTv.setText(place.getAddress());
        holder.horizontalDivider1.setVisibility(View.VISIBLE);
        holder.horizontalDivider2.setVisibility(View.VISIBLE);
        if (position == 0) {
            holder.horizontalDivider1.setVisibility(View.GONE);
        } else if (position == activitiesTransitions.size() - 1) {
            holder.horizontalDivider2.setVisibility(View.GONE);
        }

        // Same current-location rule as in populateAddress; otherwise the row keeps the icon for
        // the place name.
        if (activitiesTransitions.get(activitiesTransitions.size() - 1).getActivitiesLocationsList().get(0).getActivity().getStartTime() == physicalActivity.getStartTime() && position == activitiesTransitions.size() - 1) {
            holder.placeIcon.setImageResource(R.drawable.ic_current_loc_map);
        } else {
            holder.placeIcon.setImageResource(Utils.getPlaceIconPurple(place.name));
        }
    }

    private void populateNoLocationItem(@NonNull NoLocationViewHolder holder, int position) {
        holder.horizontalDivider1.setVisibility(View.VISIBLE);
        holder.horizontalDivider2.setVisibility(View.VISIBLE);
        if (position == 0) {
            holder.horizontalDivider1.setVisibility(View.GONE);
        } else if (position == activitiesTransitions.size() - 1) {
            holder.horizontalDivider2.setVisibility(View.GONE);
        }
        // Both times come from the first activity only, whereas a movement row spans to the end of
        // the last activity.
        long startTime = activitiesTransitions.get(position).getActivitiesLocationsList().get(0).getActivity().getStartTime();
        long endTime = activitiesTransitions.get(position).getActivitiesLocationsList().get(0).getActivity().getEndTime();

        holder.gpsTv.setText("Not Moving For " + Utils.formatActivityDuration(startTime, endTime));
        holder.activityTimeTv.setText(Utils.formatActivityTime(activitiesTransitions.get(position).getActivitiesLocationsList().get(0).getActivity()));
    }

    /**
     * Sets only the time and, for the first or last row, hides one divider.
     */
    private void populateUnknownAddressItem(@NonNull UnknownAddressViewHolder holder, int position) {
        holder.activityTimeTv.setText(Utils.formatActivityTime(activitiesTransitions.get(position).getActivitiesLocationsList().get(0).getActivity()));
        if (position == 0) {
            holder.horizontalDivider1.setVisibility(View.GONE);
        } else if (position == activitiesTransitions.size() - 1) {
            holder.horizontalDivider2.setVisibility(View.GONE);
        }
    }

    private void showLoadingView(@NonNull LoadingViewHolder viewHolder, int position) {
    }


    /**
     * Holder for stay rows. The whole row is clickable, and AsyncTaskRunner writes into it when a
     * lookup finishes.
     */
    public class StillViewHolder extends RecyclerView.ViewHolder {
        TextView placeNameTv, activityTimeTv, addressTv;
        ImageView placeIcon;
        View horizontalDivider1, horizontalDivider2;

        StillViewHolder(@NonNull View itemView) {
            super(itemView);

            placeNameTv = itemView.findViewById(R.id.placeNameTv);
            placeIcon = itemView.findViewById(R.id.placeIcon);
            activityTimeTv = itemView.findViewById(R.id.activityTimeTv);
            addressTv = itemView.findViewById(R.id.addressTv);
            horizontalDivider1 = itemView.findViewById(R.id.horizontalDivider1);
            horizontalDivider2 = itemView.findViewById(R.id.horizontalDivider2);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any failure here, including the -1 position of a holder that is being
                    // removed, is dropped without feedback.
                    try {
                        startDetailActivity(activitiesTransitions.get(getAdapterPosition()).getActivitiesLocationsList().get(0));
                    } catch (Exception ignored) {

                    }
                }
            });
        }
    }

    public class NoLocationViewHolder extends RecyclerView.ViewHolder {
        TextView activityTimeTv, gpsTv;
        ImageView gpsIcon;
        View horizontalDivider1, horizontalDivider2;

        NoLocationViewHolder(@NonNull View itemView) {
            super(itemView);

            gpsIcon = itemView.findViewById(R.id.gpsIcon);
            gpsTv = itemView.findViewById(R.id.gpsTv);
            activityTimeTv = itemView.findViewById(R.id.activityTimeTv);
            horizontalDivider1 = itemView.findViewById(R.id.horizontalDivider1);
            horizontalDivider2 = itemView.findViewById(R.id.horizontalDivider2);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        startDetailActivity(activitiesTransitions.get(getAdapterPosition()).getActivitiesLocationsList().get(0));
                    } catch (Exception e) {
                        Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    public class UnknownAddressViewHolder extends RecyclerView.ViewHolder {
        TextView unknownAddressTv, activityTimeTv;
        ImageView unknownAddressIcon;
        View horizontalDivider1, horizontalDivider2;

        UnknownAddressViewHolder(@NonNull View itemView) {
            super(itemView);

            unknownAddressTv = itemView.findViewById(R.id.unknownAddressTv);
            unknownAddressIcon = itemView.findViewById(R.id.unknownAddressIcon);
            activityTimeTv = itemView.findViewById(R.id.activityTimeTv);
            horizontalDivider1 = itemView.findViewById(R.id.horizontalDivider1);
            horizontalDivider2 = itemView.findViewById(R.id.horizontalDivider2);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click while the position is -1 is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    startDetailActivity(activitiesTransitions.get(getAdapterPosition()).getActivitiesLocationsList().get(0));
                }
            });
        }
    }

    public class NoWifiViewHolder extends RecyclerView.ViewHolder {
        TextView unknownAddressTv, activityTimeTv;
        ImageView unknownAddressIcon;
        View horizontalDivider1, horizontalDivider2;

        NoWifiViewHolder(@NonNull View itemView) {
            super(itemView);

            unknownAddressTv = itemView.findViewById(R.id.unknownAddressTv);
            unknownAddressIcon = itemView.findViewById(R.id.unknownAddressIcon);
            activityTimeTv = itemView.findViewById(R.id.activityTimeTv);
            horizontalDivider1 = itemView.findViewById(R.id.horizontalDivider1);
            horizontalDivider2 = itemView.findViewById(R.id.horizontalDivider2);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    startDetailActivity(activitiesTransitions.get(getAdapterPosition()).getActivitiesLocationsList().get(0));
                }
            });
        }
    }

    public class SavedPlaceViewHolder extends RecyclerView.ViewHolder {
        TextView placeNameTv, activityTimeTv, addressTv;
        ImageView placeIcon;
        View horizontalDivider1, horizontalDivider2;

        SavedPlaceViewHolder(@NonNull View itemView) {
            super(itemView);

            placeNameTv = itemView.findViewById(R.id.placeNameTv);
            placeIcon = itemView.findViewById(R.id.placeIcon);
            activityTimeTv = itemView.findViewById(R.id.activityTimeTv);
            addressTv = itemView.findViewById(R.id.addressTv);
            horizontalDivider1 = itemView.findViewById(R.id.horizontalDivider1);
            horizontalDivider2 = itemView.findViewById(R.id.horizontalDivider2);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    startDetailActivity(activitiesTransitions.get(getAdapterPosition()).getActivitiesLocationsList().get(0));
                }
            });
        }
    }

    /**
     * Static because it reads no adapter state and sets no click listener.
     */
    public static class UnknownMovementViewHolder extends RecyclerView.ViewHolder {
        ImageView activityIcon;
        TextView activityNameTv;
        View horizontalDivider1, horizontalDivider2;

        UnknownMovementViewHolder(@NonNull View itemView) {
            super(itemView);

            activityIcon = itemView.findViewById(R.id.activityIcon);
            activityNameTv = itemView.findViewById(R.id.activityNameTv);
            horizontalDivider1 = itemView.findViewById(R.id.horizontalDivider1);
            horizontalDivider2 = itemView.findViewById(R.id.horizontalDivider2);
        }
    }

    /**
     * Only the details button is clickable here, not the row itself.
     */
    public class MovementViewHolder extends RecyclerView.ViewHolder {
        TextView activityNameTv, detailsBtn;
        ImageView drivingIcon, cyclingIcon, walkingIcon, runningIcon;
        View horizontalDivider1, horizontalDivider2;

        MovementViewHolder(@NonNull View itemView) {
            super(itemView);
            drivingIcon = itemView.findViewById(R.id.drivingIcon);
            cyclingIcon = itemView.findViewById(R.id.cyclingIcon);
            walkingIcon = itemView.findViewById(R.id.walkingIcon);
            runningIcon = itemView.findViewById(R.id.runningIcon);

            activityNameTv = itemView.findViewById(R.id.activityNameTv);
            detailsBtn = itemView.findViewById(R.id.detailsBtn);
            drivingIcon = itemView.findViewById(R.id.drivingIcon);
            horizontalDivider1 = itemView.findViewById(R.id.horizontalDivider1);
            horizontalDivider2 = itemView.findViewById(R.id.horizontalDivider2);

            detailsBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The range is read at the time of the click, before the ad is shown, so
                    // later changes to the list or the holder do not affect it.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    // Same range as the row's title: from the first activity's start to the last
                    // activity's end.
                    int size = activitiesTransitions.get(pos).getActivitiesLocationsList().size();
                    long startTime = activitiesTransitions.get(pos).getActivitiesLocationsList().get(0).getActivity().getStartTime();
                    long endTime = activitiesTransitions.get(pos).getActivitiesLocationsList().get(size - 1).getActivity().getEndTime();
                    // The screen opens from the helper's callback, using the range captured above.
                    InterstitialAdHelper.getInstance().showInterstitial(activity,() -> {
                        startMovementDetailActivity(startTime, endTime);
                    });
                }
            });
        }
    }

    /**
     * The progress bar comes from the layout; showLoadingView sets nothing on it.
     */
    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    /**
     * Opens the stay details screen for one activity, with its date, type and start time as
     * extras. The screen is started only from inside the callback given to the ad helper.
     */
    public void startDetailActivity(ActivitiesLocations activitiesLocations) {
        InterstitialAdHelper.getInstance().showInterstitial(activity,() -> {
            Intent intent = new Intent(activity, StillDetailsScreen.class);
            intent.putExtra("date", activitiesLocations.getActivity().getActivityDate());
            intent.putExtra("type", activitiesLocations.getActivity().getActivityType());
            intent.putExtra("startTime", activitiesLocations.getActivity().getStartTime());
            activity.startActivity(intent);
        });
    }

    /**
     * Starts the movement details screen right away, with the time range as extras. Callers run
     * the ad themselves first.
     */
    public void startMovementDetailActivity(long startTime, long endTime) {
        Intent intent = new Intent(activity, MovementDetailsScreen.class);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        activity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // The list is set in the constructor and never reassigned, so this returns its size; an
        // empty list shows no rows.
        return activitiesTransitions != null ? activitiesTransitions.size() : 0;
    }

    /**
     * Replaces every row and redraws the whole list.
     */
    public void updateItems(List<SectionedData> mItems) {
        // Reads the latest activity on the calling thread before the new rows bind, so the
        // current-location check sees it.
        physicalActivity = AppDatabase.getInstance().physicalActivityDao().getLastActivity();
        activitiesTransitions.clear();
        activitiesTransitions.addAll(mItems);
        notifyDataSetChanged();
    }

    /**
     * Redraws the same rows without reloading physicalActivity.
     */
    public void updateView() {
        notifyDataSetChanged();
    }

    public interface PostItemListener {
        void onPostClick(View v, int position);

        void onPostLongClick(View v, int position);
    }

    /**
     * Turns touches on the RecyclerView into ClickListener calls that carry the row position,
     * alongside the rows' own listeners.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        private GestureDetector gestureDetector;
        private ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {

            this.clickListener = clickListener;
            // onSingleTapUp returns true, so the detector reports a finished tap on the up event;
            // onInterceptTouchEvent turns that into onClick.
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // A long press is reported from the detector's callback, for the row under the
                    // press if there is one.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        clickListener.onLongClick(child, recyclerView.getChildPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            // Because of the && order, a touch outside every row, or one made with no listener
            // set, never reaches the detector. A gesture is therefore tracked only while its
            // events land on a row.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildLayoutPosition(child));
            }
            // Returning false never takes the touch stream away from the rows, so their own click
            // listeners still run.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }

    /**
     * Receives a tap or long press together with the position of the row it landed on.
     */
    interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    /**
     * Reverse-geocodes one coordinate pair on a worker thread with Utils.getCompleteAddressString.
     * On the main thread, it then writes the result into the stay holder that started it.
     */
    private class AsyncTaskRunner extends AsyncTask<Void, String, String> {

        private StillViewHolder holder;
        private Context context;
        private double lat, lon;
        /**
         * The position the holder had when the lookup began; it is used to tell whether the holder
         * has since been rebound.
         */
        private int position;

        public AsyncTaskRunner(Context context, StillViewHolder holder, int position, double lat, double lon) {
            this.holder = holder;
            this.context = context;
            this.lat = lat;
            this.lon = lon;
            this.position = position;
        }

        @Override
        protected String doInBackground(Void... params) {
            return Utils.getCompleteAddressString(context, lat, lon);
        }

        @Override
        protected void onPostExecute(String result) {
            // A null result is dropped, and so is any result whose holder now shows another
            // position. For example, a lookup started for row 5 whose holder has been scrolled
            // onto row 12 leaves row 12 alone.
            if (result != null && holder.getAdapterPosition() == position) {
                // The lookup found no address either, so the row shows the unknown-address icon
                // and text instead of splitting the result.
                if (result.equalsIgnoreCase("Unknown Location")) {
                    holder.placeIcon.setImageResource(R.drawable.ic_unknow_address);
                    holder.placeNameTv.setText(activity.getResources().getText(R.string.unknown_address));
                    // The address line is hidden here; the next bind of this holder shows it
                    // again.
                    holder.addressTv.setVisibility(View.GONE);
                } else {
                    populateAddress(holder, position, result);
                }
            }
        }
    }
}
