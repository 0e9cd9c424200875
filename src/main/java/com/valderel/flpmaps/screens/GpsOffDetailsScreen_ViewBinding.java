/*
 * Connects the annotated fields of GpsOffDetailsScreen to views found under a source view and
 * routes clicks on two buttons to its OnClick method. unbind undoes both links and may run only
 * once per binding.
 */
package com.valderel.flpmaps.screens;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderel.flpmaps.R;

public class GpsOffDetailsScreen_ViewBinding implements Unbinder {
  private GpsOffDetailsScreen target;

  private View view7f0a0087;

  private View view7f0a0364;

  public GpsOffDetailsScreen_ViewBinding(GpsOffDetailsScreen target) {
    // The window's decor view is used as the root, so any view in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public GpsOffDetailsScreen_ViewBinding(final GpsOffDetailsScreen target, View source) {
    this.target = target;

    View view;
    // The lookup fails with a message built from the given description if the id is absent or the
    // view has the wrong type.
    target.gpsOffTv = Utils.findRequiredViewAsType(source, R.id.gpsOffTv, "field 'gpsOffTv'", TextView.class);
    target.permissionTitleTv = Utils.findRequiredViewAsType(source, R.id.permissionTitleTv, "field 'permissionTitleTv'", TextView.class);
    target.permissionDescTv = Utils.findRequiredViewAsType(source, R.id.permissionDescTv, "field 'permissionDescTv'", TextView.class);
    target.permissionsLay = Utils.findRequiredViewAsType(source, R.id.permissionsLay, "field 'permissionsLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.seePermission, "method 'OnClick'");
    // The view is kept so that unbind can later remove its listener.
    view7f0a0364 = view;
    // The debouncing listener ignores a second click that arrives right after the first, so a
    // double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'OnClick'");
    view7f0a0087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GpsOffDetailsScreen target = this.target;
    // A null target marks the binding as already cleared, so a second call throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to views after unbinding.
    target.gpsOffTv = null;
    target.permissionTitleTv = null;
    target.permissionDescTv = null;
    target.permissionsLay = null;

    view7f0a0364.setOnClickListener(null);
    view7f0a0364 = null;
    view7f0a0087.setOnClickListener(null);
    view7f0a0087 = null;
  }
}
