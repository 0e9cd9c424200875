/*
 * Binds the activity_view_my_place layout, a RelativeLayout root with eight children found by id.
 * These include two FloatingActionButtons from the Material library and a MyEditText from the
 * app's utils package. inflate builds the tree and passes the root to bind, which resolves each
 * child in turn. bind returns a full instance only if none is missing and otherwise throws, naming
 * the first absent id.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.utils.MyEditText;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityViewMyPlaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name matches the layout id exactly; bind finds it under R.id.AdLay.
   */
  @NonNull
  public final LinearLayout AdLay;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout afterSavedOptions;

  @NonNull
  public final ImageView myLocationFab;

  @NonNull
  public final FloatingActionButton navigate;

  /**
   * The field name differs from the layout id; bind finds this view under R.id.place_name.
   */
  @NonNull
  public final MyEditText placeName;

  @NonNull
  public final Button savePlace;

  @NonNull
  public final FloatingActionButton shareBtn;

  private ActivityViewMyPlaceBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout AdLay,
      @NonNull TextView address, @NonNull LinearLayout afterSavedOptions,
      @NonNull ImageView myLocationFab, @NonNull FloatingActionButton navigate,
      @NonNull MyEditText placeName, @NonNull Button savePlace,
      @NonNull FloatingActionButton shareBtn) {
    this.rootView = rootView;
    this.AdLay = AdLay;
    this.address = address;
    this.afterSavedOptions = afterSavedOptions;
    this.myLocationFab = myLocationFab;
    this.navigate = navigate;
    this.placeName = placeName;
    this.savePlace = savePlace;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewMyPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewMyPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and bound even when a parent is given;
    // the parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_view_my_place, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewMyPlaceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view, and id then names it. Example: with AdLay, address
    // and afterSavedOptions found but myLocationFab absent, the error reports myLocationFab, and
    // navigate and the lookups after it are never searched.
    missingId: {
      id = R.id.AdLay;
      LinearLayout AdLay = ViewBindings.findChildViewById(rootView, id);
      if (AdLay == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.afterSavedOptions;
      LinearLayout afterSavedOptions = ViewBindings.findChildViewById(rootView, id);
      if (afterSavedOptions == null) {
        break missingId;
      }

      id = R.id.myLocationFab;
      ImageView myLocationFab = ViewBindings.findChildViewById(rootView, id);
      if (myLocationFab == null) {
        break missingId;
      }

      id = R.id.navigate;
      // The result is assigned to a FloatingActionButton, so a view of another class under this id
      // throws ClassCastException.
      FloatingActionButton navigate = ViewBindings.findChildViewById(rootView, id);
      if (navigate == null) {
        break missingId;
      }

      // This is the one lookup whose id differs from its field name; the R.id.place_name reference
      // here must match the id used in the layout.
      id = R.id.place_name;
      MyEditText placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      id = R.id.savePlace;
      Button savePlace = ViewBindings.findChildViewById(rootView, id);
      if (savePlace == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      FloatingActionButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      // No field refers to the root; it is held only in rootView and returned by getRoot. The cast
      // fails if the root is not a RelativeLayout.
      return new ActivityViewMyPlaceBinding((RelativeLayout) rootView, AdLay, address,
          afterSavedOptions, myLocationFab, navigate, placeName, savePlace, shareBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the view's resource name, so a layout missing any of the eight views
    // fails when bind is called rather than later, when the view is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
