/*
 * Binds a LinearLayout row containing an icon and two text views, helpIcon, helpTv and stepTv.
 * Callers either inflate it, optionally into a parent, or bind a view they already have. bind
 * checks the three ids in that order and throws on the first one missing, so a returned instance
 * always holds all three.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class HelpItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final TextView stepTv;

  /**
   * Private and unchecked; bind is the only caller and has already rejected nulls.
   */
  private HelpItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView helpIcon,
      @NonNull TextView helpTv, @NonNull TextView stepTv) {
    this.rootView = rootView;
    this.helpIcon = helpIcon;
    this.helpTv = helpTv;
    this.stepTv = stepTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the LinearLayout root, not parent, is returned; attaching
    // follows by hand and then needs a non-null parent.
    View root = inflater.inflate(R.layout.help_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // Lookup order decides the error: with helpTv and stepTv both absent, only helpTv is
      // reported. A view of the wrong class under an id throws ClassCastException at the
      // assignment.
      id = R.id.helpIcon;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.helpTv;
      TextView helpTv = ViewBindings.findChildViewById(rootView, id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.stepTv;
      TextView stepTv = ViewBindings.findChildViewById(rootView, id);
      if (stepTv == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new HelpItemLayoutBinding((LinearLayout) rootView, helpIcon, helpTv, stepTv);
    }
    // For example, a missing stepTv gives a message ending in id/stepTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
