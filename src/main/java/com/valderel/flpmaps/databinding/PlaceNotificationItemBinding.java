/*
 * Provides typed references into the place_notification_item layout: a FrameLayout root, the
 * deviceIcon and notificationIcon ImageViews and the notificationTitleTv TextView. The two inflate
 * overloads share one path that ends in bind, and bind also accepts a root that is already
 * inflated. It looks up the three children in that order and returns a binding only when all
 * exist; otherwise it throws with the resource name of the first missing id.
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

public final class PlaceNotificationItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final TextView notificationTitleTv;

  private PlaceNotificationItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView deviceIcon, @NonNull ImageView notificationIcon,
      @NonNull TextView notificationTitleTv) {
    this.rootView = rootView;
    this.deviceIcon = deviceIcon;
    this.notificationIcon = notificationIcon;
    this.notificationTitleTv = notificationTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the caller owns attaching the returned root; with true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.place_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceNotificationItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.deviceIcon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notificationTitleTv;
      TextView notificationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleTv == null) {
        break missingId;
      }

      return new PlaceNotificationItemBinding((FrameLayout) rootView, deviceIcon, notificationIcon,
          notificationTitleTv);
    }
    // Reached only through a break, so id holds the one lookup that came back null, for example
    // notificationIcon when deviceIcon was found but notificationIcon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
