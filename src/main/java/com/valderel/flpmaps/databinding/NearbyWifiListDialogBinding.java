/*
 * Binds the nearby_wifi_list_dialog layout, whose root is a RelativeLayout, to typed fields for
 * its eight named children. The inflate overloads create the tree and pass its root to bind. bind
 * checks each child by ID in a fixed order and returns a binding only when all are present;
 * otherwise it throws a NullPointerException naming the first missing ID. Instances come only from
 * bind, so callers can use every field without null checks.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class NearbyWifiListDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout availableWifiLay;

  @NonNull
  public final TextView connectedWifiName;

  @NonNull
  public final ImageView crossBtn;

  @NonNull
  public final TextView noWifiTv;

  /**
   * Although it holds a scroll view, this field is a child found by ID, not the binding's root;
   * the root is rootView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout seeMoreBtn;

  @NonNull
  public final LinearLayout wifiListLay;

  @NonNull
  public final TextView wifiRequestTv2;

  /**
   * Private, so that bind, which has already rejected any null child, is the only caller.
   */
  private NearbyWifiListDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout availableWifiLay, @NonNull TextView connectedWifiName,
      @NonNull ImageView crossBtn, @NonNull TextView noWifiTv, @NonNull ScrollView scrollView,
      @NonNull LinearLayout seeMoreBtn, @NonNull LinearLayout wifiListLay,
      @NonNull TextView wifiRequestTv2) {
    this.rootView = rootView;
    this.availableWifiLay = availableWifiLay;
    this.connectedWifiName = connectedWifiName;
    this.crossBtn = crossBtn;
    this.noWifiTv = noWifiTv;
    this.scrollView = scrollView;
    this.seeMoreBtn = seeMoreBtn;
    this.wifiListLay = wifiListLay;
    this.wifiRequestTv2 = wifiRequestTv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyWifiListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyWifiListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters suited to parent
    // while still returning the root itself, which is what bind needs; attaching here would make
    // inflate return parent.
    View root = inflater.inflate(R.layout.nearby_wifi_list_dialog, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyWifiListDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // A break from anywhere inside skips the constructor call and lands at the throw, with id set
    // to the lookup that failed. If scrollView is the first one missing, id is R.id.scrollView and
    // the later IDs are never checked.
    missingId: {
      id = R.id.availableWifiLay;
      LinearLayout availableWifiLay = ViewBindings.findChildViewById(rootView, id);
      if (availableWifiLay == null) {
        break missingId;
      }

      id = R.id.connectedWifiName;
      TextView connectedWifiName = ViewBindings.findChildViewById(rootView, id);
      if (connectedWifiName == null) {
        break missingId;
      }

      id = R.id.crossBtn;
      ImageView crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.noWifiTv;
      TextView noWifiTv = ViewBindings.findChildViewById(rootView, id);
      if (noWifiTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seeMoreBtn;
      LinearLayout seeMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreBtn == null) {
        break missingId;
      }

      id = R.id.wifiListLay;
      LinearLayout wifiListLay = ViewBindings.findChildViewById(rootView, id);
      if (wifiListLay == null) {
        break missingId;
      }

      id = R.id.wifiRequestTv2;
      TextView wifiRequestTv2 = ViewBindings.findChildViewById(rootView, id);
      if (wifiRequestTv2 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the given root is not a RelativeLayout.
      return new NearbyWifiListDialogBinding((RelativeLayout) rootView, availableWifiLay,
          connectedWifiName, crossBtn, noWifiTv, scrollView, seeMoreBtn, wifiListLay, wifiRequestTv2);
    }
    // Builds a message such as "Missing required view with ID: com.valderel.flpmaps:id/crossBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
