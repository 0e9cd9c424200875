/*
 * Binds the views of volume_sensivity_layout, under a LinearLayout root, to typed fields. The
 * fields are two AppCompatSeekBar controls, their two value labels and the nested sensitivityLay
 * container. inflate creates the tree and hands its root to bind. bind looks up the five ids in
 * order and builds the binding only when every one resolves.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

public final class VolumeSensivityLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this outer LinearLayout. sensitivityLay is a separate LinearLayout found
   * inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSeekBar seekBarSensitivity;

  @NonNull
  public final AppCompatSeekBar seekBarVolume;

  /**
   * A nested container bound by id. The lookup searches below the root, so it need not be a direct
   * child.
   */
  @NonNull
  public final LinearLayout sensitivityLay;

  @NonNull
  public final TextView sensitivityValue;

  @NonNull
  public final TextView volumeValue;

  private VolumeSensivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSeekBar seekBarSensitivity, @NonNull AppCompatSeekBar seekBarVolume,
      @NonNull LinearLayout sensitivityLay, @NonNull TextView sensitivityValue,
      @NonNull TextView volumeValue) {
    this.rootView = rootView;
    this.seekBarSensitivity = seekBarSensitivity;
    this.seekBarVolume = seekBarVolume;
    this.sensitivityLay = sensitivityLay;
    this.sensitivityValue = sensitivityValue;
    this.volumeValue = volumeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolumeSensivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolumeSensivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching; parent, if given, still determines the root's layout
    // params.
    View root = inflater.inflate(R.layout.volume_sensivity_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolumeSensivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after any break it names the view not found.
    missingId: {
      id = R.id.seekBarSensitivity;
      // Assignment casts to AppCompatSeekBar; a plain SeekBar or other class at this id throws
      // ClassCastException.
      AppCompatSeekBar seekBarSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSensitivity == null) {
        break missingId;
      }

      id = R.id.seekBarVolume;
      AppCompatSeekBar seekBarVolume = ViewBindings.findChildViewById(rootView, id);
      if (seekBarVolume == null) {
        break missingId;
      }

      id = R.id.sensitivityLay;
      // Must resolve to a LinearLayout, not just any ViewGroup, or the assignment cast fails.
      LinearLayout sensitivityLay = ViewBindings.findChildViewById(rootView, id);
      if (sensitivityLay == null) {
        break missingId;
      }

      id = R.id.sensitivityValue;
      TextView sensitivityValue = ViewBindings.findChildViewById(rootView, id);
      if (sensitivityValue == null) {
        break missingId;
      }

      id = R.id.volumeValue;
      TextView volumeValue = ViewBindings.findChildViewById(rootView, id);
      if (volumeValue == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root is cast to LinearLayout.
      return new VolumeSensivityLayoutBinding((LinearLayout) rootView, seekBarSensitivity,
          seekBarVolume, sensitivityLay, sensitivityValue, volumeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if seekBarSensitivity and seekBarVolume resolve but sensitivityLay does not, the
    // message names sensitivityLay.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
