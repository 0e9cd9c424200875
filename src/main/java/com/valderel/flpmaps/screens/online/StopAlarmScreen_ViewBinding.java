/*
 * Binds the device name and icon views from the given root into StopAlarmScreen's fields, and
 * sends stop-button clicks through a debouncing listener to its OnClick method. unbind clears
 * those fields and the listener; a second call throws.
 */
package com.valderel.flpmaps.screens.online;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderel.flpmaps.R;

public class StopAlarmScreen_ViewBinding implements Unbinder {
    private StopAlarmScreen target;
    private View stopRingingBtnView;

    /**
     * Uses the window's decor view as the root, so the layout must already be set; StopAlarmScreen
     * calls ButterKnife.bind after setContentView.
     */
    public StopAlarmScreen_ViewBinding(StopAlarmScreen target) {
        this(target, target.getWindow().getDecorView());
    }

    public StopAlarmScreen_ViewBinding(final StopAlarmScreen target, View source) {
        this.target = target;
        target.deviceNameTv = Utils.findRequiredViewAsType(source, R.id.deviceNameTv, "field 'deviceNameTv'", TextView.class);
        target.deviceIcon = Utils.findRequiredViewAsType(source, R.id.deviceIcon, "field 'deviceIcon'", ImageView.class);
        // The description string appears in the error that is thrown if the view is missing from
        // the layout.
        View stopRingingBtnView = Utils.findRequiredView(source, R.id.stopRingingBtn, "method 'OnClick'");
        this.stopRingingBtnView = stopRingingBtnView;
        // The debouncing listener drops repeat clicks that come in quick succession, so one tap
        // does not run OnClick twice.
        stopRingingBtnView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StopAlarmScreen target = this.target;
        // Clearing the target first makes any later unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.deviceNameTv = null;
        target.deviceIcon = null;
        stopRingingBtnView.setOnClickListener(null);
        stopRingingBtnView = null;
    }
}
