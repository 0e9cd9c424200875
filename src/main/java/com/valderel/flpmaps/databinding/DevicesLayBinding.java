/*
 * Binds the devices_lay layout, which holds two parallel sets of twelve views each: one set with
 * names ending in 1 or D1 (plus currentDevice), the other ending in 2 or D2. inflate builds the
 * tree, and bind resolves all twenty-four children by id into public final fields, so callers can
 * update either set without further lookups. bind checks the ids one by one and throws on the
 * first absent one. A binding therefore exists only when both sets are complete in the layout and
 * every view has the type its field declares.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class DevicesLayBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTvD1;

  @NonNull
  public final TextView addressTvD2;

  @NonNull
  public final ProgressBar batteryProgress1;

  @NonNull
  public final ProgressBar batteryProgress2;

  @NonNull
  public final TextView batteryTvD1;

  @NonNull
  public final TextView batteryTvD2;

  @NonNull
  public final TextView currentDevice;

  @NonNull
  public final TextView currentDevice2;

  @NonNull
  public final LinearLayout device1Click;

  @NonNull
  public final LinearLayout device1lay;

  @NonNull
  public final LinearLayout device2Click;

  @NonNull
  public final LinearLayout device2lay;

  @NonNull
  public final ImageView deviceIcon1;

  @NonNull
  public final ImageView deviceIcon2;

  @NonNull
  public final TextView lastseenTvD1;

  @NonNull
  public final TextView lastseenTvD2;

  @NonNull
  public final ImageView myDevice1;

  @NonNull
  public final ImageView myDevice2;

  @NonNull
  public final TextView nameTvD1;

  @NonNull
  public final TextView nameTvD2;

  @NonNull
  public final Button ringPhoneBtn1;

  @NonNull
  public final Button ringPhoneBtn2;

  @NonNull
  public final TextView wifiTvD1;

  @NonNull
  public final TextView wifiTvD2;

  /**
   * Private, with twenty-five arguments in the same order as the fields; bind is the only caller,
   * so any reordering here must be matched there, since most arguments share a type and a mismatch
   * would swap views silently.
   */
  private DevicesLayBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTvD1,
      @NonNull TextView addressTvD2, @NonNull ProgressBar batteryProgress1,
      @NonNull ProgressBar batteryProgress2, @NonNull TextView batteryTvD1,
      @NonNull TextView batteryTvD2, @NonNull TextView currentDevice,
      @NonNull TextView currentDevice2, @NonNull LinearLayout device1Click,
      @NonNull LinearLayout device1lay, @NonNull LinearLayout device2Click,
      @NonNull LinearLayout device2lay, @NonNull ImageView deviceIcon1,
      @NonNull ImageView deviceIcon2, @NonNull TextView lastseenTvD1,
      @NonNull TextView lastseenTvD2, @NonNull ImageView myDevice1, @NonNull ImageView myDevice2,
      @NonNull TextView nameTvD1, @NonNull TextView nameTvD2, @NonNull Button ringPhoneBtn1,
      @NonNull Button ringPhoneBtn2, @NonNull TextView wifiTvD1, @NonNull TextView wifiTvD2) {
    this.rootView = rootView;
    this.addressTvD1 = addressTvD1;
    this.addressTvD2 = addressTvD2;
    this.batteryProgress1 = batteryProgress1;
    this.batteryProgress2 = batteryProgress2;
    this.batteryTvD1 = batteryTvD1;
    this.batteryTvD2 = batteryTvD2;
    this.currentDevice = currentDevice;
    this.currentDevice2 = currentDevice2;
    this.device1Click = device1Click;
    this.device1lay = device1lay;
    this.device2Click = device2Click;
    this.device2lay = device2lay;
    this.deviceIcon1 = deviceIcon1;
    this.deviceIcon2 = deviceIcon2;
    this.lastseenTvD1 = lastseenTvD1;
    this.lastseenTvD2 = lastseenTvD2;
    this.myDevice1 = myDevice1;
    this.myDevice2 = myDevice2;
    this.nameTvD1 = nameTvD1;
    this.nameTvD2 = nameTvD2;
    this.ringPhoneBtn1 = ringPhoneBtn1;
    this.ringPhoneBtn2 = ringPhoneBtn2;
    this.wifiTvD1 = wifiTvD1;
    this.wifiTvD2 = wifiTvD2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call; no lookup is repeated.
    return rootView;
  }

  @NonNull
  public static DevicesLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no layout params from a parent and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicesLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the new root rather than the parent,
    // which bind needs; attaching happens next by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.devices_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicesLayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // Checks follow the constructor's field order, so with addressTvD2 and wifiTvD2 both absent,
    // the second lookup breaks with id = R.id.addressTvD2 and the remaining twenty-two are
    // skipped.
    missingId: {
      id = R.id.addressTvD1;
      TextView addressTvD1 = ViewBindings.findChildViewById(rootView, id);
      if (addressTvD1 == null) {
        break missingId;
      }

      id = R.id.addressTvD2;
      TextView addressTvD2 = ViewBindings.findChildViewById(rootView, id);
      if (addressTvD2 == null) {
        break missingId;
      }

      id = R.id.batteryProgress1;
      ProgressBar batteryProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (batteryProgress1 == null) {
        break missingId;
      }

      id = R.id.batteryProgress2;
      ProgressBar batteryProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (batteryProgress2 == null) {
        break missingId;
      }

      id = R.id.batteryTvD1;
      TextView batteryTvD1 = ViewBindings.findChildViewById(rootView, id);
      if (batteryTvD1 == null) {
        break missingId;
      }

      id = R.id.batteryTvD2;
      TextView batteryTvD2 = ViewBindings.findChildViewById(rootView, id);
      if (batteryTvD2 == null) {
        break missingId;
      }

      id = R.id.currentDevice;
      TextView currentDevice = ViewBindings.findChildViewById(rootView, id);
      if (currentDevice == null) {
        break missingId;
      }

      // currentDevice2 pairs with currentDevice, which has no suffix; both must be TextViews.
      id = R.id.currentDevice2;
      TextView currentDevice2 = ViewBindings.findChildViewById(rootView, id);
      if (currentDevice2 == null) {
        break missingId;
      }

      // device1Click and device1lay are looked up separately, so the layout needs a LinearLayout
      // under each id.
      id = R.id.device1Click;
      LinearLayout device1Click = ViewBindings.findChildViewById(rootView, id);
      if (device1Click == null) {
        break missingId;
      }

      id = R.id.device1lay;
      LinearLayout device1lay = ViewBindings.findChildViewById(rootView, id);
      if (device1lay == null) {
        break missingId;
      }

      id = R.id.device2Click;
      LinearLayout device2Click = ViewBindings.findChildViewById(rootView, id);
      if (device2Click == null) {
        break missingId;
      }

      id = R.id.device2lay;
      LinearLayout device2lay = ViewBindings.findChildViewById(rootView, id);
      if (device2lay == null) {
        break missingId;
      }

      id = R.id.deviceIcon1;
      ImageView deviceIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon1 == null) {
        break missingId;
      }

      id = R.id.deviceIcon2;
      ImageView deviceIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon2 == null) {
        break missingId;
      }

      id = R.id.lastseenTvD1;
      TextView lastseenTvD1 = ViewBindings.findChildViewById(rootView, id);
      if (lastseenTvD1 == null) {
        break missingId;
      }

      id = R.id.lastseenTvD2;
      TextView lastseenTvD2 = ViewBindings.findChildViewById(rootView, id);
      if (lastseenTvD2 == null) {
        break missingId;
      }

      id = R.id.myDevice1;
      ImageView myDevice1 = ViewBindings.findChildViewById(rootView, id);
      if (myDevice1 == null) {
        break missingId;
      }

      id = R.id.myDevice2;
      ImageView myDevice2 = ViewBindings.findChildViewById(rootView, id);
      if (myDevice2 == null) {
        break missingId;
      }

      id = R.id.nameTvD1;
      TextView nameTvD1 = ViewBindings.findChildViewById(rootView, id);
      if (nameTvD1 == null) {
        break missingId;
      }

      id = R.id.nameTvD2;
      TextView nameTvD2 = ViewBindings.findChildViewById(rootView, id);
      if (nameTvD2 == null) {
        break missingId;
      }

      // The ring buttons are typed Button, so the views under these ids must be Buttons or
      // subclasses, or the assignment throws ClassCastException.
      id = R.id.ringPhoneBtn1;
      Button ringPhoneBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (ringPhoneBtn1 == null) {
        break missingId;
      }

      id = R.id.ringPhoneBtn2;
      Button ringPhoneBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (ringPhoneBtn2 == null) {
        break missingId;
      }

      id = R.id.wifiTvD1;
      TextView wifiTvD1 = ViewBindings.findChildViewById(rootView, id);
      if (wifiTvD1 == null) {
        break missingId;
      }

      id = R.id.wifiTvD2;
      TextView wifiTvD2 = ViewBindings.findChildViewById(rootView, id);
      if (wifiTvD2 == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; the root cast throws
      // ClassCastException if the top element of devices_lay is not a LinearLayout.
      return new DevicesLayBinding((LinearLayout) rootView, addressTvD1, addressTvD2,
          batteryProgress1, batteryProgress2, batteryTvD1, batteryTvD2, currentDevice,
          currentDevice2, device1Click, device1lay, device2Click, device2lay, deviceIcon1,
          deviceIcon2, lastseenTvD1, lastseenTvD2, myDevice1, myDevice2, nameTvD1, nameTvD2,
          ringPhoneBtn1, ringPhoneBtn2, wifiTvD1, wifiTvD2);
    }
    // Builds the message from the resource name of the id held at the break, e.g. the name for
    // R.id.addressTvD2 in the example above, so the error points at the single missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching ClassCastException from the casts will
    // not catch this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
