/*
 * Connects LocationTrackingScreen to its layout through ButterKnife. The constructor looks up each
 * required view by id and stores it into the screen's fields. For the clickable views it also
 * attaches a debouncing click listener that forwards the click to the screen's single
 * OnClick(View) handler. Views that only need a click handler are kept in private fields here
 * rather than on the screen, so unbind can detach their listeners later. Construction needs the
 * screen's layout to be set already. unbind may run once: it clears the screen's fields, nulls its
 * own references and removes every listener it added.
 */
package com.valderel.flpmaps.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderel.flpmaps.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Implements Unbinder, whose single unbind method releases what the constructor set up.
 */
public class LocationTrackingScreen_ViewBinding implements Unbinder {
  /**
   * Screen being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private LocationTrackingScreen target;

  /**
   * Each of these View fields holds a view that got a click listener and is kept only so unbind
   * can remove that listener; the screen's own view fields are cleared separately.
   */
  private View totalMovementLayView;

  private View seePermissionView;

  private View mapStyleBtnView;

  private View premiumBtnView;

  private View datePickerLayView;

  private View calenderLefttBtnView;

  private View calenderRightBtnView;

  private View allowBtnView;

  private View defaultStyleView;

  private View satelliteStyleView;

  private View terrainStyleView;

  private View enablePermissionsLayView;

  private View backBtnView;

  private View settingsBtnView;

