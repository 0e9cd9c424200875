/*
 * Binds EditPlaceScreen's layout views to its fields and wires their click and check listeners
 * using ButterKnife's helpers, then releases them again in unbind. The constructor looks up each
 * id under the source view, casts it to the field's type and stores it on the target. Views that
 * fire events are also kept in private fields here so unbind can detach their listeners. Every
 * click listener forwards to the screen's single OnClick method and both notification switches go
 * to its onCheckedChanged, so those methods must tell views apart by the view argument. unbind may
 * be called only once, and afterwards the screen's bound fields are null.
 */
package com.valderel.flpmaps.screens;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderel.flpmaps.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class EditPlaceScreen_ViewBinding implements Unbinder {
  /**
   * Screen whose fields are filled. It becomes null once unbind has run, which is also how a
   * second unbind call is detected.
   */
  private EditPlaceScreen target;

  /**
   * Views that carry listeners, kept only so unbind can remove those listeners. The location and
   * style buttons among them have no matching field on the target.
   */
  private View savePlaceBtnView;
  private View enterNotificationView;
  private View exitNotificationView;
  private View cancelLayView;
  private View backBtnView;
  private View placeIconView;
  private View mapStyleBtnView;
  private View myLocationFabView;
  private View defaultStyleView;
  private View satelliteStyleView;
  private View terrainStyleView;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's window are
   * found.
   */
  public EditPlaceScreen_ViewBinding(EditPlaceScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditPlaceScreen_ViewBinding(final EditPlaceScreen target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // string names the field in that error message.
    target.placeNameEtv = Utils.findRequiredViewAsType(source, R.id.place_name, "field 'placeNameEtv'", TextView.class);
    target.placeNotificationTv = Utils.findRequiredViewAsType(source, R.id.placeNotificationTv, "field 'placeNotificationTv'", TextView.class);
    View view;
    // Looked up and cast in two steps because the same view is needed for the typed field, the
    // listener and the private reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.savePlaceBtn, "field 'savePlaceBtn' and method 'OnClick'");
    target.savePlaceBtn = Utils.castView(view, R.id.savePlaceBtn, "field 'savePlaceBtn'", Button.class);
    savePlaceBtnView = view;
    // The debouncing listener ignores clicks until it re-enables itself on a later main-thread
    // post, so a quick double tap on save reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enterNotificationBtn, "field 'enterNotification' and method 'onCheckedChanged'");
    target.enterNotification = Utils.castView(view, R.id.enterNotificationBtn, "field 'enterNotification'", SwitchCompat.class);
    enterNotificationView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.exitNotificationBtn, "field 'exitNotification' and method 'onCheckedChanged'");
    target.exitNotification = Utils.castView(view, R.id.exitNotificationBtn, "field 'exitNotification'", SwitchCompat.class);
    exitNotificationView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'OnClick'");
    // cancelBtn is a LinearLayout rather than a button, so the whole layout acts as the tap
    // target.
    target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", LinearLayout.class);
    cancelLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'OnClick'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These views are bound without listeners; the screen only reads or changes them.
    target.afterSavedOptions = Utils.findRequiredViewAsType(source, R.id.afterSavedOptions, "field 'afterSavedOptions'", LinearLayout.class);
    target.circleLay = Utils.findRequiredViewAsType(source, R.id.circleLay, "field 'circleLay'", LinearLayout.class);
    target.locationMarker = Utils.findRequiredViewAsType(source, R.id.locationMarker, "field 'locationMarker'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.placeIcon, "field 'placeIcon' and method 'OnClick'");
    target.placeIcon = Utils.castView(view, R.id.placeIcon, "field 'placeIcon'", ImageView.class);
    placeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.circle_seek_bar = Utils.findRequiredViewAsType(source, R.id.circle_seek_bar, "field 'circle_seek_bar'", SeekBar.class);
    target.circleRadiusTv = Utils.findRequiredViewAsType(source, R.id.circleRadiusTv, "field 'circleRadiusTv'", TextView.class);
    target.defaultTv = Utils.findRequiredViewAsType(source, R.id.defaultTv, "field 'defaultTv'", TextView.class);
    target.satelliteTv = Utils.findRequiredViewAsType(source, R.id.satelliteTv, "field 'satelliteTv'", TextView.class);
    target.terrainTv = Utils.findRequiredViewAsType(source, R.id.terrainTv, "field 'terrainTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mapStyleBtn, "field 'mapStyleBtn' and method 'OnClick'");
    target.mapStyleBtn = Utils.castView(view, R.id.mapStyleBtn, "field 'mapStyleBtn'", FloatingActionButton.class);
    mapStyleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mapStyleLay = Utils.findRequiredViewAsType(source, R.id.mapStyleLay, "field 'mapStyleLay'", LinearLayout.class);
    // myLocationFab and the three style views get only a listener and no field, so the screen can
    // react to their taps but holds no reference to them.
    view = Utils.findRequiredView(source, R.id.myLocationFab, "method 'OnClick'");
    myLocationFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.defaultStyle, "method 'OnClick'");
    defaultStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.satelliteStyle, "method 'OnClick'");
    satelliteStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.terrainStyle, "method 'OnClick'");
    terrainStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditPlaceScreen target = this.target;
    // Guards against a second call, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binder no longer references the screen.
    this.target = null;

    // Nulls every field the constructor set, so the screen must not touch these views after
    // unbind.
    target.placeNameEtv = null;
    target.placeNotificationTv = null;
    target.savePlaceBtn = null;
    target.enterNotification = null;
    target.exitNotification = null;
    target.cancelBtn = null;
    target.backBtn = null;
    target.afterSavedOptions = null;
    target.circleLay = null;
    target.locationMarker = null;
    target.placeIcon = null;
    target.circle_seek_bar = null;
    target.circleRadiusTv = null;
    target.defaultTv = null;
    target.satelliteTv = null;
    target.terrainTv = null;
    target.mapStyleBtn = null;
    target.mapStyleLay = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // the target, and a view that outlives this binder would otherwise keep the screen reachable
    // and keep forwarding events to it.
    savePlaceBtnView.setOnClickListener(null);
    savePlaceBtnView = null;
    ((CompoundButton) enterNotificationView).setOnCheckedChangeListener(null);
    enterNotificationView = null;
    ((CompoundButton) exitNotificationView).setOnCheckedChangeListener(null);
    exitNotificationView = null;
    cancelLayView.setOnClickListener(null);
    cancelLayView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    placeIconView.setOnClickListener(null);
    placeIconView = null;
    mapStyleBtnView.setOnClickListener(null);
    mapStyleBtnView = null;
    myLocationFabView.setOnClickListener(null);
    myLocationFabView = null;
    defaultStyleView.setOnClickListener(null);
    defaultStyleView = null;
    satelliteStyleView.setOnClickListener(null);
    satelliteStyleView = null;
    terrainStyleView.setOnClickListener(null);
    terrainStyleView = null;
  }
}
