/*
 * Binds the views of the RingSilentPhoneScreen layout to that activity's fields and routes clicks
 * from seventeen views to its single onClick method, then undoes all of it on request. The
 * constructor looks up each view under a root view and throws if a required one is missing or of
 * the wrong type. It writes most views into target fields and attaches a debounced listener to the
 * clickable ones, keeping each clickable view in its own field here. unbind must follow a
 * successful binding and may run once: it clears the target's fields, detaches every listener and
 * drops the held views.
 */
package com.valderel.flpmaps.screens.online;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderel.flpmaps.R;

/**
 * Implements Unbinder so whoever performs the binding can later call unbind on the returned
 * object.
 */
public class RingSilentPhoneScreen_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as proof that it already ran.
   */
  private RingSilentPhoneScreen target;

  /**
   * Each view* field holds a view that received a click listener, whether or not the activity also
   * has a field for it, so unbind can remove that listener later; views that only fill a field are
   * not kept here.
   */
  private View viewRingPhoneBtn1;

  private View viewRingPhoneBtn2;

  private View viewNoRemoteDevice;

  private View viewViewAllDevicesBtn;

  private View viewSignInButton;

  private View viewDevice1Click;

  private View viewDevice2Click;

  private View viewDontTouchMyPhone;

  private View viewDontUnplugCharger;

  private View viewClapToFindPhone;

  private View viewShareOthers;

  private View viewSmsBtn;

  private View viewMessengerBtn;

  private View viewWhatsAppBtn;

  private View viewEmailBtn;

  private View viewBackBtn;

  private View viewHelpbtn;

  /**
   * Binds against the activity's window decor view, so every id is searched across the whole
   * window; the content view must already be set, or the required lookups fail.
   */
  public RingSilentPhoneScreen_ViewBinding(RingSilentPhoneScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written, and the first missing or mistyped view throws
   * IllegalStateException, leaving the fields and listeners set before it in place.
   */
  public RingSilentPhoneScreen_ViewBinding(final RingSilentPhoneScreen target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception message, naming the field and method
    // that required this id.
    view = Utils.findRequiredView(source, R.id.ringPhoneBtn1, "field 'ringPhoneBtn1' and method 'onClick'");
    // castView checks the view already found as a Button, so the field and the listener share one
    // view object.
    target.ringPhoneBtn1 = Utils.castView(view, R.id.ringPhoneBtn1, "field 'ringPhoneBtn1'", Button.class);
    viewRingPhoneBtn1 = view;
    // DebouncingOnClickListener drops clicks that arrive before the current click has been handled
    // and clicks are enabled again on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same target method and passes itself, so the activity can
        // tell them apart, for example by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ringPhoneBtn2, "field 'ringPhoneBtn2' and method 'onClick'");
    target.ringPhoneBtn2 = Utils.castView(view, R.id.ringPhoneBtn2, "field 'ringPhoneBtn2'", Button.class);
    viewRingPhoneBtn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views looked up with findRequiredViewAsType get a field but no listener and are not kept in
    // this class.
    target.please_singin_lay = Utils.findRequiredViewAsType(source, R.id.please_singin_lay, "field 'please_singin_lay'", LinearLayout.class);
    target.device1lay = Utils.findRequiredViewAsType(source, R.id.device1lay, "field 'device1lay'", LinearLayout.class);
    target.device2lay = Utils.findRequiredViewAsType(source, R.id.device2lay, "field 'device2lay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.noRemoteDevice, "field 'noRemoteDevice' and method 'onClick'");
    target.noRemoteDevice = Utils.castView(view, R.id.noRemoteDevice, "field 'noRemoteDevice'", LinearLayout.class);
    viewNoRemoteDevice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nameTvD1 = Utils.findRequiredViewAsType(source, R.id.nameTvD1, "field 'nameTvD1'", TextView.class);
    target.lastseenTvD1 = Utils.findRequiredViewAsType(source, R.id.lastseenTvD1, "field 'lastseenTvD1'", TextView.class);
    // The field imeiTvD1 takes the view whose id is addressTvD1, so the field name and layout id
    // differ; renaming one does not rename the other.
    target.imeiTvD1 = Utils.findRequiredViewAsType(source, R.id.addressTvD1, "field 'imeiTvD1'", TextView.class);
    target.batteryProgress1 = Utils.findRequiredViewAsType(source, R.id.batteryProgress1, "field 'batteryProgress1'", ProgressBar.class);
    target.batteryTvD1 = Utils.findRequiredViewAsType(source, R.id.batteryTvD1, "field 'batteryTvD1'", TextView.class);
    target.wifiTvD1 = Utils.findRequiredViewAsType(source, R.id.wifiTvD1, "field 'wifiTvD1'", TextView.class);
    target.myDevice1 = Utils.findRequiredViewAsType(source, R.id.myDevice1, "field 'myDevice1'", ImageView.class);
    target.deviceIcon1 = Utils.findRequiredViewAsType(source, R.id.deviceIcon1, "field 'deviceIcon1'", ImageView.class);
    target.deviceIcon2 = Utils.findRequiredViewAsType(source, R.id.deviceIcon2, "field 'deviceIcon2'", ImageView.class);
    target.nameTvD2 = Utils.findRequiredViewAsType(source, R.id.nameTvD2, "field 'nameTvD2'", TextView.class);
    target.lastseenTvD2 = Utils.findRequiredViewAsType(source, R.id.lastseenTvD2, "field 'lastseenTvD2'", TextView.class);
    // As for device 1, imeiTvD2 is filled from the view with id addressTvD2.
    target.imeiTvD2 = Utils.findRequiredViewAsType(source, R.id.addressTvD2, "field 'imeiTvD2'", TextView.class);
    target.batteryProgress2 = Utils.findRequiredViewAsType(source, R.id.batteryProgress2, "field 'batteryProgress2'", ProgressBar.class);
    target.batteryTvD2 = Utils.findRequiredViewAsType(source, R.id.batteryTvD2, "field 'batteryTvD2'", TextView.class);
    target.wifiTvD2 = Utils.findRequiredViewAsType(source, R.id.wifiTvD2, "field 'wifiTvD2'", TextView.class);
    target.myDevice2 = Utils.findRequiredViewAsType(source, R.id.myDevice2, "field 'myDevice2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.viewAllDevicesBtn, "field 'viewAllDevicesBtn' and method 'onClick'");
    target.viewAllDevicesBtn = Utils.castView(view, R.id.viewAllDevicesBtn, "field 'viewAllDevicesBtn'", TextView.class);
    viewViewAllDevicesBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.currentDevice = Utils.findRequiredViewAsType(source, R.id.currentDevice, "field 'currentDevice'", TextView.class);
    target.selectRemoteDevice = Utils.findRequiredViewAsType(source, R.id.selectRemoteDevice, "field 'selectRemoteDevice'", FrameLayout.class);
    // From here on, views only get a listener and the activity has no field for them; their only
    // reference in this class is the matching view* field.
    view = Utils.findRequiredView(source, R.id.sign_in_button, "method 'onClick'");
    viewSignInButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.device1Click, "method 'onClick'");
    viewDevice1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.device2Click, "method 'onClick'");
    viewDevice2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dont_touch_my_phone, "method 'onClick'");
    viewDontTouchMyPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dont_unplug_charger, "method 'onClick'");
    viewDontUnplugCharger = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clap_to_find_phone, "method 'onClick'");
    viewClapToFindPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareOthers, "method 'onClick'");
    viewShareOthers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.smsBtn, "method 'onClick'");
    viewSmsBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.messengerBtn, "method 'onClick'");
    viewMessengerBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.whatsAppBtn, "method 'onClick'");
    viewWhatsAppBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.emailBtn, "method 'onClick'");
    viewEmailBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.helpbtn, "method 'onClick'");
    viewHelpbtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the activity's fields first, then the listeners. The view* fields are read directly
   * because a constructor that returns has set all of them.
   */
  @Override
  public void unbind() {
    RingSilentPhoneScreen target = this.target;
    // A second call throws instead of succeeding quietly, because the first call set this.target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding on to views of a layout being torn down.
    target.ringPhoneBtn1 = null;
    target.ringPhoneBtn2 = null;
    target.please_singin_lay = null;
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
    target.viewAllDevicesBtn = null;
    target.currentDevice = null;
    target.selectRemoteDevice = null;

    // Replacing the listener with null drops the anonymous listener that captured target, so the
    // view no longer refers to the activity.
    viewRingPhoneBtn1.setOnClickListener(null);
    viewRingPhoneBtn1 = null;
    viewRingPhoneBtn2.setOnClickListener(null);
    viewRingPhoneBtn2 = null;
    viewNoRemoteDevice.setOnClickListener(null);
    viewNoRemoteDevice = null;
    viewViewAllDevicesBtn.setOnClickListener(null);
    viewViewAllDevicesBtn = null;
    viewSignInButton.setOnClickListener(null);
    viewSignInButton = null;
    viewDevice1Click.setOnClickListener(null);
    viewDevice1Click = null;
    viewDevice2Click.setOnClickListener(null);
    viewDevice2Click = null;
    viewDontTouchMyPhone.setOnClickListener(null);
    viewDontTouchMyPhone = null;
    viewDontUnplugCharger.setOnClickListener(null);
    viewDontUnplugCharger = null;
    viewClapToFindPhone.setOnClickListener(null);
    viewClapToFindPhone = null;
    viewShareOthers.setOnClickListener(null);
    viewShareOthers = null;
    viewSmsBtn.setOnClickListener(null);
    viewSmsBtn = null;
    viewMessengerBtn.setOnClickListener(null);
    viewMessengerBtn = null;
    viewWhatsAppBtn.setOnClickListener(null);
    viewWhatsAppBtn = null;
    viewEmailBtn.setOnClickListener(null);
    viewEmailBtn = null;
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewHelpbtn.setOnClickListener(null);
    viewHelpbtn = null;
  }
}
