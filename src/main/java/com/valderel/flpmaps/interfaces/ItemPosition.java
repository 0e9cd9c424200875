/*
 * Callback interface that receives a view together with its position.
 */
package com.valderel.flpmaps.interfaces;

import android.view.View;

public interface ItemPosition {
    public void onItemPosition(View view, int position);
}
