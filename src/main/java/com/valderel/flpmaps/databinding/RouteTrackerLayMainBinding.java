/*
 * Binds route_tracker_lay_main, a CardView root with four LinearLayout children, to public final
 * fields. The two inflate overloads build the tree from that resource and always finish in bind.
 * bind looks each child up by ID and builds the binding through the private constructor when all
 * four exist; otherwise it throws a NullPointerException naming the first missing ID. getRoot
 * returns the CardView to place in a window or container.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class RouteTrackerLayMainBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout TrackPhoneBtn;

  @NonNull
  public final LinearLayout antiTheftSecurity;

  @NonNull
  public final LinearLayout manageDevices;

  @NonNull
  public final LinearLayout nearbyWifi;

  private RouteTrackerLayMainBinding(@NonNull CardView rootView,
      @NonNull LinearLayout TrackPhoneBtn, @NonNull LinearLayout antiTheftSecurity,
      @NonNull LinearLayout manageDevices, @NonNull LinearLayout nearbyWifi) {
    this.rootView = rootView;
    this.TrackPhoneBtn = TrackPhoneBtn;
    this.antiTheftSecurity = antiTheftSecurity;
    this.manageDevices = manageDevices;
    this.nearbyWifi = nearbyWifi;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteTrackerLayMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteTrackerLayMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching resolves layout parameters against parent.
    // addView below then attaches only on request, and fails if parent is null.
    View root = inflater.inflate(R.layout.route_tracker_lay_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteTrackerLayMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The four lookups share one int id. Whichever lookup returns null breaks out with id left
      // at its own ID, so the message names that view and not a later one.
      id = R.id.TrackPhoneBtn;
      LinearLayout TrackPhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (TrackPhoneBtn == null) {
        break missingId;
      }

      id = R.id.antiTheftSecurity;
      LinearLayout antiTheftSecurity = ViewBindings.findChildViewById(rootView, id);
      if (antiTheftSecurity == null) {
        break missingId;
      }

      id = R.id.manageDevices;
      LinearLayout manageDevices = ViewBindings.findChildViewById(rootView, id);
      if (manageDevices == null) {
        break missingId;
      }

      id = R.id.nearbyWifi;
      LinearLayout nearbyWifi = ViewBindings.findChildViewById(rootView, id);
      if (nearbyWifi == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; casting rootView assumes a CardView root.
      return new RouteTrackerLayMainBinding((CardView) rootView, TrackPhoneBtn, antiTheftSecurity,
          manageDevices, nearbyWifi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
