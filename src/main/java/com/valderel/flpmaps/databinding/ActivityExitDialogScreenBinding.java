/*
 * Holds typed references to the views of the exit dialog layout, whose root is a NestedScrollView.
 * Callers either inflate the layout through one of the inflate overloads or pass an existing tree
 * to bind. Every route ends in bind, which finds each required child by id and builds the binding
 * through the private constructor. If any child is absent, bind throws instead.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityExitDialogScreenBinding implements ViewBinding {
  /**
   * Exposed through getRoot and also stored as mainLay, so both refer to one view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView cancelAction;

  @NonNull
  public final TextView exitapp;

  @NonNull
  public final LinearLayout facebookBtn;

  @NonNull
  public final MaterialCardView flAdplaceholder;

  @NonNull
  public final TextView historyBtn;

  @NonNull
  public final NestedScrollView mainLay;

  @NonNull
  public final LinearLayout messengerBtn;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout smsBtn;

  @NonNull
  public final LinearLayout whatsAppBtn;

  /**
   * Called only from bind, once every lookup has succeeded, so no field is null.
   */
  private ActivityExitDialogScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView cancelAction, @NonNull TextView exitapp,
      @NonNull LinearLayout facebookBtn, @NonNull MaterialCardView flAdplaceholder,
      @NonNull TextView historyBtn, @NonNull NestedScrollView mainLay,
      @NonNull LinearLayout messengerBtn, @NonNull RatingBar ratingBar,
      @NonNull LinearLayout smsBtn, @NonNull LinearLayout whatsAppBtn) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.exitapp = exitapp;
    this.facebookBtn = facebookBtn;
    this.flAdplaceholder = flAdplaceholder;
    this.historyBtn = historyBtn;
    this.mainLay = mainLay;
    this.messengerBtn = messengerBtn;
    this.ratingBar = ratingBar;
    this.smsBtn = smsBtn;
    this.whatsAppBtn = whatsAppBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitDialogScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitDialogScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so that root stays the layout's own
    // NestedScrollView, which bind casts. A passed parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_exit_dialog_screen, parent, false);
    // Needs a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitDialogScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves the failing id in place for the
      // message below the block.
      id = R.id.cancel_action;
      TextView cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.exitapp;
      TextView exitapp = ViewBindings.findChildViewById(rootView, id);
      if (exitapp == null) {
        break missingId;
      }

      id = R.id.facebookBtn;
      LinearLayout facebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (facebookBtn == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      MaterialCardView flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.historyBtn;
      TextView historyBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyBtn == null) {
        break missingId;
      }

      // The root itself serves as mainLay, with no id lookup. A layout whose root is another type
      // fails this cast with ClassCastException, after the first five lookups have already passed.
      NestedScrollView mainLay = (NestedScrollView) rootView;

      id = R.id.messengerBtn;
      LinearLayout messengerBtn = ViewBindings.findChildViewById(rootView, id);
      if (messengerBtn == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.smsBtn;
      LinearLayout smsBtn = ViewBindings.findChildViewById(rootView, id);
      if (smsBtn == null) {
        break missingId;
      }

      id = R.id.whatsAppBtn;
      LinearLayout whatsAppBtn = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppBtn == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ActivityExitDialogScreenBinding((NestedScrollView) rootView, cancelAction, exitapp,
          facebookBtn, flAdplaceholder, historyBtn, mainLay, messengerBtn, ratingBar, smsBtn,
          whatsAppBtn);
    }
    // Only the first missing view in the order above reaches this message, e.g.
    // "com.valderel.flpmaps:id/ratingBar" when every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved id name, so the missing view can be matched to its entry in
    // the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
