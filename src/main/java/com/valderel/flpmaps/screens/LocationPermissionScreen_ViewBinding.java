package com.valderel.flpmaps.screens;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderel.flpmaps.R;

/**
 * Binds allowBtn and routes clicks on allowBtn and skipBtn to LocationPermissionScreen.OnClick,
 * which tells them apart by view id.
 */
public class LocationPermissionScreen_ViewBinding implements Unbinder {
  private LocationPermissionScreen target;

  private View allowBtnView;

  private View skipBtnView;

  public LocationPermissionScreen_ViewBinding(LocationPermissionScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocationPermissionScreen_ViewBinding(final LocationPermissionScreen target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.allowBtn, "field 'allowBtn' and method 'OnClick'");
    target.allowBtn = Utils.castView(view, R.id.allowBtn, "field 'allowBtn'", Button.class);
    allowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skipBtn, "method 'OnClick'");
    skipBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LocationPermissionScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allowBtn = null;

    allowBtnView.setOnClickListener(null);
    allowBtnView = null;
    skipBtnView.setOnClickListener(null);
    skipBtnView = null;
  }
}
