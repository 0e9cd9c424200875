/*
 * Binds the views of the activity_manage_devices layout to typed final fields, with one included
 * section wrapped in its own nested binding. Both inflate overloads inflate the layout and hand
 * the root to bind, which callers can also use on an existing root. bind searches for each
 * required child by ID in a fixed order and takes mainLay from the root itself. The first ID it
 * cannot find is named in a thrown NullPointerException.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

/**
 * Built only through bind, since the constructor is private; every field is final and set once.
 */
public final class ActivityManageDevicesBinding implements ViewBinding {
  /**
   * Returned by getRoot; mainLay holds the same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLay;

  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView devicesList;

  @NonNull
  public final LinearLayout helpbtn;

  @NonNull
  public final LinearLayout loadingLay;

  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final LinearLayout noRecord;

  @NonNull
  public final ImageView refreshBtn;

  /**
   * Holds a nested binding built from the included remoteDeviceHelpCard view, so the views inside
   * that section are reached through it.
   */
  @NonNull
  public final HelpLayoutAnittheftBinding remoteDeviceHelpCard;

  @NonNull
  public final TextView title;

  private ActivityManageDevicesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adLay, @NonNull RelativeLayout appBar, @NonNull ImageView backBtn,
      @NonNull RecyclerView devicesList, @NonNull LinearLayout helpbtn,
      @NonNull LinearLayout loadingLay, @NonNull RelativeLayout mainLay,
      @NonNull LinearLayout noRecord, @NonNull ImageView refreshBtn,
      @NonNull HelpLayoutAnittheftBinding remoteDeviceHelpCard, @NonNull TextView title) {
    this.rootView = rootView;
    this.adLay = adLay;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.devicesList = devicesList;
    this.helpbtn = helpbtn;
    this.loadingLay = loadingLay;
    this.mainLay = mainLay;
    this.noRecord = noRecord;
    this.refreshBtn = refreshBtn;
    this.remoteDeviceHelpCard = remoteDeviceHelpCard;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params apply and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; with true, inflate would return parent and
    // bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_manage_devices, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageDevicesBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A break leaves id at the ID that failed. If both refreshBtn and title are missing, only
    // refreshBtn is reported because it comes first.
    missingId: {
      id = R.id.adLay;
      LinearLayout adLay = ViewBindings.findChildViewById(rootView, id);
      if (adLay == null) {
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

      id = R.id.devicesList;
      RecyclerView devicesList = ViewBindings.findChildViewById(rootView, id);
      if (devicesList == null) {
        break missingId;
      }

      id = R.id.helpbtn;
      LinearLayout helpbtn = ViewBindings.findChildViewById(rootView, id);
      if (helpbtn == null) {
        break missingId;
      }

      id = R.id.loadingLay;
      LinearLayout loadingLay = ViewBindings.findChildViewById(rootView, id);
      if (loadingLay == null) {
        break missingId;
      }

      // Root cast with no lookup or null check; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout mainLay = (RelativeLayout) rootView;

      id = R.id.noRecord;
      LinearLayout noRecord = ViewBindings.findChildViewById(rootView, id);
      if (noRecord == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      ImageView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.remoteDeviceHelpCard;
      // Kept as a plain View because it is handed whole to the nested binding rather than used as
      // a widget.
      View remoteDeviceHelpCard = ViewBindings.findChildViewById(rootView, id);
      if (remoteDeviceHelpCard == null) {
        break missingId;
      }
      // The nested bind runs before title is checked, so an exception it raises leaves this method
      // before title is ever searched.
      HelpLayoutAnittheftBinding binding_remoteDeviceHelpCard = HelpLayoutAnittheftBinding.bind(remoteDeviceHelpCard);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Passes the nested binding object, not the raw included view, into the remoteDeviceHelpCard
      // field.
      return new ActivityManageDevicesBinding((RelativeLayout) rootView, adLay, appBar, backBtn,
          devicesList, helpbtn, loadingLay, mainLay, noRecord, refreshBtn,
          binding_remoteDeviceHelpCard, title);
    }
    // Example message: "Missing required view with ID: com.valderel.flpmaps:id/devicesList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
