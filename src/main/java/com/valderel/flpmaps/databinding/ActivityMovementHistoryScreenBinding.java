/*
 * Binds the activity_movement_history_screen layout: an ad container, app bar, tab strip and
 * ViewPager held in a RelativeLayout root. The inflate methods create the tree and pass its root
 * to bind. bind may also be called on a root inflated elsewhere. bind resolves each view by id,
 * stops at the first one it cannot find, and otherwise returns an object whose final fields all
 * point into the tree returned by getRoot.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valderel.flpmaps.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMovementHistoryScreenBinding implements ViewBinding {
  /**
   * Same object as mainLay; both are set from the root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLay;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMovementHistoryScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adLay, @NonNull AppBarLayout appBar,
      @NonNull RelativeLayout mainLay, @NonNull TabLayout tabs, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adLay = adLay;
    this.appBar = appBar;
    this.mainLay = mainLay;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovementHistoryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovementHistoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With false the inflater returns the layout's
    // root, not the parent, so bind receives the right view. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_movement_history_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovementHistoryScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.adLay;
      LinearLayout adLay = ViewBindings.findChildViewById(rootView, id);
      if (adLay == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // mainLay is the root, not a child, so it is cast instead of looked up and adds no failure
      // case.
      RelativeLayout mainLay = (RelativeLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The resource id is view_pager while the field is viewPager; a missing ViewPager is
      // reported under view_pager.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMovementHistoryScreenBinding((RelativeLayout) rootView, adLay, appBar,
          mainLay, tabs, viewPager);
    }
    // id keeps the value set just before the failed lookup. A missing tabs view gives a message
    // ending in com.valderel.flpmaps:id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
