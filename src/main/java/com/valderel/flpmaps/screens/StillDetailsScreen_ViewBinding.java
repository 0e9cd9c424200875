package com.valderel.flpmaps.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderel.flpmaps.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds the view fields of StillDetailsScreen and routes its ten clickable views to OnClick, which
 * tells them apart by view id. unbind() reverses both.
 */
public class StillDetailsScreen_ViewBinding implements Unbinder {
  private StillDetailsScreen target;

  private View addPlaceBtnView;

  private View seePermissionView;

  private View navigateBtnView;

  private View shareBtnView;

  private View mapStyleBtnView;

  private View detailsTvView;

  private View enablePermissionsLayView;

  private View defaultStyleView;

  private View terrainStyleView;

  private View satelliteStyleView;

  public StillDetailsScreen_ViewBinding(StillDetailsScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public StillDetailsScreen_ViewBinding(final StillDetailsScreen target, View source) {
    this.target = target;

    View view;
    target.defaultTv = Utils.findRequiredViewAsType(source, R.id.defaultTv, "field 'defaultTv'", TextView.class);
    target.terrainTv = Utils.findRequiredViewAsType(source, R.id.terrainTv, "field 'terrainTv'", TextView.class);
    target.satelliteTv = Utils.findRequiredViewAsType(source, R.id.satelliteTv, "field 'satelliteTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addPlaceBtn, "field 'addPlaceBtn' and method 'OnClick'");
    target.addPlaceBtn = Utils.castView(view, R.id.addPlaceBtn, "field 'addPlaceBtn'", LinearLayout.class);
    addPlaceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.noLocationImg = Utils.findRequiredViewAsType(source, R.id.noLocationImg, "field 'noLocationImg'", ImageView.class);
    target.nolocationlay = Utils.findRequiredViewAsType(source, R.id.nolocationlay, "field 'nolocationlay'", RelativeLayout.class);
    target.mapLay = Utils.findRequiredViewAsType(source, R.id.mapLay, "field 'mapLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.seePermission, "field 'seePermission' and method 'OnClick'");
    target.seePermission = Utils.castView(view, R.id.seePermission, "field 'seePermission'", LinearLayout.class);
    seePermissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.activityIcon = Utils.findRequiredViewAsType(source, R.id.activityIcon, "field 'activityIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.navigateBtn, "field 'navigateBtn' and method 'OnClick'");
    target.navigateBtn = Utils.castView(view, R.id.navigateBtn, "field 'navigateBtn'", FloatingActionButton.class);
    navigateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareBtn, "field 'shareBtn' and method 'OnClick'");
    target.shareBtn = Utils.castView(view, R.id.shareBtn, "field 'shareBtn'", FloatingActionButton.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mapStyleBtn, "field 'mapStyleBtn' and method 'OnClick'");
    target.mapStyleBtn = Utils.castView(view, R.id.mapStyleBtn, "field 'mapStyleBtn'", FloatingActionButton.class);
    mapStyleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mapStyleLay = Utils.findRequiredViewAsType(source, R.id.mapStyleLay, "field 'mapStyleLay'", LinearLayout.class);
    target.noLocationTv = Utils.findRequiredViewAsType(source, R.id.noLocationTv, "field 'noLocationTv'", TextView.class);
    target.activityNameTv = Utils.findRequiredViewAsType(source, R.id.activityNameTv, "field 'activityNameTv'", TextView.class);
    target.activityTimeTv = Utils.findRequiredViewAsType(source, R.id.activityTimeTv, "field 'activityTimeTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detailsTv, "field 'detailsTv' and method 'OnClick'");
    target.detailsTv = Utils.castView(view, R.id.detailsTv, "field 'detailsTv'", TextView.class);
    detailsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.addressIcon = Utils.findRequiredViewAsType(source, R.id.addressIcon, "field 'addressIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.enablePermissionsLay, "method 'OnClick'");
    enablePermissionsLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.defaultStyle, "method 'OnClick'");
    defaultStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.terrainStyle, "method 'OnClick'");
    terrainStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.satelliteStyle, "method 'OnClick'");
    satelliteStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StillDetailsScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.defaultTv = null;
    target.terrainTv = null;
    target.satelliteTv = null;
    target.addPlaceBtn = null;
    target.noLocationImg = null;
    target.nolocationlay = null;
    target.mapLay = null;
    target.seePermission = null;
    target.activityIcon = null;
    target.navigateBtn = null;
    target.shareBtn = null;
    target.mapStyleBtn = null;
    target.mapStyleLay = null;
    target.noLocationTv = null;
    target.activityNameTv = null;
    target.activityTimeTv = null;
    target.addressTv = null;
    target.detailsTv = null;
    target.addressIcon = null;

    addPlaceBtnView.setOnClickListener(null);
    addPlaceBtnView = null;
    seePermissionView.setOnClickListener(null);
    seePermissionView = null;
    navigateBtnView.setOnClickListener(null);
    navigateBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    mapStyleBtnView.setOnClickListener(null);
    mapStyleBtnView = null;
    detailsTvView.setOnClickListener(null);
    detailsTvView = null;
    enablePermissionsLayView.setOnClickListener(null);
    enablePermissionsLayView = null;
    defaultStyleView.setOnClickListener(null);
    defaultStyleView = null;
    terrainStyleView.setOnClickListener(null);
    terrainStyleView = null;
    satelliteStyleView.setOnClickListener(null);
    satelliteStyleView = null;
  }
}
