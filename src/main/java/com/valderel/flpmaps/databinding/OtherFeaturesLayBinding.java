/*
 * Binds the other_features_lay layout, whose root is a CardView, to three LinearLayout children
 * that callers use through public fields. The inflate overloads build the tree and pass the root
 * to bind. bind checks the three children by ID in a fixed order and builds the binding only when
 * all exist; otherwise it throws with the name of the first missing one.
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

public final class OtherFeaturesLayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout favPlaces;

  @NonNull
  public final LinearLayout locationSettings;

  @NonNull
  public final LinearLayout myLocationBtn;

  /**
   * Private and reached only from bind after all three children have been found, so no field is
   * null.
   */
  private OtherFeaturesLayBinding(@NonNull CardView rootView, @NonNull LinearLayout favPlaces,
      @NonNull LinearLayout locationSettings, @NonNull LinearLayout myLocationBtn) {
    this.rootView = rootView;
    this.favPlaces = favPlaces;
    this.locationSettings = locationSettings;
    this.myLocationBtn = myLocationBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherFeaturesLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherFeaturesLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout parameters here; attachment happens in the
    // next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.other_features_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherFeaturesLayBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // If both locationSettings and myLocationBtn are missing, the break after locationSettings
    // fires first, so the message names only locationSettings.
    missingId: {
      id = R.id.favPlaces;
      LinearLayout favPlaces = ViewBindings.findChildViewById(rootView, id);
      if (favPlaces == null) {
        break missingId;
      }

      id = R.id.locationSettings;
      LinearLayout locationSettings = ViewBindings.findChildViewById(rootView, id);
      if (locationSettings == null) {
        break missingId;
      }

      id = R.id.myLocationBtn;
      LinearLayout myLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (myLocationBtn == null) {
        break missingId;
      }

      return new OtherFeaturesLayBinding((CardView) rootView, favPlaces, locationSettings,
          myLocationBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
