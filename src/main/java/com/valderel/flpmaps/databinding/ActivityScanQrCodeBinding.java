/*
 * Gives typed access to the views of the QR-scan screen, including a CameraX PreviewView and a
 * Lottie animation view. The inflate overloads pass the new root to bind, which resolves each
 * child in order and throws naming the first missing id. The root ConstraintLayout is exposed both
 * as getRoot and as main.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.airbnb.lottie.LottieAnimationView;

public final class ActivityScanQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView btnBack;

  /**
   * This is the same object as rootView, because bind sets it by casting the root.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView textview1;

  private ActivityScanQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout main, @NonNull PreviewView previewView, @NonNull TextView textview,
      @NonNull TextView textview1) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnBack = btnBack;
    this.main = main;
    this.previewView = previewView;
    this.textview = textview;
    this.textview1 = textview1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root can be added to parent separately below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing animationView is reported ahead of a missing btnBack, and so on down the list,
    // because the checks run in this order and id is overwritten just before each lookup.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById searches only the root's descendants. A root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.textview1;
      TextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      return new ActivityScanQrCodeBinding((ConstraintLayout) rootView, animationView, btnBack,
          main, previewView, textview, textview1);
    }
    // For example, with no textview1 in the layout, id still equals R.id.textview1 at this point
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
