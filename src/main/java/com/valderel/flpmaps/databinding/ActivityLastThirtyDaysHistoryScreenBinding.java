/*
 * Binds the views of the layout activity_last_thirty_days_history_screen to typed, final fields,
 * so callers can reach each child without their own lookups. Callers get an instance from inflate,
 * which inflates that layout and passes the result to bind, or from bind called directly on a tree
 * that is already inflated. bind looks up every required child by ID in a fixed order. It throws a
 * NullPointerException naming the first ID it cannot find, so an instance exists only when every
 * child was found. The root must be a RelativeLayout, because bind casts it.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

/**
 * Every field is assigned once by the private constructor, which only bind calls, so no field of a
 * built instance is ever null.
 */
public final class ActivityLastThirtyDaysHistoryScreenBinding implements ViewBinding {
  /**
   * This is the same object as the public field main. getRoot returns it to meet the ViewBinding
   * contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout AdLay;

  @NonNull
  public final TextView activityDate;

  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout bottomLay;

  @NonNull
  public final LinearLayout calendar;

  @NonNull
  public final LinearLayout calendarLay;

  @NonNull
  public final LinearLayout calenderLefttBtn;

  @NonNull
  public final LinearLayout calenderRightBtn;

  @NonNull
  public final LinearLayout datePickerLay;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final NestedScrollView detailsSv;

  @NonNull
  public final LinearLayout enablePermissionsLay;

  @NonNull
  public final LinearLayout historyEnd;

  @NonNull
  public final RelativeLayout historyLay;

  @NonNull
  public final TextView historyTv;

  @NonNull
  public final RecyclerView locationsHistory;

  /**
   * This field is not looked up by ID: bind sets it to the root view itself, cast to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final RelativeLayout mapLay;

  @NonNull
  public final LinearLayout noDataLay;

  @NonNull
  public final ImageView noLocationImg;

  @NonNull
  public final RelativeLayout noLocationLay;

  @NonNull
  public final TextView noLocationTv;

  @NonNull
  public final LinearLayout permissionsLay;

  @NonNull
  public final TextView premiumBtn;

  @NonNull
  public final ImageView premiumIcon;

  @NonNull
  public final CardView premiumLay;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final TextView seePermission;

  @NonNull
  public final ImageView settingsBtn;

  @NonNull
  public final RelativeLayout topLay;

  @NonNull
  public final RelativeLayout totalMovementLay;

  @NonNull
  public final TextView totelMovementTv;

  @NonNull
  public final ImageView userIcon;

  private ActivityLastThirtyDaysHistoryScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout AdLay, @NonNull TextView activityDate,
      @NonNull ConstraintLayout appBar, @NonNull ImageView backBtn,
      @NonNull RelativeLayout bottomLay, @NonNull LinearLayout calendar,
      @NonNull LinearLayout calendarLay, @NonNull LinearLayout calenderLefttBtn,
      @NonNull LinearLayout calenderRightBtn, @NonNull LinearLayout datePickerLay,
      @NonNull TextView dateTv, @NonNull NestedScrollView detailsSv,
      @NonNull LinearLayout enablePermissionsLay, @NonNull LinearLayout historyEnd,
      @NonNull RelativeLayout historyLay, @NonNull TextView historyTv,
      @NonNull RecyclerView locationsHistory, @NonNull RelativeLayout main,
      @NonNull RelativeLayout mainLay, @NonNull RelativeLayout mapLay,
      @NonNull LinearLayout noDataLay, @NonNull ImageView noLocationImg,
      @NonNull RelativeLayout noLocationLay, @NonNull TextView noLocationTv,
      @NonNull LinearLayout permissionsLay, @NonNull TextView premiumBtn,
      @NonNull ImageView premiumIcon, @NonNull CardView premiumLay,
      @NonNull LinearLayout progressBar, @NonNull TextView seePermission,
      @NonNull ImageView settingsBtn, @NonNull RelativeLayout topLay,
      @NonNull RelativeLayout totalMovementLay, @NonNull TextView totelMovementTv,
      @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.AdLay = AdLay;
    this.activityDate = activityDate;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.bottomLay = bottomLay;
    this.calendar = calendar;
    this.calendarLay = calendarLay;
    this.calenderLefttBtn = calenderLefttBtn;
    this.calenderRightBtn = calenderRightBtn;
    this.datePickerLay = datePickerLay;
    this.dateTv = dateTv;
    this.detailsSv = detailsSv;
    this.enablePermissionsLay = enablePermissionsLay;
    this.historyEnd = historyEnd;
    this.historyLay = historyLay;
    this.historyTv = historyTv;
    this.locationsHistory = locationsHistory;
    this.main = main;
    this.mainLay = mainLay;
    this.mapLay = mapLay;
    this.noDataLay = noDataLay;
    this.noLocationImg = noLocationImg;
    this.noLocationLay = noLocationLay;
    this.noLocationTv = noLocationTv;
    this.permissionsLay = permissionsLay;
    this.premiumBtn = premiumBtn;
    this.premiumIcon = premiumIcon;
    this.premiumLay = premiumLay;
    this.progressBar = progressBar;
    this.seePermission = seePermission;
    this.settingsBtn = settingsBtn;
    this.topLay = topLay;
    this.totalMovementLay = totalMovementLay;
    this.totelMovementTv = totelMovementTv;
    this.userIcon = userIcon;
  }

  /**
   * Returns the root of the bound tree, which is the same instance as main.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no LayoutParams from a parent.
   * The caller has to place getRoot() into the view hierarchy.
   */
  @NonNull
  public static ActivityLastThirtyDaysHistoryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLastThirtyDaysHistoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies the root's
    // LayoutParams, and attaching is done by hand below, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_last_thirty_days_history_screen, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly; a null parent here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, including one inflated elsewhere. It searches
   * rootView's descendants for each ID and builds the binding only if every one exists.
   */
  @NonNull
  public static ActivityLastThirtyDaysHistoryScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in "id" for the error below.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several views are missing, only the first one
      // in this sequence is reported.
      id = R.id.AdLay;
      LinearLayout AdLay = ViewBindings.findChildViewById(rootView, id);
      if (AdLay == null) {
        break missingId;
      }

