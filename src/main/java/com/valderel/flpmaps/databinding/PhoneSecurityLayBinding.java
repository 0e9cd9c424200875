/*
 * Turns the phone_security_lay layout into typed references to its CardView root and three
 * LinearLayout children. Both inflate overloads end in bind, which can also take a view inflated
 * elsewhere. bind looks the children up in field order and builds the object only when every one
 * is found; otherwise it throws, naming the first id it could not find.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class PhoneSecurityLayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout getlostphone;

  @NonNull
  public final LinearLayout liveTrackingLay;

  @NonNull
  public final LinearLayout ringSilentPhone;

  private PhoneSecurityLayBinding(@NonNull CardView rootView, @NonNull LinearLayout getlostphone,
      @NonNull LinearLayout liveTrackingLay, @NonNull LinearLayout ringSilentPhone) {
    this.rootView = rootView;
    this.getlostphone = getlostphone;
    this.liveTrackingLay = liveTrackingLay;
    this.ringSilentPhone = ringSilentPhone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneSecurityLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneSecurityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attaching is left
    // to the step below, so bind always receives the layout's own root. attachToParent may only be
    // true when parent is non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.phone_security_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneSecurityLayBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.getlostphone;
      LinearLayout getlostphone = ViewBindings.findChildViewById(rootView, id);
      if (getlostphone == null) {
        break missingId;
      }

      id = R.id.liveTrackingLay;
      LinearLayout liveTrackingLay = ViewBindings.findChildViewById(rootView, id);
      if (liveTrackingLay == null) {
        break missingId;
      }

      id = R.id.ringSilentPhone;
      LinearLayout ringSilentPhone = ViewBindings.findChildViewById(rootView, id);
      if (ringSilentPhone == null) {
        break missingId;
      }

      // The root is cast to CardView only after all three lookups succeed, so a missing child is
      // reported before a wrong root type is.
      return new PhoneSecurityLayBinding((CardView) rootView, getlostphone, liveTrackingLay,
          ringSilentPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
