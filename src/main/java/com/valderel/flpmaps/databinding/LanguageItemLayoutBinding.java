/*
 * Binds language_item_layout, a RelativeLayout root holding two ImageViews and a TextView. bind
 * fills the fields in a fixed order, stops at the first id not found and reports it. languageLay
 * is not searched for but is the root itself, so it and getRoot return the same object.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class LanguageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView flagImgV;

  @NonNull
  public final ImageView languageImgV;

  /**
   * Same object as rootView; no lookup guards it, so it can never be the missing view.
   */
  @NonNull
  public final RelativeLayout languageLay;

  @NonNull
  public final TextView languageTv;

  private LanguageItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView flagImgV, @NonNull ImageView languageImgV,
      @NonNull RelativeLayout languageLay, @NonNull TextView languageTv) {
    this.rootView = rootView;
    this.flagImgV = flagImgV;
    this.languageImgV = languageImgV;
    this.languageLay = languageLay;
    this.languageTv = languageTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.language_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Ids are assigned just before each lookup so that a break leaves id pointing at the missing
      // view; flagImgV is checked first, so if several are absent only it is reported.
      id = R.id.flagImgV;
      ImageView flagImgV = ViewBindings.findChildViewById(rootView, id);
      if (flagImgV == null) {
        break missingId;
      }

      id = R.id.languageImgV;
      ImageView languageImgV = ViewBindings.findChildViewById(rootView, id);
      if (languageImgV == null) {
        break missingId;
      }

      // The root cannot be found by id through findChildViewById, which skips the view it is
      // called on, so it is taken directly by casting.
      RelativeLayout languageLay = (RelativeLayout) rootView;

      id = R.id.languageTv;
      TextView languageTv = ViewBindings.findChildViewById(rootView, id);
      if (languageTv == null) {
        break missingId;
      }

      return new LanguageItemLayoutBinding((RelativeLayout) rootView, flagImgV, languageImgV,
          languageLay, languageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
