/*
 * Binds the views of the activity_instant_phone_location layout to typed, final fields so callers
 * can reach them without repeated lookups. Either inflate overload builds the view tree from that
 * layout and hands its root to bind. bind finds each required child by id, stops at the first one
 * that is absent, and otherwise passes all of them to the private constructor. The object holds
 * view references only, and its fields never change after construction.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class ActivityInstantPhoneLocationBinding implements ViewBinding {
  /**
   * The view the layout was bound from; getRoot returns it, and mainLay refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityIcon;

  @NonNull
  public final LinearLayout adLay;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final ImageView copyTextBtn;

  @NonNull
  public final LinearLayout detailsLay;

  @NonNull
  public final LinearLayout enablePermissionsLay;

  @NonNull
  public final RelativeLayout historyLay;

  /**
   * Not looked up by id: bind takes it from the root view itself, so it is always the same
   * instance as rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final FrameLayout mapLay;

  @NonNull
  public final ImageView noLocationImg;

  @NonNull
  public final TextView noLocationTv;

  @NonNull
  public final RelativeLayout nolocationlay;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before this runs.
   */
  private ActivityInstantPhoneLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityIcon, @NonNull LinearLayout adLay, @NonNull TextView addressTv,
      @NonNull LinearLayout bottomLay, @NonNull ImageView copyTextBtn,
      @NonNull LinearLayout detailsLay, @NonNull LinearLayout enablePermissionsLay,
      @NonNull RelativeLayout historyLay, @NonNull RelativeLayout mainLay,
      @NonNull FrameLayout mapLay, @NonNull ImageView noLocationImg, @NonNull TextView noLocationTv,
      @NonNull RelativeLayout nolocationlay, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.activityIcon = activityIcon;
    this.adLay = adLay;
    this.addressTv = addressTv;
    this.bottomLay = bottomLay;
    this.copyTextBtn = copyTextBtn;
    this.detailsLay = detailsLay;
    this.enablePermissionsLay = enablePermissionsLay;
    this.historyLay = historyLay;
    this.mainLay = mainLay;
    this.mapLay = mapLay;
    this.noLocationImg = noLocationImg;
    this.noLocationTv = noLocationTv;
    this.nolocationlay = nolocationlay;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstantPhoneLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstantPhoneLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here and is done by hand below, so the View returned is the
    // layout's own root rather than the parent. The parent is still passed so the inflater can
    // build the root's layout parameters from it. When attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.activity_instant_phone_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstantPhoneLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Labeled block: each failed lookup breaks out to the code after it and skips the constructor
    // call, while id still holds the id of the view that was not found. Lookups run in field
    // order, so only the first missing view is reported; for example, if both adLay and mapLay are
    // absent, the message names adLay.
    missingId: {
      id = R.id.activityIcon;
      // findChildViewById searches the whole subtree under rootView, not only its direct children,
      // and returns null when no view has that id.
      ImageView activityIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityIcon == null) {
        break missingId;
      }

      id = R.id.adLay;
      LinearLayout adLay = ViewBindings.findChildViewById(rootView, id);
      if (adLay == null) {
        break missingId;
      }

      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.bottomLay;
      LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.copyTextBtn;
      ImageView copyTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyTextBtn == null) {
        break missingId;
      }

      id = R.id.detailsLay;
      LinearLayout detailsLay = ViewBindings.findChildViewById(rootView, id);
      if (detailsLay == null) {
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

      // Cast without an id check; if the root is not a RelativeLayout, this throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout mainLay = (RelativeLayout) rootView;

      id = R.id.mapLay;
      FrameLayout mapLay = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new ActivityInstantPhoneLocationBinding((RelativeLayout) rootView, activityIcon,
          adLay, addressTv, bottomLay, copyTextBtn, detailsLay, enablePermissionsLay, historyLay,
          mainLay, mapLay, noLocationImg, noLocationTv, nolocationlay, scrollView);
    }
    // getResourceName turns the int id into its full name, such as com.valderel.flpmaps:id/mapLay,
    // which is easier to read in the exception message than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
