/*
 * Binds the native_text_ad_place_holder layout, whose binding needs only its CardView root, so no
 * child lookups are made. inflate builds the view and passes it to bind, which wraps that root.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valderel.flpmaps.R;

public final class NativeTextAdPlaceHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same CardView as rootView; bind passes the single root reference for both fields.
   */
  @NonNull
  public final CardView nativeTextAdPlaceholder;

  private NativeTextAdPlaceHolderBinding(@NonNull CardView rootView,
      @NonNull CardView nativeTextAdPlaceholder) {
    this.rootView = rootView;
    this.nativeTextAdPlaceholder = nativeTextAdPlaceholder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeTextAdPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeTextAdPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is added by the addView below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.native_text_ad_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeTextAdPlaceHolderBinding bind(@NonNull View rootView) {
    // A null argument fails here with a NullPointerException whose message is rootView, before the
    // cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CardView.
    CardView nativeTextAdPlaceholder = (CardView) rootView;

    return new NativeTextAdPlaceHolderBinding((CardView) rootView, nativeTextAdPlaceholder);
  }
}
