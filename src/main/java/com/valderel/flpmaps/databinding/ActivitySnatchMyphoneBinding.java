/*
 * Binds the layout of a screen with a header row, a back button, a scrolling panel and a button
 * named dontTouch to typed fields, under a RelativeLayout root. inflate always finishes in bind,
 * which checks the required children one by one and throws a NullPointerException naming the first
 * id it cannot find. When all are present, the private constructor stores them in final fields.
 * mainLay is the root view itself, not a separate child.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivitySnatchMyphoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain RelativeLayout in this layout, so only RelativeLayout methods are available
   * on it.
   */
  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button dontTouch;

  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final LinearLayout noHardware;

  @NonNull
  public final LinearLayout shortcutBtn;

  @NonNull
  public final TextView title2;

  @NonNull
  public final LinearLayout topLay;

  @NonNull
  public final ScrollView topPanel;

  /**
   * Private, so every instance has passed bind's checks. Several parameters share a type (three
   * LinearLayouts, two RelativeLayouts), so the call in bind must keep this order.
   */
  private ActivitySnatchMyphoneBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appBar, @NonNull ImageView backBtn, @NonNull Button dontTouch,
      @NonNull RelativeLayout mainLay, @NonNull LinearLayout noHardware,
      @NonNull LinearLayout shortcutBtn, @NonNull TextView title2, @NonNull LinearLayout topLay,
      @NonNull ScrollView topPanel) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.dontTouch = dontTouch;
    this.mainLay = mainLay;
    this.noHardware = noHardware;
    this.shortcutBtn = shortcutBtn;
    this.title2 = title2;
    this.topLay = topLay;
    this.topPanel = topPanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySnatchMyphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySnatchMyphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the layout's own root comes back; parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_snatch_myphone, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySnatchMyphoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Each break leaves id at the lookup that failed. For example, a missing shortcutBtn leaves id
    // at R.id.shortcutBtn, and title2, topLay and topPanel are never looked up.
    missingId: {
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

      id = R.id.dontTouch;
      Button dontTouch = ViewBindings.findChildViewById(rootView, id);
      if (dontTouch == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so id keeps the previous value; a root that is
      // not a RelativeLayout throws a ClassCastException here.
      RelativeLayout mainLay = (RelativeLayout) rootView;

      id = R.id.noHardware;
      LinearLayout noHardware = ViewBindings.findChildViewById(rootView, id);
      if (noHardware == null) {
        break missingId;
      }

      id = R.id.shortcutBtn;
      LinearLayout shortcutBtn = ViewBindings.findChildViewById(rootView, id);
      if (shortcutBtn == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.topLay;
      LinearLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.topPanel;
      ScrollView topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      // Reached only after all seven child lookups succeed; the root is passed both as rootView
      // and as mainLay.
      return new ActivitySnatchMyphoneBinding((RelativeLayout) rootView, appBar, backBtn, dontTouch,
          mainLay, noHardware, shortcutBtn, title2, topLay, topPanel);
    }
    // Converts the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
