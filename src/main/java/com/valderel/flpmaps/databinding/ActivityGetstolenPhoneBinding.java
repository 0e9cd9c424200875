/*
 * Turns an inflated activity_getstolen_phone view tree into one object holding typed references to
 * its views. Two included sub-layouts are wrapped in their own binding classes rather than kept as
 * raw views. inflate builds the tree and delegates to bind, which looks up each required view in a
 * fixed order. bind either returns a fully populated instance or throws, naming the first id it
 * could not find. The RelativeLayout root is stored twice: as the private rootView returned by
 * getRoot and as the public mainLay.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class ActivityGetstolenPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton batterySaving;

  @NonNull
  public final LinearLayout batterySavingLay;

  /**
   * Holds a nested binding rather than a View, so callers reach the included layout's own children
   * through AdContentSingleBinding.
   */
  @NonNull
  public final AdContentSingleBinding flAdplaceholder;

  @NonNull
  public final RadioButton highAccuracy;

  @NonNull
  public final LinearLayout highAccuracyLay;

  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final LinearLayout noRemoteDevice;

  /**
   * Nested binding for the included help card, created during this class's bind from the view
   * found under remoteDeviceHelpCard.
   */
  @NonNull
  public final HelpLayoutAnittheftBinding remoteDeviceHelpCard;

  @NonNull
  public final FrameLayout selectRemoteDevice;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final ImageView trackingModeIcon;

  @NonNull
  public final TextView viewAllDevicesBtn;

  /**
   * Called only by bind after every lookup has succeeded, so none of these fields is ever null.
   */
  private ActivityGetstolenPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton batterySaving, @NonNull LinearLayout batterySavingLay,
      @NonNull AdContentSingleBinding flAdplaceholder, @NonNull RadioButton highAccuracy,
      @NonNull LinearLayout highAccuracyLay, @NonNull RelativeLayout mainLay,
      @NonNull LinearLayout noRemoteDevice, @NonNull HelpLayoutAnittheftBinding remoteDeviceHelpCard,
      @NonNull FrameLayout selectRemoteDevice, @NonNull LinearLayout topPanel,
      @NonNull ImageView trackingModeIcon, @NonNull TextView viewAllDevicesBtn) {
    this.rootView = rootView;
    this.batterySaving = batterySaving;
    this.batterySavingLay = batterySavingLay;
    this.flAdplaceholder = flAdplaceholder;
    this.highAccuracy = highAccuracy;
    this.highAccuracyLay = highAccuracyLay;
    this.mainLay = mainLay;
    this.noRemoteDevice = noRemoteDevice;
    this.remoteDeviceHelpCard = remoteDeviceHelpCard;
    this.selectRemoteDevice = selectRemoteDevice;
    this.topPanel = topPanel;
    this.trackingModeIcon = trackingModeIcon;
    this.viewAllDevicesBtn = viewAllDevicesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetstolenPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller is expected to place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetstolenPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done by the addView
    // below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_getstolen_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetstolenPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is overwritten before every lookup, so on a break it names exactly the
    // view that was absent.
    missingId: {
      id = R.id.battery_saving;
      RadioButton batterySaving = ViewBindings.findChildViewById(rootView, id);
      if (batterySaving == null) {
        break missingId;
      }

      id = R.id.battery_savingLay;
      LinearLayout batterySavingLay = ViewBindings.findChildViewById(rootView, id);
      if (batterySavingLay == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      // Found as a plain View because only its presence is checked here; the typed nested binding
      // is built on the next line.
      View flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }
      // Delegates to the nested binding's own bind. No exception is caught here, so any failure
      // while binding the included layout propagates out of this bind unchanged.
      AdContentSingleBinding binding_flAdplaceholder = AdContentSingleBinding.bind(flAdplaceholder);

      id = R.id.high_accuracy;
      RadioButton highAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (highAccuracy == null) {
        break missingId;
      }

      id = R.id.high_accuracyLay;
      LinearLayout highAccuracyLay = ViewBindings.findChildViewById(rootView, id);
      if (highAccuracyLay == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it gets no null check. A root that is not a
      // RelativeLayout throws a ClassCastException at this point.
      RelativeLayout mainLay = (RelativeLayout) rootView;

      id = R.id.noRemoteDevice;
      LinearLayout noRemoteDevice = ViewBindings.findChildViewById(rootView, id);
      if (noRemoteDevice == null) {
        break missingId;
      }

      id = R.id.remoteDeviceHelpCard;
      View remoteDeviceHelpCard = ViewBindings.findChildViewById(rootView, id);
      if (remoteDeviceHelpCard == null) {
        break missingId;
      }
      // Same two steps as for fl_adplaceholder: check that the id exists, then wrap the view in
      // its nested binding, letting any exception pass through.
      HelpLayoutAnittheftBinding binding_remoteDeviceHelpCard = HelpLayoutAnittheftBinding.bind(remoteDeviceHelpCard);

      id = R.id.selectRemoteDevice;
      FrameLayout selectRemoteDevice = ViewBindings.findChildViewById(rootView, id);
      if (selectRemoteDevice == null) {
        break missingId;
      }

      id = R.id.topPanel;
      LinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.tracking_mode_icon;
      ImageView trackingModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (trackingModeIcon == null) {
        break missingId;
      }

      id = R.id.viewAllDevicesBtn;
      TextView viewAllDevicesBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewAllDevicesBtn == null) {
        break missingId;
      }

      return new ActivityGetstolenPhoneBinding((RelativeLayout) rootView, batterySaving,
          batterySavingLay, binding_flAdplaceholder, highAccuracy, highAccuracyLay, mainLay,
          noRemoteDevice, binding_remoteDeviceHelpCard, selectRemoteDevice, topPanel,
          trackingModeIcon, viewAllDevicesBtn);
    }
    // Only reached after a break. Because lookups run in a fixed order, the earliest absent view
    // wins. For example, a tree that lacks both noRemoteDevice and topPanel stops at
    // noRemoteDevice and reports that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
