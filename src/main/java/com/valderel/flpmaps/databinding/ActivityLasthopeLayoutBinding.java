/*
 * Binds the views of the layout activity_lasthope_layout to typed, final fields. inflate inflates
 * the layout and hands it to bind, and bind looks up each required child by ID, throwing a
 * NullPointerException that names the first ID it cannot find. Two children are included layouts,
 * so bind wraps each in its own binding type, AdContentSingleBinding or
 * HelpLayoutAnittheftBinding, instead of storing the raw view. The root must be a RelativeLayout
 * and also serves as mainLay.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class ActivityLasthopeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout AdLay;

  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout devicesLay;

  /**
   * This field holds a nested binding, not a view. Its root is the child found under the ID
   * fl_adplaceholder.
   */
  @NonNull
  public final AdContentSingleBinding flAdplaceholder;

  /**
   * This is the same object as rootView, because bind casts the root rather than looking it up.
   */
  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final LinearLayout noRemoteDevice;

  @NonNull
  public final EditText notificationMsgEt;

  @NonNull
  public final EditText phoneEt1;

  @NonNull
  public final HelpLayoutAnittheftBinding remoteDeviceHelpCard;

  @NonNull
  public final FrameLayout selectRemoteDevice;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewAllDevicesBtn;

  private ActivityLasthopeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout AdLay, @NonNull RelativeLayout appBar, @NonNull ImageView backBtn,
      @NonNull LinearLayout devicesLay, @NonNull AdContentSingleBinding flAdplaceholder,
      @NonNull RelativeLayout mainLay, @NonNull LinearLayout noRemoteDevice,
      @NonNull EditText notificationMsgEt, @NonNull EditText phoneEt1,
      @NonNull HelpLayoutAnittheftBinding remoteDeviceHelpCard,
      @NonNull FrameLayout selectRemoteDevice, @NonNull TextView title,
      @NonNull TextView viewAllDevicesBtn) {
    this.rootView = rootView;
    this.AdLay = AdLay;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.devicesLay = devicesLay;
    this.flAdplaceholder = flAdplaceholder;
    this.mainLay = mainLay;
    this.noRemoteDevice = noRemoteDevice;
    this.notificationMsgEt = notificationMsgEt;
    this.phoneEt1 = phoneEt1;
    this.remoteDeviceHelpCard = remoteDeviceHelpCard;
    this.selectRemoteDevice = selectRemoteDevice;
    this.title = title;
    this.viewAllDevicesBtn = viewAllDevicesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLasthopeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLasthopeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and attaching is done by hand below. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lasthope_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLasthopeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.AdLay;
      LinearLayout AdLay = ViewBindings.findChildViewById(rootView, id);
      if (AdLay == null) {
        break missingId;
      }

      id = R.id.appBar;
      RelativeLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.devicesLay;
      LinearLayout devicesLay = ViewBindings.findChildViewById(rootView, id);
      if (devicesLay == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      // The child is looked up as a plain View because only the nested binding built from it is
      // kept, so its concrete type is not checked here.
      View flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }
      // This nested bind runs before the lookups below, so whatever it does with its subtree
      // happens before any later ID here is checked.
      AdContentSingleBinding binding_flAdplaceholder = AdContentSingleBinding.bind(flAdplaceholder);

      // The root itself is mainLay. It is cast without a lookup, so a root that is not a
      // RelativeLayout throws a ClassCastException.
      RelativeLayout mainLay = (RelativeLayout) rootView;

      id = R.id.noRemoteDevice;
      LinearLayout noRemoteDevice = ViewBindings.findChildViewById(rootView, id);
      if (noRemoteDevice == null) {
        break missingId;
      }

      id = R.id.notificationMsgEt;
      EditText notificationMsgEt = ViewBindings.findChildViewById(rootView, id);
      if (notificationMsgEt == null) {
        break missingId;
      }

      id = R.id.phoneEt1;
      EditText phoneEt1 = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt1 == null) {
        break missingId;
      }

      id = R.id.remoteDeviceHelpCard;
      View remoteDeviceHelpCard = ViewBindings.findChildViewById(rootView, id);
      if (remoteDeviceHelpCard == null) {
        break missingId;
      }
      // The help card is wrapped in the same way as the ad placeholder: it is found as a plain
      // View, then handed to its own binding's bind.
      HelpLayoutAnittheftBinding binding_remoteDeviceHelpCard = HelpLayoutAnittheftBinding.bind(remoteDeviceHelpCard);

      id = R.id.selectRemoteDevice;
      FrameLayout selectRemoteDevice = ViewBindings.findChildViewById(rootView, id);
      if (selectRemoteDevice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewAllDevicesBtn;
      TextView viewAllDevicesBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewAllDevicesBtn == null) {
        break missingId;
      }

      // rootView and mainLay are passed as the same object.
      return new ActivityLasthopeLayoutBinding((RelativeLayout) rootView, AdLay, appBar, backBtn,
          devicesLay, binding_flAdplaceholder, mainLay, noRemoteDevice, notificationMsgEt,
          phoneEt1, binding_remoteDeviceHelpCard, selectRemoteDevice, title, viewAllDevicesBtn);
    }
    // Reached only through a break. For example, if phoneEt1 is absent, id is R.id.phoneEt1 and
    // the message ends with a name of the form package:id/phoneEt1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
