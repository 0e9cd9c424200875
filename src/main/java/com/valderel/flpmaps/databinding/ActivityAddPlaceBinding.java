/*
 * Holds typed references to the views of the activity_add_place layout, whose root is a
 * ConstraintLayout. inflate inflates the layout, optionally adds it to a parent and hands the root
 * to bind. bind finds each child by id in a fixed order and either throws with the name of the
 * first missing id or passes everything to the private constructor. Every field is final and
 * non-null once an instance exists, and mainLay is the root itself rather than a looked-up child.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.utils.MyEditText;

/**
 * A view binding class for the layout file activity_add_place.xml.
 */
public final class ActivityAddPlaceBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /** The advertisement layout container */
  @NonNull
  public final LinearLayout AdLay;

  /** The layout container for options after saving */
  @NonNull
  public final LinearLayout afterSavedOptions;

  /** The bottom layout container */
  @NonNull
  public final LinearLayout bottomLay;

  /** The change text view */
  @NonNull
  public final TextView changeTv;

  /** The circle layout container */
  @NonNull
  public final LinearLayout circleLay;

  /** A TextView displaying the circle radius */
  @NonNull
  public final TextView circleRadiusTv;

  /** The circle seek bar */
  @NonNull
  public final SeekBar circleSeekBar;

  /** A SwitchCompat button for notifications on entering a place */
  @NonNull
  public final SwitchCompat enterNotificationBtn;

  /** A SwitchCompat button for notifications on exiting a place */
  @NonNull
  public final SwitchCompat exitNotificationBtn;

  /** The main layout container of the screen */
  @NonNull
  public final ConstraintLayout mainLay;

  /** The map touch overlay view */
  @NonNull
  public final View mapTouchOverlay;

  /** The place icon */
  @NonNull
  public final ImageView placeIcon;

  /** The MyEditText field for the name of the place */
  @NonNull
  public final MyEditText placeName;

  /** The place notification text view */
  @NonNull
  public final TextView placeNotificationTv;

  /** The Button to save the place */
  @NonNull
  public final Button savePlaceBtn;

  /**
   * Four LinearLayouts and four TextViews sit among these positional parameters, so bind's return
   * must pass them in exactly this order, or views of the same type would be swapped silently.
   */
  private ActivityAddPlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout AdLay, @NonNull LinearLayout afterSavedOptions,
      @NonNull LinearLayout bottomLay, @NonNull TextView changeTv, @NonNull LinearLayout circleLay,
      @NonNull TextView circleRadiusTv, @NonNull SeekBar circleSeekBar,
      @NonNull SwitchCompat enterNotificationBtn, @NonNull SwitchCompat exitNotificationBtn,
      @NonNull ConstraintLayout mainLay, @NonNull View mapTouchOverlay,
      @NonNull ImageView placeIcon, @NonNull MyEditText placeName,
      @NonNull TextView placeNotificationTv, @NonNull Button savePlaceBtn) {
    this.rootView = rootView;
    this.AdLay = AdLay;
    this.afterSavedOptions = afterSavedOptions;
    this.bottomLay = bottomLay;
    this.changeTv = changeTv;
    this.circleLay = circleLay;
    this.circleRadiusTv = circleRadiusTv;
    this.circleSeekBar = circleSeekBar;
    this.enterNotificationBtn = enterNotificationBtn;
    this.exitNotificationBtn = exitNotificationBtn;
    this.mainLay = mainLay;
    this.mapTouchOverlay = mapTouchOverlay;
    this.placeIcon = placeIcon;
    this.placeName = placeName;
    this.placeNotificationTv = placeNotificationTv;
    this.savePlaceBtn = savePlaceBtn;
  }

  /**
   * Same instance as mainLay, since bind passes the root, cast, for both.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the call returns the layout's root, which bind needs; with true it
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_add_place, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be an inflated activity_add_place root of class ConstraintLayout; each lookup
   * below must find a view of the declared type.
   */
  @NonNull
  public static ActivityAddPlaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If placeIcon and savePlaceBtn are both absent, the block is left at placeIcon and only that
    // id is reported.
    missingId: {
      id = R.id.AdLay;
      LinearLayout AdLay = ViewBindings.findChildViewById(rootView, id);
      if (AdLay == null) {
        break missingId;
      }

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

      id = R.id.changeTv;
      TextView changeTv = ViewBindings.findChildViewById(rootView, id);
      if (changeTv == null) {
        break missingId;
      }

      id = R.id.circleLay;
      LinearLayout circleLay = ViewBindings.findChildViewById(rootView, id);
      if (circleLay == null) {
        break missingId;
      }

      id = R.id.circleRadiusTv;
      TextView circleRadiusTv = ViewBindings.findChildViewById(rootView, id);
      if (circleRadiusTv == null) {
        break missingId;
      }

      // Some resource ids keep snake_case, as with circle_seek_bar, map_touch_overlay and
      // place_name, while the fields use camelCase; renaming one of these ids in the layout also
      // changes the R.id constant this code refers to.
      id = R.id.circle_seek_bar;
      SeekBar circleSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (circleSeekBar == null) {
        break missingId;
      }

      id = R.id.enterNotificationBtn;
      SwitchCompat enterNotificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterNotificationBtn == null) {
        break missingId;
      }

      id = R.id.exitNotificationBtn;
      SwitchCompat exitNotificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitNotificationBtn == null) {
        break missingId;
      }

      // The root is cast directly, after the nine checks above have passed; a root of any other
      // class throws ClassCastException here.
      ConstraintLayout mainLay = (ConstraintLayout) rootView;

      id = R.id.map_touch_overlay;
      View mapTouchOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mapTouchOverlay == null) {
        break missingId;
      }

      id = R.id.placeIcon;
      ImageView placeIcon = ViewBindings.findChildViewById(rootView, id);
      if (placeIcon == null) {
        break missingId;
      }

      id = R.id.place_name;
      // The view under place_name must be the app's MyEditText; the typed assignment from the
      // generic lookup throws ClassCastException for any other class.
      MyEditText placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      id = R.id.placeNotificationTv;
      TextView placeNotificationTv = ViewBindings.findChildViewById(rootView, id);
      if (placeNotificationTv == null) {
        break missingId;
      }

      id = R.id.savePlaceBtn;
      Button savePlaceBtn = ViewBindings.findChildViewById(rootView, id);
      if (savePlaceBtn == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found their views.
      return new ActivityAddPlaceBinding((ConstraintLayout) rootView, AdLay, afterSavedOptions,
          bottomLay, changeTv, circleLay, circleRadiusTv, circleSeekBar, enterNotificationBtn,
          exitNotificationBtn, mainLay, mapTouchOverlay, placeIcon, placeName, placeNotificationTv,
          savePlaceBtn);
    }
    // id holds the constant of the lookup that failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
