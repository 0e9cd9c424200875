/*
 * Wraps a LinearLayout layout with no child views referenced by id; the binding carries only its
 * root.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valderel.flpmaps.R;

public final class ImpNearbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ImpNearbyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImpNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImpNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root reaches bind; attaching is done by hand
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.imp_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImpNearbyBinding bind(@NonNull View rootView) {
    // With no children to find, this null check and the cast are all bind does; a non-LinearLayout
    // root throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ImpNearbyBinding((LinearLayout) rootView);
  }
}
