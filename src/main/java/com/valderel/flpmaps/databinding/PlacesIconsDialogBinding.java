/*
 * Binds the places_icons_dialog layout, a LinearLayout root with seventeen LinearLayout children:
 * afterSavedOptions and sixteen more named atm, coffee and so on through shopping. Both inflate
 * overloads produce the view tree and pass its root to bind, which checks each child id in field
 * order. A binding is built only once all seventeen are found, so no public field of a constructed
 * instance is null. If any id is missing, the checks stop there and a NullPointerException names
 * that id.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class PlacesIconsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields, constructor parameters and bind's lookups all follow the same alphabetical order,
   * starting with afterSavedOptions; a new child has to be added in each of these three places.
   */
  @NonNull
  public final LinearLayout afterSavedOptions;

  @NonNull
  public final LinearLayout atm;

  @NonNull
  public final LinearLayout coffee;

  @NonNull
  public final LinearLayout grocery;

  @NonNull
  public final LinearLayout gym;

  @NonNull
  public final LinearLayout home;

  @NonNull
  public final LinearLayout hospital;

  @NonNull
  public final LinearLayout library;

  @NonNull
  public final LinearLayout museum;

  @NonNull
  public final LinearLayout office;

  @NonNull
  public final LinearLayout others;

  @NonNull
  public final LinearLayout park;

  @NonNull
  public final LinearLayout pharmacy;

  @NonNull
  public final LinearLayout pump;

  @NonNull
  public final LinearLayout restaurant;

  @NonNull
  public final LinearLayout school;

  @NonNull
  public final LinearLayout shopping;

  /**
   * Takes eighteen views, the root and then the seventeen children; it is private, so instances
   * come only from bind after every child has been checked.
   */
  private PlacesIconsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout afterSavedOptions, @NonNull LinearLayout atm,
      @NonNull LinearLayout coffee, @NonNull LinearLayout grocery, @NonNull LinearLayout gym,
      @NonNull LinearLayout home, @NonNull LinearLayout hospital, @NonNull LinearLayout library,
      @NonNull LinearLayout museum, @NonNull LinearLayout office, @NonNull LinearLayout others,
      @NonNull LinearLayout park, @NonNull LinearLayout pharmacy, @NonNull LinearLayout pump,
      @NonNull LinearLayout restaurant, @NonNull LinearLayout school,
      @NonNull LinearLayout shopping) {
    this.rootView = rootView;
    this.afterSavedOptions = afterSavedOptions;
    this.atm = atm;
    this.coffee = coffee;
    this.grocery = grocery;
    this.gym = gym;
    this.home = home;
    this.hospital = hospital;
    this.library = library;
    this.museum = museum;
    this.office = office;
    this.others = others;
    this.park = park;
    this.pharmacy = pharmacy;
    this.pump = pump;
    this.restaurant = restaurant;
    this.school = school;
    this.shopping = shopping;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, the view to hand to whatever displays this layout; all
    // seventeen children live inside it.
    return rootView;
  }

  @NonNull
  public static PlacesIconsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching; the caller adds getRoot() to whatever
    // container it uses.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlacesIconsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching, so the value given to bind
    // is always the layout's own root.
    View root = inflater.inflate(R.layout.places_icons_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlacesIconsDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Checks run top to bottom and each break skips all later ones; if both atm and park were
      // absent, only atm would be named.
      id = R.id.afterSavedOptions;
      LinearLayout afterSavedOptions = ViewBindings.findChildViewById(rootView, id);
      if (afterSavedOptions == null) {
        break missingId;
      }

      id = R.id.atm;
      LinearLayout atm = ViewBindings.findChildViewById(rootView, id);
      if (atm == null) {
        break missingId;
      }

      id = R.id.coffee;
      LinearLayout coffee = ViewBindings.findChildViewById(rootView, id);
      if (coffee == null) {
        break missingId;
      }

      id = R.id.grocery;
      LinearLayout grocery = ViewBindings.findChildViewById(rootView, id);
      if (grocery == null) {
        break missingId;
      }

      id = R.id.gym;
      LinearLayout gym = ViewBindings.findChildViewById(rootView, id);
      if (gym == null) {
        break missingId;
      }

      id = R.id.home;
      LinearLayout home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.hospital;
      LinearLayout hospital = ViewBindings.findChildViewById(rootView, id);
      if (hospital == null) {
        break missingId;
      }

      id = R.id.library;
      LinearLayout library = ViewBindings.findChildViewById(rootView, id);
      if (library == null) {
        break missingId;
      }

      id = R.id.museum;
      LinearLayout museum = ViewBindings.findChildViewById(rootView, id);
      if (museum == null) {
        break missingId;
      }

      id = R.id.office;
      LinearLayout office = ViewBindings.findChildViewById(rootView, id);
      if (office == null) {
        break missingId;
      }

      id = R.id.others;
      LinearLayout others = ViewBindings.findChildViewById(rootView, id);
      if (others == null) {
        break missingId;
      }

      id = R.id.park;
      LinearLayout park = ViewBindings.findChildViewById(rootView, id);
      if (park == null) {
        break missingId;
      }

      id = R.id.pharmacy;
      LinearLayout pharmacy = ViewBindings.findChildViewById(rootView, id);
      if (pharmacy == null) {
        break missingId;
      }

      id = R.id.pump;
      LinearLayout pump = ViewBindings.findChildViewById(rootView, id);
      if (pump == null) {
        break missingId;
      }

      id = R.id.restaurant;
      LinearLayout restaurant = ViewBindings.findChildViewById(rootView, id);
      if (restaurant == null) {
        break missingId;
      }

      id = R.id.school;
      LinearLayout school = ViewBindings.findChildViewById(rootView, id);
      if (school == null) {
        break missingId;
      }

      id = R.id.shopping;
      LinearLayout shopping = ViewBindings.findChildViewById(rootView, id);
      if (shopping == null) {
        break missingId;
      }

      // The LinearLayout cast of the root runs only after all seventeen lookups succeed, so a
      // missing child is reported before a wrong root type would be.
      return new PlacesIconsDialogBinding((LinearLayout) rootView, afterSavedOptions, atm, coffee,
          grocery, gym, home, hospital, library, museum, office, others, park, pharmacy, pump,
          restaurant, school, shopping);
    }
    // getResourceName gives the package:type/entry form of the stored id, so the message shows the
    // layout id, ending in id/shopping when that child is absent, rather than a field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
