/*
 * Holds typed references to the views of the edit-place screen layout, so callers reach them
 * without repeated lookups. A binding comes from inflating that layout through either inflate
 * overload, or from passing an already inflated tree to bind. Both routes end in bind, which finds
 * every required view by id and hands them to the private constructor. The root view is also
 * stored as mainLay, so getRoot and mainLay return the same RelativeLayout. If any required id is
 * absent from the tree, bind throws instead of returning a partly filled binding.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.utils.MyEditText;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityEditPlaceScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to meet the ViewBinding contract; it is the same
   * object stored in mainLay.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout afterSavedOptions;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final LinearLayout cancelBtn;

  @NonNull
  public final LinearLayout circleLay;

  @NonNull
  public final TextView circleRadiusTv;

  /**
   * Found under the id circle_seek_bar; most other fields share their id's name, while this one
   * and placeName (place_name) are camel-cased forms of it.
   */
  @NonNull
  public final SeekBar circleSeekBar;

  @NonNull
  public final SwitchCompat enterNotificationBtn;

  @NonNull
  public final SwitchCompat exitNotificationBtn;

  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final FrameLayout mapLay;

  @NonNull
  public final ImageView placeIcon;

  @NonNull
  public final MyEditText placeName;

  @NonNull
  public final TextView placeNotificationTv;

  @NonNull
  public final Button savePlaceBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind, after every lookup has succeeded, so each field is set once and is
   * never null.
   */
  private ActivityEditPlaceScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout afterSavedOptions, @NonNull AppBarLayout appBar,
      @NonNull ImageView backBtn, @NonNull LinearLayout bottomLay, @NonNull LinearLayout cancelBtn,
      @NonNull LinearLayout circleLay, @NonNull TextView circleRadiusTv,
      @NonNull SeekBar circleSeekBar, @NonNull SwitchCompat enterNotificationBtn,
      @NonNull SwitchCompat exitNotificationBtn, @NonNull RelativeLayout mainLay,
      @NonNull FrameLayout mapLay, @NonNull ImageView placeIcon, @NonNull MyEditText placeName,
      @NonNull TextView placeNotificationTv, @NonNull Button savePlaceBtn,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.afterSavedOptions = afterSavedOptions;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.bottomLay = bottomLay;
    this.cancelBtn = cancelBtn;
    this.circleLay = circleLay;
    this.circleRadiusTv = circleRadiusTv;
    this.circleSeekBar = circleSeekBar;
    this.enterNotificationBtn = enterNotificationBtn;
    this.exitNotificationBtn = exitNotificationBtn;
    this.mainLay = mainLay;
    this.mapLay = mapLay;
    this.placeIcon = placeIcon;
    this.placeName = placeName;
    this.placeNotificationTv = placeNotificationTv;
    this.savePlaceBtn = savePlaceBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the very view that bind received, the same instance as mainLay.
    return rootView;
  }

  @NonNull
  public static ActivityEditPlaceScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree comes back detached and its root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPlaceScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching
    // happens separately below, because inflating with attach set to true returns the parent, and
    // bind needs the layout's own RelativeLayout root.
    View root = inflater.inflate(R.layout.activity_edit_place_screen, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView, so
    // callers must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPlaceScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The sixteen lookups run in a fixed order, and the first absent view stops the search.
      // Later missing ids are therefore only reported once the earlier ones are present.
      id = R.id.afterSavedOptions;
      LinearLayout afterSavedOptions = ViewBindings.findChildViewById(rootView, id);
      if (afterSavedOptions == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomLay;
      LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      LinearLayout cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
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

      // The root itself serves as mainLay, with no id lookup or null check. If the layout's root
      // is not a RelativeLayout, this cast throws ClassCastException, and only after the ten
      // lookups above have passed.
      RelativeLayout mainLay = (RelativeLayout) rootView;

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

      id = R.id.place_name;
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, so every argument passed to the
      // constructor is non-null.
      return new ActivityEditPlaceScreenBinding((RelativeLayout) rootView, afterSavedOptions,
          appBar, backBtn, bottomLay, cancelBtn, circleLay, circleRadiusTv, circleSeekBar,
          enterNotificationBtn, exitNotificationBtn, mainLay, mapLay, placeIcon, placeName,
          placeNotificationTv, savePlaceBtn, toolbar);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.valderel.flpmaps:id/toolbar" when only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without backBtn, for example, fails here at bind time rather than later at its
    // first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
