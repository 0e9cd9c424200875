/*
 * Binds a RelativeLayout whose single required child is the ImageView mapMarker. inflate passes
 * the unattached root to bind. bind finds mapMarker beneath the root or throws a
 * NullPointerException naming its id.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class InstantPhoneLocationCurrentMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once in bind and never null in a returned instance.
   */
  @NonNull
  public final ImageView mapMarker;

  private InstantPhoneLocationCurrentMarkerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mapMarker) {
    this.rootView = rootView;
    this.mapMarker = mapMarker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstantPhoneLocationCurrentMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstantPhoneLocationCurrentMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RelativeLayout root comes back rather than parent; parent, when
    // given, only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.instant_phone_location_current_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstantPhoneLocationCurrentMarkerBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // id is set before the lookup so a failure reports mapMarker by name. A view of another
      // class under this id throws ClassCastException at the assignment instead.
      id = R.id.mapMarker;
      ImageView mapMarker = ViewBindings.findChildViewById(rootView, id);
      if (mapMarker == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after mapMarker was found.
      return new InstantPhoneLocationCurrentMarkerBinding((RelativeLayout) rootView, mapMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
