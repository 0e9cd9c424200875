/*
 * Binds the views of the activity_lost_phone_help_screen layout to typed final fields, so callers
 * reach them without repeated lookups. Either inflate overload inflates the layout and hands its
 * root to bind, or callers can call bind directly on a root that already exists. bind looks up
 * each required child by ID in a fixed order and takes mainLay from the root itself. It fails with
 * a NullPointerException naming the first ID it cannot find.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.utils.CustomViewPager;

/**
 * Instances come only from bind, because the constructor is private, and each field is set once
 * there.
 */
public final class ActivityLostPhoneHelpScreenBinding implements ViewBinding {
  /**
   * The inflated layout root, which getRoot returns as a RelativeLayout; bind stores the same
   * object in mainLay too.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout AdLay;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout buttonLay;

  @NonNull
  public final LinearLayout dotLay;

  @NonNull
  public final LinearLayout dots;

  @NonNull
  public final LinearLayout dotsPrivacyLay;

  /**
   * Same object as rootView, taken from a cast of the root in bind rather than from an ID lookup.
   */
  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final LinearLayout privacyTextLay;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final Button startBtn;

  @NonNull
  public final CustomViewPager viewPager;

  private ActivityLostPhoneHelpScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout AdLay, @NonNull ImageView backBtn, @NonNull RelativeLayout buttonLay,
      @NonNull LinearLayout dotLay, @NonNull LinearLayout dots,
      @NonNull LinearLayout dotsPrivacyLay, @NonNull RelativeLayout mainLay,
      @NonNull ImageView nextBtn, @NonNull LinearLayout privacyTextLay,
      @NonNull TextView privacyTv, @NonNull Button startBtn,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.AdLay = AdLay;
    this.backBtn = backBtn;
    this.buttonLay = buttonLay;
    this.dotLay = dotLay;
    this.dots = dots;
    this.dotsPrivacyLay = dotsPrivacyLay;
    this.mainLay = mainLay;
    this.nextBtn = nextBtn;
    this.privacyTextLay = privacyTextLay;
    this.privacyTv = privacyTv;
    this.startBtn = startBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLostPhoneHelpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLostPhoneHelpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root; with true, inflate would return
    // parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_lost_phone_help_screen, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLostPhoneHelpScreenBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that failed.
    // Lookups run in the order shown, so if both nextBtn and startBtn are missing, the message
    // names nextBtn.
    missingId: {
      id = R.id.AdLay;
      // If the view with this ID has another class, the assignment throws ClassCastException
      // instead of the missing-view error.
      LinearLayout AdLay = ViewBindings.findChildViewById(rootView, id);
      if (AdLay == null) {
        break missingId;
      }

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

      id = R.id.dotsPrivacyLay;
      LinearLayout dotsPrivacyLay = ViewBindings.findChildViewById(rootView, id);
      if (dotsPrivacyLay == null) {
        break missingId;
      }

      // The root needs no lookup or null check here; a root that is not a RelativeLayout fails
      // with ClassCastException instead.
      RelativeLayout mainLay = (RelativeLayout) rootView;

      id = R.id.nextBtn;
      ImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.privacyTextLay;
      LinearLayout privacyTextLay = ViewBindings.findChildViewById(rootView, id);
      if (privacyTextLay == null) {
        break missingId;
      }

      id = R.id.privacyTv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.startBtn;
      Button startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityLostPhoneHelpScreenBinding((RelativeLayout) rootView, AdLay, backBtn,
          buttonLay, dotLay, dots, dotsPrivacyLay, mainLay, nextBtn, privacyTextLay, privacyTv,
          startBtn, viewPager);
    }
    // getResourceName gives package:type/entry, for example "com.valderel.flpmaps:id/dots" when
    // the dots view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
