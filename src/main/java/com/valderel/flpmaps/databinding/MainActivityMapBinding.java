/*
 * Holds typed references to the map screen's views: a RelativeLayout root that also serves as
 * mapLay, a map container, a touch overlay and two floating action buttons. Both inflate overloads
 * build the tree from R.layout.main_activity_map and hand the root to bind. bind looks up the four
 * children in a fixed order and constructs the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing one, so there is never a partly filled
 * binding.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MainActivityMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mapContainer;

  /**
   * The same object as rootView. bind takes it from the root itself, so it needs no lookup and can
   * never be the missing view.
   */
  @NonNull
  public final RelativeLayout mapLay;

  @NonNull
  public final FloatingActionButton mapStyleBtn;

  @NonNull
  public final View mapTouchOverlay;

  @NonNull
  public final FloatingActionButton myLocationFab;

  private MainActivityMapBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mapContainer, @NonNull RelativeLayout mapLay,
      @NonNull FloatingActionButton mapStyleBtn, @NonNull View mapTouchOverlay,
      @NonNull FloatingActionButton myLocationFab) {
    this.rootView = rootView;
    this.mapContainer = mapContainer;
    this.mapLay = mapLay;
    this.mapStyleBtn = mapStyleBtn;
    this.mapTouchOverlay = mapTouchOverlay;
    this.myLocationFab = myLocationFab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container-based layout params and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root for bind. Adding it to parent by hand
    // afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order map_container, mapStyleBtn, map_touch_overlay, myLocationFab. If
    // only the overlay is absent, the first two succeed, id is left at R.id.map_touch_overlay, and
    // the exception names it.
    missingId: {
      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      // This cast, like the one in the return, throws ClassCastException if the layout root is not
      // a RelativeLayout.
      RelativeLayout mapLay = (RelativeLayout) rootView;

      id = R.id.mapStyleBtn;
      FloatingActionButton mapStyleBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapStyleBtn == null) {
        break missingId;
      }

      id = R.id.map_touch_overlay;
      View mapTouchOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mapTouchOverlay == null) {
        break missingId;
      }

      id = R.id.myLocationFab;
      FloatingActionButton myLocationFab = ViewBindings.findChildViewById(rootView, id);
      if (myLocationFab == null) {
        break missingId;
      }

      return new MainActivityMapBinding((RelativeLayout) rootView, mapContainer, mapLay, mapStyleBtn,
          mapTouchOverlay, myLocationFab);
    }
    // Resolves the id left by the break to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
