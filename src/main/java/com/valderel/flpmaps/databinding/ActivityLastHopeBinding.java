/*
 * Binds the views of the activity_last_hope layout, whose root is a ConstraintLayout, to typed
 * fields that mix platform widgets, Material components and ImageFilterView. Both inflate
 * overloads go through bind. bind checks fifteen child ids in a fixed order and throws a
 * NullPointerException naming the first id not found. Otherwise it builds the holder through the
 * private constructor, and the fields stay unchanged afterward.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityLastHopeBinding implements ViewBinding {
  /**
   * Same object as mainLay; typed as ConstraintLayout so getRoot can return that type instead of
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adLay;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final MaterialTextView descTv;

  @NonNull
  public final RecyclerView devicesRv;

  @NonNull
  public final MaterialButton guestBtn;

  /**
   * A child found by id, distinct from the root even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final MaterialTextView nameTv;

  @NonNull
  public final MaterialCardView remoteDeviceHelpCard;

  @NonNull
  public final MaterialButton signinBtn;

  @NonNull
  public final ImageFilterView signinImgV;

  /**
   * The field name differs from its id: bind finds this view with R.id.signin_lay, so searching
   * the layout for signinLay will not find it.
   */
  @NonNull
  public final MaterialCardView signinLay;

  /**
   * titleText and titleTv are two separate views with different ids and types, MaterialTextView
   * and plain TextView; setting one does not change the other.
   */
  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageFilterView userImgV;

  @NonNull
  public final TextView viewAllDevicesBtn;

  /**
   * Parameters follow the field order, and bind passes its arguments in that same order. Several
   * share a type, such as the two ImageFilterView and two MaterialButton arguments, so swapping
   * them would still compile but would bind the wrong views.
   */
  private ActivityLastHopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adLay, @NonNull ImageView backBtn, @NonNull MaterialTextView descTv,
      @NonNull RecyclerView devicesRv, @NonNull MaterialButton guestBtn,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout mainLay,
      @NonNull MaterialTextView nameTv, @NonNull MaterialCardView remoteDeviceHelpCard,
      @NonNull MaterialButton signinBtn, @NonNull ImageFilterView signinImgV,
      @NonNull MaterialCardView signinLay, @NonNull MaterialTextView titleText,
      @NonNull TextView titleTv, @NonNull ImageFilterView userImgV,
      @NonNull TextView viewAllDevicesBtn) {
    this.rootView = rootView;
    this.adLay = adLay;
    this.backBtn = backBtn;
    this.descTv = descTv;
    this.devicesRv = devicesRv;
    this.guestBtn = guestBtn;
    this.headerLayout = headerLayout;
    this.mainLay = mainLay;
    this.nameTv = nameTv;
    this.remoteDeviceHelpCard = remoteDeviceHelpCard;
    this.signinBtn = signinBtn;
    this.signinImgV = signinImgV;
    this.signinLay = signinLay;
    this.titleText = titleText;
    this.titleTv = titleTv;
    this.userImgV = userImgV;
    this.viewAllDevicesBtn = viewAllDevicesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLastHopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLastHopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches afterward by hand, so the returned root is the
    // layout's own ConstraintLayout. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_last_hope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLastHopeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Each missing view breaks out of this block with id still set to its id. Because lookups run
    // in field order, a layout lacking both backBtn and nameTv is reported as missing backBtn.
    missingId: {
      id = R.id.adLay;
      RelativeLayout adLay = ViewBindings.findChildViewById(rootView, id);
      if (adLay == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.descTv;
      // findChildViewById takes its type from the assignment. If the view with this id has another
      // class, the assignment throws ClassCastException instead of the missing-view error.
      MaterialTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.devicesRv;
      RecyclerView devicesRv = ViewBindings.findChildViewById(rootView, id);
      if (devicesRv == null) {
        break missingId;
      }

      id = R.id.guestBtn;
      MaterialButton guestBtn = ViewBindings.findChildViewById(rootView, id);
      if (guestBtn == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so no id is checked; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout mainLay = (ConstraintLayout) rootView;

      id = R.id.nameTv;
      MaterialTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.remoteDeviceHelpCard;
      MaterialCardView remoteDeviceHelpCard = ViewBindings.findChildViewById(rootView, id);
      if (remoteDeviceHelpCard == null) {
        break missingId;
      }

      id = R.id.signinBtn;
      MaterialButton signinBtn = ViewBindings.findChildViewById(rootView, id);
      if (signinBtn == null) {
        break missingId;
      }

      id = R.id.signinImgV;
      ImageFilterView signinImgV = ViewBindings.findChildViewById(rootView, id);
      if (signinImgV == null) {
        break missingId;
      }

      // The only lookup here whose resource id differs in spelling from its field, signin_lay
      // versus signinLay.
      id = R.id.signin_lay;
      MaterialCardView signinLay = ViewBindings.findChildViewById(rootView, id);
      if (signinLay == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.userImgV;
      ImageFilterView userImgV = ViewBindings.findChildViewById(rootView, id);
      if (userImgV == null) {
        break missingId;
      }

      id = R.id.viewAllDevicesBtn;
      TextView viewAllDevicesBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewAllDevicesBtn == null) {
        break missingId;
      }

      return new ActivityLastHopeBinding((ConstraintLayout) rootView, adLay, backBtn, descTv,
          devicesRv, guestBtn, headerLayout, mainLay, nameTv, remoteDeviceHelpCard, signinBtn,
          signinImgV, signinLay, titleText, titleTv, userImgV, viewAllDevicesBtn);
    }
    // Reached only through a break, so id is always the one assigned just before the failed
    // lookup, which is the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
