/*
 * Wraps one inflated movement-history layout and exposes its eighteen required child views as
 * typed fields, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind, which finds each child by id, stops at the first one that is absent and reports it by
 * resource name. Only when every lookup succeeds does bind build the immutable instance. Every
 * returned instance therefore has a RelativeLayout root and a non-null reference in each field,
 * all found once at bind time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

/**
 * Final with a private constructor, so bind is the only way to get an instance and each instance
 * has passed every lookup.
 */
public final class FragmentMovementHistoryScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public final fields are read directly by callers and keep pointing at the views found at bind
   * time.
   */
  @NonNull
  public final TextView activityNameTv;

  @NonNull
  public final TextView cyclingDuration;

  @NonNull
  public final ImageView cyclingIcon;

  @NonNull
  public final RelativeLayout dataLay;

  @NonNull
  public final TextView drivingDuration;

  @NonNull
  public final ImageView drivingIcon;

  @NonNull
  public final RelativeLayout exterior;

  @NonNull
  public final RelativeLayout interior;

  @NonNull
  public final ImageView movementReportIcon;

  @NonNull
  public final RelativeLayout noDataLay;

  @NonNull
  public final ImageView noHistoryImg;

  @NonNull
  public final RelativeLayout progressLay;

  @NonNull
  public final TextView runningDuration;

  @NonNull
  public final ImageView runningIcon;

  @NonNull
  public final TextView totelMovementTv;

  @NonNull
  public final TextView unknownDuration;

  @NonNull
  public final TextView walkingDuration;

  @NonNull
  public final ImageView walkingIcon;

  /**
   * Stores the root and each child in field order without checking anything; it relies on bind
   * having already rejected nulls.
   */
  private FragmentMovementHistoryScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityNameTv, @NonNull TextView cyclingDuration,
      @NonNull ImageView cyclingIcon, @NonNull RelativeLayout dataLay,
      @NonNull TextView drivingDuration, @NonNull ImageView drivingIcon,
      @NonNull RelativeLayout exterior, @NonNull RelativeLayout interior,
      @NonNull ImageView movementReportIcon, @NonNull RelativeLayout noDataLay,
      @NonNull ImageView noHistoryImg, @NonNull RelativeLayout progressLay,
      @NonNull TextView runningDuration, @NonNull ImageView runningIcon,
      @NonNull TextView totelMovementTv, @NonNull TextView unknownDuration,
      @NonNull TextView walkingDuration, @NonNull ImageView walkingIcon) {
    this.rootView = rootView;
    this.activityNameTv = activityNameTv;
    this.cyclingDuration = cyclingDuration;
    this.cyclingIcon = cyclingIcon;
    this.dataLay = dataLay;
    this.drivingDuration = drivingDuration;
    this.drivingIcon = drivingIcon;
    this.exterior = exterior;
    this.interior = interior;
    this.movementReportIcon = movementReportIcon;
    this.noDataLay = noDataLay;
    this.noHistoryImg = noHistoryImg;
    this.progressLay = progressLay;
    this.runningDuration = runningDuration;
    this.runningIcon = runningIcon;
    this.totelMovementTv = totelMovementTv;
    this.unknownDuration = unknownDuration;
    this.walkingDuration = walkingDuration;
    this.walkingIcon = walkingIcon;
  }

  /**
   * Returns the same root that was passed to bind, typed as RelativeLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing no parent and no attach, so the layout's root gets no LayoutParams from a
   * parent container.
   */
  @NonNull
  public static FragmentMovementHistoryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovementHistoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout's own root; with true the
    // inflater would return parent, and bind would cast and search the wrong view. Passing parent
    // still lets the inflater build matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_movement_history_screen, parent, false);
    // Attaching happens by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, provided its root is a RelativeLayout containing all
   * eighteen ids.
   */
  @NonNull
  public static FragmentMovementHistoryScreenBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a null result breaks out with id naming exactly
      // that view. The assignment target fixes the generic type, so a view of another class under
      // this id throws ClassCastException instead of breaking out. Lookups run in this order: with
      // both cyclingIcon and walkingIcon absent, only cyclingIcon is reported.
      id = R.id.activityNameTv;
      TextView activityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (activityNameTv == null) {
        break missingId;
      }

      id = R.id.cyclingDuration;
      TextView cyclingDuration = ViewBindings.findChildViewById(rootView, id);
      if (cyclingDuration == null) {
        break missingId;
      }

      id = R.id.cyclingIcon;
      ImageView cyclingIcon = ViewBindings.findChildViewById(rootView, id);
      if (cyclingIcon == null) {
        break missingId;
      }

      id = R.id.dataLay;
      RelativeLayout dataLay = ViewBindings.findChildViewById(rootView, id);
      if (dataLay == null) {
        break missingId;
      }

      id = R.id.drivingDuration;
      TextView drivingDuration = ViewBindings.findChildViewById(rootView, id);
      if (drivingDuration == null) {
        break missingId;
      }

      id = R.id.drivingIcon;
      ImageView drivingIcon = ViewBindings.findChildViewById(rootView, id);
      if (drivingIcon == null) {
        break missingId;
      }

      id = R.id.exterior;
      RelativeLayout exterior = ViewBindings.findChildViewById(rootView, id);
      if (exterior == null) {
        break missingId;
      }

      id = R.id.interior;
      RelativeLayout interior = ViewBindings.findChildViewById(rootView, id);
      if (interior == null) {
        break missingId;
      }

      id = R.id.movementReportIcon;
      ImageView movementReportIcon = ViewBindings.findChildViewById(rootView, id);
      if (movementReportIcon == null) {
        break missingId;
      }

      id = R.id.noDataLay;
      RelativeLayout noDataLay = ViewBindings.findChildViewById(rootView, id);
      if (noDataLay == null) {
        break missingId;
      }

      id = R.id.noHistoryImg;
      ImageView noHistoryImg = ViewBindings.findChildViewById(rootView, id);
      if (noHistoryImg == null) {
        break missingId;
      }

      id = R.id.progressLay;
      RelativeLayout progressLay = ViewBindings.findChildViewById(rootView, id);
      if (progressLay == null) {
        break missingId;
      }

      id = R.id.runningDuration;
      TextView runningDuration = ViewBindings.findChildViewById(rootView, id);
      if (runningDuration == null) {
        break missingId;
      }

      id = R.id.runningIcon;
      ImageView runningIcon = ViewBindings.findChildViewById(rootView, id);
      if (runningIcon == null) {
        break missingId;
      }

      id = R.id.totelMovementTv;
      TextView totelMovementTv = ViewBindings.findChildViewById(rootView, id);
      if (totelMovementTv == null) {
        break missingId;
      }

      id = R.id.unknownDuration;
      TextView unknownDuration = ViewBindings.findChildViewById(rootView, id);
      if (unknownDuration == null) {
        break missingId;
      }

      id = R.id.walkingDuration;
      TextView walkingDuration = ViewBindings.findChildViewById(rootView, id);
      if (walkingDuration == null) {
        break missingId;
      }

      id = R.id.walkingIcon;
      ImageView walkingIcon = ViewBindings.findChildViewById(rootView, id);
      if (walkingIcon == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the RelativeLayout cast is the last check
      // and throws ClassCastException for any other root type.
      return new FragmentMovementHistoryScreenBinding((RelativeLayout) rootView, activityNameTv,
          cyclingDuration, cyclingIcon, dataLay, drivingDuration, drivingIcon, exterior, interior,
          movementReportIcon, noDataLay, noHistoryImg, progressLay, runningDuration, runningIcon,
          totelMovementTv, unknownDuration, walkingDuration, walkingIcon);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name. For example, a
    // missing cyclingIcon gives a name ending in id/cyclingIcon.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException carrying that name, and no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
