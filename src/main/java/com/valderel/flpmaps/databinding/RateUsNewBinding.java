/*
 * Binds rate_us_new, a CardView holding three LinearLayouts and a TextView, to fields named after
 * their IDs. inflate creates the tree and delegates to bind. bind checks each required child and
 * either builds the instance through the private constructor or throws a NullPointerException
 * carrying the resource name of the first view not found.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class RateUsNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout feedbackLay;

  @NonNull
  public final LinearLayout likeBtn;

  @NonNull
  public final TextView notNowBtn;

  @NonNull
  public final LinearLayout unlikeBtn;

  private RateUsNewBinding(@NonNull CardView rootView, @NonNull LinearLayout feedbackLay,
      @NonNull LinearLayout likeBtn, @NonNull TextView notNowBtn,
      @NonNull LinearLayout unlikeBtn) {
    this.rootView = rootView;
    this.feedbackLay = feedbackLay;
    this.likeBtn = likeBtn;
    this.notNowBtn = notNowBtn;
    this.unlikeBtn = unlikeBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below instead of by the inflater, so a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.rate_us_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feedbackLay;
      LinearLayout feedbackLay = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLay == null) {
        break missingId;
      }

      id = R.id.likeBtn;
      // likeBtn is held as a LinearLayout, not a Button. findChildViewById returns whatever type
      // the local variable declares, so a different view class under this ID would surface as a
      // ClassCastException at this assignment.
      LinearLayout likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.notNowBtn;
      TextView notNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (notNowBtn == null) {
        break missingId;
      }

      id = R.id.unlikeBtn;
      LinearLayout unlikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (unlikeBtn == null) {
        break missingId;
      }

      return new RateUsNewBinding((CardView) rootView, feedbackLay, likeBtn, notNowBtn,
          unlikeBtn);
    }
    // Here id still holds the lookup that failed, e.g. R.id.notNowBtn when only that view is
    // absent. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
