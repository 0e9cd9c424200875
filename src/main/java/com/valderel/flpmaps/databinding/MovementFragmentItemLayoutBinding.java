/*
 * Holds typed references to the views of one movement list entry: a LinearLayout root with an
 * activity name text, a duration text and a report icon. Both inflate overloads build the tree
 * from R.layout.movement_fragment_item_layout and hand its root to bind. bind finds the three
 * children in order and constructs the binding only when none is missing. Otherwise it throws a
 * NullPointerException naming the first absent one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class MovementFragmentItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the id R.id.activityNameTv with MovementDetailsItemLayoutBinding. Each bind searches
   * only under its own root, so the two bindings never pick up each other's view.
   */
  @NonNull
  public final TextView activityNameTv;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final ImageView movementReportIcon;

  private MovementFragmentItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityNameTv, @NonNull TextView durationTv,
      @NonNull ImageView movementReportIcon) {
    this.rootView = rootView;
    this.activityNameTv = activityNameTv;
    this.durationTv = durationTv;
    this.movementReportIcon = movementReportIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovementFragmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container-based layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovementFragmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so bind receives the inflated root, not the parent. A requested attach
    // happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.movement_fragment_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovementFragmentItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is activityNameTv, durationTv, movementReportIcon. If durationTv is absent, id
    // stays at R.id.durationTv, movementReportIcon is never looked up, and the exception names
    // durationTv.
    missingId: {
      id = R.id.activityNameTv;
      TextView activityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (activityNameTv == null) {
        break missingId;
      }

      id = R.id.durationTv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.movementReportIcon;
      ImageView movementReportIcon = ViewBindings.findChildViewById(rootView, id);
      if (movementReportIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new MovementFragmentItemLayoutBinding((LinearLayout) rootView, activityNameTv,
          durationTv, movementReportIcon);
    }
    // Reached only through a break, with id naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
