/*
 * Binds share_live_location_layout, a ConstraintLayout root, to public final fields. The views
 * include a Lottie animation, Material text views, buttons and a card, image filter views and a
 * plain View. inflate builds the tree from that resource and always hands it to bind, which looks
 * up fourteen children by ID in declaration order; the field main is not looked up but is the root
 * itself. The private constructor runs only once every lookup succeeds, so all fields are
 * non-null, and a missing child ends in a NullPointerException naming its resource.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class ShareLiveLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout animLay;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialTextView descTv;

  @NonNull
  public final ImageFilterView dotsIcon;

  @NonNull
  public final MaterialButton fifteenMinsBtn;

  /**
   * Holds the same object as rootView: bind assigns it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialButton oneHrBtn;

  @NonNull
  public final MaterialButton shareBtn;

  @NonNull
  public final MaterialButton thirtyMinsBtn;

  @NonNull
  public final MaterialTextView titleTv;

  @NonNull
  public final MaterialTextView trackingMode;

  @NonNull
  public final ImageFilterView userIcon;

  @NonNull
  public final MaterialCardView userItem;

  @NonNull
  public final MaterialTextView userName;

  /**
   * Typed as plain View, so only View methods are available without a cast, and the layout may use
   * any view class for this ID.
   */
  @NonNull
  public final View view;

  private ShareLiveLocationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout animLay, @NonNull LottieAnimationView animationView,
      @NonNull MaterialTextView descTv, @NonNull ImageFilterView dotsIcon,
      @NonNull MaterialButton fifteenMinsBtn, @NonNull ConstraintLayout main,
      @NonNull MaterialButton oneHrBtn, @NonNull MaterialButton shareBtn,
      @NonNull MaterialButton thirtyMinsBtn, @NonNull MaterialTextView titleTv,
      @NonNull MaterialTextView trackingMode, @NonNull ImageFilterView userIcon,
      @NonNull MaterialCardView userItem, @NonNull MaterialTextView userName, @NonNull View view) {
    this.rootView = rootView;
    this.animLay = animLay;
    this.animationView = animationView;
    this.descTv = descTv;
    this.dotsIcon = dotsIcon;
    this.fifteenMinsBtn = fifteenMinsBtn;
    this.main = main;
    this.oneHrBtn = oneHrBtn;
    this.shareBtn = shareBtn;
    this.thirtyMinsBtn = thirtyMinsBtn;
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
  public static ShareLiveLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareLiveLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the inflater's attach step is skipped. Attaching is done below by addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.share_live_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareLiveLocationLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id assignment comes before its search, so a break leaves id on the view that was
      // missing. For example, if only shareBtn is absent, the six lookups before it pass and the
      // error names R.id.shareBtn.
      id = R.id.animLay;
      LinearLayout animLay = ViewBindings.findChildViewById(rootView, id);
      if (animLay == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.descTv;
      MaterialTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      // The R.id constants keep the layout's mixed spelling, such as dots_icon here and descTv
      // above, while the fields all use camel case.
      id = R.id.dots_icon;
      ImageFilterView dotsIcon = ViewBindings.findChildViewById(rootView, id);
      if (dotsIcon == null) {
        break missingId;
      }

      id = R.id.fifteenMinsBtn;
      MaterialButton fifteenMinsBtn = ViewBindings.findChildViewById(rootView, id);
      if (fifteenMinsBtn == null) {
        break missingId;
      }

      // main is taken from rootView itself, so it needs no ID and no null check and cannot trigger
      // the missing-view path. The cast throws ClassCastException if the root is not a
      // ConstraintLayout, before any later child is searched.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.oneHrBtn;
      MaterialButton oneHrBtn = ViewBindings.findChildViewById(rootView, id);
      if (oneHrBtn == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      MaterialButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.thirtyMinsBtn;
      MaterialButton thirtyMinsBtn = ViewBindings.findChildViewById(rootView, id);
      if (thirtyMinsBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      MaterialTextView titleTv = ViewBindings.findChildViewById(rootView, id);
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
      // findChildViewById returns null here only when no descendant has R.id.view. Because the
      // variable is a View, any view type found is accepted.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so main and rootView end up as the same
      // instance.
      return new ShareLiveLocationLayoutBinding((ConstraintLayout) rootView, animLay, animationView,
          descTv, dotsIcon, fifteenMinsBtn, main, oneHrBtn, shareBtn, thirtyMinsBtn, titleTv,
          trackingMode, userIcon, userItem, userName, view);
    }
    // Reached only by a break, with id holding the last assigned ID, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
