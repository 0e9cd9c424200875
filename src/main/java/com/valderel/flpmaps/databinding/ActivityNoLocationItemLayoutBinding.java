/*
 * Holds typed references to the views of the activity_no_location_item_layout layout so callers
 * can reach them without looking each one up by ID. Either inflate overload builds the view tree
 * and hands its root to bind. bind finds the six required children, casts the root to FrameLayout
 * and builds the instance through the private constructor. A caller that already has the inflated
 * view can call bind directly. If any child is absent, bind throws instead of returning a partly
 * filled object, so every public field is non-null once an instance exists.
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

public final class ActivityNoLocationItemLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot. bind casts the given view to FrameLayout
   * only in its final return, so a root of another type fails with ClassCastException after all
   * six children were found.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView activityTimeTv;

  @NonNull
  public final ImageView gpsIcon;

  @NonNull
  public final TextView gpsTv;

  @NonNull
  public final View horizontalDivider1;

  @NonNull
  public final View horizontalDivider2;

  @NonNull
  public final LinearLayout timeLay;

  private ActivityNoLocationItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView activityTimeTv, @NonNull ImageView gpsIcon, @NonNull TextView gpsTv,
      @NonNull View horizontalDivider1, @NonNull View horizontalDivider2,
      @NonNull LinearLayout timeLay) {
    this.rootView = rootView;
    this.activityTimeTv = activityTimeTv;
    this.gpsIcon = gpsIcon;
    this.gpsTv = gpsTv;
    this.horizontalDivider1 = horizontalDivider1;
    this.horizontalDivider2 = horizontalDivider2;
    this.timeLay = timeLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoLocationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoLocationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, so the parent only supplies layout params.
    // Attaching is done separately below, so the inflater returns the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_no_location_item_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoLocationItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block is left early by break, and its only normal exit is the return, so the
    // code after it runs only on failure. id always holds the ID being tried when the break
    // happens.
    missingId: {
      id = R.id.activityTimeTv;
      TextView activityTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (activityTimeTv == null) {
        break missingId;
      }

      id = R.id.gpsIcon;
      ImageView gpsIcon = ViewBindings.findChildViewById(rootView, id);
      if (gpsIcon == null) {
        break missingId;
      }

      id = R.id.gpsTv;
      TextView gpsTv = ViewBindings.findChildViewById(rootView, id);
      if (gpsTv == null) {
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

      id = R.id.timeLay;
      LinearLayout timeLay = ViewBindings.findChildViewById(rootView, id);
      if (timeLay == null) {
        break missingId;
      }

      return new ActivityNoLocationItemLayoutBinding((FrameLayout) rootView, activityTimeTv,
          gpsIcon, gpsTv, horizontalDivider1, horizontalDivider2, timeLay);
    }
    // getResourceName gives a "package:type/entry" string. For example, if gpsIcon is absent the
    // message ends in ":id/gpsIcon", and gpsTv through timeLay are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