      id = R.id.activity_date;
      TextView activityDate = ViewBindings.findChildViewById(rootView, id);
      if (activityDate == null) {
        break missingId;
      }

      id = R.id.appBar;
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomLay;
      RelativeLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.calendar;
      LinearLayout calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.calendarLay;
      LinearLayout calendarLay = ViewBindings.findChildViewById(rootView, id);
      if (calendarLay == null) {
        break missingId;
      }

      id = R.id.calenderLefttBtn;
      LinearLayout calenderLefttBtn = ViewBindings.findChildViewById(rootView, id);
      if (calenderLefttBtn == null) {
        break missingId;
      }

      id = R.id.calenderRightBtn;
      LinearLayout calenderRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (calenderRightBtn == null) {
        break missingId;
      }

      id = R.id.datePickerLay;
      LinearLayout datePickerLay = ViewBindings.findChildViewById(rootView, id);
      if (datePickerLay == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.detailsSv;
      NestedScrollView detailsSv = ViewBindings.findChildViewById(rootView, id);
      if (detailsSv == null) {
        break missingId;
      }

      id = R.id.enablePermissionsLay;
      LinearLayout enablePermissionsLay = ViewBindings.findChildViewById(rootView, id);
      if (enablePermissionsLay == null) {
        break missingId;
      }

      id = R.id.historyEnd;
      LinearLayout historyEnd = ViewBindings.findChildViewById(rootView, id);
      if (historyEnd == null) {
        break missingId;
      }

      id = R.id.historyLay;
      RelativeLayout historyLay = ViewBindings.findChildViewById(rootView, id);
      if (historyLay == null) {
        break missingId;
      }

      id = R.id.historyTv;
      TextView historyTv = ViewBindings.findChildViewById(rootView, id);
      if (historyTv == null) {
        break missingId;
      }

      id = R.id.locationsHistory;
      RecyclerView locationsHistory = ViewBindings.findChildViewById(rootView, id);
      if (locationsHistory == null) {
        break missingId;
      }

      // The root takes the place of a lookup here. A root that is not a RelativeLayout fails with
      // a ClassCastException rather than the missing-view error.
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

      id = R.id.noDataLay;
      LinearLayout noDataLay = ViewBindings.findChildViewById(rootView, id);
      if (noDataLay == null) {
        break missingId;
      }

      id = R.id.noLocationImg;
      ImageView noLocationImg = ViewBindings.findChildViewById(rootView, id);
      if (noLocationImg == null) {
        break missingId;
      }

      id = R.id.noLocationLay;
      RelativeLayout noLocationLay = ViewBindings.findChildViewById(rootView, id);
      if (noLocationLay == null) {
        break missingId;
      }

      id = R.id.noLocationTv;
      TextView noLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (noLocationTv == null) {
        break missingId;
      }

      id = R.id.permissionsLay;
      LinearLayout permissionsLay = ViewBindings.findChildViewById(rootView, id);
      if (permissionsLay == null) {
        break missingId;
      }

      id = R.id.premiumBtn;
      TextView premiumBtn = ViewBindings.findChildViewById(rootView, id);
      if (premiumBtn == null) {
        break missingId;
      }

      id = R.id.premiumIcon;
      ImageView premiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
        break missingId;
      }

      id = R.id.premiumLay;
      CardView premiumLay = ViewBindings.findChildViewById(rootView, id);
      if (premiumLay == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.seePermission;
      TextView seePermission = ViewBindings.findChildViewById(rootView, id);
      if (seePermission == null) {
        break missingId;
      }

      id = R.id.settingsBtn;
      ImageView settingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtn == null) {
        break missingId;
      }

      id = R.id.topLay;
      RelativeLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.totalMovementLay;
      RelativeLayout totalMovementLay = ViewBindings.findChildViewById(rootView, id);
      if (totalMovementLay == null) {
        break missingId;
      }

      id = R.id.totelMovementTv;
      TextView totelMovementTv = ViewBindings.findChildViewById(rootView, id);
      if (totelMovementTv == null) {
        break missingId;
      }

      // The layout ID user_icon maps to the camelCase field userIcon, just as activity_date maps
      // to activityDate.
      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The same root object is passed twice: once
      // as rootView and once as main.
      return new ActivityLastThirtyDaysHistoryScreenBinding((RelativeLayout) rootView, AdLay,
          activityDate, appBar, backBtn, bottomLay, calendar, calendarLay, calenderLefttBtn,
          calenderRightBtn, datePickerLay, dateTv, detailsSv, enablePermissionsLay, historyEnd,
          historyLay, historyTv, locationsHistory, main, mainLay, mapLay, noDataLay, noLocationImg,
          noLocationLay, noLocationTv, permissionsLay, premiumBtn, premiumIcon, premiumLay,
          progressBar, seePermission, settingsBtn, topLay, totalMovementLay, totelMovementTv,
          userIcon);
    }
    // Reached only through a break, so id holds the ID that failed. For example, if every view
    // through datePickerLay is found but dateTv is not, id is R.id.dateTv and getResourceName
    // returns a name of the form package:id/dateTv.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the raw integer ID, so the failing view
    // can be identified by name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
