/*
 * Binds an AddPlaceActivity's views to its fields and sends their clicks and check changes to the
 * activity's OnClick and onCheckedChanged methods. The constructor looks up each id under the
 * source view with Butterknife's Utils, which fails with an error naming the field or method if a
 * required view is missing or has the wrong type. Each view that gets a listener is also kept in a
 * private field, so unbind can detach the listener later. unbind may run once after construction;
 * a second call throws.
 */
package com.valderel.flpmaps.screens;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderel.flpmaps.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Lives from the constructor until unbind; while bound, the activity's fields and the listeners
 * here both point into the same layout.
 */
public class AddPlaceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is what makes a second unbind
   * throw.
   */
  private AddPlaceActivity target;

  /**
   * The views that carry listeners are kept in these fields only so unbind can remove those
   * listeners again; each one is set once, in the two-argument constructor.
   */
  private View view7f0a02e3;

  private View view7f0a0348;

  private View view7f0a02df;

  private View view7f0a021b;

  private View view7f0a0272;

  private View view7f0a015d;

  private View view7f0a0161;

  private View view7f0a0103;

  private View view7f0a0344;

  private View view7f0a03d9;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity layout; this
   * only finds the views once the activity's content view has been set.
   */
  public AddPlaceActivity_ViewBinding(AddPlaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddPlaceActivity_ViewBinding(final AddPlaceActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the failure message when the id is absent, so it
    // names both the field and the method that needed the view.
    view = Utils.findRequiredView(source, R.id.place_name, "field 'place_name' and method 'OnClick'");
    target.place_name = Utils.castView(view, R.id.place_name, "field 'place_name'", TextView.class);
    view7f0a02e3 = view;
    // A debouncing listener drops a rapid repeat tap, so one quick double tap reaches OnClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All of the click views feed one OnClick method, which has to tell them apart by the
        // clicked view's id.
        target.OnClick(p0);
      }
    });
    // Views bound without a listener are only assigned to the activity and are not kept here,
    // because unbind has nothing to detach from them.
    target.circleRadiusTv = Utils.findRequiredViewAsType(source, R.id.circleRadiusTv, "field 'circleRadiusTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.savePlaceBtn, "field 'savePlaceBtn' and method 'OnClick'");
    target.savePlaceBtn = Utils.castView(view, R.id.savePlaceBtn, "field 'savePlaceBtn'", Button.class);
    view7f0a0348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.locationMarkerGreen = Utils.findRequiredViewAsType(source, R.id.locationMarkerGreen, "field 'locationMarkerGreen'", ImageView.class);
    target.afterSavedOptions = Utils.findRequiredViewAsType(source, R.id.afterSavedOptions, "field 'afterSavedOptions'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.placeIcon, "field 'placeIcon' and method 'OnClick'");
    target.placeIcon = Utils.castView(view, R.id.placeIcon, "field 'placeIcon'", ImageView.class);
    view7f0a02df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.circleLay = Utils.findRequiredViewAsType(source, R.id.circleLay, "field 'circleLay'", LinearLayout.class);
    target.circle_seek_bar = Utils.findRequiredViewAsType(source, R.id.circle_seek_bar, "field 'circle_seek_bar'", SeekBar.class);
    target.defaultTv = Utils.findRequiredViewAsType(source, R.id.defaultTv, "field 'defaultTv'", TextView.class);
    target.satelliteTv = Utils.findRequiredViewAsType(source, R.id.satelliteTv, "field 'satelliteTv'", TextView.class);
    target.terrainTv = Utils.findRequiredViewAsType(source, R.id.terrainTv, "field 'terrainTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mapStyleBtn, "field 'mapStyleBtn' and method 'OnClick'");
    target.mapStyleBtn = Utils.castView(view, R.id.mapStyleBtn, "field 'mapStyleBtn'", FloatingActionButton.class);
    view7f0a021b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myLocationFab, "field 'myLocationFab' and method 'OnClick'");
    target.myLocationFab = Utils.castView(view, R.id.myLocationFab, "field 'myLocationFab'", FloatingActionButton.class);
    view7f0a0272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mapStyleLay = Utils.findRequiredViewAsType(source, R.id.mapStyleLay, "field 'mapStyleLay'", LinearLayout.class);
    target.changeTv = Utils.findRequiredViewAsType(source, R.id.changeTv, "field 'changeTv'", TextView.class);
    // Only the listener is bound here, with no activity field; the cast throws ClassCastException
    // if the view with this id is not a CompoundButton.
    view = Utils.findRequiredView(source, R.id.enterNotificationBtn, "method 'onCheckedChanged'");
    view7f0a015d = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // p1 is the new checked state; both notification toggles share this handler, so the
        // activity must check p0 to tell enter from exit.
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.exitNotificationBtn, "method 'onCheckedChanged'");
    view7f0a0161 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // The three map style rows are bound for clicks only, and their labels come from the separate
    // TextView fields bound above.
    view = Utils.findRequiredView(source, R.id.defaultStyle, "method 'OnClick'");
    view7f0a0103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.satelliteStyle, "method 'OnClick'");
    view7f0a0344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.terrainStyle, "method 'OnClick'");
    view7f0a03d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddPlaceActivity target = this.target;
    // Makes the call one-shot: once target is cleared, any later call fails here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no references to views from this layout once
    // it is unbound.
    target.place_name = null;
    target.circleRadiusTv = null;
    target.savePlaceBtn = null;
    target.locationMarkerGreen = null;
    target.afterSavedOptions = null;
    target.placeIcon = null;
    target.circleLay = null;
    target.circle_seek_bar = null;
    target.defaultTv = null;
    target.satelliteTv = null;
    target.terrainTv = null;
    target.mapStyleBtn = null;
    target.myLocationFab = null;
    target.mapStyleLay = null;
    target.changeTv = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the
    // views no longer lead back to it.
    view7f0a02e3.setOnClickListener(null);
    view7f0a02e3 = null;
    view7f0a0348.setOnClickListener(null);
    view7f0a0348 = null;
    view7f0a02df.setOnClickListener(null);
    view7f0a02df = null;
    view7f0a021b.setOnClickListener(null);
    view7f0a021b = null;
    view7f0a0272.setOnClickListener(null);
    view7f0a0272 = null;
    ((CompoundButton) view7f0a015d).setOnCheckedChangeListener(null);
    view7f0a015d = null;
    ((CompoundButton) view7f0a0161).setOnCheckedChangeListener(null);
    view7f0a0161 = null;
    view7f0a0103.setOnClickListener(null);
    view7f0a0103 = null;
    view7f0a0344.setOnClickListener(null);
    view7f0a0344 = null;
    view7f0a03d9.setOnClickListener(null);
    view7f0a03d9 = null;
  }
}
