/*
 * Binds a ConstraintLayout layout and its one required TextView, helptext1. Both inflate overloads
 * pass the layout's root to bind. bind throws a NullPointerException naming helptext1 if that view
 * is absent beneath the root.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class HelpItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView helptext1;

  private HelpItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView helptext1) {
    this.rootView = rootView;
    this.helptext1 = helptext1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the ConstraintLayout root. A given
    // parent supplies the LayoutParams and is attached to afterwards only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.help_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // A view found under this id but not a TextView throws ClassCastException at the assignment
      // rather than breaking out.
      id = R.id.helptext1;
      TextView helptext1 = ViewBindings.findChildViewById(rootView, id);
      if (helptext1 == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens last, only once helptext1 has been found.
      return new HelpItemBinding((ConstraintLayout) rootView, helptext1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
