/*
 * Binds the current_device_marker_layout: a FrameLayout root with one required ImageView child,
 * locationMarker. inflate builds the tree and bind checks it. bind either returns a complete
 * binding or throws naming the absent ID.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class CurrentDeviceMarkerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView locationMarker;

  private CurrentDeviceMarkerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView locationMarker) {
    this.rootView = rootView;
    this.locationMarker = locationMarker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentDeviceMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentDeviceMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the result is the layout's root rather than parent. Attaching
    // is left to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.current_device_marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentDeviceMarkerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, this block has two outcomes. Either the marker is found and the root
    // is cast to FrameLayout, or id holds R.id.locationMarker for the error message.
    missingId: {
      id = R.id.locationMarker;
      ImageView locationMarker = ViewBindings.findChildViewById(rootView, id);
      if (locationMarker == null) {
        break missingId;
      }

      return new CurrentDeviceMarkerLayoutBinding((FrameLayout) rootView, locationMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
