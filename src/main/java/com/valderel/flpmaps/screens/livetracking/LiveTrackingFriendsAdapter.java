/*
 * Shows the live-tracking friends as a list. A null entry is a loading row, and an entry whose
 * user name equals "add", ignoring case, is an add-member tile. A friend row shows the name and
 * the user's own saved photo through Glide when the row's user id matches the stored one;
 * otherwise it shows a bundled avatar. When the friend shares with the user, a bar shows how much
 * of the friend's sharing period is left. Taps on a friend row go to the ItemPosition callback,
 * while the add tile shows an interstitial and then opens the add-friends screen.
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
import com.valderel.flpmaps.adshelper.InterstitialAdHelper;
import com.valderel.flpmaps.adshelper.MyAdListener;
import com.valderel.flpmaps.interfaces.ItemPosition;
import com.valderel.flpmaps.models.FriendsTrackingModel;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.Utils;
import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class LiveTrackingFriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int VIEW_TYPE_ITEM = 0, VIEW_TYPE_LOADING = 1, VIEW_TYPE_ADD_MEMBER = 2;

    /**
     * Until updateData runs, this is the caller's own list.
     */
    private List<FriendsTrackingModel> mItemList;
    private Activity context;
    private static final String TAG = "LocationSharingUsersAdapter";
    private ItemPosition positionInterface;

    public LiveTrackingFriendsAdapter(Activity context, List<FriendsTrackingModel> mItemList, ItemPosition positionInterface) {
        this.context = context;
        this.mItemList = mItemList;
        this.positionInterface = positionInterface;
    }

    // Inflates the layout for the given view type and
    // returns the ViewHolder object for those Views
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any remaining view type, which here means only a null entry, gets the loading layout.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == VIEW_TYPE_ITEM) {
            View itemLayoutView = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.user_item_layout, parent, false);
            viewHolder = new ItemViewHolder(itemLayoutView);
        } else if (viewType == VIEW_TYPE_ADD_MEMBER) {
            View itemLayoutView = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.add_member_item_layout, parent, false);
            viewHolder = new AddItemViewHolder(itemLayoutView);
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
        } else if (holder instanceof AddItemViewHolder) {
            AddItemViewHolder addItemViewHolder = (AddItemViewHolder) holder;
            addMember(addItemViewHolder, position);
        }
    }

    // Returns the total number of items in the data set
    @Override
    public int getItemCount() {
        return mItemList == null ? 0 : mItemList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The null check comes first, so getUser_name is never called on a missing entry.
        if (mItemList.get(position) == null) {
            return VIEW_TYPE_LOADING;
        } else if (mItemList.get(position).getUser_name().equalsIgnoreCase("add")) {
            return VIEW_TYPE_ADD_MEMBER;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }


    /**
     * Copies into a fresh list so later changes to timeList do not reach the adapter, then rebinds
     * every row.
     */
    public void updateData(List<FriendsTrackingModel> timeList) {
        mItemList = new ArrayList<>();
        mItemList.addAll(timeList);
        notifyDataSetChanged();
    }

    private void populateItemRows(ItemViewHolder holder, int position) {
        holder.nameTv.setText(mItemList.get(position).getUser_name());

        // The saved photo is used only when this row is the signed-in user (its id matches the
        // stored user_id, default "") and a non-empty photo_url has been stored.
        if (mItemList.get(position).getUser_id().equalsIgnoreCase(AppPreferences.getString(context, "user_id", ""))
                && !AppPreferences.getString(context, "photo_url", "").equalsIgnoreCase("")) {
            Glide.with(context).load(AppPreferences.getString(context, "photo_url", ""))
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.userImgV);

        } else {
            // Clearing cancels any Glide load still pending for this recycled view, which could
            // otherwise replace the bundled image after it is set.
            Glide.with(context).clear(holder.userImgV);
            holder.userImgV.setImageResource(Utils.getUserImg(mItemList.get(position).getUser_image()));

        }
        // Both views are hidden on every bind, so a recycled row never keeps them visible.
        holder.circleImg.setVisibility(View.GONE);
        holder.animationView.setVisibility(View.GONE);

        if (mItemList.get(position).getFriend_sharing_with_me() == 1) {
            holder.progressBar.setVisibility(View.VISIBLE);

            long startTime = mItemList.get(position).getOthers_start_time();
            long endTime = mItemList.get(position).getOthers_end_time();

            long currentTime = System.currentTimeMillis();
            long timeDiffToUpdate = (Math.max(endTime - currentTime, 0));
            long totalTime = endTime - startTime;
            // The percent of the sharing period still left. Example: start 0, end 600,000 ms and
            // now 150,000 ms leave 450,000 ms, and 450,000 × 100 / 600,000 = 75. After the end
            // time the remainder is clamped to 0, so the bar shows 0. The value changes only when
            // the row is bound again.
            int progress = (int) ((timeDiffToUpdate * 100.0F) / (totalTime));

            holder.progressBar.setProgress(progress);
        } else {
            // INVISIBLE keeps the bar's space in the layout, unlike GONE, so the row does not
            // shift.
            holder.progressBar.setVisibility(View.INVISIBLE);
        }


    }

    /**
     * Nothing is bound here; the tile's behaviour comes from the listeners set in
     * AddItemViewHolder.
     */
    private void addMember(AddItemViewHolder viewHolder, int position) {

    }

    private void showLoadingView(LoadingViewHolder viewHolder, int position) {
        //ProgressBar would be displayed

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        ImageView userImgV;
        LottieAnimationView animationView;
        ImageView circleImg;
        ProgressBar progressBar;

        ItemViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.user_name);
            userImgV = itemView.findViewById(R.id.user_icon);
            circleImg = itemView.findViewById(R.id.circleImg);
            animationView = itemView.findViewById(R.id.animationView);
            progressBar = itemView.findViewById(R.id.progressBar);

            // The avatar and the whole row send the same position along with the clicked view, so
            // the receiver can tell them apart by the view. The receiver must handle
            // RecyclerView.NO_POSITION (-1) for a row that is no longer bound.
            userImgV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    positionInterface.onItemPosition(view, getAdapterPosition());

                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    positionInterface.onItemPosition(view, getAdapterPosition());

                }
            });


        }
    }


    public class AddItemViewHolder extends RecyclerView.ViewHolder {
        ImageView userImgV;

        AddItemViewHolder(View itemView) {
            super(itemView);

            userImgV = itemView.findViewById(R.id.user_icon);

            userImgV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The add-friends screen is started only from onAdClosed, so it opens when the
                    // ad helper invokes that callback.
                    InterstitialAdHelper.getInstance().showInterstitial(context, new MyAdListener() {
                        @Override
                        public void onAdClosed() {
                            ActivityStackManager.startAddFriendsScreen(context);
                        }
                    });

                }
            });

            // Repeats the avatar behaviour, so a tap anywhere on the tile leads to the add-friends
            // screen.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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

    /**
     * Holds the loading row's progress bar; showLoadingView leaves it as inflated.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

}
