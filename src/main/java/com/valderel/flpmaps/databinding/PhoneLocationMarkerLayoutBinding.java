/*
 * Binds the phone_location_marker_layout layout: a RelativeLayout root holding two ImageView
 * children. The inflate overloads build the tree and pass it to bind. bind looks up both children
 * by ID and returns a binding, or throws a NullPointerException naming the first one missing.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class PhoneLocationMarkerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView memberIcon;

  @NonNull
  public final ImageView memberMarker;

  /**
   * Private; bind calls it only after finding both ImageViews, so neither field is null.
   */
  private PhoneLocationMarkerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView memberIcon, @NonNull ImageView memberMarker) {
    this.rootView = rootView;
    this.memberIcon = memberIcon;
    this.memberMarker = memberMarker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneLocationMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneLocationMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root without attaching it. The root is attached
    // below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.phone_location_marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneLocationMarkerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // member_icon is checked before member_marker, so if both are missing the message names
    // member_icon.
    missingId: {
      id = R.id.member_icon;
      ImageView memberIcon = ViewBindings.findChildViewById(rootView, id);
      if (memberIcon == null) {
        break missingId;
      }

      id = R.id.member_marker;
      ImageView memberMarker = ViewBindings.findChildViewById(rootView, id);
      if (memberMarker == null) {
        break missingId;
      }

      return new PhoneLocationMarkerLayoutBinding((RelativeLayout) rootView, memberIcon,
          memberMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
