/*
 * Binds the views of user_delete_dialog, under a MaterialCardView root, to typed fields. The four
 * children, including cancelBtn and deleteBtn, are all MaterialTextView. inflate creates the tree
 * and passes its root to bind, which resolves each id in turn and throws on the first one absent.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class UserDeleteDialogBinding implements ViewBinding {
  /**
   * Returned from getRoot for use as the dialog content. bind casts the root to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as MaterialTextView, not Button, so it is bound as a text view whatever role it plays in
   * the layout.
   */
  @NonNull
  public final MaterialTextView cancelBtn;

  @NonNull
  public final MaterialTextView deleteBtn;

  @NonNull
  public final MaterialTextView descTv;

  @NonNull
  public final MaterialTextView titleTv;

  private UserDeleteDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView cancelBtn, @NonNull MaterialTextView deleteBtn,
      @NonNull MaterialTextView descTv, @NonNull MaterialTextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.deleteBtn = deleteBtn;
    this.descTv = descTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.user_delete_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDeleteDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so after a break it identifies the view that could not be
    // found.
    missingId: {
      id = R.id.cancelBtn;
      // Each lookup casts to MaterialTextView on assignment; a view of another class at the id
      // throws ClassCastException.
      MaterialTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      MaterialTextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.descTv;
      MaterialTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      MaterialTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Runs only after cancelBtn, deleteBtn, descTv and titleTv all resolved.
      return new UserDeleteDialogBinding((MaterialCardView) rootView, cancelBtn, deleteBtn, descTv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only titleTv is absent, the first three lookups pass, id stays R.id.titleTv, and
    // that name appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
