/*
 * Gives an activity typed access to the views of activity_gps_off_details_screen, including its
 * AppBarLayout, Toolbar and several text and layout children. inflate creates the tree and hands
 * it to bind, the single place where views are resolved. bind checks ten children by id, one after
 * another, then builds an immutable instance whose mainLay is the root itself. If any child is
 * absent, no instance is built and a NullPointerException carries the missing resource name.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityGpsOffDetailsScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLay;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout bannerLay;

  @NonNull
  public final TextView gpsOffTv;

  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final TextView permissionDescTv;

  @NonNull
  public final TextView permissionTitleTv;

  @NonNull
  public final LinearLayout permissionsLay;

  @NonNull
  public final TextView seePermission;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reachable only from bind, once all ten lookups have returned non-null views.
   */
  private ActivityGpsOffDetailsScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adLay, @NonNull AppBarLayout appBar, @NonNull ImageView backBtn,
      @NonNull LinearLayout bannerLay, @NonNull TextView gpsOffTv,
      @NonNull RelativeLayout mainLay, @NonNull TextView permissionDescTv,
      @NonNull TextView permissionTitleTv, @NonNull LinearLayout permissionsLay,
      @NonNull TextView seePermission, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adLay = adLay;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.bannerLay = bannerLay;
    this.gpsOffTv = gpsOffTv;
    this.mainLay = mainLay;
    this.permissionDescTv = permissionDescTv;
    this.permissionTitleTv = permissionTitleTv;
    this.permissionsLay = permissionsLay;
    this.seePermission = seePermission;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpsOffDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until the caller
    // attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpsOffDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied manually after inflation instead of by the inflater. Passing true
    // with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.activity_gps_off_details_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpsOffDetailsScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order adLay, appBar, backBtn, bannerLay, gpsOffTv, then the permission
    // views, seePermission and toolbar. If bannerLay and toolbar are both absent, the break
    // happens at bannerLay and only that one is reported.
    missingId: {
      id = R.id.adLay;
      LinearLayout adLay = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.bannerLay;
      LinearLayout bannerLay = ViewBindings.findChildViewById(rootView, id);
      if (bannerLay == null) {
        break missingId;
      }

      id = R.id.gpsOffTv;
      TextView gpsOffTv = ViewBindings.findChildViewById(rootView, id);
      if (gpsOffTv == null) {
        break missingId;
      }

      // Taken from the root by cast with no id check. A non-RelativeLayout root fails with a
      // ClassCastException instead of the missing-view error.
      RelativeLayout mainLay = (RelativeLayout) rootView;

      id = R.id.permissionDescTv;
      TextView permissionDescTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionDescTv == null) {
        break missingId;
      }

      id = R.id.permissionTitleTv;
      TextView permissionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitleTv == null) {
        break missingId;
      }

      id = R.id.permissionsLay;
      LinearLayout permissionsLay = ViewBindings.findChildViewById(rootView, id);
      if (permissionsLay == null) {
        break missingId;
      }

      id = R.id.seePermission;
      TextView seePermission = ViewBindings.findChildViewById(rootView, id);
      if (seePermission == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup in the block has succeeded.
      return new ActivityGpsOffDetailsScreenBinding((RelativeLayout) rootView, adLay, appBar,
          backBtn, bannerLay, gpsOffTv, mainLay, permissionDescTv, permissionTitleTv,
          permissionsLay, seePermission, toolbar);
    }
    // id still holds the value set just before the failed lookup, and getResourceName expands it
    // to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
