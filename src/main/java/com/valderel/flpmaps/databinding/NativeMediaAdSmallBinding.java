/*
 * Binds the native_media_ad_small layout: a NativeAdView root holding an icon, body, headline,
 * text and starTv TextViews, a MaterialButton for the call to action, a MediaView and the
 * RelativeLayout toplay. The inflate overloads inflate the layout and delegate to bind. bind finds
 * every child by id and builds the binding only when all are present; otherwise it throws with the
 * name of the first missing id.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

public final class NativeMediaAdSmallBinding implements ViewBinding {
  /**
   * The root NativeAdView; it is the same reference stored in adView.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  /**
   * A MaterialButton here, unlike the plain TextView or Button used by the other native ad
   * bindings for the same id.
   */
  @NonNull
  public final MaterialButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adText;

  /**
   * Set from the root view itself in bind, not from a child lookup.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final TextView starTv;

  @NonNull
  public final RelativeLayout toplay;

  /**
   * Private and reached only through bind, which supplies only non-null views.
   */
  private NativeMediaAdSmallBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull MaterialButton adCallToAction,
      @NonNull TextView adHeadline, @NonNull MediaView adMedia, @NonNull TextView adText,
      @NonNull NativeAdView adView, @NonNull TextView starTv, @NonNull RelativeLayout toplay) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adText = adText;
    this.adView = adView;
    this.starTv = starTv;
    this.toplay = toplay;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeMediaAdSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeMediaAdSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params here. Attaching is left to the addView below so that
    // it happens once, and only on request.
    View root = inflater.inflate(R.layout.native_media_ad_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a NativeAdView, or the casts below throw ClassCastException. Each child is
   * searched for under rootView in the order written.
   */
  @NonNull
  public static NativeMediaAdSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break leaves this block with id naming the lookup that failed. Falling through to the
    // return means every required view exists.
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
      MaterialButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.adText;
      TextView adText = ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      // The root becomes adView without any lookup, so no id is set and this step cannot fail.
      NativeAdView adView = (NativeAdView) rootView;

      id = R.id.starTv;
      TextView starTv = ViewBindings.findChildViewById(rootView, id);
      if (starTv == null) {
        break missingId;
      }

      id = R.id.toplay;
      RelativeLayout toplay = ViewBindings.findChildViewById(rootView, id);
      if (toplay == null) {
        break missingId;
      }

      return new NativeMediaAdSmallBinding((NativeAdView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, adText, adView, starTv, toplay);
    }
    // Converts the failing id into its resource name for the message. For example, if adText and
    // toplay are both missing, adText is reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
