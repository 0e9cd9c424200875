/*
 * Gives typed references to the six child views of the activity_unknown_address_item_layout layout
 * under its FrameLayout root. Callers get an instance from inflate, which builds the view tree and
 * hands the root to bind, or by calling bind on an existing root. bind resolves each child by id
 * in the order written. It either constructs the instance or throws, naming the first id not
 * found. No field refers to the root itself.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class ActivityUnknownAddressItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView activityTimeTv;

  /**
   * Typed as a plain View, so only the presence of this id is checked, not the view's class.
   */
  @NonNull
  public final View horizontalDivider1;

  @NonNull
  public final View horizontalDivider2;

  @NonNull
  public final LinearLayout timeLay;

  @NonNull
  public final ImageView unknownAddressIcon;

  @NonNull
  public final TextView unknownAddressTv;

  private ActivityUnknownAddressItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView activityTimeTv, @NonNull View horizontalDivider1,
      @NonNull View horizontalDivider2, @NonNull LinearLayout timeLay,
      @NonNull ImageView unknownAddressIcon, @NonNull TextView unknownAddressTv) {
    this.rootView = rootView;
    this.activityTimeTv = activityTimeTv;
    this.horizontalDivider1 = horizontalDivider1;
    this.horizontalDivider2 = horizontalDivider2;
    this.timeLay = timeLay;
    this.unknownAddressIcon = unknownAddressIcon;
    this.unknownAddressTv = unknownAddressTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnknownAddressItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnknownAddressItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; the parent, if any, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.activity_unknown_address_item_layout, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnknownAddressItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control jumps past the return to the throw below. Example: if
    // timeLay is missing, the three earlier lookups succeed, id is R.id.timeLay, and the
    // unknownAddressIcon and unknownAddressTv lookups never run.
    missingId: {
      id = R.id.activityTimeTv;
      TextView activityTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (activityTimeTv == null) {
        break missingId;
      }

      id = R.id.horizontalDivider1;
      View horizontalDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider1 == null) {
        break missingId;
      }

      id = R.id.horizontalDivider2;
      View horizontalDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider2 == null) {
        break missingId;
      }

      id = R.id.timeLay;
      LinearLayout timeLay = ViewBindings.findChildViewById(rootView, id);
      if (timeLay == null) {
        break missingId;
      }

      id = R.id.unknownAddressIcon;
      ImageView unknownAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (unknownAddressIcon == null) {
        break missingId;
      }

      id = R.id.unknownAddressTv;
      TextView unknownAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (unknownAddressTv == null) {
        break missingId;
      }

      // Runs only when all six lookups returned views; the cast to FrameLayout still fails if the
      // root is of another type.
      return new ActivityUnknownAddressItemLayoutBinding((FrameLayout) rootView, activityTimeTv,
          horizontalDivider1, horizontalDivider2, timeLay, unknownAddressIcon, unknownAddressTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing id, since this exception is the only
    // sign a caller gets that the layout lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
