/*
 * Binds the activity_find_my_phone_screen layout, whose root is a RelativeLayout, to final typed
 * fields. inflate creates the view hierarchy and hands it to bind. bind resolves each required
 * child id in turn and either constructs the binding or throws with the name of the first id it
 * could not resolve. Callers then read the public fields, and getRoot returns the top view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The constructor is private, so bind is the sole way to obtain an instance, and each instance is
 * tied to a single root.
 */
public final class ActivityFindMyPhoneScreenBinding implements ViewBinding {
  /**
   * Top view of the layout; mainLay refers to the same RelativeLayout object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLay;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final LinearLayout defaultStyle;

  @NonNull
  public final TextView defaultTv;

  @NonNull
  public final ImageView deviceRingingIcon;

  @NonNull
  public final LinearLayout lastHopeBtn;

  /**
   * Not found by an id lookup: bind assigns the root itself here.
   */
  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final FloatingActionButton mapStyleBtn;

  @NonNull
  public final LinearLayout mapStyleLay;

  /**
   * Held as a plain View because no narrower type is declared for it.
   */
  @NonNull
  public final View mapTouchOverlay;

  @NonNull
  public final TextView myDeviceTv;

  @NonNull
  public final FloatingActionButton navigateBtn;

  @NonNull
  public final TextView noLocationTv;

  @NonNull
  public final LinearLayout requestLocationBtn;

  @NonNull
  public final LinearLayout ringPhoneBtn;

  @NonNull
  public final TextView ringPhoneBtnTv;

  @NonNull
  public final LinearLayout satelliteStyle;

  @NonNull
  public final TextView satelliteTv;

  @NonNull
  public final LinearLayout terrainStyle;

  @NonNull
  public final TextView terrainTv;

