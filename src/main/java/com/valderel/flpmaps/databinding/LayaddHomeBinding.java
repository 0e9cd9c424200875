/*
 * Binds layadd_home: a LinearLayout root with a Button and a nested LinearLayout, both required.
 * Both inflate overloads lead into bind, which looks the two up in order and throws a
 * NullPointerException naming the first one not found.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class LayaddHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addHome;

  /**
   * Unlike the root, this view is found by id beneath the root, since the lookup in bind skips the
   * root itself.
   */
  @NonNull
  public final LinearLayout layAddHome;

  private LayaddHomeBinding(@NonNull LinearLayout rootView, @NonNull Button addHome,
      @NonNull LinearLayout layAddHome) {
    this.rootView = rootView;
    this.addHome = addHome;
    this.layAddHome = layAddHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayaddHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayaddHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachment waits for attachToParent; true with a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.layadd_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayaddHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.addHome;
      Button addHome = ViewBindings.findChildViewById(rootView, id);
      if (addHome == null) {
        break missingId;
      }

      // Reached only when addHome was found; if both are missing the message names addHome.
      id = R.id.layAddHome;
      LinearLayout layAddHome = ViewBindings.findChildViewById(rootView, id);
      if (layAddHome == null) {
        break missingId;
      }

      return new LayaddHomeBinding((LinearLayout) rootView, addHome, layAddHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
