/*
 * Wraps the banner_ad_placeholder layout, whose root FrameLayout is itself the placeholder view.
 * Binding therefore needs no child lookup and cannot fail for a missing ID.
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

public final class BannerAdPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bannerAdPlaceholder;

  private BannerAdPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bannerAdPlaceholder) {
    this.rootView = rootView;
    this.bannerAdPlaceholder = bannerAdPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAdPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAdPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_ad_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAdPlaceholderBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
          throw new NullPointerException("rootView");
        }

    // The placeholder field and the root are the same FrameLayout instance. A root of any other
    // type throws ClassCastException here.
    FrameLayout bannerAdPlaceholder = (FrameLayout) rootView;

    return new BannerAdPlaceholderBinding((FrameLayout) rootView, bannerAdPlaceholder);
  }
}
