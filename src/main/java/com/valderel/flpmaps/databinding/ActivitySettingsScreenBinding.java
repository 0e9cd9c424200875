/*
 * Gives typed access to the views of the settings screen, which holds two radio buttons with their
 * row layouts, a tracking switch, icons and the app bar. The inflate overloads create the layout
 * and pass its root to bind. bind resolves ten children by id in a fixed order and throws on the
 * first one that is absent, naming it. mainLay is the root itself, so after a successful bind
 * getRoot and mainLay return the same RelativeLayout.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class ActivitySettingsScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final ImageView backBtn;

  /**
   * Field names are camelCase forms of snake_case ids. For example, batterySaving comes from
   * R.id.battery_saving, so a search for the field name will not find the id in the layout XML.
   */
  @NonNull
  public final RadioButton batterySaving;

  @NonNull
  public final LinearLayout batterySavingLay;

  @NonNull
  public final RadioButton highAccuracy;

  @NonNull
  public final LinearLayout highAccuracyLay;

  @NonNull
  public final RelativeLayout mainLay;

  /**
   * Typed as SwitchCompat, so the view with id tracking_btn must be that class or a subclass. The
   * generic lookup result is cast at assignment in bind, and a platform Switch would fail there
   * with ClassCastException.
   */
  @NonNull
  public final SwitchCompat trackingBtn;

  @NonNull
  public final ImageView trackingIcon;

  @NonNull
  public final ImageView trackingModeIcon;

  @NonNull
  public final LinearLayout trakingOnoffLay;

  private ActivitySettingsScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout appBar, @NonNull ImageView backBtn,
      @NonNull RadioButton batterySaving, @NonNull LinearLayout batterySavingLay,
      @NonNull RadioButton highAccuracy, @NonNull LinearLayout highAccuracyLay,
      @NonNull RelativeLayout mainLay, @NonNull SwitchCompat trackingBtn,
      @NonNull ImageView trackingIcon, @NonNull ImageView trackingModeIcon,
      @NonNull LinearLayout trakingOnoffLay) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.batterySaving = batterySaving;
    this.batterySavingLay = batterySavingLay;
    this.highAccuracy = highAccuracy;
    this.highAccuracyLay = highAccuracyLay;
    this.mainLay = mainLay;
    this.trackingBtn = trackingBtn;
    this.trackingIcon = trackingIcon;
    this.trackingModeIcon = trackingModeIcon;
    this.trakingOnoffLay = trakingOnoffLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves the same as inflate(inflater, null, false), so the root is created with no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured below by addView rather than by the inflater, and with
    // attachToParent true a null parent would throw at that call.
    View root = inflater.inflate(R.layout.activity_settings_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so the code after the block can report which view was
    // missing. Only the first failure in this order is reported, even when several views are
    // absent.
    missingId: {
      id = R.id.appBar;
      LinearLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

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

      // The root is cast rather than looked up, because the lookup helper searches children only.
      RelativeLayout mainLay = (RelativeLayout) rootView;

      id = R.id.tracking_btn;
      SwitchCompat trackingBtn = ViewBindings.findChildViewById(rootView, id);
      if (trackingBtn == null) {
        break missingId;
      }

      id = R.id.tracking_icon;
      ImageView trackingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trackingIcon == null) {
        break missingId;
      }

      id = R.id.tracking_mode_icon;
      ImageView trackingModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (trackingModeIcon == null) {
        break missingId;
      }

      id = R.id.traking_onoff_lay;
      LinearLayout trakingOnoffLay = ViewBindings.findChildViewById(rootView, id);
      if (trakingOnoffLay == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order, and mainLay and the first
      // argument are the same object.
      return new ActivitySettingsScreenBinding((RelativeLayout) rootView, appBar, backBtn,
          batterySaving, batterySavingLay, highAccuracy, highAccuracyLay, mainLay, trackingBtn,
          trackingIcon, trackingModeIcon, trakingOnoffLay);
    }
    // For example, a layout lacking tracking_icon reaches this point with id equal to
    // R.id.tracking_icon, giving the message Missing required view with ID:
    // package:id/tracking_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
