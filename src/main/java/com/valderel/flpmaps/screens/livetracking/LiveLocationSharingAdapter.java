/*
 * Lists the friends the user's location is being shared with, one row each, with null entries
 * shown as loading rows. Each item row shows the friend's name and bundled avatar and the whole
 * minutes left in the user's own share. When the user is still sharing with that friend, the row
 * also shows a stop button. Pressing stop ends that share through the model, the database and an
 * FCM message, and the row is then removed. The ItemPosition callback fires once the list becomes
 * empty.
 */
package com.valderel.flpmaps.screens.livetracking;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.fcm.LocationTrackingFcmUtils;
import com.valderel.flpmaps.interfaces.ItemPosition;
import com.valderel.flpmaps.models.FriendsTrackingModel;
import com.valderel.flpmaps.utils.Utils;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LiveLocationSharingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int VIEW_TYPE_ITEM = 0, VIEW_TYPE_LOADING = 1;
    private ItemPosition viewItemPosition;

    /**
     * Until updateData runs, this is the caller's own list, so row removals after a stop also
     * change the caller's list.
     */
    private List<FriendsTrackingModel> mItemList;
    private Activity context;
    private static final String TAG = "LocationSharingAdapter";

    public LiveLocationSharingAdapter(Activity context, List<FriendsTrackingModel> mItemList, ItemPosition itemPosition) {
        this.context = context;
        this.mItemList = mItemList;
        this.viewItemPosition = itemPosition;
    }

    // Inflates the layout for the given view type and
    // returns the ViewHolder object for those Views
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than VIEW_TYPE_ITEM, which here means a null entry, gets the loading
        // layout.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == VIEW_TYPE_ITEM) {
            View itemLayoutView = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.location_sharing_user_item, parent, false);
            viewHolder = new ItemViewHolder(itemLayoutView);
        } else {
            View itemLayoutView = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_loading, parent, false);
            viewHolder = new LoadingViewHolder(itemLayoutView);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder userViewHolder = (ItemViewHolder) holder;
            populateItemRows(userViewHolder, position);
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            showLoadingView(loadingViewHolder, position);
        }
    }

    // Returns the total number of items in the data set
    @Override
    public int getItemCount() {
        return mItemList == null ? 0 : mItemList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Needs a non-null list whenever the RecyclerView asks, which holds whenever getItemCount
        // returned more than zero.
        return mItemList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }


    /**
     * Copies the entries into a fresh list, so later changes to timeList do not reach the adapter,
     * then rebinds every row. A null timeList makes addAll throw NullPointerException.
     */
    public void updateData(List<FriendsTrackingModel> timeList) {
        mItemList = new ArrayList<>();
        mItemList.addAll(timeList);
        notifyDataSetChanged();
    }

    private void populateItemRows(ItemViewHolder holder, int position) {
        long currentTime = System.currentTimeMillis();
        // Integer division truncates. An end time 150,000 ms away gives 150 s and then 2 minutes.
        // Anything under 60,000 ms gives 0, which hides the label just as an expired share does.
        long remainingMinutes = (mItemList.get(position).getMine_end_time() - currentTime) / 1000 / 60;
        if (remainingMinutes > 0) {
            holder.tracking_mode.setVisibility(View.VISIBLE);
            holder.tracking_mode.setText(remainingMinutes + " minutes left");
        } else {
            holder.tracking_mode.setVisibility(View.GONE);
        }


        holder.nameTv.setText(mItemList.get(position).getUser_name());
        holder.userImgV.setImageResource(Utils.getUserImg(mItemList.get(position).getUser_image()));

        // Only a flag value of 1 shows the stop button; any other value hides it.
        if (mItemList.get(position).getMe_sharing_with_friend() == 1) {
            holder.stopBtn.setVisibility(View.VISIBLE);
        } else {
            holder.stopBtn.setVisibility(View.GONE);
        }


    }

    private void showLoadingView(LoadingViewHolder viewHolder, int position) {
        //ProgressBar would be displayed

    }

    /**
     * Views are looked up once per holder and the stop listener is attached once; the listener
     * reads the current adapter position at click time.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        ImageView userImgV;
        MaterialButton stopBtn;
        TextView tracking_mode;

        ItemViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.user_name);
            tracking_mode = itemView.findViewById(R.id.tracking_mode);
            userImgV = itemView.findViewById(R.id.user_icon);
            stopBtn = itemView.findViewById(R.id.stopBtn);

            stopBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final int pos = getAdapterPosition();
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row is no
                    // longer bound; the check skips that case and any index past the end of the
                    // list.
                    if (mItemList.size() > pos && pos >= 0) {

                        // The entry is reset to "not sharing" on the UI thread, before it is
                        // saved, the friend is notified and the row is removed.
                        final FriendsTrackingModel item = mItemList.get(pos);
                        item.setMine_start_time(0);
                        item.setMine_end_time(0);
                        item.setMe_sharing_with_friend(0);

                        // A new executor is created for each click and shuts itself down when its
                        // one task ends; shutdown lets the running task finish.
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        executor.execute(new Runnable() {
                            @Override
                            public void run()  {
                                try {
                                    AppDatabase.getInstance().locationSharingDao().updateUser(item);
                                    LocationTrackingFcmUtils.sendLocationSharingStopped("location_sharing_stopped"
                                            , item.getUser_fcm_token(), context);

                                    // The removal is posted back to the UI thread because the
                                    // adapter list and its notifications are changed there. The
                                    // item is looked up again, since rows may have moved after the
                                    // click.
                                    context.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The list is changed and the removal announced on
                                            // the UI thread.
                                            int index = mItemList.indexOf(item);
                                            if (index >= 0) {
                                                mItemList.remove(index);
                                                notifyItemRemoved(index);
                                            }

                                            // Once the last row is gone, the caller is told through
                                            // onItemPosition with the removed position. This call
                                            // runs on the UI thread.
                                            if (mItemList.isEmpty()) {
                                                // pos is the position read at click time, not the
                                                // index that was just removed.
                                                viewItemPosition.onItemPosition(view, pos);
                                            }
                                        }
                                    });
                                } catch (Exception e) {
                                    // If saving or sending throws, the removal is never posted and
                                    // the row stays, even though its fields were already reset in
                                    // memory.
                                    Utils.showLogs(TAG, "Exception " + e.getMessage());
                                }

                                if (!executor.isShutdown()) {
                                    executor.shutdown();
                                }
                            }
                        });

                    }

                }
            });

        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }
}
