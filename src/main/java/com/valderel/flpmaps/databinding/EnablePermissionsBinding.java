/*
 * Binds the enable_permissions layout: the ConstraintLayout root, exposed both by getRoot() and as
 * enablePermissionsLay, plus an ImageView and a TextView found by id. Both inflate overloads end
 * in bind, which checks the two children in order and throws naming the first missing one, so no
 * partial binding is returned.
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

public final class EnablePermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout enablePermissionsLay;

  @NonNull
  public final ImageView locationPermissionIcon;

  @NonNull
  public final TextView permissionsTv;

  private EnablePermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout enablePermissionsLay,
      @NonNull ImageView locationPermissionIcon, @NonNull TextView permissionsTv) {
    this.rootView = rootView;
    this.enablePermissionsLay = enablePermissionsLay;
    this.locationPermissionIcon = locationPermissionIcon;
    this.permissionsTv = permissionsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnablePermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnablePermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand below, so a null parent is only valid with attachToParent false.
    View root = inflater.inflate(R.layout.enable_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnablePermissionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root cast runs first; a root of another type throws ClassCastException instead of the
      // missing-view error.
      ConstraintLayout enablePermissionsLay = (ConstraintLayout) rootView;

      id = R.id.locationPermissionIcon;
      ImageView locationPermissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionIcon == null) {
        break missingId;
      }

      // Reached only when locationPermissionIcon was found; if permissionsTv is missing, id is
      // R.id.permissionsTv at the break.
      id = R.id.permissionsTv;
      TextView permissionsTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionsTv == null) {
        break missingId;
      }

      return new EnablePermissionsBinding((ConstraintLayout) rootView, enablePermissionsLay,
          locationPermissionIcon, permissionsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
