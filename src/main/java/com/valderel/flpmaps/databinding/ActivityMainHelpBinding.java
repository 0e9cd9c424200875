/*
 * Binds the views of the activity_main_help layout, a ConstraintLayout root with fifteen looked-up
 * children, to typed final fields. inflate builds the view tree and forwards its root to bind, and
 * bind can also be called on a root that already exists. bind finds each child by ID in a fixed
 * order. The first one missing stops the search and causes a NullPointerException carrying that
 * ID's resource name. main is not looked up but is the root itself, so it and rootView always
 * refer to one object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

/**
 * The private constructor means every instance comes from bind, after all required views were
 * found.
 */
public final class ActivityMainHelpBinding implements ViewBinding {
  /**
   * Returned by getRoot; main points at the same ConstraintLayout.
   */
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
  public final ImageView goNext1;

  @NonNull
  public final ImageView goNext2;

  @NonNull
  public final ImageView goNext3;

  @NonNull
  public final TextView helptext1;

  @NonNull
  public final TextView helptext2;

  @NonNull
  public final TextView helptext3;

  /**
   * Filled from a cast of the root in bind, not from an ID lookup, so there is no separate check
   * for it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialDivider mat1;

  @NonNull
  public final MaterialDivider materialDivider;

  @NonNull
  public final ConstraintLayout question1Btn;

  @NonNull
  public final ConstraintLayout question2Btn;

  @NonNull
  public final ConstraintLayout question3Btn;

  /**
   * Parameters follow the field order; bind passes the root twice, once as rootView and once as
   * main.
   */
  private ActivityMainHelpBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adLay,
      @NonNull ImageView btnBack, @NonNull MaterialButton btnQuestionMark,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView goNext1,
      @NonNull ImageView goNext2, @NonNull ImageView goNext3, @NonNull TextView helptext1,
      @NonNull TextView helptext2, @NonNull TextView helptext3, @NonNull ConstraintLayout main,
      @NonNull MaterialDivider mat1, @NonNull MaterialDivider materialDivider,
      @NonNull ConstraintLayout question1Btn, @NonNull ConstraintLayout question2Btn,
      @NonNull ConstraintLayout question3Btn) {
    this.rootView = rootView;
    this.adLay = adLay;
    this.btnBack = btnBack;
    this.btnQuestionMark = btnQuestionMark;
    this.constraintLayout2 = constraintLayout2;
    this.goNext1 = goNext1;
    this.goNext2 = goNext2;
    this.goNext3 = goNext3;
    this.helptext1 = helptext1;
    this.helptext2 = helptext2;
    this.helptext3 = helptext3;
    this.main = main;
    this.mat1 = mat1;
    this.materialDivider = materialDivider;
    this.question1Btn = question1Btn;
    this.question2Btn = question2Btn;
    this.question3Btn = question3Btn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout root; with true, inflate would
    // return parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_main_help, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; the root is added before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainHelpBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // On a null result each step breaks out of this block, leaving id at the failing ID for the
    // message built afterward. Lookups after a failure are skipped: if goNext1 is missing, goNext2
    // through question3Btn are never searched, and only goNext1 is named.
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
      // Declared as MaterialButton, so a view of another class under this ID throws
      // ClassCastException at this assignment rather than the missing-view error.
      MaterialButton btnQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestionMark == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.goNext1;
      ImageView goNext1 = ViewBindings.findChildViewById(rootView, id);
      if (goNext1 == null) {
        break missingId;
      }

      id = R.id.goNext2;
      ImageView goNext2 = ViewBindings.findChildViewById(rootView, id);
      if (goNext2 == null) {
        break missingId;
      }

      id = R.id.goNext3;
      ImageView goNext3 = ViewBindings.findChildViewById(rootView, id);
      if (goNext3 == null) {
        break missingId;
      }

      id = R.id.helptext1;
      TextView helptext1 = ViewBindings.findChildViewById(rootView, id);
      if (helptext1 == null) {
        break missingId;
      }

      id = R.id.helptext2;
      TextView helptext2 = ViewBindings.findChildViewById(rootView, id);
      if (helptext2 == null) {
        break missingId;
      }

      id = R.id.helptext3;
      TextView helptext3 = ViewBindings.findChildViewById(rootView, id);
      if (helptext3 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException; no lookup or
      // null check applies.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mat1;
      // Both MaterialDivider lookups use separate IDs, so each must exist on its own for bind to
      // succeed.
      MaterialDivider mat1 = ViewBindings.findChildViewById(rootView, id);
      if (mat1 == null) {
        break missingId;
      }

      id = R.id.materialDivider;
      MaterialDivider materialDivider = ViewBindings.findChildViewById(rootView, id);
      if (materialDivider == null) {
        break missingId;
      }

      id = R.id.question1Btn;
      ConstraintLayout question1Btn = ViewBindings.findChildViewById(rootView, id);
      if (question1Btn == null) {
        break missingId;
      }

      id = R.id.question2Btn;
      ConstraintLayout question2Btn = ViewBindings.findChildViewById(rootView, id);
      if (question2Btn == null) {
        break missingId;
      }

      id = R.id.question3Btn;
      ConstraintLayout question3Btn = ViewBindings.findChildViewById(rootView, id);
      if (question3Btn == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded; main and the first argument are the same
      // root.
      return new ActivityMainHelpBinding((ConstraintLayout) rootView, adLay, btnBack,
          btnQuestionMark, constraintLayout2, goNext1, goNext2, goNext3, helptext1, helptext2,
          helptext3, main, mat1, materialDivider, question1Btn, question2Btn, question3Btn);
    }
    // The name comes back as package:type/entry, for example "com.valderel.flpmaps:id/goNext2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
