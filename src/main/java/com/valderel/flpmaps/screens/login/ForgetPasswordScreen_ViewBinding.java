/*
 * Links a forgot-password activity's views to its fields and click handler at construction time.
 * unbind undoes this, and it may run only once.
 */
package com.valderel.flpmaps.screens.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderel.flpmaps.R;

/**
 * Butter Knife binding that sets emailEtv and routes sendBtn clicks to onClick.
 */
public class ForgetPasswordScreen_ViewBinding implements Unbinder {
  private ForgetPasswordScreen target;

  private View view7f0a02a8;

  public ForgetPasswordScreen_ViewBinding(ForgetPasswordScreen target) {
    // With no root view given, views are looked up in the activity window's decor view, so the
    // layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordScreen_ViewBinding(final ForgetPasswordScreen target, View source) {
    this.target = target;

    View view;
    target.emailEtv = Utils.findRequiredViewAsType(source, R.id.emailET, "field 'emailEtv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendBtn, "method 'OnClick'");
    // The button is kept here so unbind can detach its listener. The debouncing listener ignores
    // rapid repeat taps.
    view7f0a02a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordScreen target = this.target;
    // Nulling target before the rest of the cleanup makes a second unbind call throw instead of
    // running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailEtv = null;

    view7f0a02a8.setOnClickListener(null);
    view7f0a02a8 = null;
  }
}
