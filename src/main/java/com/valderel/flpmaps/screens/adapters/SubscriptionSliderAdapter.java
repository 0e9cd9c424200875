/*
 * Builds the pages of a ViewPager slider, each from one HelpModel's step title, description and
 * image. The constructor copies the given entries into its own list, so later changes to the
 * caller's list do not reach the pager. instantiateItem inflates a page and adds it to the
 * container. isViewFromObject and destroyItem treat the returned key as that same root view, cast
 * to LinearLayout.
 */
package com.valderel.flpmaps.screens.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.models.HelpModel;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionSliderAdapter extends PagerAdapter {
    Context context;
    LayoutInflater inflater;
   private List<HelpModel> helpModelList = new ArrayList<>();

    public SubscriptionSliderAdapter(Context context, List<HelpModel> helpModelList){
        this.context = context;
       this.helpModelList.clear();
       this.helpModelList.addAll(helpModelList);
    }

   @Override
    public int getCount() {
        return helpModelList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The root of subscription_sliding_item must be a LinearLayout; otherwise this cast, and
        // the one in destroyItem, throw.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        itemView = inflater.inflate(R.layout.subscription_sliding_item, container, false);

        ImageView helpIcon = (ImageView) itemView.findViewById(R.id.helpIcon);
        TextView helpTv = (TextView) itemView.findViewById(R.id.helpTv);
        TextView descTv = (TextView) itemView.findViewById(R.id.descTv);
      helpTv.setText(helpModelList.get(position).getStep());
      descTv.setText(helpModelList.get(position).getDescription());
      // getImage is used as a drawable resource id.
      helpIcon.setImageResource(helpModelList.get(position).getImage());

        // The page is added by hand because it was inflated without attaching to the container.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }
}
