/*
 * Wraps the activity_movement_details_screen layout, giving typed, non-null access to its ad
 * container, app bar, back button, inner layout, RecyclerView and toolbar. Callers either inflate
 * the layout through an inflate method, which ends in bind, or call bind on a root they already
 * inflated. bind finds each view by id and builds the object only when all are present; otherwise
 * it throws. The final fields then refer to views inside the one tree returned by getRoot.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityMovementDetailsScreenBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind passes the same object in as main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLay;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final RecyclerView movementDetailsRv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private ActivityMovementDetailsScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adLay, @NonNull AppBarLayout appBar, @NonNull ImageView backBtn,
      @NonNull RelativeLayout main, @NonNull RelativeLayout mainLay,
      @NonNull RecyclerView movementDetailsRv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adLay = adLay;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.main = main;
    this.mainLay = mainLay;
    this.movementDetailsRv = movementDetailsRv;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityMovementDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovementDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params while returning
    // the layout's own root, which bind needs. Attaching is then done by hand, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_movement_details_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovementDetailsScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.adLay;
      RelativeLayout adLay = ViewBindings.findChildViewById(rootView, id);
      if (adLay == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // The root itself serves as main, so it needs no lookup and cannot be missing. A root that
      // is not a RelativeLayout fails this cast with ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainLay;
      RelativeLayout mainLay = ViewBindings.findChildViewById(rootView, id);
      if (mainLay == null) {
        break missingId;
      }

      id = R.id.movementDetailsRv;
      RecyclerView movementDetailsRv = ViewBindings.findChildViewById(rootView, id);
      if (movementDetailsRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMovementDetailsScreenBinding((RelativeLayout) rootView, adLay, appBar,
          backBtn, main, mainLay, movementDetailsRv, toolbar);
    }
    // Reached only through a break, so id still holds the id that failed. If appBar is absent, the
    // message ends with its resource name in package:type/entry form,
    // com.valderel.flpmaps:id/appBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
