/*
 * Gives typed access to the views of the activity_view_my_special_place layout. Callers obtain an
 * instance from an inflate overload, which creates the tree, or from bind, which takes a tree that
 * already exists. Both inflate paths end in bind. bind finds all eight child views in a fixed
 * order and either returns a binding with every field set or throws. A returned binding therefore
 * never holds a null view. The layout's root must be a RelativeLayout, because bind casts it to
 * that type.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

/**
 * Every field is final and set once by the private constructor, so bind is the only way to obtain
 * an instance.
 */
public final class ActivityViewMySpecialPlaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout afterSavedOptions;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final ImageView gpsIcon;

  @NonNull
  public final FrameLayout mapLay;

  @NonNull
  public final ImageView placeIcon;

  @NonNull
  public final EditText placeName;

  @NonNull
  public final LinearLayout shareLocationBtn;

  @NonNull
  public final LinearLayout trakingBtn;

  private ActivityViewMySpecialPlaceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout afterSavedOptions, @NonNull LinearLayout bottomLay,
      @NonNull ImageView gpsIcon, @NonNull FrameLayout mapLay, @NonNull ImageView placeIcon,
      @NonNull EditText placeName, @NonNull LinearLayout shareLocationBtn,
      @NonNull LinearLayout trakingBtn) {
    this.rootView = rootView;
    this.afterSavedOptions = afterSavedOptions;
    this.bottomLay = bottomLay;
    this.gpsIcon = gpsIcon;
    this.mapLay = mapLay;
    this.placeIcon = placeIcon;
    this.placeName = placeName;
    this.shareLocationBtn = shareLocationBtn;
    this.trakingBtn = trakingBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewMySpecialPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // container. The caller has to place getRoot() on screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewMySpecialPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and adds the view by hand afterwards. This keeps root as the layout's own
    // root rather than the parent, which is what bind expects. When parent is non-null, it only
    // supplies layout params during inflation.
    View root = inflater.inflate(R.layout.activity_view_my_special_place, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewMySpecialPlaceBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this labeled block leaves id on the
    // first view that was not found. For example, if afterSavedOptions and bottomLay are found but
    // gpsIcon is not, id is R.id.gpsIcon at the break, and mapLay and the later views are never
    // searched.
    missingId: {
      id = R.id.afterSavedOptions;
      LinearLayout afterSavedOptions = ViewBindings.findChildViewById(rootView, id);
      if (afterSavedOptions == null) {
        break missingId;
      }

      id = R.id.bottomLay;
      LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.gpsIcon;
      ImageView gpsIcon = ViewBindings.findChildViewById(rootView, id);
      if (gpsIcon == null) {
        break missingId;
      }

      id = R.id.mapLay;
      FrameLayout mapLay = ViewBindings.findChildViewById(rootView, id);
      if (mapLay == null) {
        break missingId;
      }

      id = R.id.placeIcon;
      ImageView placeIcon = ViewBindings.findChildViewById(rootView, id);
      if (placeIcon == null) {
        break missingId;
      }

      // The layout ID is place_name while the field is placeName, so renaming the XML ID requires
      // changing this lookup.
      id = R.id.place_name;
      EditText placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      id = R.id.shareLocationBtn;
      LinearLayout shareLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareLocationBtn == null) {
        break missingId;
      }

      id = R.id.trakingBtn;
      LinearLayout trakingBtn = ViewBindings.findChildViewById(rootView, id);
      if (trakingBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound tree's root is not a RelativeLayout.
      return new ActivityViewMySpecialPlaceBinding((RelativeLayout) rootView, afterSavedOptions,
          bottomLay, gpsIcon, mapLay, placeIcon, placeName, shareLocationBtn, trakingBtn);
    }
    // Example message: "Missing required view with ID: com.valderel.flpmaps:id/gpsIcon".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, when bind runs, instead of surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
