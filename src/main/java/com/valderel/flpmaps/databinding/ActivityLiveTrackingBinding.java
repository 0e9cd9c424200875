/*
 * Holds typed references to the views with ids in the activity_live_tracking layout, whose root is
 * a ConstraintLayout, so activity code can use them without repeated lookups. Callers either
 * inflate the layout through one of the two inflate methods or wrap an already inflated view with
 * bind. Both paths end in bind, which resolves each child by id in a fixed order and builds the
 * object only once every lookup has succeeded. A missing id aborts with a NullPointerException
 * that names it, so an instance that exists has every field set. The permissions panel is kept as
 * a nested EnablePermissionsBinding rather than as a raw view.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityLiveTrackingBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, and it is the same object as the public main field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView adLay;

  @NonNull
  public final MaterialCardView addMemberLay;

  @NonNull
  public final MaterialTextView addressTv;

  @NonNull
  public final ImageFilterView animationView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageFilterView backBtn;

  @NonNull
  public final LinearLayout bannerLay;

  @NonNull
  public final ConstraintLayout bottomLay;

  /**
   * Found under the id current_loc: snake-case ids map to camel-case field names, as zoom_out does
   * for zoomOut.
   */
  @NonNull
  public final ImageFilterView currentLoc;

  @NonNull
  public final ConstraintLayout dataLay;

  @NonNull
  public final MaterialTextView descTv;

  @NonNull
  public final MaterialButton helpbtn;

  @NonNull
  public final ImageView imgV;

  /**
   * Not looked up by id: bind sets this to the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageFilterView mapBtn;

  @NonNull
  public final MaterialTextView meSharingTv;

  @NonNull
  public final ConstraintLayout myLocLay;

  @NonNull
  public final MaterialTextView nameTv;

  @NonNull
  public final MaterialTextView nameTv1;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final LinearLayout noDataLay;

  /**
   * Holds a binding for the included panel, not a View, so callers reach the panel's children
   * through this object.
   */
  @NonNull
  public final EnablePermissionsBinding permissionsLay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final MaterialTextView seeAllTv;

  @NonNull
  public final ImageFilterView shareBtn;

  @NonNull
  public final MaterialCardView trackingBtn;

  @NonNull
  public final ImageView userImgV;

  @NonNull
  public final ImageFilterView zoomOut;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned non-null.
   */
  private ActivityLiveTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView adLay, @NonNull MaterialCardView addMemberLay,
      @NonNull MaterialTextView addressTv, @NonNull ImageFilterView animationView,
      @NonNull ImageView arrowIcon, @NonNull ImageFilterView backBtn,
      @NonNull LinearLayout bannerLay, @NonNull ConstraintLayout bottomLay,
      @NonNull ImageFilterView currentLoc, @NonNull ConstraintLayout dataLay,
      @NonNull MaterialTextView descTv, @NonNull MaterialButton helpbtn, @NonNull ImageView imgV,
      @NonNull ConstraintLayout main, @NonNull ImageFilterView mapBtn,
      @NonNull MaterialTextView meSharingTv, @NonNull ConstraintLayout myLocLay,
      @NonNull MaterialTextView nameTv, @NonNull MaterialTextView nameTv1,
      @NonNull ImageView nextBtn, @NonNull LinearLayout noDataLay,
      @NonNull EnablePermissionsBinding permissionsLay, @NonNull RecyclerView recyclerView,
      @NonNull ImageView rightArrow, @NonNull MaterialTextView seeAllTv,
      @NonNull ImageFilterView shareBtn, @NonNull MaterialCardView trackingBtn,
      @NonNull ImageView userImgV, @NonNull ImageFilterView zoomOut) {
    this.rootView = rootView;
    this.adLay = adLay;
    this.addMemberLay = addMemberLay;
    this.addressTv = addressTv;
    this.animationView = animationView;
    this.arrowIcon = arrowIcon;
    this.backBtn = backBtn;
    this.bannerLay = bannerLay;
    this.bottomLay = bottomLay;
    this.currentLoc = currentLoc;
    this.dataLay = dataLay;
    this.descTv = descTv;
    this.helpbtn = helpbtn;
    this.imgV = imgV;
    this.main = main;
    this.mapBtn = mapBtn;
    this.meSharingTv = meSharingTv;
    this.myLocLay = myLocLay;
    this.nameTv = nameTv;
    this.nameTv1 = nameTv1;
    this.nextBtn = nextBtn;
    this.noDataLay = noDataLay;
    this.permissionsLay = permissionsLay;
    this.recyclerView = recyclerView;
    this.rightArrow = rightArrow;
    this.seeAllTv = seeAllTv;
    this.shareBtn = shareBtn;
    this.trackingBtn = trackingBtn;
    this.userImgV = userImgV;
    this.zoomOut = zoomOut;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is always false. The root
    // is then added by hand, so bind always receives the layout's own root and not the parent.
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_live_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout, because it is cast to that
   * type. Each listed child must exist under it.
   */
  @NonNull
  public static ActivityLiveTrackingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw below. At that point id still holds the id that was being looked up.
    missingId: {
      id = R.id.adLay;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when none matches. Its generic result is cast to the declared type of the local.
      MaterialCardView adLay = ViewBindings.findChildViewById(rootView, id);
      if (adLay == null) {
        break missingId;
      }

      id = R.id.addMemberLay;
      MaterialCardView addMemberLay = ViewBindings.findChildViewById(rootView, id);
      if (addMemberLay == null) {
        break missingId;
      }

      id = R.id.addressTv;
      MaterialTextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.animationView;
      ImageFilterView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageFilterView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bannerLay;
      LinearLayout bannerLay = ViewBindings.findChildViewById(rootView, id);
      if (bannerLay == null) {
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

      id = R.id.dataLay;
      ConstraintLayout dataLay = ViewBindings.findChildViewById(rootView, id);
      if (dataLay == null) {
        break missingId;
      }

      id = R.id.descTv;
      MaterialTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.helpbtn;
      MaterialButton helpbtn = ViewBindings.findChildViewById(rootView, id);
      if (helpbtn == null) {
        break missingId;
      }

      id = R.id.imgV;
      ImageView imgV = ViewBindings.findChildViewById(rootView, id);
      if (imgV == null) {
        break missingId;
      }

      // There is no lookup and no null check here. A root that is not a ConstraintLayout fails at
      // this cast with a ClassCastException rather than the NullPointerException below.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mapBtn;
      ImageFilterView mapBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapBtn == null) {
        break missingId;
      }

      id = R.id.meSharingTv;
      MaterialTextView meSharingTv = ViewBindings.findChildViewById(rootView, id);
      if (meSharingTv == null) {
        break missingId;
      }

      id = R.id.myLocLay;
      ConstraintLayout myLocLay = ViewBindings.findChildViewById(rootView, id);
      if (myLocLay == null) {
        break missingId;
      }

      id = R.id.nameTv;
      MaterialTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.nameTv1;
      MaterialTextView nameTv1 = ViewBindings.findChildViewById(rootView, id);
      if (nameTv1 == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      ImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.noDataLay;
      LinearLayout noDataLay = ViewBindings.findChildViewById(rootView, id);
      if (noDataLay == null) {
        break missingId;
      }

      id = R.id.permissionsLay;
      // Fetched as a plain View because its real type comes from the included layout's root.
      View permissionsLay = ViewBindings.findChildViewById(rootView, id);
      if (permissionsLay == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this nested bind throws takes precedence
      // over a later missing id such as recyclerView.
      EnablePermissionsBinding binding_permissionsLay = EnablePermissionsBinding.bind(permissionsLay);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.seeAllTv;
      MaterialTextView seeAllTv = ViewBindings.findChildViewById(rootView, id);
      if (seeAllTv == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageFilterView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.trackingBtn;
      MaterialCardView trackingBtn = ViewBindings.findChildViewById(rootView, id);
      if (trackingBtn == null) {
        break missingId;
      }

      id = R.id.userImgV;
      ImageView userImgV = ViewBindings.findChildViewById(rootView, id);
      if (userImgV == null) {
        break missingId;
      }

      id = R.id.zoom_out;
      ImageFilterView zoomOut = ViewBindings.findChildViewById(rootView, id);
      if (zoomOut == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. The cast root and main
      // are the same object.
      return new ActivityLiveTrackingBinding((ConstraintLayout) rootView, adLay, addMemberLay,
          addressTv, animationView, arrowIcon, backBtn, bannerLay, bottomLay, currentLoc, dataLay,
          descTv, helpbtn, imgV, main, mapBtn, meSharingTv, myLocLay, nameTv, nameTv1, nextBtn,
          noDataLay, binding_permissionsLay, recyclerView, rightArrow, seeAllTv, shareBtn,
          trackingBtn, userImgV, zoomOut);
    }
    // getResourceName returns the name in the form package:type/entry. For example, if every view
    // up to descTv is found but helpbtn is not, id is R.id.helpbtn and the message ends with
    // id/helpbtn. Views after it, such as mapBtn, are never checked, so only the first missing
    // view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
