/*
 * Holds typed references to the nine child views of the activity_login_screen layout, whose root
 * is a RelativeLayout. Unlike the other layouts here, no field aliases the root. The two inflate
 * methods delegate to bind, which resolves every child by id in a fixed order. bind returns an
 * instance only when all are present and otherwise throws a NullPointerException naming the first
 * missing id, so each public field of an instance is non-null.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityLoginScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final LinearLayout connectGoogle;

  @NonNull
  public final TextInputEditText emailET;

  @NonNull
  public final TextView forgetPasswordBtn;

  @NonNull
  public final LinearLayout guestLogin;

  @NonNull
  public final TextView guestTv;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextInputEditText passET;

  @NonNull
  public final LinearLayout signUpBtn;

  /**
   * Private: instances come only from bind, after each argument has passed its null check.
   */
  private ActivityLoginScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLay, @NonNull LinearLayout connectGoogle,
      @NonNull TextInputEditText emailET, @NonNull TextView forgetPasswordBtn,
      @NonNull LinearLayout guestLogin, @NonNull TextView guestTv, @NonNull Button loginBtn,
      @NonNull TextInputEditText passET, @NonNull LinearLayout signUpBtn) {
    this.rootView = rootView;
    this.bottomLay = bottomLay;
    this.connectGoogle = connectGoogle;
    this.emailET = emailET;
    this.forgetPasswordBtn = forgetPasswordBtn;
    this.guestLogin = guestLogin;
    this.guestTv = guestTv;
    this.loginBtn = loginBtn;
    this.passET = passET;
    this.signUpBtn = signUpBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching is done separately with
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root and a RelativeLayout, or the final cast throws a
   * ClassCastException.
   */
  @NonNull
  public static ActivityLoginScreenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each lookup that returns null breaks here straight to the throw. Lookups run from bottomLay
    // to signUpBtn, so the earliest absent view in that order decides the message.
    missingId: {
      id = R.id.bottomLay;
      // Only descendants of rootView are searched, and a view whose id matches but whose type
      // differs fails at the cast to the declared type.
      LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.connectGoogle;
      LinearLayout connectGoogle = ViewBindings.findChildViewById(rootView, id);
      if (connectGoogle == null) {
        break missingId;
      }

      id = R.id.emailET;
      TextInputEditText emailET = ViewBindings.findChildViewById(rootView, id);
      if (emailET == null) {
        break missingId;
      }

      id = R.id.forgetPasswordBtn;
      TextView forgetPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordBtn == null) {
        break missingId;
      }

      id = R.id.guestLogin;
      LinearLayout guestLogin = ViewBindings.findChildViewById(rootView, id);
      if (guestLogin == null) {
        break missingId;
      }

      id = R.id.guestTv;
      TextView guestTv = ViewBindings.findChildViewById(rootView, id);
      if (guestTv == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.passET;
      TextInputEditText passET = ViewBindings.findChildViewById(rootView, id);
      if (passET == null) {
        break missingId;
      }

      id = R.id.signUpBtn;
      LinearLayout signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      // Arguments are passed in constructor parameter order. Reaching this point means all nine
      // lookups succeeded.
      return new ActivityLoginScreenBinding((RelativeLayout) rootView, bottomLay, connectGoogle,
          emailET, forgetPasswordBtn, guestLogin, guestTv, loginBtn, passET, signUpBtn);
    }
    // For example, if bottomLay, connectGoogle and emailET are found but forgetPasswordBtn is not,
    // id is R.id.forgetPasswordBtn, and the message ends with id/forgetPasswordBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
