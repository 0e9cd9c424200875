/*
 * Wraps the adview_layout_green_bg tree in a binding that exposes only its RelativeLayout root.
 * The inflate overloads inflate the layout, attach it to the parent if asked, and call bind. bind
 * checks for null and casts, because there are no child views to find.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valderel.flpmaps.R;

public final class AdviewLayoutGreenBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private AdviewLayoutGreenBgBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewLayoutGreenBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewLayoutGreenBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout's own RelativeLayout. A true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.adview_layout_green_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewLayoutGreenBgBinding bind(@NonNull View rootView) {
    // Gives a null view a NullPointerException with the message "rootView"; there is no child
    // lookup that could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RelativeLayout throws ClassCastException here.
    return new AdviewLayoutGreenBgBinding((RelativeLayout) rootView);
  }
}