  /**
   * Stores references only; all checking happens in bind before this runs.
   */
  private ActivityFindMyPhoneScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adLay, @NonNull LinearLayout bottomLay,
      @NonNull LinearLayout defaultStyle, @NonNull TextView defaultTv,
      @NonNull ImageView deviceRingingIcon, @NonNull LinearLayout lastHopeBtn,
      @NonNull RelativeLayout mainLay, @NonNull FloatingActionButton mapStyleBtn,
      @NonNull LinearLayout mapStyleLay, @NonNull View mapTouchOverlay, @NonNull TextView myDeviceTv,
      @NonNull FloatingActionButton navigateBtn, @NonNull TextView noLocationTv,
      @NonNull LinearLayout requestLocationBtn, @NonNull LinearLayout ringPhoneBtn,
      @NonNull TextView ringPhoneBtnTv, @NonNull LinearLayout satelliteStyle,
      @NonNull TextView satelliteTv, @NonNull LinearLayout terrainStyle,
      @NonNull TextView terrainTv) {
    this.rootView = rootView;
    this.adLay = adLay;
    this.bottomLay = bottomLay;
    this.defaultStyle = defaultStyle;
    this.defaultTv = defaultTv;
    this.deviceRingingIcon = deviceRingingIcon;
    this.lastHopeBtn = lastHopeBtn;
    this.mainLay = mainLay;
    this.mapStyleBtn = mapStyleBtn;
    this.mapStyleLay = mapStyleLay;
    this.mapTouchOverlay = mapTouchOverlay;
    this.myDeviceTv = myDeviceTv;
    this.navigateBtn = navigateBtn;
    this.noLocationTv = noLocationTv;
    this.requestLocationBtn = requestLocationBtn;
    this.ringPhoneBtn = ringPhoneBtn;
    this.ringPhoneBtnTv = ringPhoneBtnTv;
    this.satelliteStyle = satelliteStyle;
    this.satelliteTv = satelliteTv;
    this.terrainStyle = terrainStyle;
    this.terrainTv = terrainTv;
  }

  /**
   * Covariant RelativeLayout return in place of View, so no cast is needed to treat the root as a
   * RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates to the three-argument overload, leaving the root detached and without parent layout
   * params.
   */
  @NonNull
  public static ActivityFindMyPhoneScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it. Inflating with
   * false and adding afterwards still lets the parent supply layout params for the root.
   */
  @NonNull
  public static ActivityFindMyPhoneScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_find_my_phone_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first missing child. A layout edited to drop or rename one of these ids
   * therefore breaks at bind time, not later when the field is used.
   */
  @NonNull
  public static ActivityFindMyPhoneScreenBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // A labeled block serves as an early exit. A failed check breaks to the code after the block,
    // with id set to the absent view's resource, and success returns from inside the block.
    // Example: if everything through mapStyleBtn resolves but mapStyleLay does not, the message
    // names mapStyleLay's resource.
    missingId: {
      id = R.id.adLay;
      LinearLayout adLay = ViewBindings.findChildViewById(rootView, id);
      if (adLay == null) {
        break missingId;
      }

      id = R.id.bottomLay;
      LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.defaultStyle;
      LinearLayout defaultStyle = ViewBindings.findChildViewById(rootView, id);
      if (defaultStyle == null) {
        break missingId;
      }

      id = R.id.defaultTv;
      TextView defaultTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultTv == null) {
        break missingId;
      }

      id = R.id.deviceRingingIcon;
      ImageView deviceRingingIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceRingingIcon == null) {
        break missingId;
      }

      id = R.id.lastHopeBtn;
      LinearLayout lastHopeBtn = ViewBindings.findChildViewById(rootView, id);
      if (lastHopeBtn == null) {
        break missingId;
      }

      // Cast rather than lookup; a root of any other class throws ClassCastException before the
      // remaining children are checked.
      RelativeLayout mainLay = (RelativeLayout) rootView;

      id = R.id.mapStyleBtn;
      FloatingActionButton mapStyleBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapStyleBtn == null) {
        break missingId;
      }

      id = R.id.mapStyleLay;
      LinearLayout mapStyleLay = ViewBindings.findChildViewById(rootView, id);
      if (mapStyleLay == null) {
        break missingId;
      }

      id = R.id.map_touch_overlay;
      View mapTouchOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mapTouchOverlay == null) {
        break missingId;
      }

      id = R.id.myDeviceTv;
      TextView myDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (myDeviceTv == null) {
        break missingId;
      }

      id = R.id.navigateBtn;
      FloatingActionButton navigateBtn = ViewBindings.findChildViewById(rootView, id);
      if (navigateBtn == null) {
        break missingId;
      }

      id = R.id.noLocationTv;
      TextView noLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (noLocationTv == null) {
        break missingId;
      }

      id = R.id.requestLocationBtn;
      LinearLayout requestLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (requestLocationBtn == null) {
        break missingId;
      }

      id = R.id.ringPhoneBtn;
      LinearLayout ringPhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (ringPhoneBtn == null) {
        break missingId;
      }

      id = R.id.ringPhoneBtnTv;
      TextView ringPhoneBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (ringPhoneBtnTv == null) {
        break missingId;
      }

      id = R.id.satelliteStyle;
      LinearLayout satelliteStyle = ViewBindings.findChildViewById(rootView, id);
      if (satelliteStyle == null) {
        break missingId;
      }

      id = R.id.satelliteTv;
      TextView satelliteTv = ViewBindings.findChildViewById(rootView, id);
      if (satelliteTv == null) {
        break missingId;
      }

      id = R.id.terrainStyle;
      LinearLayout terrainStyle = ViewBindings.findChildViewById(rootView, id);
      if (terrainStyle == null) {
        break missingId;
      }

      id = R.id.terrainTv;
      TextView terrainTv = ViewBindings.findChildViewById(rootView, id);
      if (terrainTv == null) {
        break missingId;
      }

      // The root is cast again for the constructor argument; it is the same object as mainLay.
      return new ActivityFindMyPhoneScreenBinding((RelativeLayout) rootView, adLay, bottomLay,
          defaultStyle, defaultTv, deviceRingingIcon, lastHopeBtn, mainLay, mapStyleBtn, mapStyleLay,
          mapTouchOverlay, myDeviceTv, navigateBtn, noLocationTv, requestLocationBtn, ringPhoneBtn,
          ringPhoneBtnTv, satelliteStyle, satelliteTv, terrainStyle, terrainTv);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
