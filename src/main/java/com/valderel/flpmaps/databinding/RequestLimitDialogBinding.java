/*
 * Binds request_limit_dialog, a LinearLayout root with one required child LinearLayout errorLay.
 * inflate builds the tree and passes it to bind, which resolves errorLay by ID and constructs the
 * instance, or throws if the child is absent.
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

public final class RequestLimitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorLay;

  private RequestLimitDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorLay) {
    this.rootView = rootView;
    this.errorLay = errorLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestLimitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestLimitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. With attachToParent true the root is added to parent
    // explicitly, so parent must then be non-null.
    View root = inflater.inflate(R.layout.request_limit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestLimitDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorLay;
      // The search covers rootView's children and their descendants, so rootView's own ID cannot
      // satisfy this lookup; errorLay must sit below the root.
      LinearLayout errorLay = ViewBindings.findChildViewById(rootView, id);
      if (errorLay == null) {
        break missingId;
      }

      return new RequestLimitDialogBinding((LinearLayout) rootView, errorLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
