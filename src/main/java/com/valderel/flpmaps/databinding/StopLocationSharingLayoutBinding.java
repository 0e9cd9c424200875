/*
 * Binds the stop_location_sharing_layout tree to final typed fields. The tree is a
 * ConstraintLayout root holding an animation view, two ImageFilterViews, several text views, a
 * card, a button and a plain View. inflate produces the tree and passes it to bind. bind finds
 * eleven children by id in order and throws on the first missing one; only if all are present does
 * it call the private constructor. The root is reachable both through getRoot and through the
 * public main field.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class StopLocationSharingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageFilterView dotsIcon;

  @NonNull
  public final MaterialTextView endTv;

  /**
   * The same object as the root, taken by cast in bind rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialButton stopBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final MaterialTextView trackingMode;

  @NonNull
  public final ImageFilterView userIcon;

  @NonNull
  public final MaterialCardView userItem;

  @NonNull
  public final MaterialTextView userName;

  @NonNull
  public final View view;

  private StopLocationSharingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView descTv,
      @NonNull ImageFilterView dotsIcon, @NonNull MaterialTextView endTv,
      @NonNull ConstraintLayout main, @NonNull MaterialButton stopBtn, @NonNull TextView titleTv,
      @NonNull MaterialTextView trackingMode, @NonNull ImageFilterView userIcon,
      @NonNull MaterialCardView userItem, @NonNull MaterialTextView userName, @NonNull View view) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.descTv = descTv;
    this.dotsIcon = dotsIcon;
    this.endTv = endTv;
    this.main = main;
    this.stopBtn = stopBtn;
    this.titleTv = titleTv;
    this.trackingMode = trackingMode;
    this.userIcon = userIcon;
    this.userItem = userItem;
    this.userName = userName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StopLocationSharingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StopLocationSharingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the layout root and not the parent. The separate addView
    // below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.stop_location_sharing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StopLocationSharingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks straight to the error path with id still set to
    // that view. The views after it are not searched.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      // Resource ids here mix snake_case and camelCase. The fields are camelCase either way, so
      // dots_icon maps to dotsIcon, while an error message shows the resource spelling rather than
      // the field name.
      id = R.id.dots_icon;
      ImageFilterView dotsIcon = ViewBindings.findChildViewById(rootView, id);
      if (dotsIcon == null) {
        break missingId;
      }

      id = R.id.endTv;
      MaterialTextView endTv = ViewBindings.findChildViewById(rootView, id);
      if (endTv == null) {
        break missingId;
      }

      // findChildViewById does not check the root itself, so the root, which carries the main id,
      // is cast directly. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.stopBtn;
      MaterialButton stopBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tracking_mode;
      MaterialTextView trackingMode = ViewBindings.findChildViewById(rootView, id);
      if (trackingMode == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageFilterView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userItem;
      MaterialCardView userItem = ViewBindings.findChildViewById(rootView, id);
      if (userItem == null) {
        break missingId;
      }

      id = R.id.user_name;
      MaterialTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The same root object fills both rootView
      // and main.
      return new StopLocationSharingLayoutBinding((ConstraintLayout) rootView, animationView,
          descTv, dotsIcon, endTv, main, stopBtn, titleTv, trackingMode, userIcon, userItem,
          userName, view);
    }
    // For example, if only user_name is absent, the message ends in package:id/user_name, the
    // resource spelling and not userName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
