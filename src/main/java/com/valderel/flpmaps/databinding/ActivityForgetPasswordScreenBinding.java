/*
 * Gives typed access to the four required child views of the activity_forget_password_screen
 * layout, whose root is a RelativeLayout. inflate builds the view tree and passes it to bind,
 * which resolves each id and throws naming the first one missing. Otherwise bind returns a binding
 * whose fields never change.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityForgetPasswordScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final TextInputEditText emailET;

  @NonNull
  public final ImageView profileDp;

  @NonNull
  public final Button sendBtn;

  /**
   * Called only from bind, with references already checked to be non-null.
   */
  private ActivityForgetPasswordScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLay, @NonNull TextInputEditText emailET,
      @NonNull ImageView profileDp, @NonNull Button sendBtn) {
    this.rootView = rootView;
    this.bottomLay = bottomLay;
    this.emailET = emailET;
    this.profileDp = profileDp;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens through addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forget_password_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordScreenBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup so that after a break it names the missing view. For
    // example, a layout without sendBtn passes the first three checks and reports sendBtn's
    // resource name.
    missingId: {
      id = R.id.bottomLay;
      LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.emailET;
      TextInputEditText emailET = ViewBindings.findChildViewById(rootView, id);
      if (emailET == null) {
        break missingId;
      }

      id = R.id.profileDp;
      ImageView profileDp = ViewBindings.findChildViewById(rootView, id);
      if (profileDp == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all four lookups succeed, and it throws
      // ClassCastException if the layout root is another type.
      return new ActivityForgetPasswordScreenBinding((RelativeLayout) rootView, bottomLay, emailET,
          profileDp, sendBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
