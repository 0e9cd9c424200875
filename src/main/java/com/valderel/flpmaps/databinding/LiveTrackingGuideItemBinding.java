/*
 * Binds live_tracking_guide_item, a ConstraintLayout root holding an ImageFilterView and a
 * MaterialTextView. Either inflate overload inflates the layout and hands it to bind, which
 * fetches both children and throws with the name of the first one not found.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.google.android.material.textview.MaterialTextView;

public final class LiveTrackingGuideItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast means the layout root must be a ConstraintLayout or binding
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView helpIcon;

  @NonNull
  public final MaterialTextView helpTv;

  private LiveTrackingGuideItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView helpIcon, @NonNull MaterialTextView helpTv) {
    this.rootView = rootView;
    this.helpIcon = helpIcon;
    this.helpTv = helpTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTrackingGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTrackingGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires parent to be non-null, since addView is called on it below.
    View root = inflater.inflate(R.layout.live_tracking_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTrackingGuideItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.helpIcon;
      ImageFilterView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      // Reached only after helpIcon was found, so if both are missing the message names helpIcon.
      id = R.id.helpTv;
      MaterialTextView helpTv = ViewBindings.findChildViewById(rootView, id);
      if (helpTv == null) {
        break missingId;
      }

      return new LiveTrackingGuideItemBinding((ConstraintLayout) rootView, helpIcon, helpTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
