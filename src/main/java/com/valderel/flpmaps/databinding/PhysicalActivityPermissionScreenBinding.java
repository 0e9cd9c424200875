/*
 * Binds the physical_activity_permission_screen layout, whose LinearLayout root doubles as the
 * mainLay field, together with the skipBtn TextView inside it. inflate creates the tree and passes
 * its root to bind, which needs only one child lookup.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class PhysicalActivityPermissionScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLay;

  @NonNull
  public final TextView skipBtn;

  private PhysicalActivityPermissionScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLay, @NonNull TextView skipBtn) {
    this.rootView = rootView;
    this.mainLay = mainLay;
    this.skipBtn = skipBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhysicalActivityPermissionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhysicalActivityPermissionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.physical_activity_permission_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhysicalActivityPermissionScreenBinding bind(@NonNull View rootView) {
    // The root view itself is mainLay; a missing child breaks out with its id.
    LinearLayout mainLay = (LinearLayout) rootView;

    // Only skipBtn is searched for; mainLay needs no lookup because it was taken from the root
    // before this block, and the child search looks beneath the root rather than at it.
    int id;
    missingId: {
      id = R.id.skipBtn;
      TextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      // rootView and mainLay refer to the same object, so getRoot() and mainLay return one view.
      return new PhysicalActivityPermissionScreenBinding((LinearLayout) rootView, mainLay, skipBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
