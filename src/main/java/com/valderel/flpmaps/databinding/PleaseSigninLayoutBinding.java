/*
 * Binds the please_signin_layout resource to typed fields: inflate turns the layout into a view
 * tree, and bind finds the required LinearLayout and sign-in Button below a CardView root. Both
 * inflate overloads end in bind, so every instance holds non-null references resolved once, and
 * callers use getRoot to place or show the tree.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class PleaseSigninLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout pleaseSinginLay;

  @NonNull
  public final Button signInButton;

  private PleaseSigninLayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout pleaseSinginLay, @NonNull Button signInButton) {
    this.rootView = rootView;
    this.pleaseSinginLay = pleaseSinginLay;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PleaseSigninLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PleaseSigninLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without attaching
    // the view. The view is then added only when asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.please_signin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PleaseSigninLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first missing view.
    missingId: {
      id = R.id.please_singin_lay;
      LinearLayout pleaseSinginLay = ViewBindings.findChildViewById(rootView, id);
      if (pleaseSinginLay == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      return new PleaseSigninLayoutBinding((CardView) rootView, pleaseSinginLay, signInButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
