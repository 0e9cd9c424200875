/*
 * Binds the activity_my_profile layout, a ScrollView whose content includes the profile name,
 * email and thumbnail, a back button and a set of clickable rows. Those rows are dashboard,
 * devices, history timeline, location settings, saved places, a store button and sign-out, each
 * with its icon. The inflate methods build the tree and pass its root to bind. bind may also take
 * a root the caller already inflated. bind finds 22 child views by id in a fixed order and, if any
 * is absent, throws, naming the first absent id. Otherwise it wraps them, plus the root itself, in
 * an object with final fields. Once built, the binding only hands out references; it never
 * searches again.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class ActivityMyProfileBinding implements ViewBinding {
  /**
   * The ScrollView root; bind passes the same object as mainLay, so the two fields are always
   * equal.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout dashBoardBtn;

  @NonNull
  public final ImageView dashboardIcon;

  @NonNull
  public final RelativeLayout devices;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final ImageView historyIcon;

  @NonNull
  public final RelativeLayout historyTimeline;

  @NonNull
  public final RelativeLayout locationSettings;

  @NonNull
  public final ImageView locationSettingsIcon;

  /**
   * The root, not a child; getRoot returns the same view.
   */
  @NonNull
  public final ScrollView mainLay;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView opennew;

  @NonNull
  public final ImageView placesIcon;

  @NonNull
  public final RelativeLayout playStoreBtn;

  @NonNull
  public final ImageView playStoreIcon;

  @NonNull
  public final ImageView playStorewebIcon;

  @NonNull
  public final RelativeLayout savedPlaces;

  @NonNull
  public final LinearLayout signOutBtn;

  @NonNull
  public final TextView signOutTv;

  @NonNull
  public final ImageView thumbnailIV;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topLay;

  @NonNull
  public final ImageView userIcon;

  /**
   * Private, with one parameter per field, so the only way to obtain a binding is through bind,
   * which checks each view before calling it.
   */
  private ActivityMyProfileBinding(@NonNull ScrollView rootView, @NonNull ImageView backBtn,
      @NonNull RelativeLayout dashBoardBtn, @NonNull ImageView dashboardIcon,
      @NonNull RelativeLayout devices, @NonNull TextView emailTv, @NonNull ImageView historyIcon,
      @NonNull RelativeLayout historyTimeline, @NonNull RelativeLayout locationSettings,
      @NonNull ImageView locationSettingsIcon, @NonNull ScrollView mainLay, @NonNull TextView nameTv,
      @NonNull ImageView opennew, @NonNull ImageView placesIcon,
      @NonNull RelativeLayout playStoreBtn, @NonNull ImageView playStoreIcon,
      @NonNull ImageView playStorewebIcon, @NonNull RelativeLayout savedPlaces,
      @NonNull LinearLayout signOutBtn, @NonNull TextView signOutTv,
      @NonNull ImageView thumbnailIV, @NonNull TextView title, @NonNull LinearLayout topLay,
      @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.dashBoardBtn = dashBoardBtn;
    this.dashboardIcon = dashboardIcon;
    this.devices = devices;
    this.emailTv = emailTv;
    this.historyIcon = historyIcon;
    this.historyTimeline = historyTimeline;
    this.locationSettings = locationSettings;
    this.locationSettingsIcon = locationSettingsIcon;
    this.mainLay = mainLay;
    this.nameTv = nameTv;
    this.opennew = opennew;
    this.placesIcon = placesIcon;
    this.playStoreBtn = playStoreBtn;
    this.playStoreIcon = playStoreIcon;
    this.playStorewebIcon = playStorewebIcon;
    this.savedPlaces = savedPlaces;
    this.signOutBtn = signOutBtn;
    this.signOutTv = signOutTv;
    this.thumbnailIV = thumbnailIV;
    this.title = title;
    this.topLay = topLay;
    this.userIcon = userIcon;
  }

  /**
   * Returns ScrollView rather than View, so callers get the root's concrete type without a cast.
   */
  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root then has no container layout params until
   * something adds it to a parent.
   */
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params but returns the
    // ScrollView root itself rather than the parent. bind needs that root to cast and search.
    // Attachment is done on the next lines, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups follow this order: backBtn first, then the rest, with userIcon last. When several
    // views are missing, the earliest one in this order is the one reported.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.dashBoardBtn;
      RelativeLayout dashBoardBtn = ViewBindings.findChildViewById(rootView, id);
      if (dashBoardBtn == null) {
        break missingId;
      }

      id = R.id.dashboardIcon;
      ImageView dashboardIcon = ViewBindings.findChildViewById(rootView, id);
      if (dashboardIcon == null) {
        break missingId;
      }

      id = R.id.devices;
      RelativeLayout devices = ViewBindings.findChildViewById(rootView, id);
      if (devices == null) {
        break missingId;
      }

      id = R.id.emailTv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.historyIcon;
      ImageView historyIcon = ViewBindings.findChildViewById(rootView, id);
      if (historyIcon == null) {
        break missingId;
      }

      id = R.id.historyTimeline;
      RelativeLayout historyTimeline = ViewBindings.findChildViewById(rootView, id);
      if (historyTimeline == null) {
        break missingId;
      }

      id = R.id.locationSettings;
      RelativeLayout locationSettings = ViewBindings.findChildViewById(rootView, id);
      if (locationSettings == null) {
        break missingId;
      }

      id = R.id.locationSettingsIcon;
      ImageView locationSettingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationSettingsIcon == null) {
        break missingId;
      }

      // Cast rather than looked up because the root is mainLay; a root that is not a ScrollView
      // throws ClassCastException here. All lookups before this line would already have succeeded.
      ScrollView mainLay = (ScrollView) rootView;

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.opennew;
      ImageView opennew = ViewBindings.findChildViewById(rootView, id);
      if (opennew == null) {
        break missingId;
      }

      id = R.id.placesIcon;
      ImageView placesIcon = ViewBindings.findChildViewById(rootView, id);
      if (placesIcon == null) {
        break missingId;
      }

      id = R.id.playStoreBtn;
      RelativeLayout playStoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (playStoreBtn == null) {
        break missingId;
      }

      id = R.id.playStoreIcon;
      ImageView playStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (playStoreIcon == null) {
        break missingId;
      }

      id = R.id.playStorewebIcon;
      ImageView playStorewebIcon = ViewBindings.findChildViewById(rootView, id);
      if (playStorewebIcon == null) {
        break missingId;
      }

      id = R.id.savedPlaces;
      RelativeLayout savedPlaces = ViewBindings.findChildViewById(rootView, id);
      if (savedPlaces == null) {
        break missingId;
      }

      id = R.id.signOutBtn;
      LinearLayout signOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (signOutBtn == null) {
        break missingId;
      }

      id = R.id.signOutTv;
      TextView signOutTv = ViewBindings.findChildViewById(rootView, id);
      if (signOutTv == null) {
        break missingId;
      }

      id = R.id.thumbnailIV;
      ImageView thumbnailIV = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailIV == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topLay;
      LinearLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      // The resource id is user_icon while the field is userIcon, so a missing icon is reported
      // under user_icon.
      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // Reached only after all 22 lookups returned non-null views, which backs the @NonNull on
      // each field. rootView and mainLay receive the same ScrollView.
      return new ActivityMyProfileBinding((ScrollView) rootView, backBtn, dashBoardBtn,
          dashboardIcon, devices, emailTv, historyIcon, historyTimeline, locationSettings,
          locationSettingsIcon, mainLay, nameTv, opennew, placesIcon, playStoreBtn, playStoreIcon,
          playStorewebIcon, savedPlaces, signOutBtn, signOutTv, thumbnailIV, title, topLay,
          userIcon);
    }
    // id holds the id whose lookup failed. If signOutTv is absent, getResourceName yields
    // com.valderel.flpmaps:id/signOutTv and the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
