/*
 * Binds the permissions_placeholder layout, whose root is itself the only bound view, so no child
 * lookup and no missing-ID message are involved.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valderel.flpmaps.R;

public final class PermissionsPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout object as rootView; both come from the single view passed to
   * bind.
   */
  @NonNull
  public final FrameLayout permissionsPlaceholder;

  private PermissionsPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout permissionsPlaceholder) {
    this.rootView = rootView;
    this.permissionsPlaceholder = permissionsPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionsPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.permissions_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionsPlaceholderBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException whose message is rootView, before
    // the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for any root that is not a FrameLayout.
    FrameLayout permissionsPlaceholder = (FrameLayout) rootView;

    return new PermissionsPlaceholderBinding((FrameLayout) rootView, permissionsPlaceholder);
  }
}
