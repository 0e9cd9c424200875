/*
 * Binds the failed_dialog_layout layout: a LinearLayout root, an ImageView cancelBtn and a Button
 * tryAgainBtn. Inflation is routed through bind, which finds the two children by id in that order
 * and either returns a full binding or throws naming the first one missing.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class FailedDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final Button tryAgainBtn;

  private FailedDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelBtn,
      @NonNull Button tryAgainBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FailedDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FailedDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView below, because attaching is not left
    // to the inflater.
    View root = inflater.inflate(R.layout.failed_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FailedDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      // Here cancelBtn is an ImageView, while EditDeviceNameDialogBinding binds a TextView under
      // the same R.id.cancelBtn. The type is checked per layout at assignment.
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.tryAgainBtn;
      Button tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      return new FailedDialogLayoutBinding((LinearLayout) rootView, cancelBtn, tryAgainBtn);
    }
    // Only reached after a break, with id left at the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
