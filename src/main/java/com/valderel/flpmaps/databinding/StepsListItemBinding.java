/*
 * Gives typed access to one steps_list_item row: a FrameLayout root holding three TextViews and
 * one ImageView. Callers either inflate the layout, optionally against a parent for its layout
 * params, or bind an existing view. bind resolves each child by id in declaration order, then
 * either builds the binding or throws naming the first id it could not find.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class StepsListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final TextView distanceUniteTv;

  @NonNull
  public final ImageView signIV;

  private StepsListItemBinding(@NonNull FrameLayout rootView, @NonNull TextView details,
      @NonNull TextView distanceTv, @NonNull TextView distanceUniteTv, @NonNull ImageView signIV) {
    this.rootView = rootView;
    this.details = details;
    this.distanceTv = distanceTv;
    this.distanceUniteTv = distanceUniteTv;
    this.signIV = signIV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the returned view is the row root. Attaching happens separately
    // below, so bind never receives the parent.
    View root = inflater.inflate(R.layout.steps_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepsListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the id of the view that was
    // missing.
    missingId: {
      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.distanceTv;
      TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.distanceUniteTv;
      TextView distanceUniteTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceUniteTv == null) {
        break missingId;
      }

      id = R.id.signIV;
      ImageView signIV = ViewBindings.findChildViewById(rootView, id);
      if (signIV == null) {
        break missingId;
      }

      // Reached only when all four children are found. A root that is not a FrameLayout fails this
      // cast.
      return new StepsListItemBinding((FrameLayout) rootView, details, distanceTv, distanceUniteTv,
          signIV);
    }
    // Turns the missing id into its resource name, for example package:id/signIV when only the
    // image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
