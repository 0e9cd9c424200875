/*
 * Binds route_tracker_lay, a CardView root holding three LinearLayouts, to public final fields.
 * Both inflate overloads produce the view tree and finish in bind. bind resolves favPlaces,
 * myLocationBtn and routeFinder in that order and builds the instance only when all three are
 * found, so code holding a binding can use the fields without null checks.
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

public final class RouteTrackerLayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout favPlaces;

  @NonNull
  public final LinearLayout myLocationBtn;

  @NonNull
  public final LinearLayout routeFinder;

  private RouteTrackerLayBinding(@NonNull CardView rootView, @NonNull LinearLayout favPlaces,
      @NonNull LinearLayout myLocationBtn, @NonNull LinearLayout routeFinder) {
    this.rootView = rootView;
    this.favPlaces = favPlaces;
    this.myLocationBtn = myLocationBtn;
    this.routeFinder = routeFinder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteTrackerLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteTrackerLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching later keeps one bind path for both cases; parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.route_tracker_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteTrackerLayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search, so the failure path below reports exactly the child that
      // was not found, e.g. R.id.routeFinder if the first two exist.
      id = R.id.favPlaces;
      LinearLayout favPlaces = ViewBindings.findChildViewById(rootView, id);
      if (favPlaces == null) {
        break missingId;
      }

      id = R.id.myLocationBtn;
      LinearLayout myLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (myLocationBtn == null) {
        break missingId;
      }

      id = R.id.routeFinder;
      LinearLayout routeFinder = ViewBindings.findChildViewById(rootView, id);
      if (routeFinder == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type fails this cast with ClassCastException.
      return new RouteTrackerLayBinding((CardView) rootView, favPlaces, myLocationBtn, routeFinder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
