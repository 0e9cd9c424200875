package com.valderel.flpmaps.screens.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list made of sections. Each section is one header row followed by that section's item rows.
 * Subclasses give the counts and create and bind the rows; this class maps adapter positions to
 * sections.
 */
public abstract class SectionedRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private static final int VIEW_TYPE_HEADER = -2;
    private static final int VIEW_TYPE_ITEM = -1;

    public abstract int getSectionCount();

    public abstract int getItemCount(int section);

    public abstract void onBindHeaderViewHolder(VH holder, int section);

    /**
     * Binds a loading row. Rows here are only headers and items, so no loading row is made.
     */
    public abstract void onBindLoadingViewHolder(VH holder);

    /**
     * relativePosition counts within the section from 0; absolutePosition is the adapter position.
     */
    public abstract void onBindViewHolder(VH holder, int section, int relativePosition, int absolutePosition);

    public abstract VH onCreateViewHolder(ViewGroup parent, boolean isHeader, int viewType);

    /**
     * One header per section plus the items of every section.
     */
    @Override
    public final int getItemCount() {
        int count = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            count += getItemCount(section) + 1;
        }
        return count;
    }

    @Override
    public final int getItemViewType(int position) {
        return isHeader(position) ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM;
    }

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, viewType == VIEW_TYPE_HEADER, viewType);
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        int start = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            int items = getItemCount(section);
            if (position == start) {
                onBindHeaderViewHolder(holder, section);
                return;
            }
            if (position <= start + items) {
                onBindViewHolder(holder, section, position - start - 1, position);
                return;
            }
            start += items + 1;
        }
    }

    private boolean isHeader(int position) {
        int start = 0;
        for (int section = 0; section < getSectionCount() && start <= position; section++) {
            if (position == start) {
                return true;
            }
            start += getItemCount(section) + 1;
        }
        return false;
    }
}
