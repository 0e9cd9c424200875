/*
 * Gives typed access to the adaptive_banner_ad layout: an icon, a headline and body text, and a
 * shimmer container inside a LinearLayout root. The inflate overloads create the tree and hand it
 * to bind. bind finds four child views in order and reuses the root for adView. It throws on the
 * first one that is missing, so every field of a returned binding is non-null.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class AdaptiveBannerAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private AdaptiveBannerAdBinding(@NonNull LinearLayout rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull TextView adHeadline, @NonNull LinearLayout adView,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adHeadline = adHeadline;
    this.adView = adView;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaptiveBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaptiveBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the LinearLayout root. With attachToParent true
    // it is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.adaptive_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaptiveBannerAdBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so a break reports the first view that was not
    // found. For example, if ad_app_icon is found but ad_body is not, id is R.id.ad_body and the
    // remaining views are not searched.
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      // adView is not looked up; it is the root cast to LinearLayout and the same object getRoot()
      // returns. A root of another type throws ClassCastException here, before the shimmer lookup.
      LinearLayout adView = (LinearLayout) rootView;

      // Resource ID shimmer_view_container maps to the field shimmerViewContainer.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The root is cast again for the private field; adView and rootView hold the same view.
      return new AdaptiveBannerAdBinding((LinearLayout) rootView, adAppIcon, adBody, adHeadline,
          adView, shimmerViewContainer);
    }
    // e.g. "Missing required view with ID: com.valderel.flpmaps:id/ad_body".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
