/*
 * Holds typed references to the views of the map bottom dialog. These are three MaterialCardView
 * choices, each with an ImageFilterView indicator of the same prefix, a done button, a radio
 * group, three images, three text views, a title and a plain view. Both inflate overloads build
 * the tree from R.layout.maps_bottom_dialog and hand its root to bind. bind runs sixteen child
 * lookups in a fixed order, then builds the binding from the root plus seventeen views. The
 * seventeenth, linearLayout, is the root itself. If any lookup fails, nothing is built and a
 * NullPointerException names the first absent view.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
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

public final class MapsBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * basicBtn, darkBtn and satelliteBtn each pair by prefix with an ImageFilterView field. The
   * binding does not link a card to its indicator, so keeping the two in step is up to the caller.
   */
  @NonNull
  public final MaterialCardView basicBtn;

  @NonNull
  public final ImageFilterView basicRadioBtn;

  @NonNull
  public final MaterialCardView darkBtn;

  @NonNull
  public final ImageFilterView darkRadioBtn;

  @NonNull
  public final MaterialButton doneBtn;

  @NonNull
  public final ImageFilterView imageView1;

  @NonNull
  public final ImageFilterView imageView2;

  @NonNull
  public final ImageFilterView imageView3;

  /**
   * The same ConstraintLayout object as rootView and getRoot(), filled from the root rather than
   * from a lookup.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  /**
   * Held as a RadioGroup, but the three ImageFilterView indicators are separate fields. Nothing
   * here ties them to this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialCardView satelliteBtn;

  @NonNull
  public final ImageFilterView satelliteRadioBtn;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as plain View, so any view kind carrying this id passes the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only creator and every argument has already been checked as non-null.
   * The argument order here must match the order of the call in bind, since several parameters
   * share a type and a swap would still compile.
   */
  private MapsBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView basicBtn, @NonNull ImageFilterView basicRadioBtn,
      @NonNull MaterialCardView darkBtn, @NonNull ImageFilterView darkRadioBtn,
      @NonNull MaterialButton doneBtn, @NonNull ImageFilterView imageView1,
      @NonNull ImageFilterView imageView2, @NonNull ImageFilterView imageView3,
      @NonNull ConstraintLayout linearLayout, @NonNull RadioGroup radioGroup,
      @NonNull MaterialCardView satelliteBtn, @NonNull ImageFilterView satelliteRadioBtn,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView titleTv, @NonNull View view) {
    this.rootView = rootView;
    this.basicBtn = basicBtn;
    this.basicRadioBtn = basicRadioBtn;
    this.darkBtn = darkBtn;
    this.darkRadioBtn = darkRadioBtn;
    this.doneBtn = doneBtn;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.linearLayout = linearLayout;
    this.radioGroup = radioGroup;
    this.satelliteBtn = satelliteBtn;
    this.satelliteRadioBtn = satelliteRadioBtn;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.titleTv = titleTv;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapsBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent yields a root without container-based layout params, not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapsBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the dialog's root for bind. When attachToParent
    // is true, the root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.maps_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapsBottomDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so the break carries the first absent view. For example,
    // if basicBtn, basicRadioBtn and darkBtn are found but darkRadioBtn is not, id stays at
    // R.id.darkRadioBtn, the later lookups never run, and the message ends with that view's
    // resource name.
    missingId: {
      id = R.id.basicBtn;
      MaterialCardView basicBtn = ViewBindings.findChildViewById(rootView, id);
      if (basicBtn == null) {
        break missingId;
      }

      id = R.id.basicRadioBtn;
      ImageFilterView basicRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (basicRadioBtn == null) {
        break missingId;
      }

      id = R.id.darkBtn;
      MaterialCardView darkBtn = ViewBindings.findChildViewById(rootView, id);
      if (darkBtn == null) {
        break missingId;
      }

      id = R.id.darkRadioBtn;
      ImageFilterView darkRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (darkRadioBtn == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      MaterialButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageFilterView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageFilterView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageFilterView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // The root stands in for linearLayout directly, so this entry can never be the one reported
      // missing.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.radioGroup;
      // Each lookup result is cast to the declared type on assignment. A view of another type
      // under the expected id therefore fails with ClassCastException rather than a null.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.satelliteBtn;
      MaterialCardView satelliteBtn = ViewBindings.findChildViewById(rootView, id);
      if (satelliteBtn == null) {
        break missingId;
      }

      id = R.id.satelliteRadioBtn;
      ImageFilterView satelliteRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (satelliteRadioBtn == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new MapsBottomDialogBinding((ConstraintLayout) rootView, basicBtn, basicRadioBtn,
          darkBtn, darkRadioBtn, doneBtn, imageView1, imageView2, imageView3, linearLayout,
          radioGroup, satelliteBtn, satelliteRadioBtn, textView1, textView2, textView3, titleTv,
          view);
    }
    // Converts the id left by the break into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
