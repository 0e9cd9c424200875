/*
 * Connects MySavedPlaces to its layout. It finds each needed view under the source view, stores it
 * in the activity's fields, and routes clicks on six views to the activity's OnClick method. The
 * one-argument constructor uses the window's decor view as the source. Each clickable view is also
 * kept in a field of this binding so that unbind can remove its listener, while unbind also nulls
 * the activity's view fields.
 */
package com.valderel.flpmaps.screens;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderel.flpmaps.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MySavedPlaces_ViewBinding implements Unbinder {
  private MySavedPlaces target;

  /**
   * These references exist only so that unbind can detach the listeners; backBtn and premiumIcon
   * have no field on the activity.
   */
  private View addPlacesBtnView;
  private View premiumBtnView;
  private View layAddHomeBtnView;
  private View layAddOfficeBtnView;
  private View backBtnView;
  private View premiumIconView;

  public MySavedPlaces_ViewBinding(MySavedPlaces target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySavedPlaces_ViewBinding(final MySavedPlaces target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent under source, and castView or
    // findRequiredViewAsType fails when the view is of another class. The quoted text names the
    // field or method in that error.
    target.savePlaces = Utils.findRequiredViewAsType(source, R.id.savePlaces, "field 'savePlaces'", RecyclerView.class);
    target.noRecord = Utils.findRequiredViewAsType(source, R.id.noRecord, "field 'noRecord'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addPlacesBtn, "field 'addPlacesBtn' and method 'OnClick'");
    target.addPlacesBtn = Utils.castView(view, R.id.addPlacesBtn, "field 'addPlacesBtn'", FloatingActionButton.class);
    addPlacesBtnView = view;
    // DebouncingOnClickListener ignores a click that arrives before its re-enable has run on the
    // main thread, so a rapid double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.premiumBtn, "field 'premiumBtn' and method 'OnClick'");
    target.premiumBtn = Utils.castView(view, R.id.premiumBtn, "field 'premiumBtn'", LinearLayout.class);
    premiumBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layAddHome, "field 'layAddHome' and method 'OnClick'");
    target.layAddHome = Utils.castView(view, R.id.layAddHome, "field 'layAddHome'", LinearLayout.class);
    layAddHomeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layAddOffice, "field 'layAddOffice' and method 'OnClick'");
    target.layAddOffice = Utils.castView(view, R.id.layAddOffice, "field 'layAddOffice'", LinearLayout.class);
    layAddOfficeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // noRecordTv is looked up for the activity's field only and gets no click handler.
    target.noRecordTv = Utils.findRequiredViewAsType(source, R.id.noRecordTv, "field 'noRecordTv'", TextView.class);
    // backBtn is bound only for clicks, so the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'OnClick'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.premiumIcon, "method 'OnClick'");
    premiumIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MySavedPlaces target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.savePlaces = null;
    target.noRecord = null;
    target.addPlacesBtn = null;
    target.premiumBtn = null;
    target.layAddHome = null;
    target.layAddOffice = null;
    target.noRecordTv = null;

    // Each listener captures the activity, so clearing the listeners stops the views from holding
    // it.
    addPlacesBtnView.setOnClickListener(null);
    addPlacesBtnView = null;
    premiumBtnView.setOnClickListener(null);
    premiumBtnView = null;
    layAddHomeBtnView.setOnClickListener(null);
    layAddHomeBtnView = null;
    layAddOfficeBtnView.setOnClickListener(null);
    layAddOfficeBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    premiumIconView.setOnClickListener(null);
    premiumIconView = null;
  }
}
