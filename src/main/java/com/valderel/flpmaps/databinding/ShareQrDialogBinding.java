/*
 * Holds typed references to every view of the share_qr_dialog layout, whose root is a
 * ConstraintLayout, so dialog code reaches its buttons, cards, texts, image, switch and guideline
 * directly. inflate builds the view tree and passes it to bind. bind looks up fourteen children by
 * id in a fixed order and throws on the first one absent; otherwise it calls the private
 * constructor with all of them. The root appears twice: as the private rootView behind getRoot and
 * as the public main field, both the same object.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ShareQrDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnShareCode;

  @NonNull
  public final MaterialButton btnShareQr;

  @NonNull
  public final Guideline centerPosition;

  @NonNull
  public final MaterialButton copyBtn;

  @NonNull
  public final MaterialCardView copyCard;

  @NonNull
  public final ImageFilterView image;

  /**
   * The same object as the root. bind casts rootView for this field instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final TextView textView118;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Switch trackingSwitchBtn;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView uidTv;

  /**
   * Declared as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View view;

  private ShareQrDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnShareCode, @NonNull MaterialButton btnShareQr,
      @NonNull Guideline centerPosition, @NonNull MaterialButton copyBtn,
      @NonNull MaterialCardView copyCard, @NonNull ImageFilterView image,
      @NonNull ConstraintLayout main, @NonNull MaterialCardView materialCardView2,
      @NonNull TextView textView118, @NonNull TextView textView18, @NonNull TextView titleTv,
      @NonNull Switch trackingSwitchBtn, @NonNull TextView txtBody, @NonNull TextView uidTv,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnShareCode = btnShareCode;
    this.btnShareQr = btnShareQr;
    this.centerPosition = centerPosition;
    this.copyBtn = copyBtn;
    this.copyCard = copyCard;
    this.image = image;
    this.main = main;
    this.materialCardView2 = materialCardView2;
    this.textView118 = textView118;
    this.textView18 = textView18;
    this.titleTv = titleTv;
    this.trackingSwitchBtn = trackingSwitchBtn;
    this.txtBody = txtBody;
    this.uidTv = uidTv;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareQrDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less form. The root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareQrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the dialog root and not the parent. When
    // attachToParent is true the root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.share_qr_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareQrDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup. After a break, id holds the view that was not
    // found, and the message below reports that one id even if several are absent.
    missingId: {
      id = R.id.btnShareCode;
      MaterialButton btnShareCode = ViewBindings.findChildViewById(rootView, id);
      if (btnShareCode == null) {
        break missingId;
      }

      id = R.id.btnShareQr;
      MaterialButton btnShareQr = ViewBindings.findChildViewById(rootView, id);
      if (btnShareQr == null) {
        break missingId;
      }

      id = R.id.centerPosition;
      Guideline centerPosition = ViewBindings.findChildViewById(rootView, id);
      if (centerPosition == null) {
        break missingId;
      }

      id = R.id.copyBtn;
      MaterialButton copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.copyCard;
      MaterialCardView copyCard = ViewBindings.findChildViewById(rootView, id);
      if (copyCard == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root carries the main id, and findChildViewById searches only the root's descendants,
      // so the root is taken by cast instead. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the earlier lookups have already run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView2 == null) {
        break missingId;
      }

      id = R.id.textView118;
      TextView textView118 = ViewBindings.findChildViewById(rootView, id);
      if (textView118 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.trackingSwitchBtn;
      Switch trackingSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (trackingSwitchBtn == null) {
        break missingId;
      }

      id = R.id.txtBody;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.uidTv;
      TextView uidTv = ViewBindings.findChildViewById(rootView, id);
      if (uidTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root is passed both as rootView and as
      // main, so both fields refer to one view.
      return new ShareQrDialogBinding((ConstraintLayout) rootView, btnShareCode, btnShareQr,
          centerPosition, copyBtn, copyCard, image, main, materialCardView2, textView118,
          textView18, titleTv, trackingSwitchBtn, txtBody, uidTv, view);
    }
    // Converts the failed id to its full name, such as package:id/btnShareCode when the first
    // lookup failed, and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
