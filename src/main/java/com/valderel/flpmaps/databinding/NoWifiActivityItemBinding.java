/*
 * Binds the no_wifi_activity_item layout, a FrameLayout root with seven named children, two of
 * which are held as plain View rather than a narrower type. Inflating goes through bind, which
 * finds each child by ID in declaration order and either constructs the binding or throws, naming
 * the first ID not found. Because the constructor is private and bind checks every child first, a
 * binding's fields are never null.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class NoWifiActivityItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView activityTimeTv;

  /**
   * Typed as View, so only View members are available on this field without a cast.
   */
  @NonNull
  public final View horizontalDivider1;

  @NonNull
  public final View horizontalDivider2;

  /**
   * Here seeMoreBtn is a TextView, unlike the LinearLayout field of the same name in
   * NearbyWifiListDialogBinding.
   */
  @NonNull
  public final TextView seeMoreBtn;

  @NonNull
  public final LinearLayout timeLay;

  @NonNull
  public final ImageView unknownAddressIcon;

  @NonNull
  public final TextView unknownAddressTv;

  private NoWifiActivityItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView activityTimeTv, @NonNull View horizontalDivider1,
      @NonNull View horizontalDivider2, @NonNull TextView seeMoreBtn,
      @NonNull LinearLayout timeLay, @NonNull ImageView unknownAddressIcon,
      @NonNull TextView unknownAddressTv) {
    this.rootView = rootView;
    this.activityTimeTv = activityTimeTv;
    this.horizontalDivider1 = horizontalDivider1;
    this.horizontalDivider2 = horizontalDivider2;
    this.seeMoreBtn = seeMoreBtn;
    this.timeLay = timeLay;
    this.unknownAddressIcon = unknownAddressIcon;
    this.unknownAddressTv = unknownAddressTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoWifiActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoWifiActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root receives parent's layout parameters,
    // then attaches it by hand if asked; a true attachToParent needs a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.no_wifi_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoWifiActivityItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // id always holds the ID of the lookup in progress, so after any break it names the missing
    // view. If only timeLay is absent, the first four lookups pass and the message ends in
    // id/timeLay.
    missingId: {
      id = R.id.activityTimeTv;
      TextView activityTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (activityTimeTv == null) {
        break missingId;
      }

      id = R.id.horizontalDivider1;
      View horizontalDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider1 == null) {
        break missingId;
      }

      id = R.id.horizontalDivider2;
      View horizontalDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider2 == null) {
        break missingId;
      }

      id = R.id.seeMoreBtn;
      TextView seeMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreBtn == null) {
        break missingId;
      }

      id = R.id.timeLay;
      LinearLayout timeLay = ViewBindings.findChildViewById(rootView, id);
      if (timeLay == null) {
        break missingId;
      }

      id = R.id.unknownAddressIcon;
      ImageView unknownAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (unknownAddressIcon == null) {
        break missingId;
      }

      id = R.id.unknownAddressTv;
      TextView unknownAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (unknownAddressTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new NoWifiActivityItemBinding((FrameLayout) rootView, activityTimeTv,
          horizontalDivider1, horizontalDivider2, seeMoreBtn, timeLay, unknownAddressIcon,
          unknownAddressTv);
    }
    // Reached only through a break; getResourceName turns the integer ID back into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
