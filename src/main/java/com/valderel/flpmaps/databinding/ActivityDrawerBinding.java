/*
 * Gives typed access to the activity_drawer layout: a RelativeLayout root with three required
 * children, crossBtn, topLay and a plain View whose id is view. The inflate overloads build the
 * tree and call bind. bind returns the binding when all three are found and otherwise throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class ActivityDrawerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView crossBtn;

  /**
   * The root itself, exposed under a second name.
   */
  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final RelativeLayout topLay;

  /**
   * Typed only as View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  private ActivityDrawerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView crossBtn,
      @NonNull RelativeLayout mainLay, @NonNull RelativeLayout topLay, @NonNull View view) {
    this.rootView = rootView;
    this.crossBtn = crossBtn;
    this.mainLay = mainLay;
    this.topLay = topLay;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout parameters. addView attaches it
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run crossBtn, topLay, then view, and each one writes id first. When a lookup fails,
    // id names that view; for example, a missing topLay leaves id as R.id.topLay, and view is
    // never searched.
    missingId: {
      id = R.id.crossBtn;
      ImageView crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      // mainLay is the root cast to RelativeLayout, not a child lookup, so it cannot trigger the
      // missing-id error.
      RelativeLayout mainLay = (RelativeLayout) rootView;

      id = R.id.topLay;
      RelativeLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityDrawerBinding((RelativeLayout) rootView, crossBtn, mainLay, topLay, view);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
