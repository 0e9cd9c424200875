/*
 * Holds typed references to every required view of the share-QR screen layout, whose root is a
 * ConstraintLayout. Callers get an instance from one of the two inflate methods or from bind, and
 * both inflate paths end in bind. bind resolves each child by its id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. If every view is found, it passes them
 * all to the private constructor. Every field is final and set once, so a binding always refers to
 * the view tree it was built from.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivityShareQrScreenBinding implements ViewBinding {
  /**
   * The layout root, the same object that is also exposed as main; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView adLay;

  @NonNull
  public final LinearLayout bannerLay;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnQuestionMark;

  @NonNull
  public final MaterialButton btnShareCode;

  @NonNull
  public final MaterialButton btnShareQr;

  @NonNull
  public final Guideline centerPosition;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final MaterialButton copyBtn;

  @NonNull
  public final MaterialCardView copyCard;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final ImageFilterView image;

  /**
   * Not looked up by id in bind: this is the root view itself, cast to ConstraintLayout.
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
   * Private, so every instance passes through bind and its null checks. The argument order must
   * match the call in bind, because several parameters share a type (four MaterialButtons, three
   * MaterialCardViews, six TextViews), and a swap would still compile but store the wrong view in
   * a field.
   */
  private ActivityShareQrScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView adLay, @NonNull LinearLayout bannerLay, @NonNull ImageView btnBack,
      @NonNull MaterialButton btnQuestionMark, @NonNull MaterialButton btnShareCode,
      @NonNull MaterialButton btnShareQr, @NonNull Guideline centerPosition,
      @NonNull ConstraintLayout constraintLayout2, @NonNull MaterialButton copyBtn,
      @NonNull MaterialCardView copyCard, @NonNull TextView headerTv, @NonNull ImageFilterView image,
      @NonNull ConstraintLayout main, @NonNull MaterialCardView materialCardView2,
      @NonNull TextView textView118, @NonNull TextView textView18, @NonNull TextView titleTv,
      @NonNull Switch trackingSwitchBtn, @NonNull TextView txtBody, @NonNull TextView uidTv) {
    this.rootView = rootView;
    this.adLay = adLay;
    this.bannerLay = bannerLay;
    this.btnBack = btnBack;
    this.btnQuestionMark = btnQuestionMark;
    this.btnShareCode = btnShareCode;
    this.btnShareQr = btnShareQr;
    this.centerPosition = centerPosition;
    this.constraintLayout2 = constraintLayout2;
    this.copyBtn = copyBtn;
    this.copyCard = copyCard;
    this.headerTv = headerTv;
    this.image = image;
    this.main = main;
    this.materialCardView2 = materialCardView2;
    this.textView118 = textView118;
    this.textView18 = textView18;
    this.titleTv = titleTv;
    this.trackingSwitchBtn = trackingSwitchBtn;
    this.txtBody = txtBody;
    this.uidTv = uidTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareQrScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller decides where to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareQrScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attaching is always off here. Attachment happens by hand below, so the returned view is the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_share_qr_screen, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareQrScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id just tried. For
    // example, if adLay is found but bannerLay is not, id is R.id.bannerLay when control reaches
    // the throw, and the later views are never searched for.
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

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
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

      id = R.id.headerTv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root itself serves as main, so it is cast rather than searched for and id is left
      // unchanged. A root that is not a ConstraintLayout fails here with a ClassCastException.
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

      // Reached only when every lookup returned non-null; the root goes in twice, as the private
      // rootView and as main.
      return new ActivityShareQrScreenBinding((ConstraintLayout) rootView, adLay, bannerLay,
          btnBack, btnQuestionMark, btnShareCode, btnShareQr, centerPosition, constraintLayout2,
          copyBtn, copyCard, headerTv, image, main, materialCardView2, textView118, textView18,
          titleTv, trackingSwitchBtn, txtBody, uidTv);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry. For the
    // example above, the message reads "Missing required view with ID:
    // com.valderel.flpmaps:id/bannerLay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