  private View premiumIconView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity window; the content view must already be set or the required lookups fail.
   */
  @UiThread
  public LocationTrackingScreen_ViewBinding(LocationTrackingScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws if the id is absent, and the AsType and castView variants
   * also throw if the view has another class; the quoted text names the field or method in that
   * error message. Fields assigned before a failing lookup stay set on the screen.
   */
  @UiThread
  public LocationTrackingScreen_ViewBinding(final LocationTrackingScreen target, View source) {
    this.target = target;

    // Reused for every view that also needs a click listener, so at any point it holds only the
    // most recent such lookup.
    View view;
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.detailsSv, "field 'mScrollView'", NestedScrollView.class);
    target.historyLay = Utils.findRequiredViewAsType(source, R.id.historyLay, "field 'historyLay'", RelativeLayout.class);
    target.bottomLay = Utils.findRequiredViewAsType(source, R.id.bottomLay, "field 'bottomLay'", RelativeLayout.class);
    target.calendarLay = Utils.findRequiredViewAsType(source, R.id.calendarLay, "field 'calendarLay'", LinearLayout.class);
    target.activity_date = Utils.findRequiredViewAsType(source, R.id.activity_date, "field 'activity_date'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", LinearLayout.class);
    target.noDataLay = Utils.findRequiredViewAsType(source, R.id.noDataLay, "field 'noDataLay'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.locationsHistory, "field 'recyclerView'", RecyclerView.class);
    // Looked up once as a plain View and then cast, so the same instance serves both the screen's
    // field and the listener registration.
    view = Utils.findRequiredView(source, R.id.totalMovementLay, "field 'totalMovementLay' and method 'OnClick'");
    target.totalMovementLay = Utils.castView(view, R.id.totalMovementLay, "field 'totalMovementLay'", RelativeLayout.class);
    totalMovementLayView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been released on the main thread, so rapid taps on this or any other debounced view reach
    // OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All click listeners route to this one handler; the screen tells the source apart by the
        // view's id.
        target.OnClick(p0);
      }
    });
    // Plain field bindings like this one assign directly, add no listener and need no entry among
    // the private View fields.
    target.mainLay = Utils.findRequiredViewAsType(source, R.id.mainLay, "field 'mainLay'", RelativeLayout.class);
    target.mapLay = Utils.findRequiredViewAsType(source, R.id.mapLay, "field 'mapLay'", RelativeLayout.class);
    target.noLocationLay = Utils.findRequiredViewAsType(source, R.id.noLocationLay, "field 'noLocationLay'", RelativeLayout.class);
    target.permissionsLay = Utils.findRequiredViewAsType(source, R.id.permissionsLay, "field 'permissionsLay'", LinearLayout.class);
    target.totelMovementTv = Utils.findRequiredViewAsType(source, R.id.totelMovementTv, "field 'totelMovementTv'", TextView.class);
    target.noLocationImg = Utils.findRequiredViewAsType(source, R.id.noLocationImg, "field 'noLocationImg'", ImageView.class);
    target.noLocationTv = Utils.findRequiredViewAsType(source, R.id.noLocationTv, "field 'noLocationTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.seePermission, "field 'seePermission' and method 'OnClick'");
    target.seePermission = Utils.castView(view, R.id.seePermission, "field 'seePermission'", TextView.class);
    seePermissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.defaultTv = Utils.findRequiredViewAsType(source, R.id.defaultTv, "field 'defaultTv'", TextView.class);
    target.satelliteTv = Utils.findRequiredViewAsType(source, R.id.satelliteTv, "field 'satelliteTv'", TextView.class);
    target.terrainTv = Utils.findRequiredViewAsType(source, R.id.terrainTv, "field 'terrainTv'", TextView.class);
    // The map style button is a material FloatingActionButton; castView fails with an error naming
    // mapStyleBtn if the layout declares a different type.
    view = Utils.findRequiredView(source, R.id.mapStyleBtn, "field 'mapStyleBtn' and method 'OnClick'");
    target.mapStyleBtn = Utils.castView(view, R.id.mapStyleBtn, "field 'mapStyleBtn'", FloatingActionButton.class);
    mapStyleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mapStyleLay = Utils.findRequiredViewAsType(source, R.id.mapStyleLay, "field 'mapStyleLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.premiumBtn, "field 'premiumBtn' and method 'OnClick'");
    target.premiumBtn = Utils.castView(view, R.id.premiumBtn, "field 'premiumBtn'", TextView.class);
    premiumBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.historyTv = Utils.findRequiredViewAsType(source, R.id.historyTv, "field 'historyTv'", TextView.class);
    target.premiumLay = Utils.findRequiredViewAsType(source, R.id.premiumLay, "field 'premiumLay'", CardView.class);
    // From here on the views are bound only for clicks, so no screen field is set and only the
    // local copy is kept for unbind.
    view = Utils.findRequiredView(source, R.id.datePickerLay, "method 'OnClick'");
    datePickerLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.calenderLefttBtn, "method 'OnClick'");
    calenderLefttBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.calenderRightBtn, "method 'OnClick'");
    calenderRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allowBtn, "method 'OnClick'");
    allowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.defaultStyle, "method 'OnClick'");
    defaultStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.satelliteStyle, "method 'OnClick'");
    satelliteStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.terrainStyle, "method 'OnClick'");
    terrainStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enablePermissionsLay, "method 'OnClick'");
    enablePermissionsLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'OnClick'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingsBtn, "method 'OnClick'");
    settingsBtnView = view;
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

  /**
   * unbind reads and clears target first, so a second call hits the null check and throws instead
   * of touching the views again.
   */
  @Override
  @CallSuper
  public void unbind() {
    LocationTrackingScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the screen's view fields drops the screen's references to these views.
    target.mScrollView = null;
    target.historyLay = null;
    target.bottomLay = null;
    target.calendarLay = null;
    target.activity_date = null;
    target.dateTv = null;
    target.progressBar = null;
    target.noDataLay = null;
    target.recyclerView = null;
    target.totalMovementLay = null;
    target.mainLay = null;
    target.mapLay = null;
    target.noLocationLay = null;
    target.permissionsLay = null;
    target.totelMovementTv = null;
    target.noLocationImg = null;
    target.noLocationTv = null;
    target.seePermission = null;
    target.defaultTv = null;
    target.satelliteTv = null;
    target.terrainTv = null;
    target.mapStyleBtn = null;
    target.mapStyleLay = null;
    target.premiumBtn = null;
    target.historyTv = null;
    target.premiumLay = null;

    // Removing each listener drops the anonymous listener, which captures the screen, from its
    // view; the private field is then nulled too.
    totalMovementLayView.setOnClickListener(null);
    totalMovementLayView = null;
    seePermissionView.setOnClickListener(null);
    seePermissionView = null;
    mapStyleBtnView.setOnClickListener(null);
    mapStyleBtnView = null;
    premiumBtnView.setOnClickListener(null);
    premiumBtnView = null;
    datePickerLayView.setOnClickListener(null);
    datePickerLayView = null;
    calenderLefttBtnView.setOnClickListener(null);
    calenderLefttBtnView = null;
    calenderRightBtnView.setOnClickListener(null);
    calenderRightBtnView = null;
    allowBtnView.setOnClickListener(null);
    allowBtnView = null;
    defaultStyleView.setOnClickListener(null);
    defaultStyleView = null;
    satelliteStyleView.setOnClickListener(null);
    satelliteStyleView = null;
    terrainStyleView.setOnClickListener(null);
    terrainStyleView = null;
    enablePermissionsLayView.setOnClickListener(null);
    enablePermissionsLayView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    settingsBtnView.setOnClickListener(null);
    settingsBtnView = null;
    premiumIconView.setOnClickListener(null);
    premiumIconView = null;
  }
}
