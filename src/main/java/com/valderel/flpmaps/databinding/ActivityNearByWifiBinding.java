/*
 * Wraps the nearby Wi-Fi screen layout in typed references to its views, so callers reach each
 * panel, text and button through a field instead of a lookup. Callers get an instance from
 * inflate, which builds the view tree, may attach it to a parent and then calls bind, or from bind
 * on an existing tree. bind looks up every child by ID in a fixed order and stops at the first one
 * it cannot find. It throws a NullPointerException naming that ID, so a constructed instance never
 * holds a null view. The root itself is exposed both through getRoot and as mainLay.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class ActivityNearByWifiBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also stores this same view in mainLay.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field keeps the layout ID's leading capital, AdLay, so it does not follow the lower camel
   * case of the other fields.
   */
  @NonNull
  public final LinearLayout AdLay;

  /**
   * Typed as RelativeLayout to match the layout element; if that element's type changes, the
   * assignment in bind throws ClassCastException instead of returning null.
   */
  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout availableWifiLay;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView batteryTv;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final TextView connectedWifiName;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final LinearLayout devicesDropdown;

  @NonNull
  public final LinearLayout errorLay;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final LinearLayout getWifiBtn;

  @NonNull
  public final TextView getWifiBtnTv;

  @NonNull
  public final TextView lastSeenTv;

  /**
   * Not a separate child: bind fills this with the root view, so it is identical to getRoot().
   */
  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView noWifiTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLay;

  @NonNull
  public final ImageView refreshBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout seeMoreBtn;

  /**
   * Found through the resource ID splash_icon; the field name is the camel-case form of that ID.
   */
  @NonNull
  public final ImageView splashIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout wifiListLay;

  @NonNull
  public final LinearLayout wifiRequestLay;

  /**
   * wifiRequestTv and wifiRequestTv2 have separate IDs, and bind requires both to be present.
   */
  @NonNull
  public final TextView wifiRequestTv;

  @NonNull
  public final TextView wifiRequestTv2;

  /**
   * Takes the root plus one view per public field, and only bind calls it, after every lookup has
   * succeeded. Many parameters share a type, such as the TextViews and LinearLayouts, so arguments
   * in the wrong order still compile but bind views to the wrong fields.
   */
  private ActivityNearByWifiBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout AdLay,
      @NonNull RelativeLayout appBar, @NonNull ImageView arrowIcon,
      @NonNull LinearLayout availableWifiLay, @NonNull ImageView backBtn,
      @NonNull TextView batteryTv, @NonNull LinearLayout bottomLay,
      @NonNull TextView connectedWifiName, @NonNull ImageView deviceIcon,
      @NonNull LinearLayout devicesDropdown, @NonNull LinearLayout errorLay,
      @NonNull TextView errorTv, @NonNull LinearLayout getWifiBtn, @NonNull TextView getWifiBtnTv,
      @NonNull TextView lastSeenTv, @NonNull RelativeLayout mainLay, @NonNull TextView nameTv,
      @NonNull TextView noWifiTv, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressLay, @NonNull ImageView refreshBtn,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout seeMoreBtn,
      @NonNull ImageView splashIcon, @NonNull TextView title, @NonNull LinearLayout wifiListLay,
      @NonNull LinearLayout wifiRequestLay, @NonNull TextView wifiRequestTv,
      @NonNull TextView wifiRequestTv2) {
    this.rootView = rootView;
    this.AdLay = AdLay;
    this.appBar = appBar;
    this.arrowIcon = arrowIcon;
    this.availableWifiLay = availableWifiLay;
    this.backBtn = backBtn;
    this.batteryTv = batteryTv;
    this.bottomLay = bottomLay;
    this.connectedWifiName = connectedWifiName;
    this.deviceIcon = deviceIcon;
    this.devicesDropdown = devicesDropdown;
    this.errorLay = errorLay;
    this.errorTv = errorTv;
    this.getWifiBtn = getWifiBtn;
    this.getWifiBtnTv = getWifiBtnTv;
    this.lastSeenTv = lastSeenTv;
    this.mainLay = mainLay;
    this.nameTv = nameTv;
    this.noWifiTv = noWifiTv;
    this.progressBar = progressBar;
    this.progressLay = progressLay;
    this.refreshBtn = refreshBtn;
    this.scrollView = scrollView;
    this.seeMoreBtn = seeMoreBtn;
    this.splashIcon = splashIcon;
    this.title = title;
    this.wifiListLay = wifiListLay;
    this.wifiRequestLay = wifiRequestLay;
    this.wifiRequestTv = wifiRequestTv;
    this.wifiRequestTv2 = wifiRequestTv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that mainLay holds.
    return rootView;
  }

  @NonNull
  public static ActivityNearByWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the result carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearByWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root and not the parent; the parent
    // is still given so suitable layout params are generated.
    View root = inflater.inflate(R.layout.activity_near_by_wifi, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a view is missing the exception comes after
    // the parent already holds the new tree.
    return bind(root);
  }

  @NonNull
  public static ActivityNearByWifiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its resource ID in id before searching, so a break leaves id pointing at
    // the view that was not found and skips all later lookups.
    missingId: {
      id = R.id.AdLay;
      LinearLayout AdLay = ViewBindings.findChildViewById(rootView, id);
      if (AdLay == null) {
        break missingId;
      }

      id = R.id.appBar;
      // findChildViewById is generic, so the type check happens at this assignment: a view with
      // this ID that is not a RelativeLayout throws ClassCastException rather than triggering the
      // missing-view path.
      RelativeLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.availableWifiLay;
      LinearLayout availableWifiLay = ViewBindings.findChildViewById(rootView, id);
      if (availableWifiLay == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.batteryTv;
      TextView batteryTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryTv == null) {
        break missingId;
      }

      id = R.id.bottomLay;
      LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.connectedWifiName;
      TextView connectedWifiName = ViewBindings.findChildViewById(rootView, id);
      if (connectedWifiName == null) {
        break missingId;
      }

      id = R.id.deviceIcon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.devicesDropdown;
      LinearLayout devicesDropdown = ViewBindings.findChildViewById(rootView, id);
      if (devicesDropdown == null) {
        break missingId;
      }

      id = R.id.errorLay;
      LinearLayout errorLay = ViewBindings.findChildViewById(rootView, id);
      if (errorLay == null) {
        break missingId;
      }

      id = R.id.errorTv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.getWifiBtn;
      LinearLayout getWifiBtn = ViewBindings.findChildViewById(rootView, id);
      if (getWifiBtn == null) {
        break missingId;
      }

      id = R.id.getWifiBtnTv;
      TextView getWifiBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (getWifiBtnTv == null) {
        break missingId;
      }

      id = R.id.lastSeenTv;
      TextView lastSeenTv = ViewBindings.findChildViewById(rootView, id);
      if (lastSeenTv == null) {
        break missingId;
      }

      // The cast comes after fifteen lookups: a root that is not a RelativeLayout throws
      // ClassCastException here, and nameTv and the views after it are not checked.
      RelativeLayout mainLay = (RelativeLayout) rootView;

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.noWifiTv;
      TextView noWifiTv = ViewBindings.findChildViewById(rootView, id);
      if (noWifiTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLay;
      LinearLayout progressLay = ViewBindings.findChildViewById(rootView, id);
      if (progressLay == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      ImageView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seeMoreBtn;
      LinearLayout seeMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreBtn == null) {
        break missingId;
      }

      // The lookup uses splash_icon, while the local variable and field use splashIcon.
      id = R.id.splash_icon;
      ImageView splashIcon = ViewBindings.findChildViewById(rootView, id);
      if (splashIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wifiListLay;
      LinearLayout wifiListLay = ViewBindings.findChildViewById(rootView, id);
      if (wifiListLay == null) {
        break missingId;
      }

      id = R.id.wifiRequestLay;
      LinearLayout wifiRequestLay = ViewBindings.findChildViewById(rootView, id);
      if (wifiRequestLay == null) {
        break missingId;
      }

      id = R.id.wifiRequestTv;
      TextView wifiRequestTv = ViewBindings.findChildViewById(rootView, id);
      if (wifiRequestTv == null) {
        break missingId;
      }

      id = R.id.wifiRequestTv2;
      TextView wifiRequestTv2 = ViewBindings.findChildViewById(rootView, id);
      if (wifiRequestTv2 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly, with the root cast
      // again for the private rootView field.
      return new ActivityNearByWifiBinding((RelativeLayout) rootView, AdLay, appBar, arrowIcon,
          availableWifiLay, backBtn, batteryTv, bottomLay, connectedWifiName, deviceIcon,
          devicesDropdown, errorLay, errorTv, getWifiBtn, getWifiBtnTv, lastSeenTv, mainLay, nameTv,
          noWifiTv, progressBar, progressLay, refreshBtn, scrollView, seeMoreBtn, splashIcon, title,
          wifiListLay, wifiRequestLay, wifiRequestTv, wifiRequestTv2);
    }
    // Example: if every view exists except wifiRequestTv2, id still equals R.id.wifiRequestTv2,
    // and the message ends with that ID's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
