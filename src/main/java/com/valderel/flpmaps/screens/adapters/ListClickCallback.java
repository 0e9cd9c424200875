/*
 * Generic single-method listener that adapters call with the tapped row's item.
 */
package com.valderel.flpmaps.screens.adapters;

public interface ListClickCallback<T> {
    void onCallback(T element);
}
