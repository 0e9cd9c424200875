/*
 * Shows tracked friends in a RecyclerView, with the row kind chosen per entry. A null entry is a
 * loading row, and an entry whose user name is "add" (ignoring case) is an add-member row. Any
 * other entry is a friend row. Friend rows show the name and avatar at once, then fill in the
 * address from a background reverse-geocode. Taps on friend rows go to the callback set with
 * setCallback. The add-member row shows an interstitial ad and opens the add-friends screen once
 * the ad closes.
 */
package com.valderel.flpmaps.screens.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.adshelper.InterstitialAdHelper;
import com.valderel.flpmaps.adshelper.MyAdListener;
import com.valderel.flpmaps.interfaces.ItemPosition;
import com.valderel.flpmaps.models.FriendsTrackingModel;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.Utils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

public class LiveTrackingAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "LiveTrackingAdapter";
    private ItemPosition positionInterface;
    private Activity context;
    private List<FriendsTrackingModel> mItemList;

    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder. Any value other
     * than ITEM or ADD_MEMBER builds a loading row.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private final int VIEW_TYPE_ADD_MEMBER = 2;

    private ListClickCallback<FriendsTrackingModel> callback;

    public LiveTrackingAdapter(Activity context,
                               List<FriendsTrackingModel> itemLists,
                               ItemPosition positionInterface) {
        this.context = context;
        this.mItemList = itemLists;
        this.positionInterface = positionInterface;
    }

    /**
     * Must be called before the RecyclerView creates its holders. Listeners are attached only in
     * the holder constructors, so holders built while callback is null never report taps.
     */
    public void setCallback(ListClickCallback<FriendsTrackingModel> callback) {
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == VIEW_TYPE_ITEM) {
            View v1 = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.live_tracking_adapter_item, parent, false);
            viewHolder = new ItemViewHolder(v1);
        } else if (viewType == VIEW_TYPE_ADD_MEMBER) {
            View v1 = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.add_member_item_layout, parent, false);
            viewHolder = new AddItemViewHolder(v1);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);

            viewHolder = new LoadingViewHolder(v);
        }


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 int position) {


        if (holder instanceof ItemViewHolder) {
            populateItemRows((ItemViewHolder) holder, position);
        } else if (holder instanceof LoadingViewHolder) {

            showLoadingView((LoadingViewHolder) holder, position);
        } else if (holder instanceof AddItemViewHolder) {
            addMember((AddItemViewHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return (mItemList == null) ? 0 : mItemList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Example: a list of [friend, null, user "Add"] gives the types ITEM, LOADING, ADD_MEMBER.
        // The null check comes first because the name is read only from non-null entries.
        if (mItemList.get(position) == null)
            return VIEW_TYPE_LOADING;
        else {
            if (mItemList.get(position).getUser_name().equalsIgnoreCase("add")) {
                return VIEW_TYPE_ADD_MEMBER;
            } else {
                return VIEW_TYPE_ITEM;
            }
        }
    }

    public void updateData(List<FriendsTrackingModel> dataModels) {
        // A new list is built from dataModels, so later changes to the caller's list do not reach
        // the adapter. The list passed to the constructor, by contrast, is kept as given.
        mItemList = new ArrayList<>();
        mItemList.addAll(dataModels);
        notifyDataSetChanged();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        MaterialTextView nameTv;
        MaterialTextView addressTv;
        ImageFilterView userImgV;
        MaterialButton trackingBtn;

        ItemViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.nameTv);
            addressTv = itemView.findViewById(R.id.addressTv);
            userImgV = itemView.findViewById(R.id.userImgV);
            trackingBtn = itemView.findViewById(R.id.trackingBtn);

            if (callback != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // While the adapter has pending updates or the holder has been removed,
                        // the position is NO_POSITION (-1), which is not a valid index into
                        // mItemList.
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                        callback.onCallback(mItemList.get(getAdapterPosition()));
                    }
                });
            }

            // The button reports the same model as a tap on the row itself.
            if (callback != null) {
                trackingBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                        callback.onCallback(mItemList.get(getAdapterPosition()));
                    }
                });
            }
        }
    }

    public class AddItemViewHolder extends RecyclerView.ViewHolder {

        AddItemViewHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigation happens only from onAdClosed, so the add-friends screen opens
                    // only after the ad helper reports the ad closed.
                    InterstitialAdHelper.getInstance().showInterstitial(context, new MyAdListener() {
                        @Override
                        public void onAdClosed() {
                            ActivityStackManager.startAddFriendsScreen(context);
                        }
                    });
                }
            });

        }
    }

    private void populateItemRows(ItemViewHolder viewHolder, int position) {
        viewHolder.nameTv.setText(mItemList.get(position).getUser_name());
        viewHolder.userImgV.setImageResource(Utils.getUserImg(mItemList.get(position).getUser_image()));

        // execute Async task every time
        viewHolder.addressTv.setText("");
        // Clearing the text first means a recycled view shows no old address while the new lookup
        // runs. Tagging it with this row's model gives onPostExecute the object it checks by
        // identity.
        viewHolder.addressTv.setTag(mItemList.get(position));
        // execute() queues the task on AsyncTask's shared serial executor, so address lookups for
        // many rows run one after another.
        new AsyncTaskRunner(viewHolder.addressTv, mItemList.get(position), context).execute();
    }

    private void showLoadingView(LoadingViewHolder viewHolder, int position) {

    }

    private void addMember(AddItemViewHolder viewHolder, int position) {
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);

            progressBar = view.findViewById(R.id.progressBar);
        }
    }

    /**
     * Holds the TextView and model for one bind. Geocoding runs in doInBackground off the main
     * thread, and onPostExecute applies the result back on the main thread.
     */
    private class AsyncTaskRunner extends AsyncTask<Void, String, String> {

        private TextView addressTv;
        private FriendsTrackingModel friendsTrackingModel;
        private Context context;

        public AsyncTaskRunner(TextView addressTv, FriendsTrackingModel friendsTrackingModel, Context context) {
            this.addressTv = addressTv;
            this.friendsTrackingModel = friendsTrackingModel;
            this.context = context;
        }

        @Override
        protected String doInBackground(Void... voids) {
            return Utils.getCompleteAddressString(context, friendsTrackingModel.getLat(), friendsTrackingModel.getLng());
        }

        @Override
        protected void onPostExecute(String s) {
            // With no address, or once the row shows another friend, the TextView is left as is.
            if (s != null && addressTv.getTag() == friendsTrackingModel) {
                addressTv.setText(s);
            }
        }
    }
}
