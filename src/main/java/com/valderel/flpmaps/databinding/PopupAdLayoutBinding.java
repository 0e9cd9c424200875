/*
 * Maps popup_ad_layout onto typed fields: a LinearLayout root holding three TextViews and four
 * ImageViews. inflate builds the view tree from the resource and always finishes through bind.
 * bind resolves each child by ID in a fixed order and passes them to the private constructor, so
 * an instance exists only when all seven are present. Callers read the public final fields to
 * attach listeners and use getRoot to show the tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class PopupAdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelAction;

  @NonNull
  public final TextView exitapp;

  @NonNull
  public final ImageView facebookBtn;

  @NonNull
  public final ImageView messengerBtn;

  @NonNull
  public final TextView rateUsBtn;

  @NonNull
  public final ImageView smsBtn;

  @NonNull
  public final ImageView whatsAppBtn;

  private PopupAdLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelAction,
      @NonNull TextView exitapp, @NonNull ImageView facebookBtn, @NonNull ImageView messengerBtn,
      @NonNull TextView rateUsBtn, @NonNull ImageView smsBtn, @NonNull ImageView whatsAppBtn) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.exitapp = exitapp;
    this.facebookBtn = facebookBtn;
    this.messengerBtn = messengerBtn;
    this.rateUsBtn = rateUsBtn;
    this.smsBtn = smsBtn;
    this.whatsAppBtn = whatsAppBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. Attachment happens through addView below, so one
    // path serves both flag values, and true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The label and the later String share the name missingId; Java keeps labels and variables
    // apart, so both are legal. Any break jumps past the return to the error path.
    missingId: {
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
      ImageView facebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (facebookBtn == null) {
        break missingId;
      }

      id = R.id.messengerBtn;
      ImageView messengerBtn = ViewBindings.findChildViewById(rootView, id);
      if (messengerBtn == null) {
        break missingId;
      }

      id = R.id.rateUsBtn;
      TextView rateUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateUsBtn == null) {
        break missingId;
      }

      id = R.id.smsBtn;
      ImageView smsBtn = ViewBindings.findChildViewById(rootView, id);
      if (smsBtn == null) {
        break missingId;
      }

      id = R.id.whatsAppBtn;
      ImageView whatsAppBtn = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppBtn == null) {
        break missingId;
      }

      // Reaching this point means all seven lookups succeeded. The cast assumes the layout's root
      // is a LinearLayout and throws ClassCastException otherwise.
      return new PopupAdLayoutBinding((LinearLayout) rootView, cancelAction, exitapp, facebookBtn,
          messengerBtn, rateUsBtn, smsBtn, whatsAppBtn);
    }
    // getResourceName gives the full "package:type/name" form, e.g.
    // "com.valderel.flpmaps:id/smsBtn" when smsBtn is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
