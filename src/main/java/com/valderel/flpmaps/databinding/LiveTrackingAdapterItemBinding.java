/*
 * Binds live_tracking_adapter_item, whose root is a MaterialCardView containing two
 * MaterialTextViews, two ImageFilterViews and a MaterialButton. bind finds these five in field
 * order, assigning each id before its lookup so the exception message can name whichever is absent
 * first. devicelay needs no lookup because it is the root card itself. The returned object only
 * holds references and adds no listeners or state of its own.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class LiveTrackingAdapterItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView addressTv;

  /**
   * Refers to the same card as rootView; bind sets it from the cast root.
   */
  @NonNull
  public final MaterialCardView devicelay;

  @NonNull
  public final ImageFilterView locationImg;

  @NonNull
  public final MaterialTextView nameTv;

  @NonNull
  public final MaterialButton trackingBtn;

  @NonNull
  public final ImageFilterView userImgV;

  private LiveTrackingAdapterItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView addressTv, @NonNull MaterialCardView devicelay,
      @NonNull ImageFilterView locationImg, @NonNull MaterialTextView nameTv,
      @NonNull MaterialButton trackingBtn, @NonNull ImageFilterView userImgV) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.devicelay = devicelay;
    this.locationImg = locationImg;
    this.nameTv = nameTv;
    this.trackingBtn = trackingBtn;
    this.userImgV = userImgV;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTrackingAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTrackingAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.live_tracking_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTrackingAdapterItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order matters for the message: e.g. with addressTv present and both locationImg and
      // userImgV missing, id holds R.id.locationImg at the break and that name is reported.
      id = R.id.addressTv;
      MaterialTextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      // findChildViewById skips the view it starts from, so the root card is taken by casting; a
      // root of another class throws ClassCastException here.
      MaterialCardView devicelay = (MaterialCardView) rootView;

      id = R.id.locationImg;
      ImageFilterView locationImg = ViewBindings.findChildViewById(rootView, id);
      if (locationImg == null) {
        break missingId;
      }

      id = R.id.nameTv;
      MaterialTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.trackingBtn;
      MaterialButton trackingBtn = ViewBindings.findChildViewById(rootView, id);
      if (trackingBtn == null) {
        break missingId;
      }

      id = R.id.userImgV;
      ImageFilterView userImgV = ViewBindings.findChildViewById(rootView, id);
      if (userImgV == null) {
        break missingId;
      }

      // The root is cast again here, so devicelay and rootView are the same reference.
      return new LiveTrackingAdapterItemBinding((MaterialCardView) rootView, addressTv, devicelay,
          locationImg, nameTv, trackingBtn, userImgV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
