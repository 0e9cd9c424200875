/*
 * Binds the enable_gps layout: its ConstraintLayout root, a SwitchMaterial, an ImageView and a
 * TextView. Inflation goes through bind, which resolves the three children by id in order and
 * throws naming the first one absent, so a binding is only built with all of them present.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class EnableGpsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, so it equals getRoot(). It is never looked up and can't cause the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout enableLocationLay;

  @NonNull
  public final SwitchMaterial locationBtn;

  @NonNull
  public final ImageView locationPermissionIcon;

  @NonNull
  public final TextView placeNotificationTv;

  private EnableGpsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout enableLocationLay, @NonNull SwitchMaterial locationBtn,
      @NonNull ImageView locationPermissionIcon, @NonNull TextView placeNotificationTv) {
    this.rootView = rootView;
    this.enableLocationLay = enableLocationLay;
    this.locationBtn = locationBtn;
    this.locationPermissionIcon = locationPermissionIcon;
    this.placeNotificationTv = placeNotificationTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnableGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnableGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToParent true requires a non-null parent
    // for addView below.
    View root = inflater.inflate(R.layout.enable_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnableGpsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-view exception.
      ConstraintLayout enableLocationLay = (ConstraintLayout) rootView;

      id = R.id.locationBtn;
      SwitchMaterial locationBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.id.locationPermissionIcon;
      ImageView locationPermissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionIcon == null) {
        break missingId;
      }

      // Suppose locationBtn and locationPermissionIcon are present but placeNotificationTv is
      // absent. Then id is R.id.placeNotificationTv at the break, and the thrown message names it.
      id = R.id.placeNotificationTv;
      TextView placeNotificationTv = ViewBindings.findChildViewById(rootView, id);
      if (placeNotificationTv == null) {
        break missingId;
      }

      return new EnableGpsBinding((ConstraintLayout) rootView, enableLocationLay, locationBtn,
          locationPermissionIcon, placeNotificationTv);
    }
    // Runs only after a break, when id holds the id of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
