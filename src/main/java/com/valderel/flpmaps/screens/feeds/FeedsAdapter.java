package com.valderel.flpmaps.screens.feeds;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.models.FeedDataModel;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The feed list: one row per feed with its title, description and thumbnail. A tap reports the
 * row's position to the listener. The list is kept by reference and must hold FeedDataModel items.
 */
public class FeedsAdapter extends RecyclerView.Adapter<FeedsAdapter.FeedViewHolder> {

    private Activity activity;
    private List<Object> feeds;
    private RecyclerViewClickListener listener;

    public FeedsAdapter(Activity activity, List<Object> feeds, RecyclerViewClickListener listener) {
        this.activity = activity;
        this.feeds = feeds;
        this.listener = listener;
    }

    @NonNull
    @Override
    public FeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.feed_list_item, parent, false);
        return new FeedViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedViewHolder holder, int position) {
        FeedDataModel feed = (FeedDataModel) feeds.get(position);
        holder.titleTv.setText(feed.getTitle());
        holder.bodyTv.setText(feed.getDescription());
        Glide.with(activity).load(feed.getThumbURL()).into(holder.thumbnailIV);
        holder.itemView.setOnClickListener(v -> listener.onClick(v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return feeds.size();
    }

    public static class FeedViewHolder extends RecyclerView.ViewHolder {
        TextView titleTv, bodyTv;
        ImageView thumbnailIV;

        FeedViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.titleTv);
            bodyTv = itemView.findViewById(R.id.bodyTv);
            thumbnailIV = itemView.findViewById(R.id.thumbnailIV);
        }
    }
}
