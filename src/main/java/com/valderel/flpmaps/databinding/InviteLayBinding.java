/*
 * Wraps the invite_lay layout, a CardView whose five child views (four ImageViews and one Button)
 * are looked up once and exposed as final fields. Callers either inflate the layout through one of
 * the inflate overloads, which both end in bind, or pass an already inflated root straight to
 * bind. bind throws if any of the five ids is not found below the root.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class InviteLayBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts the root to CardView, so a layout with
   * another root type fails there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView emailBtn;

  @NonNull
  public final ImageView messengerBtn;

  @NonNull
  public final Button shareOthers;

  @NonNull
  public final ImageView smsBtn;

  @NonNull
  public final ImageView whatsAppBtn;

  private InviteLayBinding(@NonNull CardView rootView, @NonNull ImageView emailBtn,
      @NonNull ImageView messengerBtn, @NonNull Button shareOthers, @NonNull ImageView smsBtn,
      @NonNull ImageView whatsAppBtn) {
    this.rootView = rootView;
    this.emailBtn = emailBtn;
    this.messengerBtn = messengerBtn;
    this.shareOthers = shareOthers;
    this.smsBtn = smsBtn;
    this.whatsAppBtn = whatsAppBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent without adding
    // the view; attaching happens below only on request, so attachToParent true with a null parent
    // fails on addView.
    View root = inflater.inflate(R.layout.invite_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteLayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is stored just before its lookup, so a break leaves id naming the first view not
      // found; e.g. with emailBtn present and messengerBtn absent, the message names messengerBtn.
      id = R.id.emailBtn;
      ImageView emailBtn = ViewBindings.findChildViewById(rootView, id);
      if (emailBtn == null) {
        break missingId;
      }

      id = R.id.messengerBtn;
      ImageView messengerBtn = ViewBindings.findChildViewById(rootView, id);
      if (messengerBtn == null) {
        break missingId;
      }

      id = R.id.shareOthers;
      Button shareOthers = ViewBindings.findChildViewById(rootView, id);
      if (shareOthers == null) {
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

      return new InviteLayBinding((CardView) rootView, emailBtn, messengerBtn, shareOthers, smsBtn,
          whatsAppBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
