/*
 * Binds the current_map_marker layout: a RelativeLayout root with one required ImageView,
 * mapMarker. The root is exposed through getRoot, and the binding keeps no state beyond these two
 * final view references.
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

public final class CurrentMapMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mapMarker;

  private CurrentMapMarkerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mapMarker) {
    this.rootView = rootView;
    this.mapMarker = mapMarker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The view is attached by the addView call when
    // attachToParent is set, so passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.current_map_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentMapMarkerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing mapMarker breaks out with id still set to R.id.mapMarker, so the exception names
    // it. If the marker is found but the root is not a RelativeLayout, a ClassCastException is
    // thrown instead.
    missingId: {
      id = R.id.mapMarker;
      ImageView mapMarker = ViewBindings.findChildViewById(rootView, id);
      if (mapMarker == null) {
        break missingId;
      }

      return new CurrentMapMarkerBinding((RelativeLayout) rootView, mapMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
