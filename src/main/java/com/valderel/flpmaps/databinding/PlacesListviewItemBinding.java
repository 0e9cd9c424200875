/*
 * Binds the places_listview_item layout, a LinearLayout row holding the placeIcon ImageView and
 * the placeNameTv TextView. inflate creates the row and hands it to bind, which finds both
 * children and returns a binding, or throws naming the first id it could not find.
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

public final class PlacesListviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView placeIcon;

  @NonNull
  public final TextView placeNameTv;

  private PlacesListviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView placeIcon, @NonNull TextView placeNameTv) {
    this.rootView = rootView;
    this.placeIcon = placeIcon;
    this.placeNameTv = placeNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlacesListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlacesListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout params; attaching happens below when requested and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.places_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlacesListviewItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.placeIcon;
      ImageView placeIcon = ViewBindings.findChildViewById(rootView, id);
      if (placeIcon == null) {
        break missingId;
      }

      // Reached only when placeIcon was found; if both children are absent, the error names
      // placeIcon alone.
      id = R.id.placeNameTv;
      TextView placeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (placeNameTv == null) {
        break missingId;
      }

      // The cast happens after both lookups, so it applies only to a root whose children are all
      // present.
      return new PlacesListviewItemBinding((LinearLayout) rootView, placeIcon, placeNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
