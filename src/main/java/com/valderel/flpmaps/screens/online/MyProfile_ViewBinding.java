/*
 * Wires MyProfile's four display views and eight clickable views to the activity, and later
 * releases them. The constructor finds each view by id under the source view, where ButterKnife
 * throws if a required id is missing or of the wrong type. Each clickable view gets a
 * DebouncingOnClickListener that forwards to MyProfile.OnClick. The clickable views are kept in
 * fields only so unbind can detach their listeners. unbind clears the target's fields and the
 * listeners, and it may be called once.
 */
package com.valderel.flpmaps.screens.online;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderel.flpmaps.R;

public class MyProfile_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind and serves as the marker that bindings were cleared.
     */
    private MyProfile target;

    private View signOutBtnView;
    private View devicesView;
    private View historyTimelineView;
    private View savedPlacesView;
    private View locationSettingsView;
    private View dashBoardBtnView;
    private View playStoreBtnView;
    private View backBtnView;

    /**
     * Searches from the window's decor view, so any id in the activity's content is reachable;
     * content must already be set.
     */
    public MyProfile_ViewBinding(MyProfile target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyProfile_ViewBinding(final MyProfile target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not an ImageView; the quoted text names the
        // field in the error.
        target.thumbnailIV = Utils.findRequiredViewAsType(source, R.id.thumbnailIV, "field 'thumbnailIV'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
        target.emailTv = Utils.findRequiredViewAsType(source, R.id.emailTv, "field 'emailTv'", TextView.class);
        target.signOutTv = Utils.findRequiredViewAsType(source, R.id.signOutTv, "field 'signOutTv'", TextView.class);
        View view;
        // One local is reused for each lookup. Copying it into a field keeps the reference that
        // unbind needs.
        view = Utils.findRequiredView(source, R.id.signOutBtn, "method 'OnClick'");
        signOutBtnView = view;
        // The debouncing listener ignores further clicks until a re-enable post runs on the main
        // thread, so a quick double tap reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.devices, "method 'OnClick'");
        devicesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.historyTimeline, "method 'OnClick'");
        historyTimelineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.savedPlaces, "method 'OnClick'");
        savedPlacesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.locationSettings, "method 'OnClick'");
        locationSettingsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dashBoardBtn, "method 'OnClick'");
        dashBoardBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.playStoreBtn, "method 'OnClick'");
        playStoreBtnView = view;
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
    }

    @Override
    public void unbind() {
        MyProfile target = this.target;
        // A second call throws, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.thumbnailIV = null;
        target.nameTv = null;
        target.emailTv = null;
        target.signOutTv = null;

        // Removing each listener drops the anonymous class that captures target, so the views stop
        // referencing the activity.
        signOutBtnView.setOnClickListener(null);
        signOutBtnView = null;
        devicesView.setOnClickListener(null);
        devicesView = null;
        historyTimelineView.setOnClickListener(null);
        historyTimelineView = null;
        savedPlacesView.setOnClickListener(null);
        savedPlacesView = null;
        locationSettingsView.setOnClickListener(null);
        locationSettingsView = null;
        dashBoardBtnView.setOnClickListener(null);
        dashBoardBtnView = null;
        playStoreBtnView.setOnClickListener(null);
        playStoreBtnView = null;
        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
