/*
 * Holds typed references to the views of the activity_notifications layout: a LinearLayout root
 * with a back button, a title, a RecyclerView and three further LinearLayouts. inflate builds the
 * tree and passes its root to bind. bind resolves each child by ID, reuses the root itself as
 * mainLay and then constructs the instance. An instance exists only when every lookup succeeded,
 * so no public field holds null. The binding never changes visibility or content, so switching
 * between the notification list, the no-data layout and the progress layout is left to the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class ActivityNotificationsBinding implements ViewBinding {
  /**
   * Same object as mainLay, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout mainLay;

  @NonNull
  public final LinearLayout noDataLay;

  @NonNull
  public final LinearLayout notificationsLay;

  @NonNull
  public final RecyclerView placesNotificationsRv;

  /**
   * Declared as a LinearLayout rather than a ProgressBar, so only LinearLayout or View methods can
   * be called on it.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final TextView title;

  private ActivityNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull LinearLayout mainLay,
      @NonNull LinearLayout noDataLay, @NonNull LinearLayout notificationsLay,
      @NonNull RecyclerView placesNotificationsRv, @NonNull LinearLayout progressBar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.mainLay = mainLay;
    this.noDataLay = noDataLay;
    this.notificationsLay = notificationsLay;
    this.placesNotificationsRv = placesNotificationsRv;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root neither receives parent layout params nor gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the layout root itself comes back and attaching
    // stays under the flag below.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out with id still set to the ID just tried. Only the return inside
    // the block avoids the throw below.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // mainLay is not looked up: the root itself is cast, so no missing-view error can come from
      // here. If the root is not a LinearLayout, this throws ClassCastException as soon as backBtn
      // has been found.
      LinearLayout mainLay = (LinearLayout) rootView;

      id = R.id.noDataLay;
      LinearLayout noDataLay = ViewBindings.findChildViewById(rootView, id);
      if (noDataLay == null) {
        break missingId;
      }

      id = R.id.notificationsLay;
      LinearLayout notificationsLay = ViewBindings.findChildViewById(rootView, id);
      if (notificationsLay == null) {
        break missingId;
      }

      id = R.id.placesNotificationsRv;
      RecyclerView placesNotificationsRv = ViewBindings.findChildViewById(rootView, id);
      if (placesNotificationsRv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityNotificationsBinding((LinearLayout) rootView, backBtn, mainLay,
          noDataLay, notificationsLay, placesNotificationsRv, progressBar, title);
    }
    // For example, a missing placesNotificationsRv is reported with a name ending in
    // ":id/placesNotificationsRv", and progressBar and title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
