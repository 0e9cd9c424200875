/*
 * Binds subscription_dialog_layout to typed fields. It is a LinearLayout root holding a title, a
 * description, an icon, an error container, and two more TextViews, remindLaterBtn and
 * subscriptionBtn. Both inflate forms end in bind, which resolves the six children by id in a
 * fixed order and throws if any one is absent. A returned binding therefore has every field
 * non-null.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class SubscriptionDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final LinearLayout errorLay;

  @NonNull
  public final TextView remindLaterBtn;

  @NonNull
  public final TextView subscriptionBtn;

  @NonNull
  public final ImageView subscriptionIcon;

  @NonNull
  public final TextView titleTv;

  private SubscriptionDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView descTv,
      @NonNull LinearLayout errorLay, @NonNull TextView remindLaterBtn,
      @NonNull TextView subscriptionBtn, @NonNull ImageView subscriptionIcon,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.errorLay = errorLay;
    this.remindLaterBtn = remindLaterBtn;
    this.subscriptionBtn = subscriptionBtn;
    this.subscriptionIcon = subscriptionIcon;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the value handed to bind is the dialog root. When attachToParent is true,
    // the root is added to a parent that must not be null.
    View root = inflater.inflate(R.layout.subscription_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. When a lookup breaks out, it names the
    // missing view, and the views after it are skipped.
    missingId: {
      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.errorLay;
      LinearLayout errorLay = ViewBindings.findChildViewById(rootView, id);
      if (errorLay == null) {
        break missingId;
      }

      id = R.id.remindLaterBtn;
      TextView remindLaterBtn = ViewBindings.findChildViewById(rootView, id);
      if (remindLaterBtn == null) {
        break missingId;
      }

      id = R.id.subscriptionBtn;
      TextView subscriptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBtn == null) {
        break missingId;
      }

      id = R.id.subscriptionIcon;
      ImageView subscriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionIcon == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // All six children were found. A root that is not a LinearLayout throws ClassCastException
      // on this cast.
      return new SubscriptionDialogLayoutBinding((LinearLayout) rootView, descTv, errorLay,
          remindLaterBtn, subscriptionBtn, subscriptionIcon, titleTv);
    }
    // Reports only the first missing view, as a full resource name such as package:id/descTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
