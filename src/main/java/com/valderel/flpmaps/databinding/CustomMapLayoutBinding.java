/*
 * Binds the custom_map_layout, a RelativeLayout root holding FloatingActionButtons, LinearLayout
 * rows with TextView labels, two ImageViews and a plain View. inflate builds the tree and passes
 * it to bind, which looks up eighteen children by ID in a fixed order. bind then either returns a
 * binding with every public field set or throws naming the first absent ID. The mapLay field is
 * the root itself, not a child, so getRoot and mapLay always return the same object.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CustomMapLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addPlaceBtn;

  @NonNull
  public final LinearLayout defaultStyle;

  @NonNull
  public final TextView defaultTv;

  @NonNull
  public final ImageView locationMarker;

  @NonNull
  public final ImageView locationMarkerGreen;

  /**
   * Refers to the same RelativeLayout as rootView. bind fills it by casting the root, so it can
   * never be reported missing.
   */
  @NonNull
  public final RelativeLayout mapLay;

  @NonNull
  public final FloatingActionButton mapStyleBtn;

  @NonNull
  public final LinearLayout mapStyleLay;

  /**
   * Declared as a plain View, so any kind of view carrying the matching ID satisfies the check in
   * bind.
   */
  @NonNull
  public final View mapTouchOverlay;

  @NonNull
  public final FloatingActionButton mapViewLay;

  @NonNull
  public final FloatingActionButton myLocationFab;

  @NonNull
  public final FloatingActionButton navigateBtn;

  @NonNull
  public final FloatingActionButton placeLocation;

  @NonNull
  public final LinearLayout satelliteStyle;

  @NonNull
  public final TextView satelliteTv;

  @NonNull
  public final FloatingActionButton shareBtn;

  @NonNull
  public final LinearLayout terrainStyle;

  @NonNull
  public final TextView terrainTv;

  @NonNull
  public final FloatingActionButton zoomIn;

  /**
   * Takes views already resolved by bind and does no checks of its own. It is private and called
   * only from bind, so the non-null guarantee on every field rests on bind's lookups.
   */
  private CustomMapLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addPlaceBtn, @NonNull LinearLayout defaultStyle,
      @NonNull TextView defaultTv, @NonNull ImageView locationMarker,
      @NonNull ImageView locationMarkerGreen, @NonNull RelativeLayout mapLay,
      @NonNull FloatingActionButton mapStyleBtn, @NonNull LinearLayout mapStyleLay,
      @NonNull View mapTouchOverlay, @NonNull FloatingActionButton mapViewLay,
      @NonNull FloatingActionButton myLocationFab, @NonNull FloatingActionButton navigateBtn,
      @NonNull FloatingActionButton placeLocation, @NonNull LinearLayout satelliteStyle,
      @NonNull TextView satelliteTv, @NonNull FloatingActionButton shareBtn,
      @NonNull LinearLayout terrainStyle, @NonNull TextView terrainTv,
      @NonNull FloatingActionButton zoomIn) {
    this.rootView = rootView;
    this.addPlaceBtn = addPlaceBtn;
    this.defaultStyle = defaultStyle;
    this.defaultTv = defaultTv;
    this.locationMarker = locationMarker;
    this.locationMarkerGreen = locationMarkerGreen;
    this.mapLay = mapLay;
    this.mapStyleBtn = mapStyleBtn;
    this.mapStyleLay = mapStyleLay;
    this.mapTouchOverlay = mapTouchOverlay;
    this.mapViewLay = mapViewLay;
    this.myLocationFab = myLocationFab;
    this.navigateBtn = navigateBtn;
    this.placeLocation = placeLocation;
    this.satelliteStyle = satelliteStyle;
    this.satelliteTv = satelliteTv;
    this.shareBtn = shareBtn;
    this.terrainStyle = terrainStyle;
    this.terrainTv = terrainTv;
    this.zoomIn = zoomIn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's root, which bind requires. When
    // attachToParent is true, the root is added to parent afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.custom_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMapLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eighteen lookups run in declaration order, each writing id first. If satelliteTv and
    // zoomIn are both missing, the break at satelliteTv leaves id equal to R.id.satelliteTv, and
    // zoomIn is never searched.
    missingId: {
      id = R.id.addPlaceBtn;
      LinearLayout addPlaceBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPlaceBtn == null) {
        break missingId;
      }

      id = R.id.defaultStyle;
      LinearLayout defaultStyle = ViewBindings.findChildViewById(rootView, id);
      if (defaultStyle == null) {
        break missingId;
      }

      id = R.id.defaultTv;
      TextView defaultTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultTv == null) {
        break missingId;
      }

      id = R.id.locationMarker;
      ImageView locationMarker = ViewBindings.findChildViewById(rootView, id);
      if (locationMarker == null) {
        break missingId;
      }

      id = R.id.locationMarkerGreen;
      ImageView locationMarkerGreen = ViewBindings.findChildViewById(rootView, id);
      if (locationMarkerGreen == null) {
        break missingId;
      }

      // This cast sits between the lookups to keep field order and runs only after the first five
      // lookups succeed. Like the cast in the return, it throws ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout mapLay = (RelativeLayout) rootView;

      id = R.id.mapStyleBtn;
      FloatingActionButton mapStyleBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapStyleBtn == null) {
        break missingId;
      }

      id = R.id.mapStyleLay;
      LinearLayout mapStyleLay = ViewBindings.findChildViewById(rootView, id);
      if (mapStyleLay == null) {
        break missingId;
      }

      // This is the only lookup whose ID name differs from its field name. Anyone searching the
      // layout for mapTouchOverlay must look for map_touch_overlay instead.
      id = R.id.map_touch_overlay;
      View mapTouchOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mapTouchOverlay == null) {
        break missingId;
      }

      id = R.id.mapViewLay;
      FloatingActionButton mapViewLay = ViewBindings.findChildViewById(rootView, id);
      if (mapViewLay == null) {
        break missingId;
      }

      id = R.id.myLocationFab;
      FloatingActionButton myLocationFab = ViewBindings.findChildViewById(rootView, id);
      if (myLocationFab == null) {
        break missingId;
      }

      id = R.id.navigateBtn;
      FloatingActionButton navigateBtn = ViewBindings.findChildViewById(rootView, id);
      if (navigateBtn == null) {
        break missingId;
      }

      id = R.id.placeLocation;
      FloatingActionButton placeLocation = ViewBindings.findChildViewById(rootView, id);
      if (placeLocation == null) {
        break missingId;
      }

      id = R.id.satelliteStyle;
      LinearLayout satelliteStyle = ViewBindings.findChildViewById(rootView, id);
      if (satelliteStyle == null) {
        break missingId;
      }

      id = R.id.satelliteTv;
      TextView satelliteTv = ViewBindings.findChildViewById(rootView, id);
      if (satelliteTv == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      FloatingActionButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.terrainStyle;
      LinearLayout terrainStyle = ViewBindings.findChildViewById(rootView, id);
      if (terrainStyle == null) {
        break missingId;
      }

      id = R.id.terrainTv;
      TextView terrainTv = ViewBindings.findChildViewById(rootView, id);
      if (terrainTv == null) {
        break missingId;
      }

      id = R.id.zoomIn;
      FloatingActionButton zoomIn = ViewBindings.findChildViewById(rootView, id);
      if (zoomIn == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mapLay, which is why both
      // references point to one view.
      return new CustomMapLayoutBinding((RelativeLayout) rootView, addPlaceBtn, defaultStyle,
          defaultTv, locationMarker, locationMarkerGreen, mapLay, mapStyleBtn, mapStyleLay,
          mapTouchOverlay, mapViewLay, myLocationFab, navigateBtn, placeLocation, satelliteStyle,
          satelliteTv, shareBtn, terrainStyle, terrainTv, zoomIn);
    }
    // Reached only after a break. getResourceName expands the numeric id into its full resource
    // name, so the message reads "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
