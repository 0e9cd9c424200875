/*
 * Binds one subscription_sliding_item: a LinearLayout root holding a description TextView, an
 * ImageView and a second TextView. inflate builds the item and passes it to bind. bind looks up
 * the three children in order and throws on the first one absent; otherwise it constructs the
 * binding with all of them.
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

public final class SubscriptionSlidingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final TextView helpTv;

  private SubscriptionSlidingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView descTv,
      @NonNull ImageView helpIcon, @NonNull TextView helpTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.helpIcon = helpIcon;
    this.helpTv = helpTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionSlidingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionSlidingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the item root, not the parent. A true attachToParent adds
    // the root afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.subscription_sliding_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionSlidingItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so breaking out of this block leaves id naming the view
    // that was missing.
    missingId: {
      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.helpIcon;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.helpTv;
      TextView helpTv = ViewBindings.findChildViewById(rootView, id);
      if (helpTv == null) {
        break missingId;
      }

      // Reached only when all three children exist. The root must be a LinearLayout, or the cast
      // throws.
      return new SubscriptionSlidingItemBinding((LinearLayout) rootView, descTv, helpIcon, helpTv);
    }
    // Gives the missing view's full resource name, such as package:id/helpIcon, in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
