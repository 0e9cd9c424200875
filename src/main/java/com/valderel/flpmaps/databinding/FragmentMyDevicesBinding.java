/*
 * Binds the my-devices layout, whose root is a NestedScrollView, to nine typed child fields, among
 * them a RecyclerView, two Material cards, a Material button and plain text views. Both inflate
 * overloads hand the inflated root to bind. bind checks each id in turn and fails on the first one
 * that is absent, so any returned instance has every field set.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The private constructor leaves bind as the only source of instances.
 */
public final class FragmentMyDevicesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialTextView descTv;

  @NonNull
  public final RecyclerView devicesRv;

  @NonNull
  public final MaterialTextView nameTv;

  @NonNull
  public final MaterialCardView remoteDeviceHelpCard;

  @NonNull
  public final MaterialButton signinBtn;

  @NonNull
  public final ImageFilterView signinImgV;

  /**
   * Looked up under the id signin_lay, so a failure for this view names signin_lay, not signinLay.
   */
  @NonNull
  public final MaterialCardView signinLay;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView viewAllDevicesBtn;

  /**
   * Only stores references; it assumes bind already rejected every null.
   */
  private FragmentMyDevicesBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialTextView descTv, @NonNull RecyclerView devicesRv,
      @NonNull MaterialTextView nameTv, @NonNull MaterialCardView remoteDeviceHelpCard,
      @NonNull MaterialButton signinBtn, @NonNull ImageFilterView signinImgV,
      @NonNull MaterialCardView signinLay, @NonNull TextView titleTv,
      @NonNull TextView viewAllDevicesBtn) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.devicesRv = devicesRv;
    this.nameTv = nameTv;
    this.remoteDeviceHelpCard = remoteDeviceHelpCard;
    this.signinBtn = signinBtn;
    this.signinImgV = signinImgV;
    this.signinLay = signinLay;
    this.titleTv = titleTv;
    this.viewAllDevicesBtn = viewAllDevicesBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView passed to bind, typed as such.
    return rootView;
  }

  @NonNull
  public static FragmentMyDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own NestedScrollView comes back rather than parent;
    // parent only shapes the LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_my_devices, parent, false);
    // Attaching is done by hand afterwards and needs a non-null parent when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDevicesBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so a break reports that very view. A view of another class
      // found under an id throws ClassCastException at the assignment.
      id = R.id.descTv;
      MaterialTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.devicesRv;
      RecyclerView devicesRv = ViewBindings.findChildViewById(rootView, id);
      if (devicesRv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      MaterialTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.remoteDeviceHelpCard;
      MaterialCardView remoteDeviceHelpCard = ViewBindings.findChildViewById(rootView, id);
      if (remoteDeviceHelpCard == null) {
        break missingId;
      }

      id = R.id.signinBtn;
      MaterialButton signinBtn = ViewBindings.findChildViewById(rootView, id);
      if (signinBtn == null) {
        break missingId;
      }

      id = R.id.signinImgV;
      ImageFilterView signinImgV = ViewBindings.findChildViewById(rootView, id);
      if (signinImgV == null) {
        break missingId;
      }

      id = R.id.signin_lay;
      MaterialCardView signinLay = ViewBindings.findChildViewById(rootView, id);
      if (signinLay == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.viewAllDevicesBtn;
      TextView viewAllDevicesBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewAllDevicesBtn == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new FragmentMyDevicesBinding((NestedScrollView) rootView, descTv, devicesRv, nameTv,
          remoteDeviceHelpCard, signinBtn, signinImgV, signinLay, titleTv, viewAllDevicesBtn);
    }
    // For example, a missing devicesRv yields a message ending in id/devicesRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
