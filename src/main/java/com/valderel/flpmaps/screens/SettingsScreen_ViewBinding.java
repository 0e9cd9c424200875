/*
 * Connects a SettingsScreen to its layout. The constructor looks up six views by id under a root
 * view and stores five of them in the screen's fields. It attaches listeners that forward clicks
 * or check changes to the screen's handler methods. Each looked-up view is also kept in a view7f…
 * field, so unbind can later detach its listener and drop the reference. unbind may be called only
 * once after construction.
 */
package com.valderel.flpmaps.screens;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderel.flpmaps.R;

public class SettingsScreen_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private SettingsScreen target;

  /**
   * Each of these fields holds one bound view only so that unbind can remove its listener.
   */
  private View view7f0a01b9;

  private View view7f0a0095;

  private View view7f0a01ba;

  private View view7f0a0096;

  private View view7f0a040d;

  private View view7f0a0087;

  public SettingsScreen_ViewBinding(SettingsScreen target) {
    // Uses the window's decor view as the search root, so the screen's content must already be set
    // before this runs, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsScreen_ViewBinding(final SettingsScreen target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent from the layout, rather
    // than returning null.
    view = Utils.findRequiredView(source, R.id.high_accuracy, "field 'high_accuracy' and method 'onRadioButtonClicked'");
    target.high_accuracy = Utils.castView(view, R.id.high_accuracy, "field 'high_accuracy'", RadioButton.class);
    view7f0a01b9 = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables, so a quick
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view back to RadioButton to match the handler's parameter
        // type.
        target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.battery_saving, "field 'battery_saving' and method 'onRadioButtonClicked'");
    target.battery_saving = Utils.castView(view, R.id.battery_saving, "field 'battery_saving'", RadioButton.class);
    view7f0a0095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.high_accuracyLay, "field 'high_accuracyLay' and method 'OnClick'");
    target.high_accuracyLay = Utils.castView(view, R.id.high_accuracyLay, "field 'high_accuracyLay'", LinearLayout.class);
    view7f0a01ba = view;
    // The two row layouts and the back button share one OnClick handler, which must tell them
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.battery_savingLay, "field 'battery_savingLay' and method 'OnClick'");
    target.battery_savingLay = Utils.castView(view, R.id.battery_savingLay, "field 'battery_savingLay'", LinearLayout.class);
    view7f0a0096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tracking_btn, "field 'tracking_btn' and method 'onCheckedChanged'");
    target.tracking_btn = Utils.castView(view, R.id.tracking_btn, "field 'tracking_btn'", SwitchCompat.class);
    // Uses a checked-change listener rather than a click listener, so the handler also gets the
    // new state. It runs on any change of checked state, including changes made in code.
    view7f0a040d = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // Only a listener is attached here; no field of the screen receives this view, so unbind has
    // no screen field to null for it.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'OnClick'");
    view7f0a0087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingsScreen target = this.target;
    // A second unbind call reaches this point and throws, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.high_accuracy = null;
    target.battery_saving = null;
    target.high_accuracyLay = null;
    target.battery_savingLay = null;
    target.tracking_btn = null;

    // Removes each listener so the views stop holding the anonymous listeners, which reference the
    // screen.
    view7f0a01b9.setOnClickListener(null);
    view7f0a01b9 = null;
    view7f0a0095.setOnClickListener(null);
    view7f0a0095 = null;
    view7f0a01ba.setOnClickListener(null);
    view7f0a01ba = null;
    view7f0a0096.setOnClickListener(null);
    view7f0a0096 = null;
    ((CompoundButton) view7f0a040d).setOnCheckedChangeListener(null);
    view7f0a040d = null;
    view7f0a0087.setOnClickListener(null);
    view7f0a0087 = null;
  }
}
