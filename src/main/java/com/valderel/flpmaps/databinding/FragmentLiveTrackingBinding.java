/*
 * Binds the fragment_live_tracking layout: a ConstraintLayout root and thirteen children found by
 * id. The children are two MaterialCardViews, four MaterialTextViews, four ImageViews, a
 * RecyclerView, a LinearLayout and a TextView. Both inflate overloads feed the tree to bind, which
 * checks the children in alphabetical order of field name. It throws naming the first one absent,
 * so a returned binding has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentLiveTrackingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView addMemberLay;

  @NonNull
  public final MaterialTextView addressTv;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final MaterialTextView descTv;

  @NonNull
  public final RecyclerView devicesRv;

  @NonNull
  public final ImageView imgV;

  @NonNull
  public final MaterialTextView nameTv;

  /**
   * Bound to its own id, R.id.nameTv1, distinct from nameTv; both must exist in the layout.
   */
  @NonNull
  public final MaterialTextView nameTv1;

  @NonNull
  public final LinearLayout noDataLay;

  @NonNull
  public final ImageView rightArrow;

  /**
   * A plain TextView, unlike the MaterialTextView fields; a MaterialTextView under this id still
   * assigns, since it extends TextView.
   */
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final MaterialCardView trackingBtn;

  @NonNull
  public final ImageView userImgV;

  private FragmentLiveTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView addMemberLay, @NonNull MaterialTextView addressTv,
      @NonNull ImageView arrowIcon, @NonNull MaterialTextView descTv,
      @NonNull RecyclerView devicesRv, @NonNull ImageView imgV, @NonNull MaterialTextView nameTv,
      @NonNull MaterialTextView nameTv1, @NonNull LinearLayout noDataLay,
      @NonNull ImageView rightArrow, @NonNull TextView titleTv,
      @NonNull MaterialCardView trackingBtn, @NonNull ImageView userImgV) {
    // Fields are final and set once here, so a binding keeps the views it was built from; a
    // re-inflated tree needs a new binding from bind.
    this.rootView = rootView;
    this.addMemberLay = addMemberLay;
    this.addressTv = addressTv;
    this.arrowIcon = arrowIcon;
    this.descTv = descTv;
    this.devicesRv = devicesRv;
    this.imgV = imgV;
    this.nameTv = nameTv;
    this.nameTv1 = nameTv1;
    this.noDataLay = noDataLay;
    this.rightArrow = rightArrow;
    this.titleTv = titleTv;
    this.trackingBtn = trackingBtn;
    this.userImgV = userImgV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent, if given, only supplies layout params, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_live_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveTrackingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.addMemberLay;
      // Each lookup sets id before searching, so a break reports the id just tried. If
      // addMemberLay is found and addressTv is absent, the message names addressTv and the other
      // eleven lookups never run.
      MaterialCardView addMemberLay = ViewBindings.findChildViewById(rootView, id);
      if (addMemberLay == null) {
        break missingId;
      }

      id = R.id.addressTv;
      MaterialTextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.descTv;
      MaterialTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.devicesRv;
      // Typed as RecyclerView by this local, so a view with this id of another class throws
      // ClassCastException at assignment instead of breaking out.
      RecyclerView devicesRv = ViewBindings.findChildViewById(rootView, id);
      if (devicesRv == null) {
        break missingId;
      }

      id = R.id.imgV;
      ImageView imgV = ViewBindings.findChildViewById(rootView, id);
      if (imgV == null) {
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

      id = R.id.noDataLay;
      LinearLayout noDataLay = ViewBindings.findChildViewById(rootView, id);
      if (noDataLay == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.trackingBtn;
      MaterialCardView trackingBtn = ViewBindings.findChildViewById(rootView, id);
      if (trackingBtn == null) {
        break missingId;
      }

      id = R.id.userImgV;
      // Last check; reaching the return below means all thirteen children were found.
      ImageView userImgV = ViewBindings.findChildViewById(rootView, id);
      if (userImgV == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentLiveTrackingBinding((ConstraintLayout) rootView, addMemberLay, addressTv,
          arrowIcon, descTv, devicesRv, imgV, nameTv, nameTv1, noDataLay, rightArrow, titleTv,
          trackingBtn, userImgV);
    }
    // getResourceName gives the package:type/entry form, so a missing titleTv produces a message
    // ending in id/titleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
