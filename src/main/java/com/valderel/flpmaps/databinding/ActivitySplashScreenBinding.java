/*
 * Binds the splash layout, a LinearLayout root holding a text view and an icon, to typed fields.
 * inflate defers to bind, which throws a NullPointerException naming the first of the two child
 * ids it cannot find, and otherwise builds the binding.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adsTxt;

  @NonNull
  public final LinearLayout mainLay;

  @NonNull
  public final ImageView splashIcon;

  private ActivitySplashScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView adsTxt,
      @NonNull LinearLayout mainLay, @NonNull ImageView splashIcon) {
    this.rootView = rootView;
    this.adsTxt = adsTxt;
    this.mainLay = mainLay;
    this.splashIcon = splashIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done below so the layout's own root is
    // returned.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // If adsTxt is absent, id stays R.id.adsTxt at the break and splash_icon is never searched
    // for.
    missingId: {
      id = R.id.adsTxt;
      TextView adsTxt = ViewBindings.findChildViewById(rootView, id);
      if (adsTxt == null) {
        break missingId;
      }

      // The root view is cast, not looked up, so id is unchanged; a non-LinearLayout root throws a
      // ClassCastException here.
      LinearLayout mainLay = (LinearLayout) rootView;

      // The resource id is splash_icon, spelled with an underscore, while the field is splashIcon.
      id = R.id.splash_icon;
      ImageView splashIcon = ViewBindings.findChildViewById(rootView, id);
      if (splashIcon == null) {
        break missingId;
      }

      return new ActivitySplashScreenBinding((LinearLayout) rootView, adsTxt, mainLay, splashIcon);
    }
    // The id becomes a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
