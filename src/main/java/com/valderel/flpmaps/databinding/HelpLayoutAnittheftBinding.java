/*
 * Wraps a ScrollView layout whose children are not referenced by id, so the binding holds only its
 * root.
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

public final class HelpLayoutAnittheftBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private HelpLayoutAnittheftBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpLayoutAnittheftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpLayoutAnittheftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the ScrollView root, rather than parent, is what bind receives;
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.help_layout_anittheft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpLayoutAnittheftBinding bind(@NonNull View rootView) {
    // The only check before the cast; a root of another type throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HelpLayoutAnittheftBinding((ScrollView) rootView);
  }
}
