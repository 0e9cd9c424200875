package com.valderel.flpmaps.screens.feeds;

import android.view.View;

/**
 * by using this listener, we get the click position in recycler view.
 **/
public interface RecyclerViewClickListener
{
    /**
     * FeedsListActivity uses position as an index into the list the adapter holds.
     */
    void onClick(View view, int position);
}
