/*
 * Binds the activity_help_description layout into a small immutable holder of typed view
 * references. These include a RecyclerView and a nested ConstraintLayout. inflate creates the tree
 * and passes it to bind. bind finds six children by id in a fixed order and treats the
 * ConstraintLayout root as the main field. A missing child ends binding with an exception instead
 * of a partly filled object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityHelpDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adLay;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnQuestionMark;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final RecyclerView guideRv;

  /**
   * Refers to the root itself, so main and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; bind calls it only after all six child lookups have succeeded.
   */
  private ActivityHelpDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adLay, @NonNull ImageView btnBack,
      @NonNull MaterialButton btnQuestionMark, @NonNull ConstraintLayout constraintLayout2,
      @NonNull RecyclerView guideRv, @NonNull ConstraintLayout main, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.adLay = adLay;
    this.btnBack = btnBack;
    this.btnQuestionMark = btnQuestionMark;
    this.constraintLayout2 = constraintLayout2;
    this.guideRv = guideRv;
    this.main = main;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching happens in the next step, and that step
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before each lookup, so a break carries the first absent view's id out of
    // the block. The order is adLay, btnBack, btnQuestionMark, constraintLayout2, guideRv,
    // titleTv.
    missingId: {
      id = R.id.adLay;
      LinearLayout adLay = ViewBindings.findChildViewById(rootView, id);
      if (adLay == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnQuestionMark;
      MaterialButton btnQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestionMark == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.guideRv;
      RecyclerView guideRv = ViewBindings.findChildViewById(rootView, id);
      if (guideRv == null) {
        break missingId;
      }

      // The root is cast directly with no id lookup. A root that is not a ConstraintLayout throws
      // a ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ActivityHelpDescriptionBinding((ConstraintLayout) rootView, adLay, btnBack,
          btnQuestionMark, constraintLayout2, guideRv, main, titleTv);
    }
    // Only reached via a break. For example, if guideRv and titleTv are both absent, id holds the
    // guideRv id and the message names guideRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
