/*
 * Gives typed access to the phone_security_lay_offline layout: a CardView root plus the
 * clap_to_find_phone, dont_touch_my_phone and dont_unplug_charger rows, all LinearLayouts.
 * Inflation goes through the three-argument inflate, which hands the new root to bind, and bind
 * can also wrap a view inflated by other means. Lookups run in field order, and the constructor is
 * reached only once all three rows are found, so every public field of a built instance is
 * non-null.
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

public final class PhoneSecurityLayOfflineBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout clapToFindPhone;

  @NonNull
  public final LinearLayout dontTouchMyPhone;

  @NonNull
  public final LinearLayout dontUnplugCharger;

  private PhoneSecurityLayOfflineBinding(@NonNull CardView rootView,
      @NonNull LinearLayout clapToFindPhone, @NonNull LinearLayout dontTouchMyPhone,
      @NonNull LinearLayout dontUnplugCharger) {
    this.rootView = rootView;
    this.clapToFindPhone = clapToFindPhone;
    this.dontTouchMyPhone = dontTouchMyPhone;
    this.dontUnplugCharger = dontUnplugCharger;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneSecurityLayOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: with a null parent and false, the root is
    // neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneSecurityLayOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.phone_security_lay_offline, parent, false);
    // Attaching after inflation, not inside inflate, means the view given to bind is the layout's
    // own root rather than the parent that inflate would return when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneSecurityLayOfflineBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.clap_to_find_phone;
      LinearLayout clapToFindPhone = ViewBindings.findChildViewById(rootView, id);
      if (clapToFindPhone == null) {
        break missingId;
      }

      id = R.id.dont_touch_my_phone;
      LinearLayout dontTouchMyPhone = ViewBindings.findChildViewById(rootView, id);
      if (dontTouchMyPhone == null) {
        break missingId;
      }

      id = R.id.dont_unplug_charger;
      LinearLayout dontUnplugCharger = ViewBindings.findChildViewById(rootView, id);
      if (dontUnplugCharger == null) {
        break missingId;
      }

      return new PhoneSecurityLayOfflineBinding((CardView) rootView, clapToFindPhone,
          dontTouchMyPhone, dontUnplugCharger);
    }
    // Turns the failing id into its full resource name so the exception text points at the layout
    // entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
