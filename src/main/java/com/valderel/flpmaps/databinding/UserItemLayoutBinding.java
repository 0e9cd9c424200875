/*
 * Binds the views of user_item_layout, under a ConstraintLayout root, to typed fields. The fields
 * are a LottieAnimationView, an ImageView, a ProgressBar, an ImageFilterView and a TextView.
 * inflate creates the tree and passes its root to bind. bind resolves the five ids in a fixed
 * order and creates the binding only when all are present.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.airbnb.lottie.LottieAnimationView;

public final class UserItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The type comes from the Lottie library, so the layout at this id must contain a
   * LottieAnimationView or a subclass.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView circleImg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageFilterView userIcon;

  /**
   * Shares the user_name id with the tracking list binding but is typed as plain TextView here, so
   * any TextView subclass at that id binds.
   */
  @NonNull
  public final TextView userName;

  private UserItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView circleImg,
      @NonNull ProgressBar progressBar, @NonNull ImageFilterView userIcon,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.circleImg = circleImg;
    this.progressBar = progressBar;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params without adding
    // the view yet.
    View root = inflater.inflate(R.layout.user_item_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is animationView, circleImg, progressBar, user_icon, user_name. The first
    // one absent stops the search and is the one reported.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.circleImg;
      ImageView circleImg = ViewBindings.findChildViewById(rootView, id);
      if (circleImg == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Cast to ProgressBar on assignment; a different view class at this id throws
      // ClassCastException.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageFilterView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new UserItemLayoutBinding((ConstraintLayout) rootView, animationView, circleImg,
          progressBar, userIcon, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the unresolved id by its resource name, for example the user_icon entry if only that
    // view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
