/*
 * Wraps the saved-places screen layout in typed references to its views, so callers do not have to
 * look each one up themselves. Callers get an instance from inflate, which builds the view tree
 * and passes it to bind, or from bind on a tree that is already inflated. bind resolves each child
 * ID in a fixed order and throws a NullPointerException that names the first ID it cannot find, so
 * a constructed instance holds a non-null view in every field. The root view is also exposed as
 * mainLay, so that field and getRoot return the same object.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMySavedPlacesBinding implements ViewBinding {
  /**
   * Backs getRoot; bind stores this same RelativeLayout in mainLay as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addPlacesBtn;

  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView gpsIcon;

  @NonNull
  public final LinearLayout layAddHome;

  @NonNull
  public final LinearLayout layAddOffice;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this is the same object as
   * getRoot().
   */
  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final LinearLayout noRecord;

  @NonNull
  public final TextView noRecordTv;

  @NonNull
  public final LinearLayout placesLay;

  @NonNull
  public final LinearLayout premiumBtn;

  @NonNull
  public final ImageView premiumIcon;

  @NonNull
  public final RecyclerView savePlaces;

  @NonNull
  public final LinearLayout title;

  /**
   * Private, so instances come only from bind, which has already checked every view; each argument
   * is stored unchanged.
   */
  private ActivityMySavedPlacesBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addPlacesBtn, @NonNull ConstraintLayout appBar,
      @NonNull ImageView backBtn, @NonNull ImageView gpsIcon, @NonNull LinearLayout layAddHome,
      @NonNull LinearLayout layAddOffice, @NonNull RelativeLayout mainLay,
      @NonNull LinearLayout noRecord, @NonNull TextView noRecordTv, @NonNull LinearLayout placesLay,
      @NonNull LinearLayout premiumBtn, @NonNull ImageView premiumIcon,
      @NonNull RecyclerView savePlaces, @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.addPlacesBtn = addPlacesBtn;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.gpsIcon = gpsIcon;
    this.layAddHome = layAddHome;
    this.layAddOffice = layAddOffice;
    this.mainLay = mainLay;
    this.noRecord = noRecord;
    this.noRecordTv = noRecordTv;
    this.placesLay = placesLay;
    this.premiumBtn = premiumBtn;
    this.premiumIcon = premiumIcon;
    this.savePlaces = savePlaces;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySavedPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySavedPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return the
    // parent rather than the layout root that bind needs. The parent is still passed so the
    // inflater can build layout params that suit it.
    View root = inflater.inflate(R.layout.activity_my_saved_places, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this line throws a
      // NullPointerException; the one-argument overload never takes this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySavedPlacesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID of the absent view.
    // For example, if addPlacesBtn is found but appBar is not, the block exits with id equal to
    // R.id.appBar and the later lookups never run.
    missingId: {
      id = R.id.addPlacesBtn;
      FloatingActionButton addPlacesBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPlacesBtn == null) {
        break missingId;
      }

      id = R.id.appBar;
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.gpsIcon;
      ImageView gpsIcon = ViewBindings.findChildViewById(rootView, id);
      if (gpsIcon == null) {
        break missingId;
      }

      id = R.id.layAddHome;
      LinearLayout layAddHome = ViewBindings.findChildViewById(rootView, id);
      if (layAddHome == null) {
        break missingId;
      }

      id = R.id.layAddOffice;
      LinearLayout layAddOffice = ViewBindings.findChildViewById(rootView, id);
      if (layAddOffice == null) {
        break missingId;
      }

      // Taking the root as mainLay needs this cast, which throws ClassCastException if the view is
      // not a RelativeLayout, before the remaining lookups run.
      RelativeLayout mainLay = (RelativeLayout) rootView;

      id = R.id.noRecord;
      LinearLayout noRecord = ViewBindings.findChildViewById(rootView, id);
      if (noRecord == null) {
        break missingId;
      }

      id = R.id.noRecordTv;
      TextView noRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (noRecordTv == null) {
        break missingId;
      }

      id = R.id.placesLay;
      LinearLayout placesLay = ViewBindings.findChildViewById(rootView, id);
      if (placesLay == null) {
        break missingId;
      }

      id = R.id.premiumBtn;
      LinearLayout premiumBtn = ViewBindings.findChildViewById(rootView, id);
      if (premiumBtn == null) {
        break missingId;
      }

      id = R.id.premiumIcon;
      ImageView premiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
        break missingId;
      }

      id = R.id.savePlaces;
      RecyclerView savePlaces = ViewBindings.findChildViewById(rootView, id);
      if (savePlaces == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast again for the private
      // rootView field.
      return new ActivityMySavedPlacesBinding((RelativeLayout) rootView, addPlacesBtn, appBar,
          backBtn, gpsIcon, layAddHome, layAddOffice, mainLay, noRecord, noRecordTv, placesLay,
          premiumBtn, premiumIcon, savePlaces, title);
    }
    // Turns the recorded integer ID into its package-qualified resource name, so the exception
    // message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
