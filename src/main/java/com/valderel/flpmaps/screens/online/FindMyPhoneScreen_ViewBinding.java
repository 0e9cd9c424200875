/*
 * Wires a FindMyPhoneScreen to its layout: the constructor looks up each required view under the
 * source root, stores most of them into the screen's fields, and points ten clickable views at the
 * screen's single OnClick method. unbind undoes that work by clearing the screen's view fields and
 * detaching every click listener that the constructor attached. The screen holds its views only
 * between construction and unbind, and unbind works once per instance.
 */
package com.valderel.flpmaps.screens.online;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderel.flpmaps.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the bound screen plus one reference per clickable view, so that unbind can later reach the
 * same views it wired.
 */
public class FindMyPhoneScreen_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value here marks the binding as
   * already released.
   */
  private FindMyPhoneScreen target;

  /**
   * These ten view fields exist only so unbind can remove the listeners; nothing else reads them.
   */
  private View view7f0a00ed;

  private View view7f0a0333;

  private View view7f0a0328;

  private View view7f0a021b;

  private View view7f0a01dc;

  private View view7f0a01ec;

  private View view7f0a027f;

  private View view7f0a0103;

  private View view7f0a0344;

  private View view7f0a03d9;

  /**
   * Uses the window's decor view as the lookup root, so the screen's content view must already be
   * set when this runs, otherwise the required lookups below fail.
   */
  public FindMyPhoneScreen_ViewBinding(FindMyPhoneScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws if its id is absent under source,
   * so a layout missing any listed view fails here rather than later in the screen.
   */
  public FindMyPhoneScreen_ViewBinding(final FindMyPhoneScreen target, View source) {
    this.target = target;

    View view;
    target.myDeviceTv = Utils.findRequiredViewAsType(source, R.id.myDeviceTv, "field 'myDeviceTv'", TextView.class);
    // The description string only feeds the error message, naming both the field and the click
    // method that depend on this view.
    view = Utils.findRequiredView(source, R.id.currentDevice, "field 'currentDevice' and method 'OnClick'");
    // castView throws if the view found under currentDevice is not a TextView, so changing the
    // widget type in the layout must be matched here.
    target.currentDevice = Utils.castView(view, R.id.currentDevice, "field 'currentDevice'", TextView.class);
    view7f0a00ed = view;
    // Every listener forwards to the same target.OnClick, so that method must tell the ten views
    // apart by the clicked view. The debouncing base class drops repeat taps that arrive before
    // the current click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.myDeviceImg = Utils.findRequiredViewAsType(source, R.id.myDevice, "field 'myDeviceImg'", ImageView.class);
    target.noLocationTv = Utils.findRequiredViewAsType(source, R.id.noLocationTv, "field 'noLocationTv'", TextView.class);
    target.deviceRingingIcon = Utils.findRequiredViewAsType(source, R.id.deviceRingingIcon, "field 'deviceRingingIcon'", ImageView.class);
    target.deviceIcon = Utils.findRequiredViewAsType(source, R.id.deviceIcon, "field 'deviceIcon'", ImageView.class);
    // The field nameTv is filled from the view with id nameTvD1; the field and id names differ, so
    // search by id when changing the layout.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTvD1, "field 'nameTv'", TextView.class);
    // imeiTvD1 is read from the addressTvD1 id, not from an id matching the field's name.
    target.imeiTvD1 = Utils.findRequiredViewAsType(source, R.id.addressTvD1, "field 'imeiTvD1'", TextView.class);
    target.batteryProgress = Utils.findRequiredViewAsType(source, R.id.batteryProgress, "field 'batteryProgress'", ProgressBar.class);
    target.batteryTvD1 = Utils.findRequiredViewAsType(source, R.id.batteryTvD1, "field 'batteryTvD1'", TextView.class);
    target.lastseenTvD1 = Utils.findRequiredViewAsType(source, R.id.lastseenTvD1, "field 'lastseenTvD1'", TextView.class);
    target.wifiTvD1 = Utils.findRequiredViewAsType(source, R.id.wifiTvD1, "field 'wifiTvD1'", TextView.class);
    target.ringPhoneBtnTv = Utils.findRequiredViewAsType(source, R.id.ringPhoneBtnTv, "field 'ringPhoneBtnTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ringPhoneBtn, "field 'ringPhoneBtn' and method 'OnClick'");
    target.ringPhoneBtn = Utils.castView(view, R.id.ringPhoneBtn, "field 'ringPhoneBtn'", LinearLayout.class);
    view7f0a0333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.requestLocationBtn, "field 'requestLocationBtn' and method 'OnClick'");
    target.requestLocationBtn = Utils.castView(view, R.id.requestLocationBtn, "field 'requestLocationBtn'", LinearLayout.class);
    view7f0a0328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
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
    target.mapStyleLay = Utils.findRequiredViewAsType(source, R.id.mapStyleLay, "field 'mapStyleLay'", LinearLayout.class);
    // From here on the views carry only a click binding; the screen gets no field for them, so
    // this class holds the only reference.
    view = Utils.findRequiredView(source, R.id.infoBtn, "method 'OnClick'");
    view7f0a01dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lastHopeBtn, "method 'OnClick'");
    view7f0a01ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.navigateBtn, "method 'OnClick'");
    view7f0a027f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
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
    // Reads target into a local and nulls the field before clearing, so a second unbind call sees
    // null and throws instead of running twice.
    FindMyPhoneScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the twenty view fields lets the screen outlive its layout without keeping those
    // views reachable.
    target.myDeviceTv = null;
    target.currentDevice = null;
    target.myDeviceImg = null;
    target.noLocationTv = null;
    target.deviceRingingIcon = null;
    target.deviceIcon = null;
    target.nameTv = null;
    target.imeiTvD1 = null;
    target.batteryProgress = null;
    target.batteryTvD1 = null;
    target.lastseenTvD1 = null;
    target.wifiTvD1 = null;
    target.ringPhoneBtnTv = null;
    target.ringPhoneBtn = null;
    target.requestLocationBtn = null;
    target.defaultTv = null;
    target.satelliteTv = null;
    target.terrainTv = null;
    target.mapStyleBtn = null;
    target.mapStyleLay = null;

    // The anonymous listeners capture target, so removing each one stops the views from keeping
    // the screen reachable; each field is nulled right after its listener is cleared.
    view7f0a00ed.setOnClickListener(null);
    view7f0a00ed = null;
    view7f0a0333.setOnClickListener(null);
    view7f0a0333 = null;
    view7f0a0328.setOnClickListener(null);
    view7f0a0328 = null;
    view7f0a021b.setOnClickListener(null);
    view7f0a021b = null;
    view7f0a01dc.setOnClickListener(null);
    view7f0a01dc = null;
    view7f0a01ec.setOnClickListener(null);
    view7f0a01ec = null;
    view7f0a027f.setOnClickListener(null);
    view7f0a027f = null;
    view7f0a0103.setOnClickListener(null);
    view7f0a0103 = null;
    view7f0a0344.setOnClickListener(null);
    view7f0a0344 = null;
    view7f0a03d9.setOnClickListener(null);
    view7f0a03d9 = null;
  }
}
