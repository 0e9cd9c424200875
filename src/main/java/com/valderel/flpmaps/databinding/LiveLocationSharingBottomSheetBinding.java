/*
 * Binds live_location_sharing_bottom_sheet, a ConstraintLayout root holding a MaterialTextView, a
 * RecyclerView and two plain Views. bind looks the four children up in a fixed order, stops at the
 * first absent one and throws with its resource name; main is the root itself. Callers reach bind
 * through either inflate overload or by passing a root inflated elsewhere.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.google.android.material.textview.MaterialTextView;

public final class LiveLocationSharingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView descTv;

  /**
   * Same object as rootView and getRoot, so it needs no missing-view check.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * view and view1 are typed as plain View, so bind checks only that they exist, not their class.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  private LiveLocationSharingBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView descTv, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recyclerView, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.main = main;
    this.recyclerView = recyclerView;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLocationSharingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLocationSharingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_location_sharing_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLocationSharingBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.descTv;
      MaterialTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup, because findChildViewById searches only beneath the
      // root and would not return it.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new LiveLocationSharingBottomSheetBinding((ConstraintLayout) rootView, descTv, main,
          recyclerView, view, view1);
    }
    // getResourceName turns the numeric id left by the break into its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
