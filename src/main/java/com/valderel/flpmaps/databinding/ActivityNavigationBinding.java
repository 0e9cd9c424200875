/*
 * Wraps the navigation screen layout in typed references to its views. inflate builds the view
 * tree and hands it to bind, which looks up each child by ID in a fixed order. bind throws a
 * NullPointerException naming the first ID it cannot find, so every field of a constructed
 * instance is non-null. mainLay is the root view itself, not a child that bind looks up.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityNavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton Directionfab;

  @NonNull
  public final TextView ETAtv;

  @NonNull
  public final LinearLayout adLay;

  @NonNull
  public final TextView distanceStep;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final Button finishBtn;

  @NonNull
  public final LinearLayout finishLay;

  @NonNull
  public final TextView instruction;

  /**
   * Same object as getRoot(); bind assigns the root view here instead of searching for it.
   */
  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final FloatingActionButton myLocationFab;

  @NonNull
  public final ImageView sign;

  /**
   * Called only from bind, after every view has been found; arguments are positional, and several
   * share the TextView type, so swapping two of them would still compile.
   */
  private ActivityNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton Directionfab, @NonNull TextView ETAtv,
      @NonNull LinearLayout adLay, @NonNull TextView distanceStep, @NonNull TextView distanceTv,
      @NonNull Button finishBtn, @NonNull LinearLayout finishLay, @NonNull TextView instruction,
      @NonNull RelativeLayout mainLay, @NonNull FloatingActionButton myLocationFab,
      @NonNull ImageView sign) {
    this.rootView = rootView;
    this.Directionfab = Directionfab;
    this.ETAtv = ETAtv;
    this.adLay = adLay;
    this.distanceStep = distanceStep;
    this.distanceTv = distanceTv;
    this.finishBtn = finishBtn;
    this.finishLay = finishLay;
    this.instruction = instruction;
    this.mainLay = mainLay;
    this.myLocationFab = myLocationFab;
    this.sign = sign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container layout params and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root and not the parent; passing the
    // parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID before the lookup, so a break leaves id naming the absent view, and
    // views after it are never searched.
    missingId: {
      id = R.id.Directionfab;
      FloatingActionButton Directionfab = ViewBindings.findChildViewById(rootView, id);
      if (Directionfab == null) {
        break missingId;
      }

      id = R.id.ETAtv;
      TextView ETAtv = ViewBindings.findChildViewById(rootView, id);
      if (ETAtv == null) {
        break missingId;
      }

      id = R.id.adLay;
      LinearLayout adLay = ViewBindings.findChildViewById(rootView, id);
      if (adLay == null) {
        break missingId;
      }

      // The resource ID is distance_step while the field is distanceStep, so the field name does
      // not match the ID used to find it.
      id = R.id.distance_step;
      TextView distanceStep = ViewBindings.findChildViewById(rootView, id);
      if (distanceStep == null) {
        break missingId;
      }

      id = R.id.distanceTv;
      TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.finishBtn;
      Button finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.finishLay;
      LinearLayout finishLay = ViewBindings.findChildViewById(rootView, id);
      if (finishLay == null) {
        break missingId;
      }

      id = R.id.instruction;
      TextView instruction = ViewBindings.findChildViewById(rootView, id);
      if (instruction == null) {
        break missingId;
      }

      // The cast happens partway through: a root that is not a RelativeLayout throws
      // ClassCastException here, after the first eight lookups but before myLocationFab and sign
      // are checked.
      RelativeLayout mainLay = (RelativeLayout) rootView;

      id = R.id.myLocationFab;
      FloatingActionButton myLocationFab = ViewBindings.findChildViewById(rootView, id);
      if (myLocationFab == null) {
        break missingId;
      }

      id = R.id.sign;
      ImageView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      return new ActivityNavigationBinding((RelativeLayout) rootView, Directionfab, ETAtv, adLay,
          distanceStep, distanceTv, finishBtn, finishLay, instruction, mainLay, myLocationFab, sign);
    }
    // Example: if only sign is missing, id still holds R.id.sign, and the message ends with that
    // ID's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
