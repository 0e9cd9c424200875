/*
 * Gives typed access to the views of the activity_edit_my_details layout, rooted at a
 * ConstraintLayout. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * up nineteen required descendants one by one and casts the root into the main field. The binding
 * is built only if every lookup succeeds. Otherwise a NullPointerException names the first id that
 * was not found, and the views looked up after it are never searched. Callers reach the views
 * through the public final fields and the root through getRoot.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityEditMyDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A card container, distinct from bannerLay; both are required children.
   */
  @NonNull
  public final MaterialCardView adLay;

  @NonNull
  public final LinearLayout bannerLay;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnQuestionMark;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final MaterialCardView copyCard;

  /**
   * ImageFilterView from the ConstraintLayout utilities; the view with this id must be of that
   * class for the lookup's cast to succeed.
   */
  @NonNull
  public final ImageFilterView image;

  /**
   * Same object as the root view, set by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextInputLayout nickNameBox;

  /**
   * Found from rootView like every other view, not from inside nickNameBox. It only needs to sit
   * somewhere below the root.
   */
  @NonNull
  public final TextInputEditText nickNameEtv;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final MaterialButton shareBtn;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final MaterialTextView uidTv;

  /**
   * view1 and view2 are typed as plain View, so any widget with these ids satisfies the lookup.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, which passes every view after its null check has
   * passed.
   */
  private ActivityEditMyDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView adLay, @NonNull LinearLayout bannerLay, @NonNull ImageView btnBack,
      @NonNull MaterialButton btnQuestionMark, @NonNull ConstraintLayout constraintLayout2,
      @NonNull MaterialCardView copyCard, @NonNull ImageFilterView image,
      @NonNull ConstraintLayout main, @NonNull TextInputLayout nickNameBox,
      @NonNull TextInputEditText nickNameEtv, @NonNull MaterialButton saveBtn,
      @NonNull MaterialButton shareBtn, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView textView19, @NonNull TextView titleTv,
      @NonNull MaterialTextView uidTv, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.adLay = adLay;
    this.bannerLay = bannerLay;
    this.btnBack = btnBack;
    this.btnQuestionMark = btnQuestionMark;
    this.constraintLayout2 = constraintLayout2;
    this.copyCard = copyCard;
    this.image = image;
    this.main = main;
    this.nickNameBox = nickNameBox;
    this.nickNameEtv = nickNameEtv;
    this.saveBtn = saveBtn;
    this.shareBtn = shareBtn;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.textView19 = textView19;
    this.titleTv = titleTv;
    this.uidTv = uidTv;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout parameters. The addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_my_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMyDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, and a null result leaves the block at once. If every
    // view but view2 is found, eighteen lookups succeed and id ends as R.id.view2. If adLay is
    // missing, id is R.id.adLay and nothing else is searched.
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

      // The root is cast here rather than looked up, so it can never cause the missing-id error. A
      // root that is not a ConstraintLayout throws ClassCastException at this point.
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

      id = R.id.saveBtn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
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

      id = R.id.uidTv;
      MaterialTextView uidTv = ViewBindings.findChildViewById(rootView, id);
      if (uidTv == null) {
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

      // Arguments must follow the constructor's parameter order exactly. Neighbouring parameters
      // of the same type, such as text2, text3 and text4, or view1 and view2, would still compile
      // if swapped.
      return new ActivityEditMyDetailsBinding((ConstraintLayout) rootView, adLay, bannerLay,
          btnBack, btnQuestionMark, constraintLayout2, copyCard, image, main, nickNameBox,
          nickNameEtv, saveBtn, shareBtn, text2, text3, text4, textView19, titleTv, uidTv, view1,
          view2);
    }
    // Reached only after a break. It turns the stored numeric id into its resource name, so the
    // message shows the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
