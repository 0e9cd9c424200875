/*
 * Wraps the physical_activity_permission_dialog layout, a LinearLayout root holding two Buttons
 * and a TextView, in an object with one final field per view. The inflate overloads create the
 * view tree and pass its root to bind, which resolves appInfoBtn, cancelBtn and permissionDescTv
 * in that order. When all three resolve, the binding is returned; the first unresolved id ends the
 * search and is reported through a NullPointerException.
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

public final class PhysicalActivityPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button appInfoBtn;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView permissionDescTv;

  private PhysicalActivityPermissionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button appInfoBtn, @NonNull Button cancelBtn, @NonNull TextView permissionDescTv) {
    this.rootView = rootView;
    this.appInfoBtn = appInfoBtn;
    this.cancelBtn = cancelBtn;
    this.permissionDescTv = permissionDescTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhysicalActivityPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhysicalActivityPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching, then adding by hand, keeps the inflated root
    // as the value given to bind in both cases.
    View root = inflater.inflate(R.layout.physical_activity_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhysicalActivityPermissionDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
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

      id = R.id.permissionDescTv;
      // The lookup's type comes from the assignment target, so a view with this id that is not a
      // TextView fails with a cast error rather than the missing-view message.
      TextView permissionDescTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionDescTv == null) {
        break missingId;
      }

      return new PhysicalActivityPermissionDialogBinding((LinearLayout) rootView, appInfoBtn,
          cancelBtn, permissionDescTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
