package com.valderel.flpmaps.screens.online;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderel.flpmaps.R;

/**
 * Binds the view fields of GetLostPhoneLocation. The device, share and feature views go to onClick,
 * the two tracking-mode rows to OnClick and the two radio buttons to onRadioButtonClicked.
 */
public class GetLostPhoneLocation_ViewBinding implements Unbinder {
  private GetLostPhoneLocation target;

  private View ringPhoneBtn1View;

  private View ringPhoneBtn2View;

  private View viewAllDevicesBtnView;

  private View noRemoteDeviceView;

  private View battery_savingView;

  private View high_accuracyView;

  private View battery_savingLayView;

  private View high_accuracyLayView;

  private View sign_in_buttonView;

  private View clap_to_find_phoneView;

  private View dont_touch_my_phoneView;

  private View dont_unplug_chargerView;

  private View device1ClickView;

  private View device2ClickView;

  private View whatsAppBtnView;

  private View messengerBtnView;

  private View shareOthersView;

  private View smsBtnView;

  private View emailBtnView;

  public GetLostPhoneLocation_ViewBinding(GetLostPhoneLocation target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetLostPhoneLocation_ViewBinding(final GetLostPhoneLocation target, View source) {
    this.target = target;

    View view;
    target.device1lay = Utils.findRequiredViewAsType(source, R.id.device1lay, "field 'device1lay'", LinearLayout.class);
    target.myDevice1 = Utils.findRequiredViewAsType(source, R.id.myDevice1, "field 'myDevice1'", ImageView.class);
    target.nameTvD1 = Utils.findRequiredViewAsType(source, R.id.nameTvD1, "field 'nameTvD1'", TextView.class);
    target.lastseenTvD1 = Utils.findRequiredViewAsType(source, R.id.lastseenTvD1, "field 'lastseenTvD1'", TextView.class);
    target.addressTvD1 = Utils.findRequiredViewAsType(source, R.id.addressTvD1, "field 'addressTvD1'", TextView.class);
    target.wifiTvD1 = Utils.findRequiredViewAsType(source, R.id.wifiTvD1, "field 'wifiTvD1'", TextView.class);
    target.batteryTvD1 = Utils.findRequiredViewAsType(source, R.id.batteryTvD1, "field 'batteryTvD1'", TextView.class);
    target.batteryProgress1 = Utils.findRequiredViewAsType(source, R.id.batteryProgress1, "field 'batteryProgress1'", ProgressBar.class);
    target.deviceIcon1 = Utils.findRequiredViewAsType(source, R.id.deviceIcon1, "field 'deviceIcon1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ringPhoneBtn1, "field 'ringPhoneBtn1' and method 'onClick'");
    target.ringPhoneBtn1 = Utils.castView(view, R.id.ringPhoneBtn1, "field 'ringPhoneBtn1'", Button.class);
    ringPhoneBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.device2lay = Utils.findRequiredViewAsType(source, R.id.device2lay, "field 'device2lay'", LinearLayout.class);
    target.myDevice2 = Utils.findRequiredViewAsType(source, R.id.myDevice2, "field 'myDevice2'", ImageView.class);
    target.nameTvD2 = Utils.findRequiredViewAsType(source, R.id.nameTvD2, "field 'nameTvD2'", TextView.class);
    target.lastseenTvD2 = Utils.findRequiredViewAsType(source, R.id.lastseenTvD2, "field 'lastseenTvD2'", TextView.class);
    target.addressTvD2 = Utils.findRequiredViewAsType(source, R.id.addressTvD2, "field 'addressTvD2'", TextView.class);
    target.wifiTvD2 = Utils.findRequiredViewAsType(source, R.id.wifiTvD2, "field 'wifiTvD2'", TextView.class);
    target.batteryTvD2 = Utils.findRequiredViewAsType(source, R.id.batteryTvD2, "field 'batteryTvD2'", TextView.class);
    target.batteryProgress2 = Utils.findRequiredViewAsType(source, R.id.batteryProgress2, "field 'batteryProgress2'", ProgressBar.class);
    target.deviceIcon2 = Utils.findRequiredViewAsType(source, R.id.deviceIcon2, "field 'deviceIcon2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ringPhoneBtn2, "field 'ringPhoneBtn2' and method 'onClick'");
    target.ringPhoneBtn2 = Utils.castView(view, R.id.ringPhoneBtn2, "field 'ringPhoneBtn2'", Button.class);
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
    view = Utils.findRequiredView(source, R.id.noRemoteDevice, "field 'noRemoteDevice' and method 'onClick'");
    target.noRemoteDevice = Utils.castView(view, R.id.noRemoteDevice, "field 'noRemoteDevice'", LinearLayout.class);
    noRemoteDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.selectRemoteDevice = Utils.findRequiredViewAsType(source, R.id.selectRemoteDevice, "field 'selectRemoteDevice'", FrameLayout.class);
    target.please_singin_lay = Utils.findRequiredViewAsType(source, R.id.please_singin_lay, "field 'please_singin_lay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.battery_saving, "field 'battery_saving' and method 'onRadioButtonClicked'");
    target.battery_saving = Utils.castView(view, R.id.battery_saving, "field 'battery_saving'", RadioButton.class);
    battery_savingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.high_accuracy, "field 'high_accuracy' and method 'onRadioButtonClicked'");
    target.high_accuracy = Utils.castView(view, R.id.high_accuracy, "field 'high_accuracy'", RadioButton.class);
    high_accuracyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.battery_savingLay, "field 'battery_savingLay' and method 'OnClick'");
    target.battery_savingLay = Utils.castView(view, R.id.battery_savingLay, "field 'battery_savingLay'", LinearLayout.class);
    battery_savingLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.high_accuracyLay, "field 'high_accuracyLay' and method 'OnClick'");
    target.high_accuracyLay = Utils.castView(view, R.id.high_accuracyLay, "field 'high_accuracyLay'", LinearLayout.class);
    high_accuracyLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_in_button, "method 'onClick'");
    sign_in_buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clap_to_find_phone, "method 'onClick'");
    clap_to_find_phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dont_touch_my_phone, "method 'onClick'");
    dont_touch_my_phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dont_unplug_charger, "method 'onClick'");
    dont_unplug_chargerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.whatsAppBtn, "method 'onClick'");
    whatsAppBtnView = view;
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
    view = Utils.findRequiredView(source, R.id.emailBtn, "method 'onClick'");
    emailBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GetLostPhoneLocation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.device1lay = null;
    target.myDevice1 = null;
    target.nameTvD1 = null;
    target.lastseenTvD1 = null;
    target.addressTvD1 = null;
    target.wifiTvD1 = null;
    target.batteryTvD1 = null;
    target.batteryProgress1 = null;
    target.deviceIcon1 = null;
    target.ringPhoneBtn1 = null;
    target.device2lay = null;
    target.myDevice2 = null;
    target.nameTvD2 = null;
    target.lastseenTvD2 = null;
    target.addressTvD2 = null;
    target.wifiTvD2 = null;
    target.batteryTvD2 = null;
    target.batteryProgress2 = null;
    target.deviceIcon2 = null;
    target.ringPhoneBtn2 = null;
    target.viewAllDevicesBtn = null;
    target.currentDevice = null;
    target.noRemoteDevice = null;
    target.selectRemoteDevice = null;
    target.please_singin_lay = null;
    target.battery_saving = null;
    target.high_accuracy = null;
    target.battery_savingLay = null;
    target.high_accuracyLay = null;

    ringPhoneBtn1View.setOnClickListener(null);
    ringPhoneBtn1View = null;
    ringPhoneBtn2View.setOnClickListener(null);
    ringPhoneBtn2View = null;
    viewAllDevicesBtnView.setOnClickListener(null);
    viewAllDevicesBtnView = null;
    noRemoteDeviceView.setOnClickListener(null);
    noRemoteDeviceView = null;
    battery_savingView.setOnClickListener(null);
    battery_savingView = null;
    high_accuracyView.setOnClickListener(null);
    high_accuracyView = null;
    battery_savingLayView.setOnClickListener(null);
    battery_savingLayView = null;
    high_accuracyLayView.setOnClickListener(null);
    high_accuracyLayView = null;
    sign_in_buttonView.setOnClickListener(null);
    sign_in_buttonView = null;
    clap_to_find_phoneView.setOnClickListener(null);
    clap_to_find_phoneView = null;
    dont_touch_my_phoneView.setOnClickListener(null);
    dont_touch_my_phoneView = null;
    dont_unplug_chargerView.setOnClickListener(null);
    dont_unplug_chargerView = null;
    device1ClickView.setOnClickListener(null);
    device1ClickView = null;
    device2ClickView.setOnClickListener(null);
    device2ClickView = null;
    whatsAppBtnView.setOnClickListener(null);
    whatsAppBtnView = null;
    messengerBtnView.setOnClickListener(null);
    messengerBtnView = null;
    shareOthersView.setOnClickListener(null);
    shareOthersView = null;
    smsBtnView.setOnClickListener(null);
    smsBtnView = null;
    emailBtnView.setOnClickListener(null);
    emailBtnView = null;
  }
}
