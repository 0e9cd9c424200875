/*
 * Binds the camera_permission_dialog layout under a ConstraintLayout root: allow and cancel
 * MaterialButtons, a description TextView, a title TextView and an ImageView. inflate creates the
 * tree and passes it to bind, which fills each field or throws naming the first missing child. The
 * linearLayout field holds the root itself.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.google.android.material.button.MaterialButton;

public final class CameraPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton allowBtn;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView imgView;

  /**
   * Same object as rootView. bind assigns it by casting the root, not by searching for it.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView titleTv;

  private CameraPermissionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton allowBtn, @NonNull MaterialButton cancelBtn, @NonNull TextView descTv,
      @NonNull ImageView imgView, @NonNull ConstraintLayout linearLayout,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.allowBtn = allowBtn;
    this.cancelBtn = cancelBtn;
    this.descTv = descTv;
    this.imgView = imgView;
    this.linearLayout = linearLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root, which bind needs.
    // Attaching during inflation would return parent instead.
    View root = inflater.inflate(R.layout.camera_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraPermissionDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order allowBtn, cancelBtn, descTv, imgView, titleTv, and id is
    // overwritten before each one. If descTv and titleTv are both absent, the exception names
    // descTv.
    missingId: {
      id = R.id.allowBtn;
      MaterialButton allowBtn = ViewBindings.findChildViewById(rootView, id);
      if (allowBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // The root's own ID is never searched for, because the root is the view being bound. This
      // cast throws ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new CameraPermissionDialogBinding((ConstraintLayout) rootView, allowBtn, cancelBtn,
          descTv, imgView, linearLayout, titleTv);
    }
    // Reached only through a break, so id always holds an ID from the R class, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
