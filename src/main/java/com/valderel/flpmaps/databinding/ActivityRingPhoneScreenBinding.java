/*
 * Gives typed access to the views of the ring-phone screen layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree from
 * R.layout.activity_ring_phone_screen and passes the root to bind. bind resolves each required
 * child by id in a fixed order and stops at the first one that is absent. Two of the children are
 * included layouts wrapped in their own binding classes, and mainLay is the root itself. A
 * successful bind returns a holder whose fields never change, and a failed one throws instead of
 * returning a partial result.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityRingPhoneScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout AdLay;

  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final ImageView backBtn;

  /**
   * Wraps the included ad layout in its own binding, so its inner views are reached through this
   * object rather than through the root.
   */
  @NonNull
  public final AdContentSingleBinding flAdplaceholder;

  @NonNull
  public final RelativeLayout helpbtn;

  /**
   * Refers to the same object as rootView, because bind assigns it by casting the root rather than
   * by looking up a child.
   */
  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final LinearLayout noRemoteDevice;

  @NonNull
  public final TextView notificationsCountTv;

  @NonNull
  public final HelpLayoutAnittheftBinding remoteDeviceHelpCard;

  @NonNull
  public final FrameLayout selectRemoteDevice;

  @NonNull
  public final LinearLayout singInLay;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewAllDevicesBtn;

  /**
   * Only bind calls this constructor, and it does so only after every lookup has returned a
   * non-null view.
   */
  private ActivityRingPhoneScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout AdLay, @NonNull RelativeLayout appBar, @NonNull ImageView backBtn,
      @NonNull AdContentSingleBinding flAdplaceholder, @NonNull RelativeLayout helpbtn,
      @NonNull RelativeLayout mainLay, @NonNull LinearLayout noRemoteDevice,
      @NonNull TextView notificationsCountTv,
      @NonNull HelpLayoutAnittheftBinding remoteDeviceHelpCard,
      @NonNull FrameLayout selectRemoteDevice, @NonNull LinearLayout singInLay,
      @NonNull TextView title, @NonNull TextView viewAllDevicesBtn) {
    this.rootView = rootView;
    this.AdLay = AdLay;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.flAdplaceholder = flAdplaceholder;
    this.helpbtn = helpbtn;
    this.mainLay = mainLay;
    this.noRemoteDevice = noRemoteDevice;
    this.notificationsCountTv = notificationsCountTv;
    this.remoteDeviceHelpCard = remoteDeviceHelpCard;
    this.selectRemoteDevice = selectRemoteDevice;
    this.singInLay = singInLay;
    this.title = title;
    this.viewAllDevicesBtn = viewAllDevicesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRingPhoneScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is created detached and its layout_
    // attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingPhoneScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be built for it. Attaching
    // happens separately below and only when it is requested, so when attachToParent is true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_ring_phone_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingPhoneScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming exactly the view that
    // was missing. If several views are absent, the first one in this order is the one reported.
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

      id = R.id.fl_adplaceholder;
      // Looked up as a plain View because only its binding wrapper is kept, and the wrapper is
      // created by passing this view to that class's bind.
      View fl_adplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (fl_adplaceholder == null) {
        break missingId;
      }
      AdContentSingleBinding flAdplaceholder = AdContentSingleBinding.bind(fl_adplaceholder);

      id = R.id.helpbtn;
      RelativeLayout helpbtn = ViewBindings.findChildViewById(rootView, id);
      if (helpbtn == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById searches only below the root, so an
      // id on the root itself would never be found. A root that is not a RelativeLayout fails this
      // cast with ClassCastException.
      RelativeLayout mainLay = (RelativeLayout) rootView;

      id = R.id.noRemoteDevice;
      LinearLayout noRemoteDevice = ViewBindings.findChildViewById(rootView, id);
      if (noRemoteDevice == null) {
        break missingId;
      }

      id = R.id.notificationsCountTv;
      TextView notificationsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationsCountTv == null) {
        break missingId;
      }

      id = R.id.remoteDeviceHelpCard;
      View remoteDeviceHelpCard = ViewBindings.findChildViewById(rootView, id);
      if (remoteDeviceHelpCard == null) {
        break missingId;
      }
      HelpLayoutAnittheftBinding binding_remoteDeviceHelpCard = HelpLayoutAnittheftBinding.bind(remoteDeviceHelpCard);

      id = R.id.selectRemoteDevice;
      FrameLayout selectRemoteDevice = ViewBindings.findChildViewById(rootView, id);
      if (selectRemoteDevice == null) {
        break missingId;
      }

      id = R.id.singInLay;
      LinearLayout singInLay = ViewBindings.findChildViewById(rootView, id);
      if (singInLay == null) {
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

      return new ActivityRingPhoneScreenBinding((RelativeLayout) rootView, AdLay, appBar, backBtn,
          flAdplaceholder, helpbtn, mainLay, noRemoteDevice, notificationsCountTv,
          binding_remoteDeviceHelpCard, selectRemoteDevice, singInLay, title, viewAllDevicesBtn);
    }
    // Turns the numeric id into its resource name. For example, if notificationsCountTv is absent,
    // the message ends with a name of the form package:id/notificationsCountTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
