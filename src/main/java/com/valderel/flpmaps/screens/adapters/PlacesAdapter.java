package com.valderel.flpmaps.screens.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.models.Place;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.Utils;

import java.util.ArrayList;

/**
 * The saved places, one row each with the place's icon and title-cased name. A tap opens the place
 * on ViewMySpecialPlace. The list is kept by reference.
 */
public class PlacesAdapter extends RecyclerView.Adapter<PlacesAdapter.PlaceViewHolder> {

    private Activity activity;
    private ArrayList<Place> places;

    public PlacesAdapter(Activity activity, ArrayList<Place> places) {
        this.activity = activity;
        this.places = places;
    }

    @NonNull
    @Override
    public PlaceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.places_listview_item, parent, false);
        return new PlaceViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull PlaceViewHolder holder, int position) {
        final Place place = places.get(position);
        holder.placeNameTv.setText(Utils.stringToTitleCase(place.getName()));
        holder.placeIcon.setImageResource(Utils.getPlaceIconSavedPlaces(place.getPlaceIcon()));
        // ViewMySpecialPlace looks the place up again by its stored name.
        holder.itemView.setOnClickListener(v -> ActivityStackManager.startSpecialPlaceScreen(activity, place.getName()));
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    public static class PlaceViewHolder extends RecyclerView.ViewHolder {
        TextView placeNameTv;
        ImageView placeIcon;

        PlaceViewHolder(@NonNull View itemView) {
            super(itemView);
            placeNameTv = itemView.findViewById(R.id.placeNameTv);
            placeIcon = itemView.findViewById(R.id.placeIcon);
        }
    }
}
