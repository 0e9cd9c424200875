/*
 * Holds typed references to the views of the activity_custom_notification_screen layout, whose
 * root is a NestedScrollView. inflate inflates without attaching, optionally adds the root to a
 * parent and hands it to bind. bind resolves six child ids in order, throwing with the first
 * missing id's name, and mainLay is the root itself. All fields are final and non-null once an
 * instance exists.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

/**
 * A view binding class for the layout file activity_custom_notification_screen.xml.
 */
public final class ActivityCustomNotificationScreenBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final NestedScrollView rootView;

  /** The app bar container for the screen. */
  @NonNull
  public final LinearLayout appBar;

  /** The back button. */
  @NonNull
  public final ImageView backBtn;

  /** The text view displaying the description text of the notification. */
  @NonNull
  public final TextView descriptionTv;

  /** The image view. */
  @NonNull
  public final ImageView imageView;

  /** The root layout container of the screen. */
  @NonNull
  public final NestedScrollView mainLay;

  /** The text view displaying the title of the notification. */
  @NonNull
  public final TextView titleTv;

  /** The view details button. */
  @NonNull
  public final Button viewDetailsBtn;

  /**
   * backBtn and imageView are both ImageViews, so their positions must match bind's call exactly.
   */
  private ActivityCustomNotificationScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout appBar, @NonNull ImageView backBtn, @NonNull TextView descriptionTv,
      @NonNull ImageView imageView, @NonNull NestedScrollView mainLay, @NonNull TextView titleTv,
      @NonNull Button viewDetailsBtn) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.descriptionTv = descriptionTv;
    this.imageView = imageView;
    this.mainLay = mainLay;
    this.titleTv = titleTv;
    this.viewDetailsBtn = viewDetailsBtn;
  }

  /**
   * Same NestedScrollView as mainLay.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomNotificationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomNotificationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the returned view is this layout's root, which bind requires.
    View root = inflater.inflate(R.layout.activity_custom_notification_screen, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView root of this layout.
   */
  @NonNull
  public static ActivityCustomNotificationScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // R.id.appBar is a single constant shared by layouts; the lookup searches only under
      // rootView, and here the view found must be a LinearLayout.
      id = R.id.appBar;
      LinearLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast follows four successful lookups; a root of another class throws
      // ClassCastException.
      NestedScrollView mainLay = (NestedScrollView) rootView;

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.viewDetailsBtn;
      Button viewDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsBtn == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ActivityCustomNotificationScreenBinding((NestedScrollView) rootView, appBar,
          backBtn, descriptionTv, imageView, mainLay, titleTv, viewDetailsBtn);
    }
    // Names the first missing view by its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
