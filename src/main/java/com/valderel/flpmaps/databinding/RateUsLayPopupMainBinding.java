/*
 * Connects rate_us_lay_popup_main to typed fields under a RelativeLayout root: two TextViews for
 * cancel and exit, a FrameLayout, two Buttons and a title TextView. Both inflate overloads build
 * the tree and hand it to bind. bind fetches every child by ID and builds the instance only if
 * none is missing; otherwise it throws, naming the absent view. The fields are final and set once
 * by the private constructor.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class RateUsLayPopupMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelAction;

  @NonNull
  public final TextView exitapp;

  @NonNull
  public final FrameLayout layRateUs;

  @NonNull
  public final Button neverShow;

  @NonNull
  public final Button rateUsBtn;

  @NonNull
  public final TextView title;

  private RateUsLayPopupMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelAction, @NonNull TextView exitapp, @NonNull FrameLayout layRateUs,
      @NonNull Button neverShow, @NonNull Button rateUsBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.exitapp = exitapp;
    this.layRateUs = layRateUs;
    this.neverShow = neverShow;
    this.rateUsBtn = rateUsBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsLayPopupMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsLayPopupMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still uses parent for layout parameters. The explicit addView
    // afterwards is the only attachment, so attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.rate_us_lay_popup_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsLayPopupMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order. If both cancel_action and title were absent, the
      // exception names cancel_action, because id is overwritten only by lookups that actually
      // run.
      id = R.id.cancel_action;
      TextView cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.exitapp;
      TextView exitapp = ViewBindings.findChildViewById(rootView, id);
      if (exitapp == null) {
        break missingId;
      }

      id = R.id.layRateUs;
      FrameLayout layRateUs = ViewBindings.findChildViewById(rootView, id);
      if (layRateUs == null) {
        break missingId;
      }

      id = R.id.neverShow;
      Button neverShow = ViewBindings.findChildViewById(rootView, id);
      if (neverShow == null) {
        break missingId;
      }

      id = R.id.rateUsBtn;
      Button rateUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateUsBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting rootView fixes the accepted root type: a view tree whose root is not a
      // RelativeLayout fails here with ClassCastException, even after all children were found.
      return new RateUsLayPopupMainBinding((RelativeLayout) rootView, cancelAction, exitapp,
          layRateUs, neverShow, rateUsBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
