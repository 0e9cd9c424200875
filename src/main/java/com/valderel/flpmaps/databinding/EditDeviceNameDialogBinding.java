/*
 * Binds the edit_device_name_dialog layout: its LinearLayout root plus two TextView buttons and a
 * MyEditText field, held in public final fields. inflate creates the tree and delegates to bind,
 * which looks each child up by id and either returns a complete binding or throws before any
 * instance exists.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.utils.MyEditText;

public final class EditDeviceNameDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final MyEditText deviceNameTv;

  @NonNull
  public final TextView okBtn;

  private EditDeviceNameDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull MyEditText deviceNameTv, @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.deviceNameTv = deviceNameTv;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditDeviceNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDeviceNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it build the root's layout params without attaching. Attaching is
    // done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_device_name_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDeviceNameDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      // Lookups run in field order and stop at the first miss. If cancelBtn is found but
      // deviceNameTv is not, id still holds R.id.deviceNameTv, okBtn is never searched, and the
      // exception names deviceNameTv.
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.deviceNameTv;
      MyEditText deviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTv == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      return new EditDeviceNameDialogBinding((LinearLayout) rootView, cancelBtn, deviceNameTv,
          okBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
