/*
 * Binds the native_text_ad layout: a NativeAdView root with an icon ImageView, body and headline
 * TextViews, a plain Button for the call to action, a MediaView, the LinearLayouts addis and
 * loadingTwo, and a ShimmerFrameLayout. inflate creates the view tree and passes it to bind. bind
 * resolves each required child by id, stopping at the first absent one and throwing with its name,
 * so every binding it returns has all fields filled.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class NativeTextAdBinding implements ViewBinding {
  /**
   * Root NativeAdView, shared with the adView field.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  /**
   * Holds the root itself; bind casts rootView rather than looking up a child.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final LinearLayout addis;

  @NonNull
  public final LinearLayout loadingTwo;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Only bind calls this, and only once every view reference is known to be non-null.
   */
  private NativeTextAdBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull Button adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull NativeAdView adView, @NonNull LinearLayout addis,
      @NonNull LinearLayout loadingTwo, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adView = adView;
    this.addis = addis;
    this.loadingTwo = loadingTwo;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeTextAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeTextAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce fitting layout params. The view is added to it by the
    // separate addView call below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.native_text_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NativeAdView; a different type makes the casts below throw
   * ClassCastException. Lookups proceed in the written order.
   */
  @NonNull
  public static NativeTextAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this block with id set to the id that failed. The return at
    // the end runs only when nothing was missing.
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
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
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

      // The root fills adView directly, so no id is tracked for this step and it cannot trigger
      // the error path.
      NativeAdView adView = (NativeAdView) rootView;

      id = R.id.addis;
      LinearLayout addis = ViewBindings.findChildViewById(rootView, id);
      if (addis == null) {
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

      return new NativeTextAdBinding((NativeAdView) rootView, adAppIcon, adBody, adCallToAction,
          adHeadline, adMedia, adView, addis, loadingTwo, shimmerViewContainer);
    }
    // Turns the recorded id into its resource name for the message. If addis and
    // shimmer_view_container were both absent, addis would be named, because it is looked up
    // earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
