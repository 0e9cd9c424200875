/*
 * Holds typed references to the views of the activity_premium_screen layout under a RelativeLayout
 * root. The views include a Button, an ImageView, many TextViews, several LinearLayout and
 * RelativeLayout containers, a ProgressBar and a CustomViewPager. inflate builds the view tree and
 * hands the root to bind. bind looks up twenty children by ID in a fixed order and uses the root
 * itself for mainLay. If any lookup fails, bind throws with the resource name of the first missing
 * view, so an instance never holds a null field. The binding only stores references, and all
 * listeners, text and visibility are set by the caller through the public fields.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.utils.CustomViewPager;

public final class ActivityPremiumScreenBinding implements ViewBinding {
  /**
   * Top view returned by getRoot. It is the same object as mainLay, since bind passes the cast
   * root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buyBtn;

  @NonNull
  public final ImageView crossBtn;

  @NonNull
  public final TextView currentSubTv;

  @NonNull
  public final LinearLayout dots;

  /**
   * Never looked up by ID, so it cannot trigger the missing-view error. It is simply the root cast
   * to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainLay;

  /**
   * A LinearLayout, while the matching yearlyCV is a RelativeLayout. Code that handles both alike
   * must go through a common supertype such as ViewGroup.
   */
  @NonNull
  public final LinearLayout monthlyCV;

  @NonNull
  public final TextView monthlyPrice;

  @NonNull
  public final TextView monthlyPriceTv2;

  @NonNull
  public final TextView monthlyTv;

  @NonNull
  public final LinearLayout playStoreLay;

  @NonNull
  public final LinearLayout privacyLay;

  @NonNull
  public final TextView privacyTv;

  /**
   * A real ProgressBar here, unlike the LinearLayout named progressBar in the notifications
   * binding, so progress methods are available.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subscriptionTextTv;

  @NonNull
  public final LinearLayout subscriptionsLay;

  @NonNull
  public final TextView termsTv;

  /**
   * The CustomViewPager type is enforced when the lookup result is assigned. A plain ViewPager
   * under this ID in the layout would make bind throw ClassCastException instead of returning.
   */
  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final TextView viewSubscriptionTv;

  @NonNull
  public final RelativeLayout yearlyCV;

  @NonNull
  public final TextView yearlyPrice;

  @NonNull
  public final TextView yearlyTv;

  /**
   * Private, so instances come only from bind. Many parameters share the TextView or LinearLayout
   * type, so swapping two arguments still compiles but wires a field to the wrong view.
   */
  private ActivityPremiumScreenBinding(@NonNull RelativeLayout rootView, @NonNull Button buyBtn,
      @NonNull ImageView crossBtn, @NonNull TextView currentSubTv, @NonNull LinearLayout dots,
      @NonNull RelativeLayout mainLay, @NonNull LinearLayout monthlyCV,
      @NonNull TextView monthlyPrice, @NonNull TextView monthlyPriceTv2, @NonNull TextView monthlyTv,
      @NonNull LinearLayout playStoreLay, @NonNull LinearLayout privacyLay,
      @NonNull TextView privacyTv, @NonNull ProgressBar progressBar,
      @NonNull TextView subscriptionTextTv, @NonNull LinearLayout subscriptionsLay,
      @NonNull TextView termsTv, @NonNull CustomViewPager viewPager,
      @NonNull TextView viewSubscriptionTv, @NonNull RelativeLayout yearlyCV,
      @NonNull TextView yearlyPrice, @NonNull TextView yearlyTv) {
    this.rootView = rootView;
    this.buyBtn = buyBtn;
    this.crossBtn = crossBtn;
    this.currentSubTv = currentSubTv;
    this.dots = dots;
    this.mainLay = mainLay;
    this.monthlyCV = monthlyCV;
    this.monthlyPrice = monthlyPrice;
    this.monthlyPriceTv2 = monthlyPriceTv2;
    this.monthlyTv = monthlyTv;
    this.playStoreLay = playStoreLay;
    this.privacyLay = privacyLay;
    this.privacyTv = privacyTv;
    this.progressBar = progressBar;
    this.subscriptionTextTv = subscriptionTextTv;
    this.subscriptionsLay = subscriptionsLay;
    this.termsTv = termsTv;
    this.viewPager = viewPager;
    this.viewSubscriptionTv = viewSubscriptionTv;
    this.yearlyCV = yearlyCV;
    this.yearlyPrice = yearlyPrice;
    this.yearlyTv = yearlyTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so it returns the layout root itself. Attaching is
    // done under the flag just below.
    View root = inflater.inflate(R.layout.activity_premium_screen, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this dereference throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out of this block with id still naming the view just tried. Only
    // the return at its end skips the throw that follows.
    missingId: {
      id = R.id.buyBtn;
      Button buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.crossBtn;
      ImageView crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.currentSubTv;
      TextView currentSubTv = ViewBindings.findChildViewById(rootView, id);
      if (currentSubTv == null) {
        break missingId;
      }

      id = R.id.dots;
      LinearLayout dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      // The cast happens after dots is found and before monthlyCV is tried. A root of the wrong
      // type therefore throws ClassCastException here, not the missing-view error.
      RelativeLayout mainLay = (RelativeLayout) rootView;

      id = R.id.monthlyCV;
      LinearLayout monthlyCV = ViewBindings.findChildViewById(rootView, id);
      if (monthlyCV == null) {
        break missingId;
      }

      id = R.id.monthlyPrice;
      TextView monthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPrice == null) {
        break missingId;
      }

      id = R.id.monthlyPriceTv2;
      TextView monthlyPriceTv2 = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPriceTv2 == null) {
        break missingId;
      }

      id = R.id.monthlyTv;
      TextView monthlyTv = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTv == null) {
        break missingId;
      }

      id = R.id.playStoreLay;
      LinearLayout playStoreLay = ViewBindings.findChildViewById(rootView, id);
      if (playStoreLay == null) {
        break missingId;
      }

      id = R.id.privacyLay;
      LinearLayout privacyLay = ViewBindings.findChildViewById(rootView, id);
      if (privacyLay == null) {
        break missingId;
      }

      id = R.id.privacyTv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subscriptionTextTv;
      TextView subscriptionTextTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTextTv == null) {
        break missingId;
      }

      id = R.id.subscriptionsLay;
      LinearLayout subscriptionsLay = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsLay == null) {
        break missingId;
      }

      id = R.id.termsTv;
      TextView termsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsTv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewSubscriptionTv;
      TextView viewSubscriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionTv == null) {
        break missingId;
      }

      id = R.id.yearlyCV;
      RelativeLayout yearlyCV = ViewBindings.findChildViewById(rootView, id);
      if (yearlyCV == null) {
        break missingId;
      }

      id = R.id.yearlyPrice;
      TextView yearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPrice == null) {
        break missingId;
      }

      id = R.id.yearlyTv;
      TextView yearlyTv = ViewBindings.findChildViewById(rootView, id);
      if (yearlyTv == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list exactly. The compiler catches
      // a type mismatch but not two swapped TextViews such as monthlyPrice and monthlyPriceTv2.
      return new ActivityPremiumScreenBinding((RelativeLayout) rootView, buyBtn, crossBtn,
          currentSubTv, dots, mainLay, monthlyCV, monthlyPrice, monthlyPriceTv2, monthlyTv,
          playStoreLay, privacyLay, privacyTv, progressBar, subscriptionTextTv, subscriptionsLay,
          termsTv, viewPager, viewSubscriptionTv, yearlyCV, yearlyPrice, yearlyTv);
    }
    // For example, if monthlyPrice is absent, id still holds its ID, and the message ends in
    // ":id/monthlyPrice". monthlyPriceTv2 through yearlyTv are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
