/*
 * Gives typed access to the views of a saved-place list item whose root is a FrameLayout. The
 * inflate overloads build the layout and pass its root to bind, which looks up seven required
 * children in a fixed order and throws on the first one that is missing. A successful bind gives a
 * holder whose fields never change.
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

public final class ActivitySavedPlaceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView activityTimeTv;

  @NonNull
  public final TextView addressTv;

  /**
   * Kept as a plain View, so callers get only View methods such as setVisibility on this divider.
   */
  @NonNull
  public final View horizontalDivider1;

  @NonNull
  public final View horizontalDivider2;

  @NonNull
  public final ImageView placeIcon;

  @NonNull
  public final TextView placeNameTv;

  @NonNull
  public final LinearLayout timeLay;

  private ActivitySavedPlaceItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView activityTimeTv, @NonNull TextView addressTv,
      @NonNull View horizontalDivider1, @NonNull View horizontalDivider2,
      @NonNull ImageView placeIcon, @NonNull TextView placeNameTv, @NonNull LinearLayout timeLay) {
    this.rootView = rootView;
    this.activityTimeTv = activityTimeTv;
    this.addressTv = addressTv;
    this.horizontalDivider1 = horizontalDivider1;
    this.horizontalDivider2 = horizontalDivider2;
    this.placeIcon = placeIcon;
    this.placeNameTv = placeNameTv;
    this.timeLay = timeLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedPlaceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attachment, so the item root is created detached and without
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedPlaceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The root is added to parent below only when
    // attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_saved_place_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedPlaceItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming the first missing view
    // in this order. The two dividers are checked only after both text views have been found.
    missingId: {
      id = R.id.activityTimeTv;
      TextView activityTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (activityTimeTv == null) {
        break missingId;
      }

      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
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

      id = R.id.placeIcon;
      ImageView placeIcon = ViewBindings.findChildViewById(rootView, id);
      if (placeIcon == null) {
        break missingId;
      }

      id = R.id.placeNameTv;
      TextView placeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (placeNameTv == null) {
        break missingId;
      }

      id = R.id.timeLay;
      LinearLayout timeLay = ViewBindings.findChildViewById(rootView, id);
      if (timeLay == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, and the cast requires the inflated root to
      // be a FrameLayout.
      return new ActivitySavedPlaceItemLayoutBinding((FrameLayout) rootView, activityTimeTv,
          addressTv, horizontalDivider1, horizontalDivider2, placeIcon, placeNameTv, timeLay);
    }
    // For example, a layout without timeLay breaks out with id still equal to R.id.timeLay, and
    // the exception message ends with its resource name of the form package:id/timeLay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
