/*
 * Binds the views of the activity_main layout, whose root is a ConstraintLayout, to typed final
 * fields. Both inflate overloads inflate the layout and pass its root to bind, and callers may
 * also call bind directly on an existing root. bind checks each required child by ID in a fixed
 * order and throws a NullPointerException naming the first missing one. drawerLayout is the root
 * itself, not a looked-up child.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

/**
 * Built only by bind through the private constructor; all public fields are final and set once.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of activity_main; drawerLayout holds the same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout AdLay;

  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final RelativeLayout mapLay;

  @NonNull
  public final ImageFilterView menuBtn;

  @NonNull
  public final ImageFilterView notificationsBtn;

  @NonNull
  public final TextView notificationsCountTv;

  @NonNull
  public final ImageFilterView premiumBtn;

  @NonNull
  public final NestedScrollView scrollMap;

  /**
   * Typed as plain View, so callers need a cast to use any widget-specific methods on it.
   */
  @NonNull
  public final View view;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout AdLay,
      @NonNull TextView appNameTv, @NonNull ConstraintLayout drawerLayout,
      @NonNull RelativeLayout mapLay, @NonNull ImageFilterView menuBtn,
      @NonNull ImageFilterView notificationsBtn, @NonNull TextView notificationsCountTv,
      @NonNull ImageFilterView premiumBtn, @NonNull NestedScrollView scrollMap, @NonNull View view) {
    this.rootView = rootView;
    this.AdLay = AdLay;
    this.appNameTv = appNameTv;
    this.drawerLayout = drawerLayout;
    this.mapLay = mapLay;
    this.menuBtn = menuBtn;
    this.notificationsBtn = notificationsBtn;
    this.notificationsCountTv = notificationsCountTv;
    this.premiumBtn = premiumBtn;
    this.scrollMap = scrollMap;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root even when parent is given,
    // which is the view bind expects to search.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the attach happens before bind, on
      // the same root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id always holds the ID of the current lookup, so a break leaves the failing one for the
    // message below. For example, if scrollMap and view are both missing, scrollMap is reported
    // because it is checked first.
    missingId: {
      id = R.id.AdLay;
      LinearLayout AdLay = ViewBindings.findChildViewById(rootView, id);
      if (AdLay == null) {
        break missingId;
      }

      id = R.id.appNameTv;
      TextView appNameTv = ViewBindings.findChildViewById(rootView, id);
      if (appNameTv == null) {
        break missingId;
      }

      // Root cast rather than lookup, so there is no null check; a root of another class throws
      // ClassCastException here.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.mapLay;
      RelativeLayout mapLay = ViewBindings.findChildViewById(rootView, id);
      if (mapLay == null) {
        break missingId;
      }

      id = R.id.menuBtn;
      ImageFilterView menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.notificationsBtn;
      ImageFilterView notificationsBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationsBtn == null) {
        break missingId;
      }

      id = R.id.notificationsCountTv;
      TextView notificationsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationsCountTv == null) {
        break missingId;
      }

      id = R.id.premiumBtn;
      ImageFilterView premiumBtn = ViewBindings.findChildViewById(rootView, id);
      if (premiumBtn == null) {
        break missingId;
      }

      id = R.id.scrollMap;
      NestedScrollView scrollMap = ViewBindings.findChildViewById(rootView, id);
      if (scrollMap == null) {
        break missingId;
      }

      id = R.id.view;
      // Declared as View, so any widget class with this ID is accepted and only its presence is
      // checked.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, AdLay, appNameTv, drawerLayout,
          mapLay, menuBtn, notificationsBtn, notificationsCountTv, premiumBtn, scrollMap, view);
    }
    // Example message: "Missing required view with ID: com.valderel.flpmaps:id/menuBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
