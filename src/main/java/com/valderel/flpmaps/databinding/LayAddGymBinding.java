/*
 * Binds lay_add_gym, whose LinearLayout root holds a single Button exposed as addGym. inflate
 * inflates the layout, optionally attaches it, and passes the root to bind, which throws naming
 * the id when the button is absent.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class LayAddGymBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addGym;

  private LayAddGymBinding(@NonNull LinearLayout rootView, @NonNull Button addGym) {
    this.rootView = rootView;
    this.addGym = addGym;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayAddGymBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the root gets no parent layout params and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayAddGymBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView runs below only when attachToParent is
    // true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_add_gym, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayAddGymBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // addGym is the only required child, so a missing-view exception from this method always
      // names it.
      id = R.id.addGym;
      Button addGym = ViewBindings.findChildViewById(rootView, id);
      if (addGym == null) {
        break missingId;
      }

      return new LayAddGymBinding((LinearLayout) rootView, addGym);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
