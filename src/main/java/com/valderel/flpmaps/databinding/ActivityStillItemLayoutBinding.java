/*
 * Gives typed access to the seven child views of the activity_still_item_layout layout beneath its
 * FrameLayout root. Both inflate overloads inflate the layout and hand its root to bind. bind
 * looks each child up by id and either returns a complete instance or throws, naming the first id
 * it could not find. No field refers to the root itself; the root is reachable only through
 * getRoot.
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

public final class ActivityStillItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView activityTimeTv;

  @NonNull
  public final TextView addressTv;

  /**
   * Typed as a plain View, so bind accepts a view of any class under this id and checks only that
   * it is present.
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

  private ActivityStillItemLayoutBinding(@NonNull FrameLayout rootView,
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
  public static ActivityStillItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStillItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the call returns the layout root
    // rather than the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_still_item_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStillItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks here to the throw, and because id is assigned before each
    // search, the message names that view. Example: with every view present except placeIcon, the
    // four earlier lookups succeed, id is R.id.placeIcon, and placeNameTv and timeLay are not
    // searched.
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

      // The cast throws ClassCastException if the supplied root is some other view type, even
      // though every child was found.
      return new ActivityStillItemLayoutBinding((FrameLayout) rootView, activityTimeTv, addressTv,
          horizontalDivider1, horizontalDivider2, placeIcon, placeNameTv, timeLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception, unlike a null return, stops a caller from going on with a binding that lacks
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
