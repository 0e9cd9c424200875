/*
 * Fills the login screen's view fields at construction and installs debounced click listeners on
 * the guest-login and Google-connect views. Both listeners call the same target method. unbind
 * reverses all of this and throws if it is called again.
 */
package com.valderel.flpmaps.screens.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderel.flpmaps.R;

/**
 * Binds five fields and routes both guestLogin and connectGoogle clicks to the same onClick, which
 * must tell them apart by the view passed in.
 */
public class LoginScreen_ViewBinding implements Unbinder {
  private LoginScreen target;

  private View view7f0a0151;

  private View view7f0a00b4;

  public LoginScreen_ViewBinding(LoginScreen target) {
    // Views are looked up in the activity window's decor view, so setContentView must have run
    // before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public LoginScreen_ViewBinding(final LoginScreen target, View source) {
    this.target = target;

    View view;
    target.forgotPassword = Utils.findRequiredViewAsType(source, R.id.forgetPasswordBtn, "field 'forgotPassword'", TextView.class);
    target.emailEtv = Utils.findRequiredViewAsType(source, R.id.emailET, "field 'emailEtv'", EditText.class);
    target.passwordEtv = Utils.findRequiredViewAsType(source, R.id.passET, "field 'passwordEtv'", EditText.class);
    // guestLogin is needed both as a field and as a click source, so it is found once here and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.guestLogin, "field 'guestLogin' and method 'OnClick'");
    // The cast reuses the view just found rather than searching the hierarchy a second time.
    target.guestLogin = Utils.castView(view, R.id.guestLogin, "field 'guestLogin'", LinearLayout.class);
    view7f0a0151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.guestTv = Utils.findRequiredViewAsType(source, R.id.guestTv, "field 'guestTv'", TextView.class);
    // connectGoogle has no field on the screen, so only view7f0a00b4 holds it, for detaching its
    // listener later.
    view = Utils.findRequiredView(source, R.id.connectGoogle, "method 'OnClick'");
    view7f0a00b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginScreen target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgotPassword = null;
    target.emailEtv = null;
    target.passwordEtv = null;
    target.guestLogin = null;
    target.guestTv = null;

    // Listeners are removed so the views no longer call back into the released screen.
    view7f0a0151.setOnClickListener(null);
    view7f0a0151 = null;
    view7f0a00b4.setOnClickListener(null);
    view7f0a00b4 = null;
  }
}
