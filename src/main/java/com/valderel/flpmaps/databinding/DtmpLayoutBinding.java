/*
 * Wraps the tree inflated from the dtmp layout and exposes only its ConstraintLayout root through
 * getRoot(); no child views are bound. Both inflate overloads build the tree and pass it to bind,
 * which also accepts a tree inflated elsewhere.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valderel.flpmaps.R;

public final class DtmpLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DtmpLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtmpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtmpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching happens below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dtmp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtmpLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DtmpLayoutBinding((ConstraintLayout) rootView);
  }
}
