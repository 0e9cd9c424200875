/*
 * Binds the background_permissions_description_dialog layout, whose root is a LinearLayout, to its
 * app-info button, its cancel button and its permissions text. inflate passes the new view tree to
 * bind, which can also bind a tree inflated elsewhere. Any absent child stops binding with an
 * exception that names that child's ID.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class BackgroundPermissionsDescriptionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button appInfoBtn;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView permissionsTv;

  private BackgroundPermissionsDescriptionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button appInfoBtn, @NonNull Button cancelBtn, @NonNull TextView permissionsTv) {
    this.rootView = rootView;
    this.appInfoBtn = appInfoBtn;
    this.cancelBtn = cancelBtn;
    this.permissionsTv = permissionsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackgroundPermissionsDescriptionDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundPermissionsDescriptionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take the parent's layout params.
    // addView then attaches it only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.background_permissions_description_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundPermissionsDescriptionDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips the constructor and reaches the throw with id still set to the failed lookup.
    // The checks run in the order appInfoBtn, cancelBtn, permissionsTv.
    missingId: {
      id = R.id.appInfoBtn;
      Button appInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (appInfoBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.permissionsTv;
      TextView permissionsTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionsTv == null) {
        break missingId;
      }

      return new BackgroundPermissionsDescriptionDialogBinding((LinearLayout) rootView, appInfoBtn,
          cancelBtn, permissionsTv);
    }
    // getResourceName turns the integer ID into its package:type/entry form for the message. A
    // root that is not a LinearLayout fails earlier, with a ClassCastException at the constructor
    // call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
