package com.valderel.flpmaps.screens.livetracking;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderel.flpmaps.databinding.LiveTrackingGuideItemBinding;
import com.valderel.flpmaps.models.HelpModel;

import java.util.ArrayList;

/**
 * The steps of a live-tracking help guide, one row each with the step text and its image. A step
 * whose image is 0 shows no image.
 */
public class LiveTrackingGuideAdapter extends RecyclerView.Adapter<LiveTrackingGuideAdapter.GuideViewHolder> {

    private Activity activity;
    private ArrayList<HelpModel> guideList;

    public LiveTrackingGuideAdapter(Activity activity, ArrayList<HelpModel> guideList) {
        this.activity = activity;
        this.guideList = guideList;
    }

    @NonNull
    @Override
    public GuideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GuideViewHolder(LiveTrackingGuideItemBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GuideViewHolder holder, int position) {
        HelpModel helpModel = guideList.get(position);
        holder.binding.helpTv.setText(helpModel.getStep());
        holder.binding.helpIcon.setImageResource(helpModel.getImage());
    }

    @Override
    public int getItemCount() {
        return guideList.size();
    }

    public static class GuideViewHolder extends RecyclerView.ViewHolder {
        final LiveTrackingGuideItemBinding binding;

        GuideViewHolder(LiveTrackingGuideItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
