/*
 * Connects NearByWifiScreen to its layout. It looks up twenty views under the source view, assigns
 * each one to the activity field of the matching type, and routes clicks on five views to the
 * activity's OnClick. Four of the clickable views are also fields, while backBtn is bound for
 * clicks only. unbind reverses all of this and may run only once.
 */
package com.valderel.flpmaps.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderel.flpmaps.R;

public class NearByWifiScreen_ViewBinding implements Unbinder {
  private NearByWifiScreen target;

  /**
   * The clickable views are kept here only so that unbind can remove their listeners afterwards.
   */
  private View devicesDropdownView;
  private View getWifiBtnView;
  private View refreshBtnView;
  private View seeMoreBtnView;
  private View backBtnView;

  /**
   * Uses the window's decor view as the root of every lookup, so the search covers the whole
   * window content.
   */
  public NearByWifiScreen_ViewBinding(NearByWifiScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public NearByWifiScreen_ViewBinding(final NearByWifiScreen target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, and it appears in the
    // error raised when devicesDropdown is missing.
    view = Utils.findRequiredView(source, R.id.devicesDropdown, "field 'devicesDropdown' and method 'OnClick'");
    // castView checks the found view against LinearLayout, so changing the element's type in the
    // layout without changing the field breaks binding at runtime.
    target.devicesDropdown = Utils.castView(view, R.id.devicesDropdown, "field 'devicesDropdown'", LinearLayout.class);
    devicesDropdownView = view;
    // Every click listener calls the same OnClick and passes the tapped view, so the activity
    // tells the views apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getWifiBtn, "field 'getWifiBtn' and method 'OnClick'");
    target.getWifiBtn = Utils.castView(view, R.id.getWifiBtn, "field 'getWifiBtn'", LinearLayout.class);
    getWifiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refreshBtn, "field 'refreshBtn' and method 'OnClick'");
    target.refreshBtn = Utils.castView(view, R.id.refreshBtn, "field 'refreshBtn'", ImageView.class);
    refreshBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seeMoreBtn, "field 'seeMoreBtn' and method 'OnClick'");
    target.seeMoreBtn = Utils.castView(view, R.id.seeMoreBtn, "field 'seeMoreBtn'", LinearLayout.class);
    seeMoreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The views from here on carry no click handler; they are only looked up and checked against
    // their declared class.
    target.wifiRequestLay = Utils.findRequiredViewAsType(source, R.id.wifiRequestLay, "field 'wifiRequestLay'", LinearLayout.class);
    target.wifiListLay = Utils.findRequiredViewAsType(source, R.id.wifiListLay, "field 'wifiListLay'", LinearLayout.class);
    target.availableWifiLay = Utils.findRequiredViewAsType(source, R.id.availableWifiLay, "field 'availableWifiLay'", LinearLayout.class);
    target.errorLay = Utils.findRequiredViewAsType(source, R.id.errorLay, "field 'errorLay'", LinearLayout.class);
    target.errorTv = Utils.findRequiredViewAsType(source, R.id.errorTv, "field 'errorTv'", TextView.class);
    target.connectedWifiName = Utils.findRequiredViewAsType(source, R.id.connectedWifiName, "field 'connectedWifiName'", TextView.class);
    target.noWifiTv = Utils.findRequiredViewAsType(source, R.id.noWifiTv, "field 'noWifiTv'", TextView.class);
    target.wifiRequestTv = Utils.findRequiredViewAsType(source, R.id.wifiRequestTv, "field 'wifiRequestTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.wifiRequestTv2 = Utils.findRequiredViewAsType(source, R.id.wifiRequestTv2, "field 'wifiRequestTv2'", TextView.class);
    target.deviceIcon = Utils.findRequiredViewAsType(source, R.id.deviceIcon, "field 'deviceIcon'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.lastSeenTv = Utils.findRequiredViewAsType(source, R.id.lastSeenTv, "field 'lastSeenTv'", TextView.class);
    target.batteryTv = Utils.findRequiredViewAsType(source, R.id.batteryTv, "field 'batteryTv'", TextView.class);
    target.arrowIcon = Utils.findRequiredViewAsType(source, R.id.arrowIcon, "field 'arrowIcon'", ImageView.class);
    target.getWifiBtnTv = Utils.findRequiredViewAsType(source, R.id.getWifiBtnTv, "field 'getWifiBtnTv'", TextView.class);
    // backBtn gets a click handler but has no matching field on the activity.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'OnClick'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NearByWifiScreen target = this.target;
    // target is nulled before the fields are cleared, so a repeated call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the twenty fields assigned in the constructor is set back to null here.
    target.devicesDropdown = null;
    target.getWifiBtn = null;
    target.refreshBtn = null;
    target.seeMoreBtn = null;
    target.wifiRequestLay = null;
    target.wifiListLay = null;
    target.availableWifiLay = null;
    target.errorLay = null;
    target.errorTv = null;
    target.connectedWifiName = null;
    target.noWifiTv = null;
    target.wifiRequestTv = null;
    target.progressBar = null;
    target.wifiRequestTv2 = null;
    target.deviceIcon = null;
    target.nameTv = null;
    target.lastSeenTv = null;
    target.batteryTv = null;
    target.arrowIcon = null;
    target.getWifiBtnTv = null;

    // Each listener captures the activity, so detaching the listeners frees the views from holding
    // it.
    devicesDropdownView.setOnClickListener(null);
    devicesDropdownView = null;
    getWifiBtnView.setOnClickListener(null);
    getWifiBtnView = null;
    refreshBtnView.setOnClickListener(null);
    refreshBtnView = null;
    seeMoreBtnView.setOnClickListener(null);
    seeMoreBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
