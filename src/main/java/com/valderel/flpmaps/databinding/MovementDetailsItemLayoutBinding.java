/*
 * Holds typed references to the views of one movement-details entry. Under a FrameLayout root are
 * an activity icon, name and time texts, two divider views and a RelativeLayout of icons. Both
 * inflate overloads build the tree from R.layout.movement_details_item_layout and pass the root to
 * bind. bind checks six children in a fixed order and calls the private constructor only when all
 * are present. Otherwise it throws a NullPointerException naming the first missing child, so every
 * field of an instance is non-null.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class MovementDetailsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView activityIcon;

  @NonNull
  public final TextView activityNameTv;

  @NonNull
  public final TextView activityTimeTv;

  /**
   * The dividers are plain Views, so any view kind with these ids passes the lookup.
   */
  @NonNull
  public final View horizontalDivider1;

  @NonNull
  public final View horizontalDivider2;

  /**
   * Bound as its own field alongside activityIcon; the binding does not check whether the icon
   * sits inside this layout.
   */
  @NonNull
  public final RelativeLayout iconsLay;

  /**
   * Private, so bind is the only creator. The three View parameters and the two TextViews can be
   * swapped without a compile error, so the call order in bind must match.
   */
  private MovementDetailsItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView activityIcon, @NonNull TextView activityNameTv,
      @NonNull TextView activityTimeTv, @NonNull View horizontalDivider1,
      @NonNull View horizontalDivider2, @NonNull RelativeLayout iconsLay) {
    this.rootView = rootView;
    this.activityIcon = activityIcon;
    this.activityNameTv = activityNameTv;
    this.activityTimeTv = activityTimeTv;
    this.horizontalDivider1 = horizontalDivider1;
    this.horizontalDivider2 = horizontalDivider2;
    this.iconsLay = iconsLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovementDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params come from a container and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovementDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the item root for bind. If attachToParent is
    // true, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.movement_details_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovementDetailsItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run activityIcon, activityNameTv, activityTimeTv, horizontalDivider1,
    // horizontalDivider2, iconsLay. If only horizontalDivider2 is absent, the first four succeed,
    // id is left at R.id.horizontalDivider2, and the exception names it.
    missingId: {
      id = R.id.activityIcon;
      ImageView activityIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityIcon == null) {
        break missingId;
      }

      id = R.id.activityNameTv;
      TextView activityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (activityNameTv == null) {
        break missingId;
      }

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

      id = R.id.iconsLay;
      RelativeLayout iconsLay = ViewBindings.findChildViewById(rootView, id);
      if (iconsLay == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast throws ClassCastException if
      // the layout root is not a FrameLayout.
      return new MovementDetailsItemLayoutBinding((FrameLayout) rootView, activityIcon,
          activityNameTv, activityTimeTv, horizontalDivider1, horizontalDivider2, iconsLay);
    }
    // Turns the id left by the break into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
