/*
 * Binds loading_lay, whose LinearLayout root is also exposed as loadingLay, so both fields hold
 * one object and no child is looked up. bind only rejects a null root and then casts it.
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

public final class LoadingLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout loadingLay;

  private LoadingLayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loadingLay) {
    this.rootView = rootView;
    this.loadingLay = loadingLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayBinding bind(@NonNull View rootView) {
    // With no child ids to check, a null root is the only missing-view case, reported by parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout loadingLay = (LinearLayout) rootView;

    return new LoadingLayBinding((LinearLayout) rootView, loadingLay);
  }
}
