/*
 * Gives typed access to the views of the activity_dont_touch_my_phone layout, rooted at a
 * RelativeLayout. The inflate overloads build the tree and hand it to bind. bind looks up seven
 * required children by id and casts the root, and it builds the binding only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first id it could not find. The
 * root is exposed through getRoot and also as mainLay.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class ActivityDontTouchMyPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button dontTouch;

  /**
   * Same object as the root view; it is taken from the root by a cast, not found as a child.
   */
  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final LinearLayout noHardware;

  @NonNull
  public final LinearLayout shortcutBtn;

  @NonNull
  public final TextView title2;

  @NonNull
  public final LinearLayout topLay;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityDontTouchMyPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appBar, @NonNull ImageView backBtn, @NonNull Button dontTouch,
      @NonNull RelativeLayout mainLay, @NonNull LinearLayout noHardware,
      @NonNull LinearLayout shortcutBtn, @NonNull TextView title2, @NonNull LinearLayout topLay) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.dontTouch = dontTouch;
    this.mainLay = mainLay;
    this.noHardware = noHardware;
    this.shortcutBtn = shortcutBtn;
    this.title2 = title2;
    this.topLay = topLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDontTouchMyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDontTouchMyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that parent only supplies layout parameters. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_dont_touch_my_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDontTouchMyPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup and breaks out of this block on null, so after the
    // block id holds the first id not found. For example, if appBar and backBtn resolve but
    // dontTouch does not, id ends as R.id.dontTouch and the later lookups are skipped.
    missingId: {
      id = R.id.appBar;
      RelativeLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.dontTouch;
      Button dontTouch = ViewBindings.findChildViewById(rootView, id);
      if (dontTouch == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it can never take the missing-id path; a root that is
      // not a RelativeLayout throws ClassCastException here instead.
      RelativeLayout mainLay = (RelativeLayout) rootView;

      id = R.id.noHardware;
      LinearLayout noHardware = ViewBindings.findChildViewById(rootView, id);
      if (noHardware == null) {
        break missingId;
      }

      id = R.id.shortcutBtn;
      LinearLayout shortcutBtn = ViewBindings.findChildViewById(rootView, id);
      if (shortcutBtn == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.topLay;
      LinearLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      return new ActivityDontTouchMyPhoneBinding((RelativeLayout) rootView, appBar, backBtn,
          dontTouch, mainLay, noHardware, shortcutBtn, title2, topLay);
    }
    // Reached only after a break. It turns the numeric id into its resource name, so the message
    // shows the layout's id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
