/*
 * Feeds a ViewPager with help pages, one per HelpModel, each showing a step label, a description
 * and an image. The constructor copies the list once. instantiateItem inflates a page, adds it to
 * the container and returns the view itself as the page key, which isViewFromObject and
 * destroyItem both rely on.
 */
package com.valderel.flpmaps.screens.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.models.HelpModel;

import java.util.ArrayList;
import java.util.List;

public class HelpAdapter extends PagerAdapter {

    LayoutInflater inflater;
    Context context;
    private List<HelpModel> helpModelList=new ArrayList<>();

    public HelpAdapter(Context context, List<HelpModel> data) {
        this.context = context;
        this.helpModelList.clear();
        this.helpModelList.addAll(data);
    }

    @Override
    public int getCount() {
        return helpModelList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page key is the page view itself, so this is an identity check. The cast requires
        // the root of help_item_layout to be a LinearLayout, or it throws ClassCastException.
        return view == ((LinearLayout)object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false, so the page is added to the container explicitly
        // below.
        View view = inflater.inflate(R.layout.help_item_layout, container, false);

        ImageView helpIcon=view.findViewById(R.id.helpIcon);
        TextView stepTv = view.findViewById(R.id.stepTv);
        TextView helpTv = view.findViewById(R.id.helpTv);

        stepTv.setText(helpModelList.get(position).getStep());

        helpTv.setText(helpModelList.get(position).getDescription());

        // getImage is used as a drawable resource id.
        helpIcon.setImageResource(helpModelList.get(position).getImage());

        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same view that instantiateItem added and returned as the key.
        container.removeView((LinearLayout) object);
    }
}
