/*
 * Gives typed access to the views of the activity_dont_unplug_charger layout, rooted at a
 * RelativeLayout. The inflate overloads inflate the layout and pass the root to bind. bind finds
 * seven required children by id in a fixed order and casts the root for mainLay. The binding is
 * returned only when all seven are present; otherwise the first absent id is named in a
 * NullPointerException.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class ActivityDontUnplugChargerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout AdLay;

  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button dontUnplugCharger;

  /**
   * Same object as the root view, filled by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final LinearLayout shortcutBtn;

  @NonNull
  public final TextView title2;

  @NonNull
  public final ScrollView topPanel;

  /**
   * Private; bind is the only caller and passes arguments in the order listed here.
   */
  private ActivityDontUnplugChargerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout AdLay, @NonNull RelativeLayout appBar, @NonNull ImageView backBtn,
      @NonNull Button dontUnplugCharger, @NonNull RelativeLayout mainLay,
      @NonNull LinearLayout shortcutBtn, @NonNull TextView title2, @NonNull ScrollView topPanel) {
    this.rootView = rootView;
    this.AdLay = AdLay;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.dontUnplugCharger = dontUnplugCharger;
    this.mainLay = mainLay;
    this.shortcutBtn = shortcutBtn;
    this.title2 = title2;
    this.topPanel = topPanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDontUnplugChargerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDontUnplugChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent only contributes layout parameters. addView
    // attaches it when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_dont_unplug_charger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDontUnplugChargerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, and a null result breaks out of the block with id still set.
    // So if AdLay is absent, id stays R.id.AdLay and none of the other six lookups run.
    missingId: {
      id = R.id.AdLay;
      LinearLayout AdLay = ViewBindings.findChildViewById(rootView, id);
      if (AdLay == null) {
        break missingId;
      }

      id = R.id.appBar;
      RelativeLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // The field name differs from its id, dont_unplug_charger. This line is what pairs them, so
      // renaming the id in the layout means changing it here as well.
      id = R.id.dont_unplug_charger;
      Button dontUnplugCharger = ViewBindings.findChildViewById(rootView, id);
      if (dontUnplugCharger == null) {
        break missingId;
      }

      // Cast instead of looked up; a root of any other type fails with ClassCastException before
      // the remaining lookups.
      RelativeLayout mainLay = (RelativeLayout) rootView;

      id = R.id.shortcutBtn;
      LinearLayout shortcutBtn = ViewBindings.findChildViewById(rootView, id);
      if (shortcutBtn == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.topPanel;
      // Typed as ScrollView, so the view with this id must be a ScrollView or the assignment fails
      // with a cast error.
      ScrollView topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      return new ActivityDontUnplugChargerBinding((RelativeLayout) rootView, AdLay, appBar, backBtn,
          dontUnplugCharger, mainLay, shortcutBtn, title2, topPanel);
    }
    // Only reachable through a break; getResourceName converts the stored id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
