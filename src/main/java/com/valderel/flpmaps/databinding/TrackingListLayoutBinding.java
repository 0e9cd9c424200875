/*
 * Binds the views of tracking_list_layout, whose root is a MaterialCardView, to typed fields.
 * inflate creates the tree and hands its root to bind, which resolves four children by id in a
 * fixed order. bind throws on the first view it cannot find and builds the binding only when all
 * four exist.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class TrackingListLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageFilterView dotsIcon;

  @NonNull
  public final MaterialTextView trackingMode;

  @NonNull
  public final ImageFilterView userIcon;

  @NonNull
  public final MaterialTextView userName;

  private TrackingListLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageFilterView dotsIcon, @NonNull MaterialTextView trackingMode,
      @NonNull ImageFilterView userIcon, @NonNull MaterialTextView userName) {
    this.rootView = rootView;
    this.dotsIcon = dotsIcon;
    this.trackingMode = trackingMode;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackingListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; a non-null parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.tracking_list_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackingListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id before searching, so breaking out leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.dots_icon;
      // The generic lookup casts to the declared type on assignment, so a view with this id but a
      // different class throws ClassCastException rather than breaking out.
      ImageFilterView dotsIcon = ViewBindings.findChildViewById(rootView, id);
      if (dotsIcon == null) {
        break missingId;
      }

      id = R.id.tracking_mode;
      MaterialTextView trackingMode = ViewBindings.findChildViewById(rootView, id);
      if (trackingMode == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageFilterView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      MaterialTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views.
      return new TrackingListLayoutBinding((MaterialCardView) rootView, dotsIcon, trackingMode,
          userIcon, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if dots_icon and tracking_mode resolve but user_icon does not, id still holds
    // R.id.user_icon and the message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
