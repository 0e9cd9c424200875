/*
 * Binds the cancelBtn image view and okBtn button of waiting_dialog_layout, under a LinearLayout
 * root. inflate creates the tree and passes its root to bind, which resolves both ids and throws
 * if either is absent.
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

public final class WaitingDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same cancelBtn id as the timeover dialog binding; each binding resolves it only
   * within its own inflated tree.
   */
  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final Button okBtn;

  private WaitingDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelBtn,
      @NonNull Button okBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so a non-null parent only provides layout params.
    View root = inflater.inflate(R.layout.waiting_dialog_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitingDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // cancelBtn is checked before okBtn, so if both are absent the message names cancelBtn.
    missingId: {
      id = R.id.cancelBtn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.okBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new WaitingDialogLayoutBinding((LinearLayout) rootView, cancelBtn, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text carries the resource name of the unresolved id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
