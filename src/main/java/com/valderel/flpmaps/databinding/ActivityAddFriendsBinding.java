/*
 * Holds typed references to the views of the activity_add_friends layout, so callers reach them
 * without repeated lookups. inflate inflates the layout, optionally adds it to a parent and hands
 * the root to bind; bind can also be called on an already inflated root. bind looks up each child
 * by id in a fixed order, stops at the first one not found and throws with that id's resource
 * name. Otherwise it passes every view to the private constructor, which stores them in final
 * fields. The root ConstraintLayout is held twice, as rootView for getRoot and as the public main
 * field.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A view binding class for the layout file activity_add_friends.xml.
 */
public final class ActivityAddFriendsBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /** The ad layout container. */
  @NonNull
  public final MaterialCardView adLay;

  /** The banner layout container. */
  @NonNull
  public final LinearLayout bannerLay;

  /** The back button. */
  @NonNull
  public final ImageView btnBack;

  /** The question mark button. */
  @NonNull
  public final MaterialButton btnQuestionMark;

  /**
   * Child ConstraintLayout looked up by id constraintLayout2; like every field here it is set once
   * in the constructor and is non-null once bind has returned.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  /** The main container layout. */
  @NonNull
  public final ConstraintLayout main;

  /** The input layout for entering a nickname. */
  @NonNull
  public final TextInputLayout nickNameBox;

  /** The EditText where the user enters their nickname. */
  @NonNull
  public final TextInputEditText nickNameEtv;

  /** The input layout for the registered code. */
  @NonNull
  public final TextInputLayout registeredCodeBox;

  /** The EditText where the user enters the registered code. */
  @NonNull
  public final TextInputEditText registeredCodeBoxEtv;

  /** The save button. */
  @NonNull
  public final MaterialButton saveBtn;

  /** The scan button. */
  @NonNull
  public final MaterialButton scanBtn;

  /** The share button. */
  @NonNull
  public final MaterialButton shareBtn;

  /**
   * Looked up by ids text2, text3 and text4; this class only stores these views and sets no text
   * on them.
   */
  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView textView19;

  /** The title text view for the screen. */
  @NonNull
  public final TextView titleTv;

  /**
   * view1 and view2 are typed only as View, so bind accepts any widget class under those ids.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only way to build an instance. Several parameters share a type, such
   * as saveBtn, scanBtn and shareBtn, so the argument order in bind's return must match this
   * signature exactly, or views would be swapped without any compile error.
   */
  private ActivityAddFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView adLay, @NonNull LinearLayout bannerLay, @NonNull ImageView btnBack,
      @NonNull MaterialButton btnQuestionMark, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout main, @NonNull TextInputLayout nickNameBox,
      @NonNull TextInputEditText nickNameEtv, @NonNull TextInputLayout registeredCodeBox,
      @NonNull TextInputEditText registeredCodeBoxEtv, @NonNull MaterialButton saveBtn,
      @NonNull MaterialButton scanBtn, @NonNull MaterialButton shareBtn, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView textView19,
      @NonNull TextView titleTv, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.adLay = adLay;
    this.bannerLay = bannerLay;
    this.btnBack = btnBack;
    this.btnQuestionMark = btnQuestionMark;
    this.constraintLayout2 = constraintLayout2;
    this.main = main;
    this.nickNameBox = nickNameBox;
    this.nickNameEtv = nickNameEtv;
    this.registeredCodeBox = registeredCodeBox;
    this.registeredCodeBoxEtv = registeredCodeBoxEtv;
    this.saveBtn = saveBtn;
    this.scanBtn = scanBtn;
    this.shareBtn = shareBtn;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.textView19 = textView19;
    this.titleTv = titleTv;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Same object as main, because bind passes the one root view, cast, for both arguments.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, leaving the root for the caller to place, for example
   * with setContentView.
   */
  @NonNull
  public static ActivityAddFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the call returns the layout's own root, which bind
    // needs; with true it would return the parent. The parent still supplies layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_add_friends, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an inflated activity_add_friends layout and must be a
   * ConstraintLayout; any other root class fails the cast to main with a ClassCastException.
   */
  @NonNull
  public static ActivityAddFriendsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several views are absent only the first is reported: if
    // both saveBtn and shareBtn are missing, id still holds R.id.saveBtn when the block is left.
    missingId: {
      id = R.id.adLay;
      MaterialCardView adLay = ViewBindings.findChildViewById(rootView, id);
      if (adLay == null) {
        break missingId;
      }

      id = R.id.bannerLay;
      LinearLayout bannerLay = ViewBindings.findChildViewById(rootView, id);
      if (bannerLay == null) {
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

      // The root itself serves as main, so there is no lookup or null check. id still holds
      // R.id.constraintLayout2 here, but no break can happen before id is reassigned.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nickNameBox;
      TextInputLayout nickNameBox = ViewBindings.findChildViewById(rootView, id);
      if (nickNameBox == null) {
        break missingId;
      }

      id = R.id.nickNameEtv;
      TextInputEditText nickNameEtv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameEtv == null) {
        break missingId;
      }

      id = R.id.registeredCodeBox;
      TextInputLayout registeredCodeBox = ViewBindings.findChildViewById(rootView, id);
      if (registeredCodeBox == null) {
        break missingId;
      }

      id = R.id.registeredCodeBoxEtv;
      TextInputEditText registeredCodeBoxEtv = ViewBindings.findChildViewById(rootView, id);
      if (registeredCodeBoxEtv == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.scanBtn;
      MaterialButton scanBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanBtn == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      MaterialButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded, so every field of the new instance is
      // non-null.
      return new ActivityAddFriendsBinding((ConstraintLayout) rootView, adLay, bannerLay, btnBack,
          btnQuestionMark, constraintLayout2, main, nickNameBox, nickNameEtv, registeredCodeBox,
          registeredCodeBoxEtv, saveBtn, scanBtn, shareBtn, text2, text3, text4, textView19,
          titleTv, view1, view2);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the missing view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time rather than later when the field is used; callers of
    // inflate get the same exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
