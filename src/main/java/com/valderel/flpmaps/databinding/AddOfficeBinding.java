/*
 * Gives typed access to the add_office layout: a Button and a LinearLayout found beneath a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind fails with the missing
 * view's resource name if either child is absent.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class AddOfficeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addOffice;

  @NonNull
  public final LinearLayout layAddOffice;

  private AddOfficeBinding(@NonNull LinearLayout rootView, @NonNull Button addOffice,
      @NonNull LinearLayout layAddOffice) {
    this.rootView = rootView;
    this.addOffice = addOffice;
    this.layAddOffice = layAddOffice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root, not the parent. Attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.add_office, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddOfficeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup; a break out of this block leaves it naming the first of the
    // two views that was not found.
    missingId: {
      id = R.id.addOffice;
      Button addOffice = ViewBindings.findChildViewById(rootView, id);
      if (addOffice == null) {
        break missingId;
      }

      id = R.id.layAddOffice;
      LinearLayout layAddOffice = ViewBindings.findChildViewById(rootView, id);
      if (layAddOffice == null) {
        break missingId;
      }

      // layAddOffice comes from a child lookup, so it is a descendant of the root, not the root
      // itself.
      return new AddOfficeBinding((LinearLayout) rootView, addOffice, layAddOffice);
    }
    // If addOffice is missing, the message names addOffice and layAddOffice is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
