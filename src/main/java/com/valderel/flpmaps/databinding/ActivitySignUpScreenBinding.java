/*
 * Gives typed access to the sign-up screen's views: four text inputs, a profile image, a sign-up
 * button and a LinearLayout used as a login control, all under a RelativeLayout root. Both inflate
 * overloads hand the inflated root to bind. bind resolves the eight children in field order and
 * throws a NullPointerException naming the first missing id; otherwise it builds the binding
 * through the private constructor. No field refers to the root itself, so getRoot is the only way
 * to reach it.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivitySignUpScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final TextInputEditText confirmPassET;

  @NonNull
  public final TextInputEditText emailET;

  @NonNull
  public final LinearLayout loginBtn;

  @NonNull
  public final TextInputEditText nameET;

  @NonNull
  public final TextInputEditText passET;

  @NonNull
  public final ImageView profileDp;

  @NonNull
  public final Button signUpBtn;

  /**
   * Four TextInputEditText parameters share a type, so swapping any two in the call from bind
   * would compile but mix up the name, email and password fields.
   */
  private ActivitySignUpScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLay, @NonNull TextInputEditText confirmPassET,
      @NonNull TextInputEditText emailET, @NonNull LinearLayout loginBtn,
      @NonNull TextInputEditText nameET, @NonNull TextInputEditText passET,
      @NonNull ImageView profileDp, @NonNull Button signUpBtn) {
    this.rootView = rootView;
    this.bottomLay = bottomLay;
    this.confirmPassET = confirmPassET;
    this.emailET = emailET;
    this.loginBtn = loginBtn;
    this.nameET = nameET;
    this.passET = passET;
    this.profileDp = profileDp;
    this.signUpBtn = signUpBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately below so that the
    // layout's own root is returned, not the parent.
    View root = inflater.inflate(R.layout.activity_sign_up_screen, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // A failed lookup breaks out with id still set to the id just tried. If nameET were absent, id
    // would be R.id.nameET, and passET, profileDp and signUpBtn would not be searched for.
    missingId: {
      id = R.id.bottomLay;
      LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.confirmPassET;
      TextInputEditText confirmPassET = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassET == null) {
        break missingId;
      }

      id = R.id.emailET;
      TextInputEditText emailET = ViewBindings.findChildViewById(rootView, id);
      if (emailET == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      LinearLayout loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.nameET;
      TextInputEditText nameET = ViewBindings.findChildViewById(rootView, id);
      if (nameET == null) {
        break missingId;
      }

      id = R.id.passET;
      TextInputEditText passET = ViewBindings.findChildViewById(rootView, id);
      if (passET == null) {
        break missingId;
      }

      id = R.id.profileDp;
      ImageView profileDp = ViewBindings.findChildViewById(rootView, id);
      if (profileDp == null) {
        break missingId;
      }

      id = R.id.signUpBtn;
      Button signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after all eight lookups, so a root of another
      // type surfaces as a ClassCastException rather than a missing-view error.
      return new ActivitySignUpScreenBinding((RelativeLayout) rootView, bottomLay, confirmPassET,
          emailET, loginBtn, nameET, passET, profileDp, signUpBtn);
    }
    // getResourceName maps the id to package:type/entry form, for example
    // com.valderel.flpmaps:id/nameET, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
