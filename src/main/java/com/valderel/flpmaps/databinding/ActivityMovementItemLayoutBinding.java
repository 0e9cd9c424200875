/*
 * Binds the activity_movement_item_layout layout, whose FrameLayout root holds a name TextView, a
 * details TextView, four ImageViews inside an icon layout and two divider views. inflate creates
 * the tree and hands its root to bind. bind can also bind a root that was inflated elsewhere. bind
 * looks up all nine child views by id and either returns a binding that holds them all or throws,
 * naming the first id it could not find. Unlike the other layouts, no field here refers to the
 * root, which is reached only through getRoot.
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

public final class ActivityMovementItemLayoutBinding implements ViewBinding {
  /**
   * The FrameLayout at the top of the layout; none of the public fields refer to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView activityNameTv;

  @NonNull
  public final ImageView cyclingIcon;

  @NonNull
  public final TextView detailsBtn;

  @NonNull
  public final ImageView drivingIcon;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View horizontalDivider1;

  @NonNull
  public final View horizontalDivider2;

  @NonNull
  public final RelativeLayout iconsLay;

  @NonNull
  public final ImageView runningIcon;

  @NonNull
  public final ImageView walkingIcon;

  private ActivityMovementItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView activityNameTv, @NonNull ImageView cyclingIcon,
      @NonNull TextView detailsBtn, @NonNull ImageView drivingIcon,
      @NonNull View horizontalDivider1, @NonNull View horizontalDivider2,
      @NonNull RelativeLayout iconsLay, @NonNull ImageView runningIcon,
      @NonNull ImageView walkingIcon) {
    this.rootView = rootView;
    this.activityNameTv = activityNameTv;
    this.cyclingIcon = cyclingIcon;
    this.detailsBtn = detailsBtn;
    this.drivingIcon = drivingIcon;
    this.horizontalDivider1 = horizontalDivider1;
    this.horizontalDivider2 = horizontalDivider2;
    this.iconsLay = iconsLay;
    this.runningIcon = runningIcon;
    this.walkingIcon = walkingIcon;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached view. It gets no parent layout params; a container that adds
   * it later supplies its own.
   */
  @NonNull
  public static ActivityMovementItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovementItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this layout's own FrameLayout root, which bind needs. The
    // parent, when given, only supplies layout params. Attaching happens on the next lines and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_movement_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovementItemLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The lookups run in a fixed order, so with both cyclingIcon and walkingIcon missing,
    // cyclingIcon is the one reported.
    missingId: {
      id = R.id.activityNameTv;
      TextView activityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (activityNameTv == null) {
        break missingId;
      }

      id = R.id.cyclingIcon;
      ImageView cyclingIcon = ViewBindings.findChildViewById(rootView, id);
      if (cyclingIcon == null) {
        break missingId;
      }

      id = R.id.detailsBtn;
      TextView detailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailsBtn == null) {
        break missingId;
      }

      id = R.id.drivingIcon;
      ImageView drivingIcon = ViewBindings.findChildViewById(rootView, id);
      if (drivingIcon == null) {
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

      // The four icon fields are each found from the root, not from iconsLay, so the search does
      // not depend on which layout holds them.
      id = R.id.iconsLay;
      RelativeLayout iconsLay = ViewBindings.findChildViewById(rootView, id);
      if (iconsLay == null) {
        break missingId;
      }

      id = R.id.runningIcon;
      ImageView runningIcon = ViewBindings.findChildViewById(rootView, id);
      if (runningIcon == null) {
        break missingId;
      }

      id = R.id.walkingIcon;
      ImageView walkingIcon = ViewBindings.findChildViewById(rootView, id);
      if (walkingIcon == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ActivityMovementItemLayoutBinding((FrameLayout) rootView, activityNameTv,
          cyclingIcon, detailsBtn, drivingIcon, horizontalDivider1, horizontalDivider2, iconsLay,
          runningIcon, walkingIcon);
    }
    // Only a break reaches here, with id equal to the failed lookup. A missing detailsBtn yields
    // the message ending com.valderel.flpmaps:id/detailsBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
