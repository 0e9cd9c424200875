/*
 * Connects LostPhoneHelpScreen to its layout through ButterKnife, looking up its views by id. It
 * wires the back, next, start and privacy views to the screen's onClick(View) through debouncing
 * listeners. Those four clickable views are also kept here so that unbind, which may run only
 * once, can clear the screen's fields and detach each listener.
 */
package com.valderel.flpmaps.screens;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.utils.CustomViewPager;

public class LostPhoneHelpScreen_ViewBinding implements Unbinder {
  private LostPhoneHelpScreen target;

  private View backBtnView;

  private View nextBtnView;

  private View startBtnView;

  private View privacyTvView;

  /**
   * Searches the whole window's decor view, so setContentView must have run first.
   */
  @UiThread
  public LostPhoneHelpScreen_ViewBinding(LostPhoneHelpScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any required id missing from source, or of another class, throws with the quoted field or
   * method name in the message.
   */
  @UiThread
  public LostPhoneHelpScreen_ViewBinding(final LostPhoneHelpScreen target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    target.dots = Utils.findRequiredViewAsType(source, R.id.dots, "field 'dots'", LinearLayout.class);
    // The back, next, start and privacy views are each cast from one lookup, so the same instance
    // gets both the field and the listener.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debounced listeners forward to onClick, which picks the action from the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", ImageView.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.startBtn, "field 'startBtn' and method 'onClick'");
    target.startBtn = Utils.castView(view, R.id.startBtn, "field 'startBtn'", Button.class);
    startBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.privacyTextLay = Utils.findRequiredViewAsType(source, R.id.privacyTextLay, "field 'privacyTextLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.privacyTv, "field 'privacyTv' and method 'onClick'");
    target.privacyTv = Utils.castView(view, R.id.privacyTv, "field 'privacyTv'", TextView.class);
    privacyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before anything else makes a repeat call throw at the null check.
    LostPhoneHelpScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.dots = null;
    target.backBtn = null;
    target.nextBtn = null;
    target.startBtn = null;
    target.privacyTextLay = null;
    target.privacyTv = null;

    // Detaching the listeners removes from the views the listeners that capture the screen.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    startBtnView.setOnClickListener(null);
    startBtnView = null;
    privacyTvView.setOnClickListener(null);
    privacyTvView = null;
  }
}
