/*
 * Connects a LastHope activity to its layout: the constructor looks up each required view by id,
 * stores it into the matching field of the target, and gives sixteen views a click listener that
 * forwards every tap to target.onClick. Views with a listener are also kept in this binding's own
 * fields, including ones the target has no field for, so unbind can find them again. unbind
 * reverses the work by nulling the target's view fields and removing each listener, and it can
 * succeed only once per binding.
 */
package com.valderel.flpmaps.screens.online;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderel.flpmaps.R;

public class LastHope_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private LastHope target;

  /**
   * Each of these fields holds a clicked view only so that unbind can detach its listener. For
   * device1Click, sign_in_button and the other method-only ids, this is the only reference kept to
   * the view.
   */
  private View noRemoteDeviceView;

  private View ringPhoneBtn1View;

  private View ringPhoneBtn2View;

  private View viewAllDevicesBtnView;

  private View device1ClickView;

  private View device2ClickView;

  private View signInButtonView;

  private View routeFinderView;

  private View favPlacesView;

  private View myLocationBtnView;

  private View shareOthersView;

  private View smsBtnView;

  private View messengerBtnView;

  private View whatsAppBtnView;

  private View emailBtnView;

  private View backBtnView;

  /**
   * Uses the activity's window decor view as the root to search, so the activity must already have
   * its content view set or the first required lookup fails.
   */
  public LastHope_ViewBinding(LastHope target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are bound in the order of the statements below. The first id that is missing, or a view
   * of the wrong type, stops the constructor with the exception raised by ButterKnife's Utils,
   * whose message includes the quoted description. Any later fields are then left unset.
   */
  public LastHope_ViewBinding(final LastHope target, View source) {
    this.target = target;

    // Reused for each view that needs a listener, whether or not it also fills a field on the
    // target.
    View view;
    target.phoneEt1 = Utils.findRequiredViewAsType(source, R.id.phoneEt1, "field 'phoneEt1'", EditText.class);
    target.notificationMsgEt = Utils.findRequiredViewAsType(source, R.id.notificationMsgEt, "field 'notificationMsgEt'", EditText.class);
    target.please_singin_lay = Utils.findRequiredViewAsType(source, R.id.please_singin_lay, "field 'please_singin_lay'", LinearLayout.class);
    target.devicesLay = Utils.findRequiredViewAsType(source, R.id.devicesLay, "field 'devicesLay'", LinearLayout.class);
    target.device1lay = Utils.findRequiredViewAsType(source, R.id.device1lay, "field 'device1lay'", LinearLayout.class);
    target.device2lay = Utils.findRequiredViewAsType(source, R.id.device2lay, "field 'device2lay'", LinearLayout.class);
    // The two-step form is used when a view needs both a field and a listener. The untyped view
    // gets the listener and is remembered here, while castView checks that it is a LinearLayout
    // before it is stored on the target.
    view = Utils.findRequiredView(source, R.id.noRemoteDevice, "field 'noRemoteDevice' and method 'onClick'");
    target.noRemoteDevice = Utils.castView(view, R.id.noRemoteDevice, "field 'noRemoteDevice'", LinearLayout.class);
    noRemoteDeviceView = view;
    // ButterKnife's DebouncingOnClickListener drops a tap that arrives while a previous one is
    // still being dispatched, so a fast double tap reaches target.onClick once. Every listener
    // here passes the clicked view, so onClick must tell the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nameTvD1 = Utils.findRequiredViewAsType(source, R.id.nameTvD1, "field 'nameTvD1'", TextView.class);
    target.lastseenTvD1 = Utils.findRequiredViewAsType(source, R.id.lastseenTvD1, "field 'lastseenTvD1'", TextView.class);
    // imeiTvD1 is filled from the view with id addressTvD1, and imeiTvD2 below from addressTvD2.
    // The layout must keep these ids, not ones spelled like the field names.
    target.imeiTvD1 = Utils.findRequiredViewAsType(source, R.id.addressTvD1, "field 'imeiTvD1'", TextView.class);
    target.batteryProgress1 = Utils.findRequiredViewAsType(source, R.id.batteryProgress1, "field 'batteryProgress1'", ProgressBar.class);
    target.batteryTvD1 = Utils.findRequiredViewAsType(source, R.id.batteryTvD1, "field 'batteryTvD1'", TextView.class);
    target.wifiTvD1 = Utils.findRequiredViewAsType(source, R.id.wifiTvD1, "field 'wifiTvD1'", TextView.class);
    target.myDevice1 = Utils.findRequiredViewAsType(source, R.id.myDevice1, "field 'myDevice1'", ImageView.class);
    target.deviceIcon1 = Utils.findRequiredViewAsType(source, R.id.deviceIcon1, "field 'deviceIcon1'", ImageView.class);
    target.deviceIcon2 = Utils.findRequiredViewAsType(source, R.id.deviceIcon2, "field 'deviceIcon2'", ImageView.class);
    target.nameTvD2 = Utils.findRequiredViewAsType(source, R.id.nameTvD2, "field 'nameTvD2'", TextView.class);
    target.lastseenTvD2 = Utils.findRequiredViewAsType(source, R.id.lastseenTvD2, "field 'lastseenTvD2'", TextView.class);
    target.imeiTvD2 = Utils.findRequiredViewAsType(source, R.id.addressTvD2, "field 'imeiTvD2'", TextView.class);
    target.batteryProgress2 = Utils.findRequiredViewAsType(source, R.id.batteryProgress2, "field 'batteryProgress2'", ProgressBar.class);
    target.batteryTvD2 = Utils.findRequiredViewAsType(source, R.id.batteryTvD2, "field 'batteryTvD2'", TextView.class);
    target.wifiTvD2 = Utils.findRequiredViewAsType(source, R.id.wifiTvD2, "field 'wifiTvD2'", TextView.class);
    target.myDevice2 = Utils.findRequiredViewAsType(source, R.id.myDevice2, "field 'myDevice2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ringPhoneBtn1, "field 'ringPhoneBtn1' and method 'onClick'");
    target.ringPhoneBtn1 = Utils.castView(view, R.id.ringPhoneBtn1, "field 'ringPhoneBtn1'", TextView.class);
    ringPhoneBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ringPhoneBtn2, "field 'ringPhoneBtn2' and method 'onClick'");
    target.ringPhoneBtn2 = Utils.castView(view, R.id.ringPhoneBtn2, "field 'ringPhoneBtn2'", TextView.class);
    ringPhoneBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewAllDevicesBtn, "field 'viewAllDevicesBtn' and method 'onClick'");
    target.viewAllDevicesBtn = Utils.castView(view, R.id.viewAllDevicesBtn, "field 'viewAllDevicesBtn'", TextView.class);
    viewAllDevicesBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.currentDevice = Utils.findRequiredViewAsType(source, R.id.currentDevice, "field 'currentDevice'", TextView.class);
    target.selectRemoteDevice = Utils.findRequiredViewAsType(source, R.id.selectRemoteDevice, "field 'selectRemoteDevice'", FrameLayout.class);
    // From here on the ids have no target field, so no cast is made and the view is only stored in
    // this binding for unbind.
    view = Utils.findRequiredView(source, R.id.device1Click, "method 'onClick'");
    device1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.device2Click, "method 'onClick'");
    device2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_in_button, "method 'onClick'");
    signInButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.routeFinder, "method 'onClick'");
    routeFinderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.favPlaces, "method 'onClick'");
    favPlacesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myLocationBtn, "method 'onClick'");
    myLocationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareOthers, "method 'onClick'");
    shareOthersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.smsBtn, "method 'onClick'");
    smsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.messengerBtn, "method 'onClick'");
    messengerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.whatsAppBtn, "method 'onClick'");
    whatsAppBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.emailBtn, "method 'onClick'");
    emailBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The order matters: the target reference is dropped first, then the target's fields are
   * cleared, and finally every listener is removed.
   */
  @Override
  public void unbind() {
    LastHope target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding stops referring to the activity even if a later
    // step fails.
    this.target = null;

    // Nulling these lets the activity drop its view references. The set matches the fields filled
    // in the constructor, twenty-eight in all.
    target.phoneEt1 = null;
    target.notificationMsgEt = null;
    target.please_singin_lay = null;
    target.devicesLay = null;
    target.device1lay = null;
    target.device2lay = null;
    target.noRemoteDevice = null;
    target.nameTvD1 = null;
    target.lastseenTvD1 = null;
    target.imeiTvD1 = null;
    target.batteryProgress1 = null;
    target.batteryTvD1 = null;
    target.wifiTvD1 = null;
    target.myDevice1 = null;
    target.deviceIcon1 = null;
    target.deviceIcon2 = null;
    target.nameTvD2 = null;
    target.lastseenTvD2 = null;
    target.imeiTvD2 = null;
    target.batteryProgress2 = null;
    target.batteryTvD2 = null;
    target.wifiTvD2 = null;
    target.myDevice2 = null;
    target.ringPhoneBtn1 = null;
    target.ringPhoneBtn2 = null;
    target.viewAllDevicesBtn = null;
    target.currentDevice = null;
    target.selectRemoteDevice = null;

    // The anonymous listeners capture target, so a view that outlives the activity would otherwise
    // keep it reachable. Each listener is removed first, then the view is cleared from this
    // binding.
    noRemoteDeviceView.setOnClickListener(null);
    noRemoteDeviceView = null;
    ringPhoneBtn1View.setOnClickListener(null);
    ringPhoneBtn1View = null;
    ringPhoneBtn2View.setOnClickListener(null);
    ringPhoneBtn2View = null;
    viewAllDevicesBtnView.setOnClickListener(null);
    viewAllDevicesBtnView = null;
    device1ClickView.setOnClickListener(null);
    device1ClickView = null;
    device2ClickView.setOnClickListener(null);
    device2ClickView = null;
    signInButtonView.setOnClickListener(null);
    signInButtonView = null;
    routeFinderView.setOnClickListener(null);
    routeFinderView = null;
    favPlacesView.setOnClickListener(null);
    favPlacesView = null;
    myLocationBtnView.setOnClickListener(null);
    myLocationBtnView = null;
    shareOthersView.setOnClickListener(null);
    shareOthersView = null;
    smsBtnView.setOnClickListener(null);
    smsBtnView = null;
    messengerBtnView.setOnClickListener(null);
    messengerBtnView = null;
    whatsAppBtnView.setOnClickListener(null);
    whatsAppBtnView = null;
    emailBtnView.setOnClickListener(null);
    emailBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
