/*
 * Holds typed references to the views of the activity_find_my_phone_details layout so callers can
 * reach them without repeated id lookups. A caller either inflates the layout through one of the
 * inflate overloads, which both end in bind, or hands an already inflated root to bind directly.
 * bind looks up each required child by id in a fixed order. It then either builds an instance from
 * all of them or throws, naming the first id it could not find. Every reference is final and set
 * once in the private constructor, so a binding describes one root and never changes afterwards.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances come only from bind, since the constructor is private, and every public field is
 * non-null once bind returns.
 */
public final class ActivityFindMyPhoneDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so a layout whose top element is
   * another type fails with a ClassCastException instead of reaching this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adLay;

  @NonNull
  public final MaterialTextView addressTv;

  @NonNull
  public final ImageFilterView backBtn;

  @NonNull
  public final LinearLayout batteryLay;

  @NonNull
  public final ProgressBar batteryProgress;

  @NonNull
  public final MaterialTextView batteryTv;

  @NonNull
  public final ConstraintLayout bottomLay;

  @NonNull
  public final ImageFilterView currentLoc;

  @NonNull
  public final ImageFilterView deviceImg;

  @NonNull
  public final MaterialButton editBtn;

  @NonNull
  public final ImageFilterView eyeIcon;

  @NonNull
  public final MaterialCardView lastHopeBtn;

  @NonNull
  public final LinearLayout lastSeenLay;

  @NonNull
  public final MaterialTextView lastSeenTv;

  @NonNull
  public final MaterialButton locationBtn;

  @NonNull
  public final ImageFilterView locationImg;

  /**
   * Same object as rootView, because bind takes it from the root itself rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageFilterView mapBtn;

  /**
   * Typed as plain View, so callers get only the base View API for it without a cast.
   */
  @NonNull
  public final View mapTouchOverlay;

  @NonNull
  public final MaterialTextView nameTv;

  @NonNull
  public final MaterialCardView navigationBtn;

  @NonNull
  public final MaterialCardView ringPhoneBtn;

  @NonNull
  public final ImageFilterView ringPhoneIV;

  @NonNull
  public final MaterialTextView ringPhoneTv;

  @NonNull
  public final ImageFilterView wifiIcon;

  @NonNull
  public final LinearLayout wifiLay;

  @NonNull
  public final MaterialTextView wifiTv;

  private ActivityFindMyPhoneDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adLay, @NonNull MaterialTextView addressTv,
      @NonNull ImageFilterView backBtn, @NonNull LinearLayout batteryLay,
      @NonNull ProgressBar batteryProgress, @NonNull MaterialTextView batteryTv,
      @NonNull ConstraintLayout bottomLay, @NonNull ImageFilterView currentLoc,
      @NonNull ImageFilterView deviceImg, @NonNull MaterialButton editBtn,
      @NonNull ImageFilterView eyeIcon, @NonNull MaterialCardView lastHopeBtn,
      @NonNull LinearLayout lastSeenLay, @NonNull MaterialTextView lastSeenTv,
      @NonNull MaterialButton locationBtn, @NonNull ImageFilterView locationImg,
      @NonNull ConstraintLayout main, @NonNull ImageFilterView mapBtn, @NonNull View mapTouchOverlay,
      @NonNull MaterialTextView nameTv, @NonNull MaterialCardView navigationBtn,
      @NonNull MaterialCardView ringPhoneBtn, @NonNull ImageFilterView ringPhoneIV,
      @NonNull MaterialTextView ringPhoneTv, @NonNull ImageFilterView wifiIcon,
      @NonNull LinearLayout wifiLay, @NonNull MaterialTextView wifiTv) {
    this.rootView = rootView;
    this.adLay = adLay;
    this.addressTv = addressTv;
    this.backBtn = backBtn;
    this.batteryLay = batteryLay;
    this.batteryProgress = batteryProgress;
    this.batteryTv = batteryTv;
    this.bottomLay = bottomLay;
    this.currentLoc = currentLoc;
    this.deviceImg = deviceImg;
    this.editBtn = editBtn;
    this.eyeIcon = eyeIcon;
    this.lastHopeBtn = lastHopeBtn;
    this.lastSeenLay = lastSeenLay;
    this.lastSeenTv = lastSeenTv;
    this.locationBtn = locationBtn;
    this.locationImg = locationImg;
    this.main = main;
    this.mapBtn = mapBtn;
    this.mapTouchOverlay = mapTouchOverlay;
    this.nameTv = nameTv;
    this.navigationBtn = navigationBtn;
    this.ringPhoneBtn = ringPhoneBtn;
    this.ringPhoneIV = ringPhoneIV;
    this.ringPhoneTv = ringPhoneTv;
    this.wifiIcon = wifiIcon;
    this.wifiLay = wifiLay;
    this.wifiTv = wifiTv;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers can use
   * layout-specific methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater gives the root no layout params from a container and leaves it
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivityFindMyPhoneDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater with attachToRoot false, so it only supplies matching
   * layout params for the root. Attaching happens here through addView, which needs a non-null
   * parent when attachToParent is true.
   */
  @NonNull
  public static ActivityFindMyPhoneDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_find_my_phone_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path goes through bind, so an inflated layout missing any required id throws here
    // rather than returning a partial binding.
    return bind(root);
  }

  /**
   * Accepts any root inflated from a matching layout; the root must be a ConstraintLayout with
   * every listed id among its children.
   */
  @NonNull
  public static ActivityFindMyPhoneDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so when a check fails and breaks out, id still
    // holds the missing resource, and only the first absent view is reported. Example: if adLay
    // and addressTv are found but backBtn is not, id is R.id.backBtn at the break and the later
    // lookups never run.
    missingId: {
      id = R.id.adLay;
      RelativeLayout adLay = ViewBindings.findChildViewById(rootView, id);
      if (adLay == null) {
        break missingId;
      }

      id = R.id.addressTv;
      MaterialTextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageFilterView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.batteryLay;
      LinearLayout batteryLay = ViewBindings.findChildViewById(rootView, id);
      if (batteryLay == null) {
        break missingId;
      }

      id = R.id.batteryProgress;
      ProgressBar batteryProgress = ViewBindings.findChildViewById(rootView, id);
      if (batteryProgress == null) {
        break missingId;
      }

      id = R.id.batteryTv;
      MaterialTextView batteryTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryTv == null) {
        break missingId;
      }

      id = R.id.bottomLay;
      ConstraintLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.current_loc;
      ImageFilterView currentLoc = ViewBindings.findChildViewById(rootView, id);
      if (currentLoc == null) {
        break missingId;
      }

      id = R.id.deviceImg;
      ImageFilterView deviceImg = ViewBindings.findChildViewById(rootView, id);
      if (deviceImg == null) {
        break missingId;
      }

      id = R.id.editBtn;
      MaterialButton editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.eyeIcon;
      ImageFilterView eyeIcon = ViewBindings.findChildViewById(rootView, id);
      if (eyeIcon == null) {
        break missingId;
      }

      id = R.id.lastHopeBtn;
      MaterialCardView lastHopeBtn = ViewBindings.findChildViewById(rootView, id);
      if (lastHopeBtn == null) {
        break missingId;
      }

      id = R.id.lastSeenLay;
      LinearLayout lastSeenLay = ViewBindings.findChildViewById(rootView, id);
      if (lastSeenLay == null) {
        break missingId;
      }

      id = R.id.lastSeenTv;
      MaterialTextView lastSeenTv = ViewBindings.findChildViewById(rootView, id);
      if (lastSeenTv == null) {
        break missingId;
      }

      id = R.id.locationBtn;
      MaterialButton locationBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.id.locationImg;
      ImageFilterView locationImg = ViewBindings.findChildViewById(rootView, id);
      if (locationImg == null) {
        break missingId;
      }

      // No lookup is needed because main is the root itself; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mapBtn;
      ImageFilterView mapBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapBtn == null) {
        break missingId;
      }

      id = R.id.map_touch_overlay;
      View mapTouchOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mapTouchOverlay == null) {
        break missingId;
      }

      id = R.id.nameTv;
      MaterialTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.navigationBtn;
      MaterialCardView navigationBtn = ViewBindings.findChildViewById(rootView, id);
      if (navigationBtn == null) {
        break missingId;
      }

      id = R.id.ringPhoneBtn;
      MaterialCardView ringPhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (ringPhoneBtn == null) {
        break missingId;
      }

      id = R.id.ringPhoneIV;
      ImageFilterView ringPhoneIV = ViewBindings.findChildViewById(rootView, id);
      if (ringPhoneIV == null) {
        break missingId;
      }

      id = R.id.ringPhoneTv;
      MaterialTextView ringPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (ringPhoneTv == null) {
        break missingId;
      }

      id = R.id.wifiIcon;
      ImageFilterView wifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiIcon == null) {
        break missingId;
      }

      id = R.id.wifiLay;
      LinearLayout wifiLay = ViewBindings.findChildViewById(rootView, id);
      if (wifiLay == null) {
        break missingId;
      }

      id = R.id.wifiTv;
      MaterialTextView wifiTv = ViewBindings.findChildViewById(rootView, id);
      if (wifiTv == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new ActivityFindMyPhoneDetailsBinding((ConstraintLayout) rootView, adLay, addressTv,
          backBtn, batteryLay, batteryProgress, batteryTv, bottomLay, currentLoc, deviceImg, editBtn,
          eyeIcon, lastHopeBtn, lastSeenLay, lastSeenTv, locationBtn, locationImg, main, mapBtn,
          mapTouchOverlay, nameTv, navigationBtn, ringPhoneBtn, ringPhoneIV, ringPhoneTv, wifiIcon,
          wifiLay, wifiTv);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry, so
    // the message names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
