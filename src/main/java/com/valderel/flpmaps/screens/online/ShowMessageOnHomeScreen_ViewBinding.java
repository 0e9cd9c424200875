/*
 * Binds the two text fields of ShowMessageOnHomeScreen and sends clicks on its send and back
 * buttons to the activity's OnClick, throwing IllegalStateException if any of these views is
 * missing or mistyped. unbind clears both fields, removes both listeners and may be called only
 * once.
 */
package com.valderel.flpmaps.screens.online;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderel.flpmaps.R;

public class ShowMessageOnHomeScreen_ViewBinding implements Unbinder {
  private ShowMessageOnHomeScreen target;

  private View viewSendNotificationBtn;

  private View viewBackBtn;

  public ShowMessageOnHomeScreen_ViewBinding(ShowMessageOnHomeScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowMessageOnHomeScreen_ViewBinding(final ShowMessageOnHomeScreen target, View source) {
    this.target = target;

    View view;
    target.phoneEt1 = Utils.findRequiredViewAsType(source, R.id.phoneEt1, "field 'phoneEt1'", EditText.class);
    target.notificationMsgEt = Utils.findRequiredViewAsType(source, R.id.notificationMsgEt, "field 'notificationMsgEt'", EditText.class);
    // Only a listener is attached; the activity has no field for this button, so this class keeps
    // the view for unbind.
    view = Utils.findRequiredView(source, R.id.sendNotificationBtn, "method 'OnClick'");
    viewSendNotificationBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'OnClick'");
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShowMessageOnHomeScreen target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEt1 = null;
    target.notificationMsgEt = null;

    viewSendNotificationBtn.setOnClickListener(null);
    viewSendNotificationBtn = null;
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
  }
}
