/*
 * Binds the physical__activity_permission_layout layout, with its RelativeLayout root, to five
 * typed child views: the allowBtn Button, two TextViews and two ImageViews. Callers get an
 * instance from either inflate overload or by passing an existing root to bind. bind checks the
 * five ids one by one in field order and constructs the binding only after all are found, so the
 * public fields are never null once an instance exists. The first id not found stops the checks
 * and is turned into the exception message.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class PhysicalActivityPermissionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button allowBtn;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView reportImg;

  @NonNull
  public final ImageView splashIcon;

  @NonNull
  public final TextView title;

  private PhysicalActivityPermissionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button allowBtn, @NonNull TextView descriptionTv, @NonNull ImageView reportImg,
      @NonNull ImageView splashIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.allowBtn = allowBtn;
    this.descriptionTv = descriptionTv;
    this.reportImg = reportImg;
    this.splashIcon = splashIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhysicalActivityPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhysicalActivityPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.physical__activity_permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhysicalActivityPermissionLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.allowBtn;
      Button allowBtn = ViewBindings.findChildViewById(rootView, id);
      if (allowBtn == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.reportImg;
      ImageView reportImg = ViewBindings.findChildViewById(rootView, id);
      if (reportImg == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when several are missing: with both
      // reportImg and splash_icon absent, only reportImg appears in the message.
      id = R.id.splash_icon;
      ImageView splashIcon = ViewBindings.findChildViewById(rootView, id);
      if (splashIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last step, so it runs only when all five children exist.
      return new PhysicalActivityPermissionLayoutBinding((RelativeLayout) rootView, allowBtn,
          descriptionTv, reportImg, splashIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
