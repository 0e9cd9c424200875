/*
 * Holds typed references to the views of the activity_ring_phone_help_screen layout under a
 * RelativeLayout root: back and next ImageViews, a button container, two dot layouts and a
 * ViewPager. inflate builds the tree and hands the root to bind. bind resolves each child by ID in
 * order and reuses the root as mainLay. If a child is missing, bind throws with that child's
 * resource name, so a returned instance has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valderel.flpmaps.R;

public final class ActivityRingPhoneHelpScreenBinding implements ViewBinding {
  /**
   * Same object as mainLay, because bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout buttonLay;

  /**
   * Found through R.id.dot_lay, whose name differs from the field. A search for an ID named dotLay
   * will not find this lookup.
   */
  @NonNull
  public final LinearLayout dotLay;

  @NonNull
  public final LinearLayout dots;

  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final ViewPager viewPager;

  private ActivityRingPhoneHelpScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull RelativeLayout buttonLay,
      @NonNull LinearLayout dotLay, @NonNull LinearLayout dots, @NonNull RelativeLayout mainLay,
      @NonNull ImageView nextBtn, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.buttonLay = buttonLay;
    this.dotLay = dotLay;
    this.dots = dots;
    this.mainLay = mainLay;
    this.nextBtn = nextBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRingPhoneHelpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingPhoneHelpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself. Attaching happens only through the
    // flag below.
    View root = inflater.inflate(R.layout.activity_ring_phone_help_screen, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingPhoneHelpScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id naming the view whose lookup just failed. Only the return at the block's
    // end avoids the throw below.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.buttonLay;
      RelativeLayout buttonLay = ViewBindings.findChildViewById(rootView, id);
      if (buttonLay == null) {
        break missingId;
      }

      // For example, if dot_lay is missing, the error names ":id/dot_lay", not dotLay.
      id = R.id.dot_lay;
      LinearLayout dotLay = ViewBindings.findChildViewById(rootView, id);
      if (dotLay == null) {
        break missingId;
      }

      id = R.id.dots;
      LinearLayout dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      // mainLay is the root cast to RelativeLayout, not a looked-up child. A root of another type
      // throws ClassCastException here, after dots has been found.
      RelativeLayout mainLay = (RelativeLayout) rootView;

      id = R.id.nextBtn;
      ImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow the constructor order. backBtn and nextBtn are both ImageViews, so
      // swapping them would compile silently.
      return new ActivityRingPhoneHelpScreenBinding((RelativeLayout) rootView, backBtn, buttonLay,
          dotLay, dots, mainLay, nextBtn, viewPager);
    }
    // For example, a missing viewPager yields a message ending in ":id/viewPager". Earlier views
    // passed their checks and no later ones remain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
