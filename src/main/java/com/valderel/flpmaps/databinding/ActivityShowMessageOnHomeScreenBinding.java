/*
 * Binds the layout of a screen with a message field, a phone field and a send button to typed
 * fields, under a RelativeLayout root. Both inflate methods route through bind, which checks each
 * required child by id in order and throws a NullPointerException naming the first one it cannot
 * find. Only a complete set of views reaches the private constructor. mainLay is the root itself,
 * so it and getRoot return the same view.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public final class ActivityShowMessageOnHomeScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final MaterialCardView flAdplaceholder;

  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final EditText notificationMsgEt;

  @NonNull
  public final EditText phoneEt1;

  @NonNull
  public final Button sendNotificationBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances are built only by bind after every lookup has succeeded. The two
   * EditText parameters sit next to each other and would still compile if swapped, so the argument
   * order in bind must match this list.
   */
  private ActivityShowMessageOnHomeScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView backBtn, @NonNull LinearLayout bottomLay,
      @NonNull MaterialCardView flAdplaceholder, @NonNull RelativeLayout mainLay,
      @NonNull EditText notificationMsgEt, @NonNull EditText phoneEt1,
      @NonNull Button sendNotificationBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.bottomLay = bottomLay;
    this.flAdplaceholder = flAdplaceholder;
    this.mainLay = mainLay;
    this.notificationMsgEt = notificationMsgEt;
    this.phoneEt1 = phoneEt1;
    this.sendNotificationBtn = sendNotificationBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowMessageOnHomeScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowMessageOnHomeScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, but attaching stays off, so the inflater returns
    // the layout root instead of parent.
    View root = inflater.inflate(R.layout.activity_show_message_on_home_screen, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowMessageOnHomeScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // If, say, bottomLay is missing, the break leaves id at R.id.bottomLay for the throw below,
    // and the views after it are never looked up.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomLay;
      LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      // The resource id is fl_adplaceholder, spelled with an underscore, while the field is
      // flAdplaceholder.
      id = R.id.fl_adplaceholder;
      MaterialCardView flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and id is not updated; a root of another type
      // throws a ClassCastException here.
      RelativeLayout mainLay = (RelativeLayout) rootView;

      id = R.id.notificationMsgEt;
      EditText notificationMsgEt = ViewBindings.findChildViewById(rootView, id);
      if (notificationMsgEt == null) {
        break missingId;
      }

      id = R.id.phoneEt1;
      EditText phoneEt1 = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt1 == null) {
        break missingId;
      }

      id = R.id.sendNotificationBtn;
      Button sendNotificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendNotificationBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityShowMessageOnHomeScreenBinding((RelativeLayout) rootView, appBar, backBtn,
          bottomLay, flAdplaceholder, mainLay, notificationMsgEt, phoneEt1, sendNotificationBtn,
          toolbar);
    }
    // Converts the failing id to its package:type/entry name, so the exception message names the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
