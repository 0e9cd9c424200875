/*
 * Wraps the ad_content_single layout, whose root is a CardView, in a binding. It needs no child
 * lookups. inflate creates the tree and bind only checks for null and casts.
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

public final class AdContentSingleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView flAdplaceholder;

  private AdContentSingleBinding(@NonNull CardView rootView, @NonNull CardView flAdplaceholder) {
    this.rootView = rootView;
    this.flAdplaceholder = flAdplaceholder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdContentSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdContentSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is handled separately so root stays the
    // CardView that bind casts.
    View root = inflater.inflate(R.layout.ad_content_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdContentSingleBinding bind(@NonNull View rootView) {
    // There is no child lookup that could fail, so this explicit check is the only null guard. It
    // throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flAdplaceholder is the root CardView itself, so it and getRoot() are one object. A root of
    // another type throws ClassCastException.
    CardView flAdplaceholder = (CardView) rootView;

    return new AdContentSingleBinding((CardView) rootView, flAdplaceholder);
  }
}
