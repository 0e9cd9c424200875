/*
 * Gives typed access to the views of the activity_view_place layout: an app bar with its toolbar,
 * three image buttons and an ad container. inflate creates the tree and passes it to bind; bind
 * can also be called on an existing tree. bind looks up six child views in order and reuses the
 * root itself for mainLay. It throws on the first view it cannot find, so a returned binding has
 * every field set.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityViewPlaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLay;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final Toolbar toolbar;

  private ActivityViewPlaceBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adLay,
      @NonNull AppBarLayout appBar, @NonNull ImageView backBtn, @NonNull ImageView deleteBtn,
      @NonNull ImageView editBtn, @NonNull RelativeLayout mainLay, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adLay = adLay;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.mainLay = mainLay;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout root that bind casts. The parent, if
    // any, is only used for layout params.
    View root = inflater.inflate(R.layout.activity_view_place, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPlaceBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first view that was not
    // found.
    missingId: {
      id = R.id.adLay;
      LinearLayout adLay = ViewBindings.findChildViewById(rootView, id);
      if (adLay == null) {
        break missingId;
      }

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

      id = R.id.deleteBtn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.editBtn;
      ImageView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      // mainLay is not searched for; it is the root cast to RelativeLayout, so mainLay and
      // getRoot() are the same object. The cast runs before the toolbar lookup, so a root of
      // another type fails here with ClassCastException.
      RelativeLayout mainLay = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Repeats the root cast for the private rootView field; both arguments refer to one view.
      return new ActivityViewPlaceBinding((RelativeLayout) rootView, adLay, appBar, backBtn,
          deleteBtn, editBtn, mainLay, toolbar);
    }
    // getResourceName yields package:type/entry, e.g. "com.valderel.flpmaps:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // The resulting NullPointerException carries the resource name of the first view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
