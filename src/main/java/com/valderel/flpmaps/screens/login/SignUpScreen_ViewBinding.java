/*
 * Connects SignUpScreen's view fields to the views in its layout and sends clicks on the login and
 * sign-up buttons to its OnClick. It keeps both button views so unbind can detach their listeners.
 * The one-argument constructor uses the activity window's decor view as the root for every lookup.
 */
package com.valderel.flpmaps.screens.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderel.flpmaps.R;

public class SignUpScreen_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private SignUpScreen target;

  private View loginBtnView;

  private View signUpBtnView;

  public SignUpScreen_ViewBinding(SignUpScreen target) {
    // The decor view is the top of the activity's window, so it contains every view set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SignUpScreen_ViewBinding(final SignUpScreen target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or the view is not of the given
    // type. The string names the field in that error.
    target.nameEtv = Utils.findRequiredViewAsType(source, R.id.nameET, "field 'nameEtv'", EditText.class);
    target.emailET = Utils.findRequiredViewAsType(source, R.id.emailET, "field 'emailET'", EditText.class);
    target.passET = Utils.findRequiredViewAsType(source, R.id.passET, "field 'passET'", EditText.class);
    target.confirmPassET = Utils.findRequiredViewAsType(source, R.id.confirmPassET, "field 'confirmPassET'", EditText.class);
    target.profileDp = Utils.findRequiredViewAsType(source, R.id.profileDp, "field 'profileDp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.loginBtn, "method 'OnClick'");
    loginBtnView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding them to OnClick
    // with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.signUpBtn, "method 'OnClick'");
    signUpBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignUpScreen target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEtv = null;
    target.emailET = null;
    target.passET = null;
    target.confirmPassET = null;
    target.profileDp = null;

    // Listeners are removed so the button views no longer reference the activity through these
    // callbacks.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    signUpBtnView.setOnClickListener(null);
    signUpBtnView = null;
  }
}
