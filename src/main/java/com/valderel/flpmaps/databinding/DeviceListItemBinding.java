/*
 * Binds one device_list_item row: inflate creates it from that layout, and bind resolves fourteen
 * child views by id into public final fields beside the LinearLayout root. The fields are fixed at
 * construction, so code that fills a row writes into these views directly instead of searching the
 * tree each time. bind walks the ids in a fixed order and stops at the first one absent, which
 * turns a layout that is out of step with this class into an immediate exception naming that id.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class DeviceListItemBinding implements ViewBinding {
  /**
   * The same object bind was given, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTvD1;

  @NonNull
  public final ProgressBar batteryProgress;

  @NonNull
  public final TextView batteryTvD1;

  @NonNull
  public final TextView currentDevice;

  @NonNull
  public final FrameLayout device1lay;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final ImageView infoBtn;

  @NonNull
  public final TextView lastSeenTv;

  @NonNull
  public final TextView lastseenTvD1;

  @NonNull
  public final ImageView myDevice;

  @NonNull
  public final TextView nameTvD1;

  @NonNull
  public final TextView nearbyTv;

  @NonNull
  public final ImageView wifiIcon;

  @NonNull
  public final TextView wifiTvD1;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each argument is
   * stored as given.
   */
  private DeviceListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTvD1,
      @NonNull ProgressBar batteryProgress, @NonNull TextView batteryTvD1,
      @NonNull TextView currentDevice, @NonNull FrameLayout device1lay,
      @NonNull ImageView deviceIcon, @NonNull ImageView infoBtn, @NonNull TextView lastSeenTv,
      @NonNull TextView lastseenTvD1, @NonNull ImageView myDevice, @NonNull TextView nameTvD1,
      @NonNull TextView nearbyTv, @NonNull ImageView wifiIcon, @NonNull TextView wifiTvD1) {
    this.rootView = rootView;
    this.addressTvD1 = addressTvD1;
    this.batteryProgress = batteryProgress;
    this.batteryTvD1 = batteryTvD1;
    this.currentDevice = currentDevice;
    this.device1lay = device1lay;
    this.deviceIcon = deviceIcon;
    this.infoBtn = infoBtn;
    this.lastSeenTv = lastSeenTv;
    this.lastseenTvD1 = lastseenTvD1;
    this.myDevice = myDevice;
    this.nameTvD1 = nameTvD1;
    this.nearbyTv = nearbyTv;
    this.wifiIcon = wifiIcon;
    this.wifiTvD1 = wifiTvD1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards means bind receives the row root itself,
    // not the parent that inflate returns when attaching; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.device_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // Example: if batteryTvD1 and nameTvD1 are both absent, the first two lookups pass, the third
    // breaks with id = R.id.batteryTvD1, and nameTvD1 is never checked.
    missingId: {
      id = R.id.addressTvD1;
      TextView addressTvD1 = ViewBindings.findChildViewById(rootView, id);
      if (addressTvD1 == null) {
        break missingId;
      }

      id = R.id.batteryProgress;
      ProgressBar batteryProgress = ViewBindings.findChildViewById(rootView, id);
      if (batteryProgress == null) {
        break missingId;
      }

      id = R.id.batteryTvD1;
      TextView batteryTvD1 = ViewBindings.findChildViewById(rootView, id);
      if (batteryTvD1 == null) {
        break missingId;
      }

      id = R.id.currentDevice;
      TextView currentDevice = ViewBindings.findChildViewById(rootView, id);
      if (currentDevice == null) {
        break missingId;
      }

      id = R.id.device1lay;
      // device1lay is read as a FrameLayout, so the view under this id must be a FrameLayout or a
      // subclass, or the assignment throws ClassCastException.
      FrameLayout device1lay = ViewBindings.findChildViewById(rootView, id);
      if (device1lay == null) {
        break missingId;
      }

      id = R.id.deviceIcon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.infoBtn;
      ImageView infoBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBtn == null) {
        break missingId;
      }

      id = R.id.lastSeenTv;
      TextView lastSeenTv = ViewBindings.findChildViewById(rootView, id);
      if (lastSeenTv == null) {
        break missingId;
      }

      id = R.id.lastseenTvD1;
      TextView lastseenTvD1 = ViewBindings.findChildViewById(rootView, id);
      if (lastseenTvD1 == null) {
        break missingId;
      }

      id = R.id.myDevice;
      ImageView myDevice = ViewBindings.findChildViewById(rootView, id);
      if (myDevice == null) {
        break missingId;
      }

      id = R.id.nameTvD1;
      TextView nameTvD1 = ViewBindings.findChildViewById(rootView, id);
      if (nameTvD1 == null) {
        break missingId;
      }

      id = R.id.nearbyTv;
      TextView nearbyTv = ViewBindings.findChildViewById(rootView, id);
      if (nearbyTv == null) {
        break missingId;
      }

      id = R.id.wifiIcon;
      ImageView wifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiIcon == null) {
        break missingId;
      }

      id = R.id.wifiTvD1;
      TextView wifiTvD1 = ViewBindings.findChildViewById(rootView, id);
      if (wifiTvD1 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new DeviceListItemBinding((LinearLayout) rootView, addressTvD1, batteryProgress,
          batteryTvD1, currentDevice, device1lay, deviceIcon, infoBtn, lastSeenTv, lastseenTvD1,
          myDevice, nameTvD1, nearbyTv, wifiIcon, wifiTvD1);
    }
    // The message carries the full resource name of the id held at the break, e.g. the name for
    // R.id.batteryTvD1 in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
