/*
 * Binds the edit_users_dialog layout: a ConstraintLayout root, an add button, a RecyclerView, a
 * title and a plain View. The inflate overloads create the tree and hand it to bind. bind resolves
 * each child by id in a fixed order and throws on the first one missing, so a returned binding has
 * every field set.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class EditUsersDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddMember;

  /**
   * Same object as the root returned by getRoot(); bind assigns it from the root rather than
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView titleTv;

  @NonNull
  public final View view;

  private EditUsersDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddMember, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recyclerView, @NonNull MaterialTextView titleTv, @NonNull View view) {
    this.rootView = rootView;
    this.btnAddMember = btnAddMember;
    this.main = main;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditUsersDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditUsersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.edit_users_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditUsersDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnAddMember;
      // The lookup's result type is inferred from this local, so a view under this id that is not
      // a MaterialButton throws ClassCastException at assignment instead of breaking out.
      MaterialButton btnAddMember = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMember == null) {
        break missingId;
      }

      // main has no lookup, so it can never be the id reported in the exception. A root that is
      // not a ConstraintLayout fails this cast with ClassCastException rather than the
      // missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      MaterialTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view;
      // Declared as View, so any view class under this id is accepted; only its absence triggers
      // the break.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new EditUsersDialogBinding((ConstraintLayout) rootView, btnAddMember, main,
          recyclerView, titleTv, view);
    }
    // If titleTv is absent, id is R.id.titleTv here and the message ends with id/titleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
