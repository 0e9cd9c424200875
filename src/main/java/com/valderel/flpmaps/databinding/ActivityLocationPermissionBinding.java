/*
 * Holds typed references to the views in the activity_location_permission layout, whose root is a
 * RelativeLayout. Both inflate methods funnel into bind, which looks up each child by id in order
 * and constructs the object only after all are found. Otherwise it throws a NullPointerException
 * naming the first missing id. The root itself is exposed twice, through getRoot and as mainLay.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class ActivityLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names mirror the layout ids exactly, including the capitalized AdLay.
   */
  @NonNull
  public final LinearLayout AdLay;

  @NonNull
  public final Button allowBtn;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView descriptionTv;

  /**
   * This is the root view, not a child, so it is always the same object as getRoot().
   */
  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final ImageView reportImg;

  @NonNull
  public final TextView skipBtn;

  @NonNull
  public final ImageView splashIcon;

  @NonNull
  public final TextView title;

  private ActivityLocationPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout AdLay, @NonNull Button allowBtn, @NonNull TextView contentTv,
      @NonNull TextView descriptionTv, @NonNull RelativeLayout mainLay,
      @NonNull ImageView reportImg, @NonNull TextView skipBtn, @NonNull ImageView splashIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.AdLay = AdLay;
    this.allowBtn = allowBtn;
    this.contentTv = contentTv;
    this.descriptionTv = descriptionTv;
    this.mainLay = mainLay;
    this.reportImg = reportImg;
    this.skipBtn = skipBtn;
    this.splashIcon = splashIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives this layout's root. The view is attached
    // afterwards only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationPermissionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this block to the throw, with id left at the view that was
    // missing.
    missingId: {
      id = R.id.AdLay;
      LinearLayout AdLay = ViewBindings.findChildViewById(rootView, id);
      if (AdLay == null) {
        break missingId;
      }

      id = R.id.allowBtn;
      Button allowBtn = ViewBindings.findChildViewById(rootView, id);
      if (allowBtn == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      // The root is cast instead of looked up. A root of another type fails here with a
      // ClassCastException before reportImg is checked.
      RelativeLayout mainLay = (RelativeLayout) rootView;

      id = R.id.reportImg;
      ImageView reportImg = ViewBindings.findChildViewById(rootView, id);
      if (reportImg == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      TextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      // The layout id splash_icon becomes the field splashIcon.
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

      return new ActivityLocationPermissionBinding((RelativeLayout) rootView, AdLay, allowBtn,
          contentTv, descriptionTv, mainLay, reportImg, skipBtn, splashIcon, title);
    }
    // Builds a message such as one ending in id/skipBtn when skipBtn is the first view not found.
    // Later views, such as title, are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
