/*
 * Binds InstantPhoneLocation's layout to its fields and listeners. The constructor looks up each
 * required view under a root view, casts it into the matching field on the target, and attaches
 * listeners: clicks go to target.OnClick and switch changes go to target.onCheckedChanged. Each
 * view that got a listener is also kept in a field of this binding, because unbind needs those
 * references to detach the listeners after the target's fields are cleared. Construction must
 * happen after the layout is inflated, since a missing id makes the lookup throw, and a second
 * call to unbind throws.
 */
package com.valderel.flpmaps.screens;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderel.flpmaps.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class InstantPhoneLocation_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private InstantPhoneLocation target;

    /**
     * Views that carry listeners, kept so unbind can remove those listeners; some of them, such as
     * enablePermissionsLay and the style and share views, have no matching field on the target.
     */
    private View copyTextBtnView;
    private View mapStyleBtnView;
    private View zoomInView;
    private View mapViewLayView;
    private View enableLocationLayView;
    private View locationBtnView;
    private View enablePermissionsLayView;
    private View defaultStyleView;
    private View satelliteStyleView;
    private View terrainStyleView;
    private View whatsAppBtnView;
    private View facebookBtnView;
    private View messengerBtnView;
    private View instaBtnView;
    private View shareOthersView;

    /**
     * Uses the window's decor view as the lookup root, so every id in the activity's content can
     * be reached; the content view must already be set when this runs.
     */
    public InstantPhoneLocation_ViewBinding(InstantPhoneLocation target) {
        this(target, target.getWindow().getDecorView());
    }

    public InstantPhoneLocation_ViewBinding(final InstantPhoneLocation target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws if the id is absent or the view is of another
        // type; the quoted string names the field in that error message.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.historyLay = Utils.findRequiredViewAsType(source, R.id.historyLay, "field 'historyLay'", RelativeLayout.class);
        target.nolocationlay = Utils.findRequiredViewAsType(source, R.id.nolocationlay, "field 'nolocationlay'", RelativeLayout.class);
        target.noLocationImg = Utils.findRequiredViewAsType(source, R.id.noLocationImg, "field 'noLocationImg'", ImageView.class);
        target.locationMarker = Utils.findRequiredViewAsType(source, R.id.locationMarker, "field 'locationMarker'", ImageView.class);
        target.noLocationTv = Utils.findRequiredViewAsType(source, R.id.noLocationTv, "field 'noLocationTv'", TextView.class);
        target.mapLay = Utils.findRequiredViewAsType(source, R.id.mapLay, "field 'mapLay'", FrameLayout.class);
        target.detailsLay = Utils.findRequiredViewAsType(source, R.id.detailsLay, "field 'detailsLay'", LinearLayout.class);
        // Clickable fields are looked up in two steps, find then cast, so the same raw view can
        // both fill the field and receive the listener.
        View view = Utils.findRequiredView(source, R.id.copyTextBtn, "field 'copyTextBtn' and method 'OnClick'");
        target.copyTextBtn = Utils.castView(view, R.id.copyTextBtn, "field 'copyTextBtn'", ImageView.class);
        copyTextBtnView = view;
        // The debouncing listener drops repeat clicks that arrive before it re-enables itself.
        // Every click is forwarded with the clicked view, so target.OnClick has to tell the
        // buttons apart by that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
        target.defaultTv = Utils.findRequiredViewAsType(source, R.id.defaultTv, "field 'defaultTv'", TextView.class);
        target.satelliteTv = Utils.findRequiredViewAsType(source, R.id.satelliteTv, "field 'satelliteTv'", TextView.class);
        target.terrainTv = Utils.findRequiredViewAsType(source, R.id.terrainTv, "field 'terrainTv'", TextView.class);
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
        view = Utils.findRequiredView(source, R.id.zoomIn, "field 'zoomIn' and method 'OnClick'");
        target.zoomIn = Utils.castView(view, R.id.zoomIn, "field 'zoomIn'", FloatingActionButton.class);
        zoomInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.buttonLay = Utils.findRequiredViewAsType(source, R.id.buttonLay, "field 'buttonLay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.mapViewLay, "field 'mapViewLay' and method 'OnClick'");
        // The type requested here is FloatingActionButton; castView throws if the inflated view is
        // of another class.
        target.mapViewLay = Utils.castView(view, R.id.mapViewLay, "field 'mapViewLay'", FloatingActionButton.class);
        mapViewLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.enableLocationLay, "field 'enableLocationLay' and method 'OnClick'");
        target.enableLocationLay = Utils.castView(view, R.id.enableLocationLay, "field 'enableLocationLay'", ConstraintLayout.class);
        enableLocationLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The location switch gets a checked-change listener instead of a click listener, so it
        // reports the new state as the boolean argument and is not debounced.
        view = Utils.findRequiredView(source, R.id.locationBtn, "field 'locationBtn' and method 'onCheckedChanged'");
        target.locationBtn = Utils.castView(view, R.id.locationBtn, "field 'locationBtn'", SwitchCompat.class);
        locationBtnView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(p0, p1);
            }
        });
        // From here on, views are bound only for their click handler. No target field is assigned,
        // so the reference kept in this binding is the only handle unbind has on them.
        view = Utils.findRequiredView(source, R.id.enablePermissionsLay, "method 'OnClick'");
        enablePermissionsLayView = view;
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
        view = Utils.findRequiredView(source, R.id.whatsAppBtn, "method 'OnClick'");
        whatsAppBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.facebookBtn, "method 'OnClick'");
        facebookBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.messengerBtn, "method 'OnClick'");
        messengerBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.instaBtn, "method 'OnClick'");
        instaBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shareOthers, "method 'OnClick'");
        shareOthersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing this.target before anything else makes a repeated unbind fail at the null check
        // instead of touching views that were already released.
        InstantPhoneLocation target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Target fields are nulled so the activity no longer holds its views after unbinding; code
        // in the target that reads them afterwards sees null.
        target.scrollView = null;
        target.historyLay = null;
        target.nolocationlay = null;
        target.noLocationImg = null;
        target.locationMarker = null;
        target.noLocationTv = null;
        target.mapLay = null;
        target.detailsLay = null;
        target.copyTextBtn = null;
        target.addressTv = null;
        target.defaultTv = null;
        target.satelliteTv = null;
        target.terrainTv = null;
        target.mapStyleBtn = null;
        target.mapStyleLay = null;
        target.zoomIn = null;
        target.buttonLay = null;
        target.mapViewLay = null;
        target.enableLocationLay = null;
        target.locationBtn = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // captures the target and would otherwise keep it reachable from the view.
        copyTextBtnView.setOnClickListener(null);
        copyTextBtnView = null;
        mapStyleBtnView.setOnClickListener(null);
        mapStyleBtnView = null;
        zoomInView.setOnClickListener(null);
        zoomInView = null;
        mapViewLayView.setOnClickListener(null);
        mapViewLayView = null;
        enableLocationLayView.setOnClickListener(null);
        enableLocationLayView = null;
        ((CompoundButton) locationBtnView).setOnCheckedChangeListener(null);
        locationBtnView = null;
        enablePermissionsLayView.setOnClickListener(null);
        enablePermissionsLayView = null;
        defaultStyleView.setOnClickListener(null);
        defaultStyleView = null;
        satelliteStyleView.setOnClickListener(null);
        satelliteStyleView = null;
        terrainStyleView.setOnClickListener(null);
        terrainStyleView = null;
        whatsAppBtnView.setOnClickListener(null);
        whatsAppBtnView = null;
        facebookBtnView.setOnClickListener(null);
        facebookBtnView = null;
        messengerBtnView.setOnClickListener(null);
        messengerBtnView = null;
        instaBtnView.setOnClickListener(null);
        instaBtnView = null;
        shareOthersView.setOnClickListener(null);
        shareOthersView = null;
    }
}
