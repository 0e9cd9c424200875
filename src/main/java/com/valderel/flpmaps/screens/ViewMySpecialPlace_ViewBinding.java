/*
 * Binds the views of a ViewMySpecialPlace screen to thirteen of its fields and routes clicks from
 * ten views to its one OnClick method, passing the clicked view as the argument. The constructor
 * finds each id under the given root view and casts it to the field's type. For each clickable
 * view it also keeps the view in a private field and attaches a debouncing listener. unbind undoes
 * all of this in one pass: it clears the target's fields, removes every listener and drops the
 * kept views. It works only once, because it nulls the target reference first.
 */
package com.valderel.flpmaps.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderel.flpmaps.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ViewMySpecialPlace_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that the
   * bindings are already gone.
   */
  private ViewMySpecialPlace target;

  /**
   * These ten fields each keep a view that was given a click listener, so unbind can remove that
   * listener. Three of them, the defaultStyle, satelliteStyle and terrainStyle views, have no
   * field on the target, so this is the only reference kept to them.
   */
  private View view7f0a0374;

  private View view7f0a0106;

  private View view7f0a014b;

  private View view7f0a0087;

  private View view7f0a0411;

  private View view7f0a021b;

  private View view7f0a02e0;

  private View view7f0a0103;

  private View view7f0a0344;

  private View view7f0a03d9;

  @UiThread
  public ViewMySpecialPlace_ViewBinding(ViewMySpecialPlace target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs; otherwise the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewMySpecialPlace_ViewBinding(final ViewMySpecialPlace target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException when the id is not under source or the view
    // is of another type; the quoted text only names the field in that error message.
    target.place_name = Utils.findRequiredViewAsType(source, R.id.place_name, "field 'place_name'", TextView.class);
    // Views that are both a field and a click source are found once as a plain View and then cast,
    // so the field, the kept reference and the listener all use the same instance.
    view = Utils.findRequiredView(source, R.id.shareLocationBtn, "field 'shareLocationBtn' and method 'OnClick'");
    target.shareLocationBtn = Utils.castView(view, R.id.shareLocationBtn, "field 'shareLocationBtn'", LinearLayout.class);
    view7f0a0374 = view;
    // The debouncing listener drops a click that arrives before an earlier one has finished being
    // handled, so a fast double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteBtn, "field 'deleteBtn' and method 'OnClick'");
    target.deleteBtn = Utils.castView(view, R.id.deleteBtn, "field 'deleteBtn'", ImageView.class);
    view7f0a0106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editBtn, "field 'editBtn' and method 'OnClick'");
    target.editBtn = Utils.castView(view, R.id.editBtn, "field 'editBtn'", ImageView.class);
    view7f0a014b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.placeIcon = Utils.findRequiredViewAsType(source, R.id.placeIcon, "field 'placeIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'OnClick'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    view7f0a0087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trakingBtn, "field 'trakingBtn' and method 'OnClick'");
    target.trakingBtn = Utils.castView(view, R.id.trakingBtn, "field 'trakingBtn'", LinearLayout.class);
    view7f0a0411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.defaultTv = Utils.findRequiredViewAsType(source, R.id.defaultTv, "field 'defaultTv'", TextView.class);
    target.satelliteTv = Utils.findRequiredViewAsType(source, R.id.satelliteTv, "field 'satelliteTv'", TextView.class);
    target.terrainTv = Utils.findRequiredViewAsType(source, R.id.terrainTv, "field 'terrainTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mapStyleBtn, "field 'mapStyleBtn' and method 'OnClick'");
    target.mapStyleBtn = Utils.castView(view, R.id.mapStyleBtn, "field 'mapStyleBtn'", FloatingActionButton.class);
    view7f0a021b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.placeLocation, "field 'placeLocation' and method 'OnClick'");
    target.placeLocation = Utils.castView(view, R.id.placeLocation, "field 'placeLocation'", FloatingActionButton.class);
    view7f0a02e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mapStyleLay = Utils.findRequiredViewAsType(source, R.id.mapStyleLay, "field 'mapStyleLay'", LinearLayout.class);
    // From here on the views are click sources only: they get a listener but no field on the
    // target.
    view = Utils.findRequiredView(source, R.id.defaultStyle, "method 'OnClick'");
    view7f0a0103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.satelliteStyle, "method 'OnClick'");
    view7f0a0344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.terrainStyle, "method 'OnClick'");
    view7f0a03d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field nulled before any other work, so a second call
    // hits the check below and throws instead of clearing again.
    ViewMySpecialPlace target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code on the target that reads any of these fields gets null, so it must not
    // touch them once unbind has run.
    target.place_name = null;
    target.shareLocationBtn = null;
    target.deleteBtn = null;
    target.editBtn = null;
    target.placeIcon = null;
    target.backBtn = null;
    target.trakingBtn = null;
    target.defaultTv = null;
    target.satelliteTv = null;
    target.terrainTv = null;
    target.mapStyleBtn = null;
    target.placeLocation = null;
    target.mapStyleLay = null;

    // Each listener is an anonymous class that holds the target, so removing it stops the view
    // from keeping the target reachable; the kept view is then dropped as well.
    view7f0a0374.setOnClickListener(null);
    view7f0a0374 = null;
    view7f0a0106.setOnClickListener(null);
    view7f0a0106 = null;
    view7f0a014b.setOnClickListener(null);
    view7f0a014b = null;
    view7f0a0087.setOnClickListener(null);
    view7f0a0087 = null;
    view7f0a0411.setOnClickListener(null);
    view7f0a0411 = null;
    view7f0a021b.setOnClickListener(null);
    view7f0a021b = null;
    view7f0a02e0.setOnClickListener(null);
    view7f0a02e0 = null;
    view7f0a0103.setOnClickListener(null);
    view7f0a0103 = null;
    view7f0a0344.setOnClickListener(null);
    view7f0a0344 = null;
    view7f0a03d9.setOnClickListener(null);
    view7f0a03d9 = null;
  }
}
