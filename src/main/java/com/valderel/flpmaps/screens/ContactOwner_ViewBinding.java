/*
 * Connects ContactOwner's messageTv field and its eight tappable views to the activity. Every tap,
 * from call, email, share, SMS, Messenger, WhatsApp or back, goes to the single onClick method,
 * which tells them apart by id. Views with listeners are kept in private fields so unbind can
 * detach each listener. The constructor must run after the layout is in place, and unbind may run
 * only once.
 */
package com.valderel.flpmaps.screens;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderel.flpmaps.R;

/**
 * Lives from construction until unbind, the single point where all listeners set here are removed.
 */
public class ContactOwner_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings are gone and a later unbind will throw.
   */
  private ContactOwner target;

  private View view7f0a00b6;

  private View view7f0a036e;

  private View view7f0a0375;

  private View view7f0a039a;

  private View view7f0a0243;

  private View view7f0a0447;

  private View view7f0a014f;

  private View view7f0a0087;

  /**
   * Searches from the window's decor view, so it covers the whole activity layout once its content
   * view is set.
   */
  public ContactOwner_ViewBinding(ContactOwner target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactOwner_ViewBinding(final ContactOwner target, View source) {
    this.target = target;

    View view;
    // Only messageTv becomes a field; the buttons are looked up just to attach listeners.
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.messageTv, "field 'messageTv'", TextView.class);
    // If this id is missing from the layout, the lookup fails with a message naming the method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.callBtn, "method 'onClick'");
    view7f0a00b6 = view;
    // Debounced, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendEmailBtn, "method 'onClick'");
    view7f0a036e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareOthers, "method 'onClick'");
    view7f0a0375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.smsBtn, "method 'onClick'");
    view7f0a039a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.messengerBtn, "method 'onClick'");
    view7f0a0243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.whatsAppBtn, "method 'onClick'");
    view7f0a0447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.emailBtn, "method 'onClick'");
    view7f0a014f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    view7f0a0087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContactOwner target = this.target;
    // A second call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity stops referring to the layout's text view after unbinding.
    target.messageTv = null;

    // Clearing each listener removes the listener's reference back to the activity.
    view7f0a00b6.setOnClickListener(null);
    view7f0a00b6 = null;
    view7f0a036e.setOnClickListener(null);
    view7f0a036e = null;
    view7f0a0375.setOnClickListener(null);
    view7f0a0375 = null;
    view7f0a039a.setOnClickListener(null);
    view7f0a039a = null;
    view7f0a0243.setOnClickListener(null);
    view7f0a0243 = null;
    view7f0a0447.setOnClickListener(null);
    view7f0a0447 = null;
    view7f0a014f.setOnClickListener(null);
    view7f0a014f = null;
    view7f0a0087.setOnClickListener(null);
    view7f0a0087 = null;
  }
}
