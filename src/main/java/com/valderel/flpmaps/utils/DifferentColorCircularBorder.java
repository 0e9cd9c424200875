/*
 * Builds a ring border from coloured arcs by stacking rotated ProgressBars inside one
 * RelativeLayout. Each addBorderPortion call inflates a border_portion bar, rotates it to the
 * start angle, sets its progress to the span and tints it. Calls with adjacent ranges therefore
 * place their arcs next to each other.
 */
package com.valderel.flpmaps.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

import com.valderel.flpmaps.R;

public class DifferentColorCircularBorder {
    private RelativeLayout relativeLayout;
    public DifferentColorCircularBorder(RelativeLayout relativeLayout){
        this.relativeLayout = relativeLayout;
    }
    public void addBorderPortion(Context context, int color, int startDegree, int stopDegree){
        ProgressBar progressBar = getBorderPortion(context, color, startDegree, stopDegree);
        relativeLayout.addView(progressBar);
    }
    private ProgressBar getBorderPortion(Context context, int color, int startDegree, int stopDegree){
        // Inflating against the parent with attachToRoot false gives the view
        // RelativeLayout.LayoutParams, which the cast below needs. It also leaves the adding to
        // addBorderPortion.
        ProgressBar progressBar = (ProgressBar) LayoutInflater.from(context).inflate(R.layout.border_portion, relativeLayout, false);
        progressBar.setRotation(startDegree);
        // The progress is the span in degrees. For example, start 90 and stop 180 give progress
        // 90, drawn from a 90-degree rotation.
        progressBar.setProgress(stopDegree-startDegree);
        ((ProgressBar)progressBar).getProgressDrawable().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP));
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        progressBar.setLayoutParams(lp);
        return progressBar;
    }
}
