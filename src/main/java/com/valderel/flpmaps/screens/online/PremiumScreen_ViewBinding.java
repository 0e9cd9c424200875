/*
 * Binds PremiumScreen's pager, dots row, price and label texts, plan cards, progress bar and
 * subscription layouts, and routes clicks on five views to PremiumScreen.OnClick. Four of those
 * clickable views (buyBtn, monthlyCV, yearlyCV, viewSubscriptionTv) are also stored in target
 * fields after a type check; crossBtn only gets a listener. The constructor binds everything.
 * unbind clears the fields and listeners and may run once.
 */
package com.valderel.flpmaps.screens.online;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.utils.CustomViewPager;

public class PremiumScreen_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private PremiumScreen target;

  private View buyBtnView;
  private View monthlyCVView;
  private View yearlyCVView;
  private View viewSubscriptionTvView;
  private View crossBtnView;

  public PremiumScreen_ViewBinding(PremiumScreen target) {
    // Uses the decor view as the search root, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PremiumScreen_ViewBinding(final PremiumScreen target, View source) {
    this.target = target;

    // Requires a CustomViewPager at this id; any other view type throws.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    // The layout id "dots" differs from the field name, so renaming either side needs a change
    // here.
    target.dotsLayout = Utils.findRequiredViewAsType(source, R.id.dots, "field 'dotsLayout'", LinearLayout.class);
    // The view is needed both as a typed field and as a click source. findRequiredView fetches it
    // once, and castView then checks it is a Button, throwing otherwise.
    View view = Utils.findRequiredView(source, R.id.buyBtn, "field 'buyBtn' and method 'OnClick'");
    target.buyBtn = Utils.castView(view, R.id.buyBtn, "field 'buyBtn'", Button.class);
    buyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.monthlyTv = Utils.findRequiredViewAsType(source, R.id.monthlyTv, "field 'monthlyTv'", TextView.class);
    // Layout ids monthlyPrice and yearlyPrice differ from their field names monthlyPriceTv and
    // yearlyPriceTv.
    target.monthlyPriceTv = Utils.findRequiredViewAsType(source, R.id.monthlyPrice, "field 'monthlyPriceTv'", TextView.class);
    target.monthlyPriceTv2 = Utils.findRequiredViewAsType(source, R.id.monthlyPriceTv2, "field 'monthlyPriceTv2'", TextView.class);
    target.yearlyPriceTv = Utils.findRequiredViewAsType(source, R.id.yearlyPrice, "field 'yearlyPriceTv'", TextView.class);
    target.yearlyTv = Utils.findRequiredViewAsType(source, R.id.yearlyTv, "field 'yearlyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.monthlyCV, "field 'monthlyCV' and method 'OnClick'");
    // monthlyCV must be a LinearLayout while yearlyCV below must be a RelativeLayout; changing
    // either container in the layout requires changing the cast and the PremiumScreen field.
    target.monthlyCV = Utils.castView(view, R.id.monthlyCV, "field 'monthlyCV'", LinearLayout.class);
    monthlyCVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yearlyCV, "field 'yearlyCV' and method 'OnClick'");
    target.yearlyCV = Utils.castView(view, R.id.yearlyCV, "field 'yearlyCV'", RelativeLayout.class);
    yearlyCVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.viewSubscriptionTv, "field 'viewSubscriptionTv' and method 'OnClick'");
    target.viewSubscriptionTv = Utils.castView(view, R.id.viewSubscriptionTv, "field 'viewSubscriptionTv'", TextView.class);
    viewSubscriptionTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.subscriptionsLay = Utils.findRequiredViewAsType(source, R.id.subscriptionsLay, "field 'subscriptionsLay'", LinearLayout.class);
    target.playStoreLay = Utils.findRequiredViewAsType(source, R.id.playStoreLay, "field 'playStoreLay'", LinearLayout.class);
    target.currentSubTv = Utils.findRequiredViewAsType(source, R.id.currentSubTv, "field 'currentSubTv'", TextView.class);
    target.subscriptionTextTv = Utils.findRequiredViewAsType(source, R.id.subscriptionTextTv, "field 'subscriptionTextTv'", TextView.class);
    // crossBtn has no field on PremiumScreen; only its click listener is bound and later removed.
    view = Utils.findRequiredView(source, R.id.crossBtn, "method 'OnClick'");
    crossBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PremiumScreen target = this.target;
    // A second call throws here because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen view fields are nulled so the activity no longer holds views after unbinding.
    target.viewPager = null;
    target.dotsLayout = null;
    target.buyBtn = null;
    target.monthlyTv = null;
    target.monthlyPriceTv = null;
    target.monthlyPriceTv2 = null;
    target.yearlyPriceTv = null;
    target.yearlyTv = null;
    target.monthlyCV = null;
    target.yearlyCV = null;
    target.progressBar = null;
    target.viewSubscriptionTv = null;
    target.subscriptionsLay = null;
    target.playStoreLay = null;
    target.currentSubTv = null;
    target.subscriptionTextTv = null;

    // Detaching the five listeners removes their references to target from the views.
    buyBtnView.setOnClickListener(null);
    buyBtnView = null;
    monthlyCVView.setOnClickListener(null);
    monthlyCVView = null;
    yearlyCVView.setOnClickListener(null);
    yearlyCVView = null;
    viewSubscriptionTvView.setOnClickListener(null);
    viewSubscriptionTvView = null;
    crossBtnView.setOnClickListener(null);
    crossBtnView = null;
  }
}
