/*
 * Binds the wifiIcon image and wifiNameTv label of wifi_item_layout, under a LinearLayout root, to
 * typed fields. inflate creates the tree and passes its root to bind, which resolves both ids in
 * order and builds the binding only if both are found.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class WifiItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView wifiIcon;

  @NonNull
  public final TextView wifiNameTv;

  private WifiItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView wifiIcon,
      @NonNull TextView wifiNameTv) {
    this.rootView = rootView;
    this.wifiIcon = wifiIcon;
    this.wifiNameTv = wifiNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the inflater only takes layout params from a non-null parent.
    View root = inflater.inflate(R.layout.wifi_item_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // wifiIcon is looked up first, so when both views are absent the reported id is wifiIcon.
    missingId: {
      id = R.id.wifiIcon;
      ImageView wifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiIcon == null) {
        break missingId;
      }

      id = R.id.wifiNameTv;
      // Cast to TextView on assignment; another view class at this id throws ClassCastException.
      TextView wifiNameTv = ViewBindings.findChildViewById(rootView, id);
      if (wifiNameTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast to succeed.
      return new WifiItemLayoutBinding((LinearLayout) rootView, wifiIcon, wifiNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the resource name of the id still held after the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
