/*
 * Binds the nav_main_body layout: a ScrollView root holding thirteen LinearLayout children, which
 * callers reach through public final fields. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks each child up by ID and either returns a complete binding or
 * throws, naming the first child it could not find. The constructor is private, so bind is the
 * only path to an instance, and every field is therefore set and non-null once an instance exists.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class NavMainBodyBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and exposed only through getRoot, which returns
   * it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout TrackPhoneBtn;

  @NonNull
  public final LinearLayout antiTheftSecurity;

  @NonNull
  public final LinearLayout clapToFindPhone;

  @NonNull
  public final LinearLayout contactus;

  @NonNull
  public final LinearLayout dontTouchMyPhone;

  @NonNull
  public final LinearLayout dontUnplugCharger;

  @NonNull
  public final LinearLayout getlostphone;

  @NonNull
  public final LinearLayout help;

  @NonNull
  public final LinearLayout invite;

  @NonNull
  public final LinearLayout navAlerts;

  @NonNull
  public final LinearLayout navPlaces;

  @NonNull
  public final LinearLayout profile;

  @NonNull
  public final LinearLayout ringSilentPhone;

  /**
   * Only bind calls this, after checking every argument for null, so the fields are never null.
   */
  private NavMainBodyBinding(@NonNull ScrollView rootView, @NonNull LinearLayout TrackPhoneBtn,
      @NonNull LinearLayout antiTheftSecurity, @NonNull LinearLayout clapToFindPhone,
      @NonNull LinearLayout contactus, @NonNull LinearLayout dontTouchMyPhone,
      @NonNull LinearLayout dontUnplugCharger, @NonNull LinearLayout getlostphone,
      @NonNull LinearLayout help, @NonNull LinearLayout invite, @NonNull LinearLayout navAlerts,
      @NonNull LinearLayout navPlaces, @NonNull LinearLayout profile,
      @NonNull LinearLayout ringSilentPhone) {
    this.rootView = rootView;
    this.TrackPhoneBtn = TrackPhoneBtn;
    this.antiTheftSecurity = antiTheftSecurity;
    this.clapToFindPhone = clapToFindPhone;
    this.contactus = contactus;
    this.dontTouchMyPhone = dontTouchMyPhone;
    this.dontUnplugCharger = dontUnplugCharger;
    this.getlostphone = getlostphone;
    this.help = help;
    this.invite = invite;
    this.navAlerts = navAlerts;
    this.navPlaces = navPlaces;
    this.profile = profile;
    this.ringSilentPhone = ringSilentPhone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NavMainBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavMainBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent to build the root's layout
    // parameters and leaves attachment to the next step. With true, inflate would return the
    // parent instead of the layout root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.nav_main_body, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavMainBodyBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // Each break jumps out of this block to the throw below, with id still holding the ID that
    // failed; the return is reached only if all thirteen lookups succeed. Lookup order decides
    // which view is named when several are missing: with both contactus and help absent, the
    // message names contactus.
    missingId: {
      id = R.id.TrackPhoneBtn;
      LinearLayout TrackPhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (TrackPhoneBtn == null) {
        break missingId;
      }

      id = R.id.antiTheftSecurity;
      LinearLayout antiTheftSecurity = ViewBindings.findChildViewById(rootView, id);
      if (antiTheftSecurity == null) {
        break missingId;
      }

      id = R.id.clap_to_find_phone;
      LinearLayout clapToFindPhone = ViewBindings.findChildViewById(rootView, id);
      if (clapToFindPhone == null) {
        break missingId;
      }

      id = R.id.contactus;
      LinearLayout contactus = ViewBindings.findChildViewById(rootView, id);
      if (contactus == null) {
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

      id = R.id.getlostphone;
      LinearLayout getlostphone = ViewBindings.findChildViewById(rootView, id);
      if (getlostphone == null) {
        break missingId;
      }

      id = R.id.help;
      LinearLayout help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.invite;
      LinearLayout invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.nav_alerts;
      LinearLayout navAlerts = ViewBindings.findChildViewById(rootView, id);
      if (navAlerts == null) {
        break missingId;
      }

      id = R.id.nav_places;
      LinearLayout navPlaces = ViewBindings.findChildViewById(rootView, id);
      if (navPlaces == null) {
        break missingId;
      }

      id = R.id.profile;
      LinearLayout profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.ringSilentPhone;
      LinearLayout ringSilentPhone = ViewBindings.findChildViewById(rootView, id);
      if (ringSilentPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ScrollView.
      return new NavMainBodyBinding((ScrollView) rootView, TrackPhoneBtn, antiTheftSecurity,
          clapToFindPhone, contactus, dontTouchMyPhone, dontUnplugCharger, getlostphone, help,
          invite, navAlerts, navPlaces, profile, ringSilentPhone);
    }
    // Every break lands here. The message carries the full resource name of the missing view, for
    // example "com.valderel.flpmaps:id/help".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
