/*
 * Wires ManageDevicesScreen to its layout. Three required views are stored into the activity's
 * fields, and backBtn, refreshBtn and sign_in_button each get a debounced listener that calls the
 * activity's OnClick with the tapped view. unbind, which works only once, nulls those fields and
 * removes the three listeners.
 */
package com.valderel.flpmaps.screens.online;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderel.flpmaps.R;

public class ManageDevicesScreen_ViewBinding implements Unbinder {
  private ManageDevicesScreen target;

  private View backBtnView;

  private View refreshBtnView;

  private View signInButtonView;

  public ManageDevicesScreen_ViewBinding(ManageDevicesScreen target) {
    // Searches from the window decor view, so setContentView must have run first or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ManageDevicesScreen_ViewBinding(final ManageDevicesScreen target, View source) {
    this.target = target;

    View view;
    target.devicesList = Utils.findRequiredViewAsType(source, R.id.devicesList, "field 'devicesList'", RecyclerView.class);
    target.noRecord = Utils.findRequiredViewAsType(source, R.id.noRecord, "field 'noRecord'", LinearLayout.class);
    target.loadingLay = Utils.findRequiredViewAsType(source, R.id.loadingLay, "field 'loadingLay'", LinearLayout.class);
    // These three views fill no field on the activity. They are kept here only so unbind can clear
    // their listeners.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'OnClick'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refreshBtn, "method 'OnClick'");
    refreshBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_in_button, "method 'OnClick'");
    signInButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManageDevicesScreen target = this.target;
    // A second call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.devicesList = null;
    target.noRecord = null;
    target.loadingLay = null;

    // Each listener captures the activity, so removing them stops the views from keeping it
    // reachable.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    refreshBtnView.setOnClickListener(null);
    refreshBtnView = null;
    signInButtonView.setOnClickListener(null);
    signInButtonView = null;
  }
}
