/*
 * Binds the activity_stop_alarm_screen layout, holding its FrameLayout root plus an icon, a text
 * view, a LinearLayout and a Button found by id. inflate builds the view tree and passes its root
 * to bind. bind can also be called directly on a root inflated elsewhere. Construction succeeds
 * only when every looked-up child exists.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class ActivityStopAlarmScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView deviceNameTv;

  /**
   * Refers to the root FrameLayout itself, so mainLay and getRoot() return the same object.
   */
  @NonNull
  public final FrameLayout mainLay;

  @NonNull
  public final LinearLayout navigateBtn;

  @NonNull
  public final Button stopRingingBtn;

  private ActivityStopAlarmScreenBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView deviceIcon, @NonNull TextView deviceNameTv,
      @NonNull FrameLayout mainLay, @NonNull LinearLayout navigateBtn,
      @NonNull Button stopRingingBtn) {
    this.rootView = rootView;
    this.deviceIcon = deviceIcon;
    this.deviceNameTv = deviceNameTv;
    this.mainLay = mainLay;
    this.navigateBtn = navigateBtn;
    this.stopRingingBtn = stopRingingBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStopAlarmScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStopAlarmScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stop_alarm_screen, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStopAlarmScreenBinding bind(@NonNull View rootView) {
    int id;
    // The first absent view breaks out of this block with id still set to its resource id, and
    // later lookups are skipped. Example: if deviceIcon is found and deviceNameTv is missing, the
    // error names deviceNameTv and navigateBtn is never searched.
    missingId: {
      id = R.id.deviceIcon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.deviceNameTv;
      TextView deviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTv == null) {
        break missingId;
      }

      // mainLay needs no lookup or null check because it is the root; the cast fails with
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout mainLay = (FrameLayout) rootView;

      id = R.id.navigateBtn;
      LinearLayout navigateBtn = ViewBindings.findChildViewById(rootView, id);
      if (navigateBtn == null) {
        break missingId;
      }

      id = R.id.stopRingingBtn;
      // The result is assigned to a Button, so a view of another class under this id fails here
      // with ClassCastException rather than returning null.
      Button stopRingingBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopRingingBtn == null) {
        break missingId;
      }

      return new ActivityStopAlarmScreenBinding((FrameLayout) rootView, deviceIcon, deviceNameTv,
          mainLay, navigateBtn, stopRingingBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
