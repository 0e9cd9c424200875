/*
 * Binds the native_media_ad layout, whose root is a NativeAdView containing an app icon ImageView,
 * body and headline TextViews, a call-to-action TextView, a MediaView, the TextView
 * addistribution, a LinearLayout and a ShimmerFrameLayout. Both inflate overloads inflate the
 * layout and pass the root to bind. bind resolves each child by id and either returns a binding
 * with all fields set or throws, naming the first id it could not find.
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
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeMediaAdBinding implements ViewBinding {
  /**
   * Same object as adView; getRoot returns it typed as NativeAdView.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  /**
   * Filled with the root view itself rather than by a child lookup, so this field and getRoot()
   * are one object.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final TextView addistribution;

  @NonNull
  public final LinearLayout loadingTwo;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private NativeMediaAdBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull TextView adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull NativeAdView adView, @NonNull TextView addistribution,
      @NonNull LinearLayout loadingTwo, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adView = adView;
    this.addistribution = addistribution;
    this.loadingTwo = loadingTwo;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeMediaAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeMediaAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent without adding the view. The addView below does the adding when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.native_media_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a NativeAdView, because it is cast below; any other root type throws
   * ClassCastException. Child lookups run in the order written.
   */
  @NonNull
  public static NativeMediaAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null lookup breaks out of this block with id still set to the failing id. The only normal
    // way out is the return at the end of the block.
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

      id = R.id.ad_call_to_action;
      TextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      // The root serves as adView, so this step needs no id and cannot end the lookup chain.
      NativeAdView adView = (NativeAdView) rootView;

      id = R.id.addistribution;
      TextView addistribution = ViewBindings.findChildViewById(rootView, id);
      if (addistribution == null) {
        break missingId;
      }

      id = R.id.loadingTwo;
      LinearLayout loadingTwo = ViewBindings.findChildViewById(rootView, id);
      if (loadingTwo == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      return new NativeMediaAdBinding((NativeAdView) rootView, adAppIcon, adBody, adCallToAction,
          adHeadline, adMedia, adView, addistribution, loadingTwo, shimmerViewContainer);
    }
    // The id's resource name, a package prefix plus id/entry, goes into the message. If ad_media
    // and loadingTwo were both absent, ad_media is reported, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
