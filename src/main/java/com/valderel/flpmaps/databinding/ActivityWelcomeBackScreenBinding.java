/*
 * Gives typed access to the activity_welcome_back_screen layout: a Lottie animation view inside a
 * RelativeLayout root. The inflate overloads create the tree and pass it to bind. bind requires
 * only the animation view to be present and reuses the root for mainLay.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.airbnb.lottie.LottieAnimationView;

public final class ActivityWelcomeBackScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final RelativeLayout mainLay;

  private ActivityWelcomeBackScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull RelativeLayout mainLay) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.mainLay = mainLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBackScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBackScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so root stays the layout's own RelativeLayout.
    // It is added to parent afterwards only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_welcome_back_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBackScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so any break leaves id on R.id.lottieAnimationView.
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // mainLay is the root itself, not a child, so it and getRoot() return the same view.
      RelativeLayout mainLay = (RelativeLayout) rootView;

      return new ActivityWelcomeBackScreenBinding((RelativeLayout) rootView, lottieAnimationView,
          mainLay);
    }
    // Builds an error message such as "Missing required view with ID:
    // com.valderel.flpmaps:id/lottieAnimationView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
