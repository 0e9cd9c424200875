/*
 * Holds typed references to the views of the activity_contact_owner layout, whose root is a
 * ScrollView exposed both through getRoot and as mainLay. inflate inflates the layout without
 * attaching it, optionally adds the root to a parent and passes it to bind. bind checks eight
 * child ids in order and throws with the name of the first one not found; otherwise it builds an
 * instance whose final fields are all non-null.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * A view binding class for the layout file activity_contact_owner.xml.
 */
public final class ActivityContactOwnerBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final ScrollView rootView;

  /** The app bar layout. */
  @NonNull
  public final AppBarLayout appBar;

  /** The back button. */
  @NonNull
  public final ImageView backBtn;

  /** The call button. */
  @NonNull
  public final Button callBtn;

  /** The main container layout of the activity. */
  @NonNull
  public final ScrollView mainLay;

  /** The message text view. */
  @NonNull
  public final TextView messageTv;

  /** The send email button. */
  @NonNull
  public final Button sendEmailBtn;

  /** The title text view. */
  @NonNull
  public final TextView title;

  /** The toolbar. */
  @NonNull
  public final Toolbar toolbar;

  /** The total movement layout container. */
  @NonNull
  public final RelativeLayout totalMovementLay;

  /**
   * callBtn and sendEmailBtn are both Buttons, and messageTv and title are both TextViews, so each
   * pair must keep this order in bind's call.
   */
  private ActivityContactOwnerBinding(@NonNull ScrollView rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView backBtn, @NonNull Button callBtn, @NonNull ScrollView mainLay,
      @NonNull TextView messageTv, @NonNull Button sendEmailBtn, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout totalMovementLay) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.callBtn = callBtn;
    this.mainLay = mainLay;
    this.messageTv = messageTv;
    this.sendEmailBtn = sendEmailBtn;
    this.title = title;
    this.toolbar = toolbar;
    this.totalMovementLay = totalMovementLay;
  }

  /**
   * Same ScrollView as mainLay.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays unattached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the returned view is the layout root, which bind expects, and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_contact_owner, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView root of activity_contact_owner; a missing child throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityContactOwnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order, so if both messageTv and toolbar are missing, only messageTv is
    // named.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.callBtn;
      Button callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      // Cast runs after appBar, backBtn and callBtn have been found; a root that is not a
      // ScrollView fails here with ClassCastException.
      ScrollView mainLay = (ScrollView) rootView;

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.sendEmailBtn;
      Button sendEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendEmailBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view must be the androidx.appcompat Toolbar; a platform Toolbar under this id fails
      // the typed assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalMovementLay;
      RelativeLayout totalMovementLay = ViewBindings.findChildViewById(rootView, id);
      if (totalMovementLay == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded.
      return new ActivityContactOwnerBinding((ScrollView) rootView, appBar, backBtn, callBtn,
          mainLay, messageTv, sendEmailBtn, title, toolbar, totalMovementLay);
    }
    // Converts the failing id into its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
