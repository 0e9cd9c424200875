/*
 * Binds the views of the my_devices_item_layout card so callers reach its widgets through typed
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and hand it to
 * bind, which finds each required child by id and passes them all to the private constructor. bind
 * can also be called on a tree inflated elsewhere. A binding is either returned with every field
 * set or not returned at all, because bind throws on the first missing view, so code holding an
 * instance can use any field without null checks.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class MyDevicesItemLayoutBinding implements ViewBinding {
  /**
   * Root card returned by getRoot. It is the same object as devicelay, since bind uses the one
   * root view for both.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView addressTv;

  @NonNull
  public final LinearLayout batteryLay;

  @NonNull
  public final ProgressBar batteryProgress;

  @NonNull
  public final MaterialTextView batteryTv;

  @NonNull
  public final MaterialTextView currentDevice;

  @NonNull
  public final ImageFilterView deviceImg;

  /**
   * Not found by a child lookup: bind fills it with the root view itself, so it refers to the same
   * card that getRoot() returns.
   */
  @NonNull
  public final MaterialCardView devicelay;

  @NonNull
  public final ImageFilterView eyeIcon;

  @NonNull
  public final MaterialTextView lastSeenTv;

  @NonNull
  public final ImageFilterView locationImg;

  @NonNull
  public final MaterialTextView nameTv;

  @NonNull
  public final MaterialButton viewLocBtn;

  @NonNull
  public final ImageFilterView wifiIcon;

  @NonNull
  public final MaterialTextView wifiTv;

  /**
   * Private, so instances come only from bind, which has already checked every view before calling
   * it; the constructor just stores the references.
   */
  private MyDevicesItemLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView addressTv, @NonNull LinearLayout batteryLay,
      @NonNull ProgressBar batteryProgress, @NonNull MaterialTextView batteryTv,
      @NonNull MaterialTextView currentDevice, @NonNull ImageFilterView deviceImg,
      @NonNull MaterialCardView devicelay, @NonNull ImageFilterView eyeIcon,
      @NonNull MaterialTextView lastSeenTv, @NonNull ImageFilterView locationImg,
      @NonNull MaterialTextView nameTv, @NonNull MaterialButton viewLocBtn,
      @NonNull ImageFilterView wifiIcon, @NonNull MaterialTextView wifiTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.batteryLay = batteryLay;
    this.batteryProgress = batteryProgress;
    this.batteryTv = batteryTv;
    this.currentDevice = currentDevice;
    this.deviceImg = deviceImg;
    this.devicelay = devicelay;
    this.eyeIcon = eyeIcon;
    this.lastSeenTv = lastSeenTv;
    this.locationImg = locationImg;
    this.nameTv = nameTv;
    this.viewLocBtn = viewLocBtn;
    this.wifiIcon = wifiIcon;
    this.wifiTv = wifiTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so the inflated root gets no parent-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static MyDevicesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDevicesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attachment
    // is kept false here and done by the explicit addView below, so the root is added once, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.my_devices_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing, the exception is thrown
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child by id under rootView in the order written and stops at the first
   * one that is absent. The root itself must be a MaterialCardView, or the cast below throws
   * ClassCastException.
   */
  @NonNull
  public static MyDevicesItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed.
    // Reaching the return at the end of the block means every lookup found its view.
    missingId: {
      id = R.id.addressTv;
      MaterialTextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.batteryLay;
      LinearLayout batteryLay = ViewBindings.findChildViewById(rootView, id);
      if (batteryLay == null) {
        break missingId;
      }

      id = R.id.batteryProgress;
      ProgressBar batteryProgress = ViewBindings.findChildViewById(rootView, id);
      if (batteryProgress == null) {
        break missingId;
      }

      id = R.id.batteryTv;
      MaterialTextView batteryTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryTv == null) {
        break missingId;
      }

      id = R.id.currentDevice;
      MaterialTextView currentDevice = ViewBindings.findChildViewById(rootView, id);
      if (currentDevice == null) {
        break missingId;
      }

      id = R.id.deviceImg;
      ImageFilterView deviceImg = ViewBindings.findChildViewById(rootView, id);
      if (deviceImg == null) {
        break missingId;
      }

      // No lookup is done here, because the card root doubles as devicelay. No id is recorded for
      // this step, and it cannot break out of the block.
      MaterialCardView devicelay = (MaterialCardView) rootView;

      id = R.id.eyeIcon;
      ImageFilterView eyeIcon = ViewBindings.findChildViewById(rootView, id);
      if (eyeIcon == null) {
        break missingId;
      }

      id = R.id.lastSeenTv;
      MaterialTextView lastSeenTv = ViewBindings.findChildViewById(rootView, id);
      if (lastSeenTv == null) {
        break missingId;
      }

      id = R.id.locationImg;
      ImageFilterView locationImg = ViewBindings.findChildViewById(rootView, id);
      if (locationImg == null) {
        break missingId;
      }

      id = R.id.nameTv;
      MaterialTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.viewLocBtn;
      MaterialButton viewLocBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewLocBtn == null) {
        break missingId;
      }

      id = R.id.wifiIcon;
      ImageFilterView wifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiIcon == null) {
        break missingId;
      }

      id = R.id.wifiTv;
      MaterialTextView wifiTv = ViewBindings.findChildViewById(rootView, id);
      if (wifiTv == null) {
        break missingId;
      }

      return new MyDevicesItemLayoutBinding((MaterialCardView) rootView, addressTv, batteryLay,
          batteryProgress, batteryTv, currentDevice, deviceImg, devicelay, eyeIcon, lastSeenTv,
          locationImg, nameTv, viewLocBtn, wifiIcon, wifiTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name made
    // of the package prefix and id/entry. Because lookups run in the order above, if both
    // batteryTv and nameTv are absent, the message names batteryTv.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, which keeps the rule that a returned
    // binding has no null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
