/*
 * Binds the dropdown_item_layout layout: inflate builds it, and bind resolves five child views by
 * id, then records the root LinearLayout a second time as topLay. The topLay field and getRoot
 * therefore return the same view, and only the five looked-up ids can make bind throw the
 * missing-view error.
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

public final class DropdownItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView batteryTv;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView lastSeenTv;

  @NonNull
  public final TextView nameTv;

  /**
   * Refers to the same object as rootView, so a property set through either one changes that
   * single view.
   */
  @NonNull
  public final LinearLayout topLay;

  private DropdownItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull TextView batteryTv, @NonNull ImageView deviceIcon, @NonNull TextView lastSeenTv,
      @NonNull TextView nameTv, @NonNull LinearLayout topLay) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.batteryTv = batteryTv;
    this.deviceIcon = deviceIcon;
    this.lastSeenTv = lastSeenTv;
    this.nameTv = nameTv;
    this.topLay = topLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the root is attached by hand afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dropdown_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // Example: if lastSeenTv is missing, the arrowIcon, batteryTv and deviceIcon lookups pass, id
    // becomes R.id.lastSeenTv, the break skips nameTv, and the error below names lastSeenTv.
    missingId: {
      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.batteryTv;
      TextView batteryTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryTv == null) {
        break missingId;
      }

      id = R.id.deviceIcon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.lastSeenTv;
      TextView lastSeenTv = ViewBindings.findChildViewById(rootView, id);
      if (lastSeenTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // topLay is the root view itself
      LinearLayout topLay = (LinearLayout) rootView;

      // Both rootView and topLay come from the same cast, which throws ClassCastException if the
      // layout's root is not a LinearLayout; no id check covers topLay.
      return new DropdownItemLayoutBinding((LinearLayout) rootView, arrowIcon, batteryTv,
          deviceIcon, lastSeenTv, nameTv, topLay);
    }
    // Reached only through a break, so id holds one of the five looked-up ids, never one for
    // topLay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
