/*
 * Binds the permissions_dialog_above_marshmallow layout: a LinearLayout root with two Button and
 * two TextView children exposed as public fields. Inflating leads to bind, which finds the four
 * children by ID in order and either returns a binding or throws a NullPointerException naming the
 * first absent one. Since bind is the only caller of the private constructor, every field of a
 * returned binding is non-null.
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

public final class PermissionsDialogAboveMarshmallowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button appInfoBtn;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView permissionDescTv;

  @NonNull
  public final TextView privacyText;

  /**
   * Called only from bind, once each of the four children has passed its null check.
   */
  private PermissionsDialogAboveMarshmallowBinding(@NonNull LinearLayout rootView,
      @NonNull Button appInfoBtn, @NonNull Button cancelBtn, @NonNull TextView permissionDescTv,
      @NonNull TextView privacyText) {
    this.rootView = rootView;
    this.appInfoBtn = appInfoBtn;
    this.cancelBtn = cancelBtn;
    this.permissionDescTv = permissionDescTv;
    this.privacyText = privacyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionsDialogAboveMarshmallowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionsDialogAboveMarshmallowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater compute the root's layout parameters; attachment is left
    // to addView below, which is why inflate returns the root rather than parent.
    View root = inflater.inflate(R.layout.permissions_dialog_above_marshmallow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionsDialogAboveMarshmallowBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // The labeled block lets any failed lookup skip the constructor, and id keeps the failing ID:
    // for example, R.id.cancelBtn when appInfoBtn is found but cancelBtn is not.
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
      TextView permissionDescTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionDescTv == null) {
        break missingId;
      }

      id = R.id.privacyText;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PermissionsDialogAboveMarshmallowBinding((LinearLayout) rootView, appInfoBtn,
          cancelBtn, permissionDescTv, privacyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
