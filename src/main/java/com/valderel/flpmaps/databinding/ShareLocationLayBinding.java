/*
 * Wraps the inflated share_location_lay view tree so callers reach its root LinearLayout and six
 * inner LinearLayouts through final fields instead of repeated lookups. Both inflate overloads
 * build the tree and pass it to bind. bind finds each child by id, throws on the first one that is
 * absent, and only then calls the private constructor. Fields are set once and never change, so a
 * binding stays tied to one view tree.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class ShareLocationLayBinding implements ViewBinding {
  /**
   * Layout root as it was passed to bind; code outside this class reaches it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonLay;

  @NonNull
  public final LinearLayout facebookBtn;

  @NonNull
  public final LinearLayout instaBtn;

  @NonNull
  public final LinearLayout messengerBtn;

  @NonNull
  public final LinearLayout shareOthers;

  @NonNull
  public final LinearLayout whatsAppBtn;

  private ShareLocationLayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonLay,
      @NonNull LinearLayout facebookBtn, @NonNull LinearLayout instaBtn,
      @NonNull LinearLayout messengerBtn, @NonNull LinearLayout shareOthers,
      @NonNull LinearLayout whatsAppBtn) {
    this.rootView = rootView;
    this.buttonLay = buttonLay;
    this.facebookBtn = facebookBtn;
    this.instaBtn = instaBtn;
    this.messengerBtn = messengerBtn;
    this.shareOthers = shareOthers;
    this.whatsAppBtn = whatsAppBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareLocationLayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareLocationLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because with true LayoutInflater returns the parent
    // rather than the layout root, and bind needs the root itself. The parent still supplies
    // layout params. Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.share_location_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareLocationLayBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. When a lookup returns null and breaks out of this block, id
    // still names the missing view, and the views after it are never searched.
    missingId: {
      id = R.id.buttonLay;
      LinearLayout buttonLay = ViewBindings.findChildViewById(rootView, id);
      if (buttonLay == null) {
        break missingId;
      }

      id = R.id.facebookBtn;
      LinearLayout facebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (facebookBtn == null) {
        break missingId;
      }

      id = R.id.instaBtn;
      LinearLayout instaBtn = ViewBindings.findChildViewById(rootView, id);
      if (instaBtn == null) {
        break missingId;
      }

      id = R.id.messengerBtn;
      LinearLayout messengerBtn = ViewBindings.findChildViewById(rootView, id);
      if (messengerBtn == null) {
        break missingId;
      }

      id = R.id.shareOthers;
      LinearLayout shareOthers = ViewBindings.findChildViewById(rootView, id);
      if (shareOthers == null) {
        break missingId;
      }

      id = R.id.whatsAppBtn;
      LinearLayout whatsAppBtn = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppBtn == null) {
        break missingId;
      }

      return new ShareLocationLayBinding((LinearLayout) rootView, buttonLay, facebookBtn, instaBtn,
          messengerBtn, shareOthers, whatsAppBtn);
    }
    // Reached only after a break. The id becomes its full resource name for the message, for
    // example package:id/buttonLay when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
