/*
 * Gives typed access to the activity_discover_extra layout, whose root is a ScrollView. The
 * inflate overloads build the view tree and pass it to bind, which checks and casts the root and
 * stores it twice, as the root and as mainLay.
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

public final class ActivityDiscoverExtraBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView mainLay;

  private ActivityDiscoverExtraBinding(@NonNull ScrollView rootView, @NonNull ScrollView mainLay) {
    this.rootView = rootView;
    this.mainLay = mainLay;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoverExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoverExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout parameters. Attaching
    // is done by addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_discover_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoverExtraBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than looked up, so a root that is not a ScrollView fails here with
    // ClassCastException.
    ScrollView mainLay = (ScrollView) rootView;

    return new ActivityDiscoverExtraBinding((ScrollView) rootView, mainLay);
  }
}
