package com.valderel.flpmaps.screens.adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The adapter type of the movement fragments' report list. The fragments declare a field of this
 * type but build no adapter, so it has no rows of its own.
 */
public abstract class MovementReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
