/*
 * Binds the views of unknown_movement_item_layout, under a FrameLayout root, to typed fields. The
 * fields are an icon, a name label and two dividers. inflate creates the tree and passes its root
 * to bind. bind checks the four ids in order and builds the binding only if every one resolves.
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

public final class UnknownMovementItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView activityIcon;

  @NonNull
  public final TextView activityNameTv;

  /**
   * Declared as plain View, so any view class placed at this id matches and no narrowing cast can
   * fail.
   */
  @NonNull
  public final View horizontalDivider1;

  @NonNull
  public final View horizontalDivider2;

  private UnknownMovementItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView activityIcon, @NonNull TextView activityNameTv,
      @NonNull View horizontalDivider1, @NonNull View horizontalDivider2) {
    this.rootView = rootView;
    this.activityIcon = activityIcon;
    this.activityNameTv = activityNameTv;
    this.horizontalDivider1 = horizontalDivider1;
    this.horizontalDivider2 = horizontalDivider2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnknownMovementItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnknownMovementItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attachment is decided by the flag below.
    View root = inflater.inflate(R.layout.unknown_movement_item_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnknownMovementItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order activityIcon, activityNameTv, horizontalDivider1,
    // horizontalDivider2. If both dividers are absent, id stops at horizontalDivider1, and that is
    // the one reported.
    missingId: {
      id = R.id.activityIcon;
      // The assignment casts to ImageView, so a view of another class at this id throws
      // ClassCastException instead of reaching the missing-view path.
      ImageView activityIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityIcon == null) {
        break missingId;
      }

      id = R.id.activityNameTv;
      TextView activityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (activityNameTv == null) {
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

      // The cast requires the root to be a FrameLayout.
      return new UnknownMovementItemLayoutBinding((FrameLayout) rootView, activityIcon,
          activityNameTv, horizontalDivider1, horizontalDivider2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException reports the unresolved view by resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
