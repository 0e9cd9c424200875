/*
 * Binds the activity_support layout, whose root is a ScrollView containing three LinearLayouts
 * looked up by id. inflate creates the tree and then defers to bind. bind checks each child in
 * turn and builds the instance only when all three are present, storing the root twice, as
 * rootView and as mainLay.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class ActivitySupportBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout emailFeedback;

  @NonNull
  public final LinearLayout fbFeedback;

  @NonNull
  public final LinearLayout feedbackLay;

  /**
   * The same ScrollView as the root, not a separately found child.
   */
  @NonNull
  public final ScrollView mainLay;

  private ActivitySupportBinding(@NonNull ScrollView rootView, @NonNull LinearLayout emailFeedback,
      @NonNull LinearLayout fbFeedback, @NonNull LinearLayout feedbackLay,
      @NonNull ScrollView mainLay) {
    this.rootView = rootView;
    this.emailFeedback = emailFeedback;
    this.fbFeedback = fbFeedback;
    this.feedbackLay = feedbackLay;
    this.mainLay = mainLay;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment, if requested, is done by addView below,
    // so the root is bound rather than the parent.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child ends this block early, leaving id at that child's resource id for the
    // error message. For example, a layout lacking fbFeedback reports it, and feedbackLay is never
    // looked for.
    missingId: {
      id = R.id.emailFeedback;
      LinearLayout emailFeedback = ViewBindings.findChildViewById(rootView, id);
      if (emailFeedback == null) {
        break missingId;
      }

      id = R.id.fbFeedback;
      LinearLayout fbFeedback = ViewBindings.findChildViewById(rootView, id);
      if (fbFeedback == null) {
        break missingId;
      }

      id = R.id.feedbackLay;
      LinearLayout feedbackLay = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLay == null) {
        break missingId;
      }

      // A cast only, with no lookup; a root that is not a ScrollView throws ClassCastException
      // here.
      ScrollView mainLay = (ScrollView) rootView;

      return new ActivitySupportBinding((ScrollView) rootView, emailFeedback, fbFeedback,
          feedbackLay, mainLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
