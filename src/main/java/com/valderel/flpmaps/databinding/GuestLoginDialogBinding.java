/*
 * Wraps a ScrollView layout that has no child views referenced by id. Binding therefore only
 * checks the root and casts it.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valderel.flpmaps.R;

public final class GuestLoginDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private GuestLoginDialogBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the ScrollView itself, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.guest_login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestLoginDialogBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only failure before the cast; a root
    // that is not a ScrollView throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GuestLoginDialogBinding((ScrollView) rootView);
  }
}
