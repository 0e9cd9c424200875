/*
 * Wraps an inflated activity_get_lost_phone view tree so callers get typed references to its views
 * instead of repeated id lookups. Both inflate overloads build the tree and pass it to bind. bind
 * resolves each required child by id and packs them into an immutable instance; it can also be
 * called directly on a tree inflated elsewhere. The ConstraintLayout root doubles as the mainLay
 * field, and the first missing child stops binding with an exception that names its id.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valderel.flpmaps.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityGetLostPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adLay;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final MaterialButton guestBtn;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ImageFilterView userImgV;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * argument was found.
   */
  private ActivityGetLostPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adLay, @NonNull ImageView backBtn,
      @NonNull MaterialButton guestBtn, @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout mainLay, @NonNull TabLayout tabLayout,
      @NonNull MaterialTextView titleText, @NonNull ImageFilterView userImgV,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adLay = adLay;
    this.backBtn = backBtn;
    this.guestBtn = guestBtn;
    this.headerLayout = headerLayout;
    this.mainLay = mainLay;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.userImgV = userImgV;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetLostPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetLostPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for that container, and
    // attaching happens by hand below. With attachToParent true and a null parent, the addView
    // call fails.
    View root = inflater.inflate(R.layout.activity_get_lost_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetLostPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its id before searching, so a break leaves id holding the
    // first view that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.adLay;
      RelativeLayout adLay = ViewBindings.findChildViewById(rootView, id);
      if (adLay == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.guestBtn;
      MaterialButton guestBtn = ViewBindings.findChildViewById(rootView, id);
      if (guestBtn == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // mainLay is the root itself, not a child, so it needs no id lookup or null check. A root of
      // any other type fails here with a ClassCastException.
      ConstraintLayout mainLay = (ConstraintLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.userImgV;
      ImageFilterView userImgV = ViewBindings.findChildViewById(rootView, id);
      if (userImgV == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityGetLostPhoneBinding((ConstraintLayout) rootView, adLay, backBtn, guestBtn,
          headerLayout, mainLay, tabLayout, titleText, userImgV, viewPager);
    }
    // Reached only through a break. getResourceName turns the int id into its full name, of the
    // form package:id/entry, so an absent tabLayout is reported by its entry name rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
