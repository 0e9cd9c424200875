/*
 * Holds typed references to the views of the activity_still_details_screen layout, so callers
 * reach them without their own lookups. A caller either inflates the layout through an inflate
 * overload, which ends by calling bind, or passes an already inflated root straight to bind. bind
 * looks up every required child by id. It builds the instance only when all of them are present,
 * and otherwise throws an exception naming the first absent id. All fields are final, so the views
 * an instance refers to stay fixed after construction.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class ActivityStillDetailsScreenBinding implements ViewBinding {
  /**
   * The outermost view of the layout, reachable only through getRoot; the public field main holds
   * this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityIcon;

  @NonNull
  public final TextView activityNameTv;

  @NonNull
  public final TextView activityTimeTv;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final LinearLayout bannerLay;

  @NonNull
  public final LinearLayout detailsLay;

  @NonNull
  public final TextView detailsTv;

  @NonNull
  public final LinearLayout enablePermissionsLay;

  @NonNull
  public final RelativeLayout historyLay;

  /**
   * This is the root itself, not a child found by id; bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final RelativeLayout mapLay;

  @NonNull
  public final ImageView noLocationImg;

  @NonNull
  public final TextView noLocationTv;

  @NonNull
  public final RelativeLayout nolocationlay;

  @NonNull
  public final LinearLayout seePermission;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null.
   */
  private ActivityStillDetailsScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityIcon, @NonNull TextView activityNameTv,
      @NonNull TextView activityTimeTv, @NonNull ImageView addressIcon,
      @NonNull TextView addressTv, @NonNull LinearLayout bannerLay,
      @NonNull LinearLayout detailsLay, @NonNull TextView detailsTv,
      @NonNull LinearLayout enablePermissionsLay, @NonNull RelativeLayout historyLay,
      @NonNull RelativeLayout main, @NonNull RelativeLayout mainLay, @NonNull RelativeLayout mapLay,
      @NonNull ImageView noLocationImg, @NonNull TextView noLocationTv,
      @NonNull RelativeLayout nolocationlay, @NonNull LinearLayout seePermission) {
    this.rootView = rootView;
    this.activityIcon = activityIcon;
    this.activityNameTv = activityNameTv;
    this.activityTimeTv = activityTimeTv;
    this.addressIcon = addressIcon;
    this.addressTv = addressTv;
    this.bannerLay = bannerLay;
    this.detailsLay = detailsLay;
    this.detailsTv = detailsTv;
    this.enablePermissionsLay = enablePermissionsLay;
    this.historyLay = historyLay;
    this.main = main;
    this.mainLay = mainLay;
    this.mapLay = mapLay;
    this.noLocationImg = noLocationImg;
    this.noLocationTv = noLocationTv;
    this.nolocationlay = nolocationlay;
    this.seePermission = seePermission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the layout's outer RelativeLayout, the view a caller shows or attaches.
    return rootView;
  }

  @NonNull
  public static ActivityStillDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStillDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it. Attachment
    // is always false here and handled below by addView, so the call returns the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_still_details_screen, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStillDetailsScreenBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up; each lookup sets it before searching, so after a
    // break it names exactly the view that was absent.
    int id;
    // A null result breaks out of this labelled block, skipping the return and falling through to
    // the throw. Lookups run in the order written, so only the first missing view is reported.
    // Example: if activityIcon is found but activityNameTv is not, id stays R.id.activityNameTv,
    // and addressTv and the later ids are never searched.
    missingId: {
      id = R.id.activityIcon;
      // findChildViewById searches the root's children, so an id carried by the root itself is not
      // matched here.
      ImageView activityIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityIcon == null) {
        break missingId;
      }

      id = R.id.activityNameTv;
      TextView activityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (activityNameTv == null) {
        break missingId;
      }

      id = R.id.activityTimeTv;
      TextView activityTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (activityTimeTv == null) {
        break missingId;
      }

      id = R.id.addressIcon;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.bannerLay;
      LinearLayout bannerLay = ViewBindings.findChildViewById(rootView, id);
      if (bannerLay == null) {
        break missingId;
      }

      id = R.id.detailsLay;
      LinearLayout detailsLay = ViewBindings.findChildViewById(rootView, id);
      if (detailsLay == null) {
        break missingId;
      }

      id = R.id.detailsTv;
      TextView detailsTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTv == null) {
        break missingId;
      }

      id = R.id.enablePermissionsLay;
      LinearLayout enablePermissionsLay = ViewBindings.findChildViewById(rootView, id);
      if (enablePermissionsLay == null) {
        break missingId;
      }

      id = R.id.historyLay;
      RelativeLayout historyLay = ViewBindings.findChildViewById(rootView, id);
      if (historyLay == null) {
        break missingId;
      }

      // The root itself serves as main, so no lookup or null check is needed. This cast throws
      // ClassCastException if the root is not a RelativeLayout, before any later lookup runs.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainLay;
      RelativeLayout mainLay = ViewBindings.findChildViewById(rootView, id);
      if (mainLay == null) {
        break missingId;
      }

      id = R.id.mapLay;
      RelativeLayout mapLay = ViewBindings.findChildViewById(rootView, id);
      if (mapLay == null) {
        break missingId;
      }

      id = R.id.noLocationImg;
      ImageView noLocationImg = ViewBindings.findChildViewById(rootView, id);
      if (noLocationImg == null) {
        break missingId;
      }

      id = R.id.noLocationTv;
      TextView noLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (noLocationTv == null) {
        break missingId;
      }

      id = R.id.nolocationlay;
      RelativeLayout nolocationlay = ViewBindings.findChildViewById(rootView, id);
      if (nolocationlay == null) {
        break missingId;
      }

      id = R.id.seePermission;
      LinearLayout seePermission = ViewBindings.findChildViewById(rootView, id);
      if (seePermission == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all constructor arguments are non-null.
      return new ActivityStillDetailsScreenBinding((RelativeLayout) rootView, activityIcon,
          activityNameTv, activityTimeTv, addressIcon, addressTv, bannerLay, detailsLay, detailsTv,
          enablePermissionsLay, historyLay, main, mainLay, mapLay, noLocationImg, noLocationTv,
          nolocationlay, seePermission);
    }
    // Turns the numeric id into its resource name, e.g. "com.valderel.flpmaps:id/addressTv", so
    // the message names the view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with some views
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
