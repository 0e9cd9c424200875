/*
 * Holds typed references to the views of one location-sharing entry: a MaterialCardView root with
 * a stop button, a tracking-mode text, a user icon and a user name. Both inflate overloads build
 * the tree from R.layout.location_sharing_user_item and pass its root to bind. bind finds each
 * child by id and calls the private constructor only once all four are found. An instance
 * therefore always has every field filled, and it holds no state beyond these references.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class LocationSharingUserItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton stopBtn;

  @NonNull
  public final MaterialTextView trackingMode;

  @NonNull
  public final ImageFilterView userIcon;

  @NonNull
  public final MaterialTextView userName;

  private LocationSharingUserItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton stopBtn, @NonNull MaterialTextView trackingMode,
      @NonNull ImageFilterView userIcon, @NonNull MaterialTextView userName) {
    this.rootView = rootView;
    this.stopBtn = stopBtn;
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
  public static LocationSharingUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSharingUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so that inflate returns the layout root, which is what bind needs,
    // rather than the parent. The parent is still passed so the root's layout params are made for
    // it. When attachToParent is true the root is added afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.location_sharing_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSharingUserItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first absent view. For
    // example, if only user_icon is absent, id ends at R.id.user_icon and the exception names that
    // view.
    missingId: {
      id = R.id.stopBtn;
      MaterialButton stopBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopBtn == null) {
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

      // The cast throws ClassCastException if the layout root is not a MaterialCardView.
      return new LocationSharingUserItemBinding((MaterialCardView) rootView, stopBtn, trackingMode,
          userIcon, userName);
    }
    // Reached only through a break; turns the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
