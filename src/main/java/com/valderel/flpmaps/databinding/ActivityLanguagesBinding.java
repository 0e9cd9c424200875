/*
 * Binds the views of the activity_languages layout to typed fields. inflate builds the tree from
 * that layout and passes its root to bind, which looks up each required child by id and constructs
 * the binding only when all of them are found. A missing child ends the lookups at once with a
 * NullPointerException naming that id.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class ActivityLanguagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final RecyclerView langRv;

  @NonNull
  public final RelativeLayout mainLay;

  /**
   * Typed as plain View, so a widget of any class with id R.id.view satisfies the lookup, and
   * callers get only View methods unless they cast.
   */
  @NonNull
  public final View view;

  private ActivityLanguagesBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout appBar,
      @NonNull TextView applyBtn, @NonNull RecyclerView langRv, @NonNull RelativeLayout mainLay,
      @NonNull View view) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.applyBtn = applyBtn;
    this.langRv = langRv;
    this.mainLay = mainLay;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off even when a parent is given. The parent only supplies layout
    // parameters; attachToParent adds the root afterward, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // The first null lookup breaks here with id set to that view's id; later lookups are not
    // tried.
    missingId: {
      id = R.id.appBar;
      RelativeLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.applyBtn;
      TextView applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.langRv;
      RecyclerView langRv = ViewBindings.findChildViewById(rootView, id);
      if (langRv == null) {
        break missingId;
      }

      // The root cast to RelativeLayout rather than a looked-up child, so it and getRoot() are the
      // same view and no id is recorded for it.
      RelativeLayout mainLay = (RelativeLayout) rootView;

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityLanguagesBinding((RelativeLayout) rootView, appBar, applyBtn, langRv,
          mainLay, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
