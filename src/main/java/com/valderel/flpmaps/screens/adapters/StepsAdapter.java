/*
 * Lists route steps for a ListView, showing each step's distance split into a number and a unit.
 * The count, the items and the ids all come from the steps list passed to the constructor. addAll
 * appends to both the superclass storage and that list. Each row is inflated once and then reused
 * through a ViewHolder kept in the view's tag.
 */
package com.valderel.flpmaps.screens.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.models.StepsOfRoute;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The superclass is built without data, so getCount and getItem read this adapter's steps list
 * instead.
 */
public class StepsAdapter extends ArrayAdapter<StepsOfRoute> {

    public Context mContext;
    ViewHolder holder;
    /**
     * The caller's list, not a copy, so changes the caller makes to it change what getCount and
     * getItem return.
     */
    public ArrayList<StepsOfRoute> steps;

    public StepsAdapter(Context context, ArrayList<StepsOfRoute> resource) {
        super(context, R.layout.steps_list_item);
        this.mContext = context;
        this.steps = resource;
    }

    @Override
    public void addAll(Collection<? extends StepsOfRoute> collection) {
        // Both stores are appended to, but only steps is read by getCount and getItem.
        super.addAll(collection);
        steps.addAll(collection);
    }

    @Override
    public int getCount() {
        return steps.size();
    }

    @Override
    public StepsOfRoute getItem(int position) {
        return steps.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The shared holder field is reassigned on each call. For a reused view, the holder saved
        // in its tag replaces it.
        holder = new ViewHolder();
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.steps_list_item, null, false);

            holder.details = (TextView) convertView.findViewById(R.id.details);
            holder.distance = (TextView) convertView.findViewById(R.id.distanceTv);
            holder.distanceUniteTv = (TextView) convertView.findViewById(R.id.distanceUniteTv);
            holder.signIV = (ImageView)convertView.findViewById(R.id.signIV);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }



        // The distance text must hold a value and a unit separated by a space. For example, "1.2
        // km" becomes "1.2" and "km". Text with no space makes parts[1] throw.
        String distance = String.valueOf(steps.get(position).getDistance());
        String[] parts = distance.split(" ");
        String distanceValue = parts[0];
        String unit = parts[1];
        holder.distance.setText(distanceValue);
        holder.distanceUniteTv.setText(unit);

        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // The id of a row is simply its position.
        return position;
    }

    private class ViewHolder {
        TextView details, distance,distanceUniteTv;
        ImageView signIV;
    }
}
