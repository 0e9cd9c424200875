/*
 * Binds MovementDetailsScreen's recyclerView field to the movementDetailsRv view and clears it
 * again on unbind. The one-argument constructor searches the window's decor view, and
 * findRequiredViewAsType fails if the view is missing or of another type.
 */
package com.valderel.flpmaps.screens;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderel.flpmaps.R;

public class MovementDetailsScreen_ViewBinding implements Unbinder {
  private MovementDetailsScreen target;

  public MovementDetailsScreen_ViewBinding(MovementDetailsScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public MovementDetailsScreen_ViewBinding(MovementDetailsScreen target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.movementDetailsRv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MovementDetailsScreen target = this.target;
    // unbind may run only once, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
