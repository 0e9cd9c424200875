/*
 * Gives typed access to the additional_settings_layout: text labels for flash and vibration, and
 * two SwitchCompat toggles, under a LinearLayout root. The inflate overloads create the tree and
 * hand it to bind. bind searches for the five children in a fixed order. It returns a binding only
 * when all five are found and otherwise throws NullPointerException naming the first missing ID.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class AdditionalSettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flashLightContent;

  @NonNull
  public final TextView flashLightDesc;

  @NonNull
  public final SwitchCompat flashToggle;

  @NonNull
  public final TextView vibrationDesc;

  @NonNull
  public final SwitchCompat vibrationToggle;

  private AdditionalSettingsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView flashLightContent, @NonNull TextView flashLightDesc,
      @NonNull SwitchCompat flashToggle, @NonNull TextView vibrationDesc,
      @NonNull SwitchCompat vibrationToggle) {
    this.rootView = rootView;
    this.flashLightContent = flashLightContent;
    this.flashLightDesc = flashLightDesc;
    this.flashToggle = flashToggle;
    this.vibrationDesc = vibrationDesc;
    this.vibrationToggle = vibrationToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation so the returned view is the LinearLayout root that bind
    // casts. A true attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.additional_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalSettingsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups sets which ID is reported when several are missing. For example, if
    // both flash_light_desc and vibration_desc are absent, the break after flash_light_desc leaves
    // id on R.id.flash_light_desc, and vibration_desc is never searched.
    missingId: {
      id = R.id.flash_light_content;
      TextView flashLightContent = ViewBindings.findChildViewById(rootView, id);
      if (flashLightContent == null) {
        break missingId;
      }

      id = R.id.flash_light_desc;
      TextView flashLightDesc = ViewBindings.findChildViewById(rootView, id);
      if (flashLightDesc == null) {
        break missingId;
      }

      // The XML IDs mix snake case and camel case; each field name is the camel-case form of its
      // ID, so flashToggle matches R.id.flashToggle directly.
      id = R.id.flashToggle;
      SwitchCompat flashToggle = ViewBindings.findChildViewById(rootView, id);
      if (flashToggle == null) {
        break missingId;
      }

      id = R.id.vibration_desc;
      TextView vibrationDesc = ViewBindings.findChildViewById(rootView, id);
      if (vibrationDesc == null) {
        break missingId;
      }

      id = R.id.vibrationToggle;
      SwitchCompat vibrationToggle = ViewBindings.findChildViewById(rootView, id);
      if (vibrationToggle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound tree is not a LinearLayout.
      return new AdditionalSettingsLayoutBinding((LinearLayout) rootView, flashLightContent,
          flashLightDesc, flashToggle, vibrationDesc, vibrationToggle);
    }
    // Reached only after a break, so id is the ID of a view that was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
