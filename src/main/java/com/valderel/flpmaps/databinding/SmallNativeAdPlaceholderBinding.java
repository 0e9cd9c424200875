/*
 * Binds the small_native_ad_placeholder layout. Its only bound view is the FrameLayout root,
 * exposed both by getRoot and by the public nativeFrag field. bind does no child lookups, so it
 * never fails on a missing id; it only checks for null and casts.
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

public final class SmallNativeAdPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout nativeFrag;

  private SmallNativeAdPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout nativeFrag) {
    this.rootView = rootView;
    this.nativeFrag = nativeFrag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallNativeAdPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallNativeAdPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.small_native_ad_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallNativeAdPlaceholderBinding bind(@NonNull View rootView) {
    // Explicit check, because no lookup touches rootView before the cast. A null root gives a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the nativeFrag view, so it is cast rather than searched. A root that is
    // not a FrameLayout throws ClassCastException.
    FrameLayout nativeFrag = (FrameLayout) rootView;

    return new SmallNativeAdPlaceholderBinding((FrameLayout) rootView, nativeFrag);
  }
}
