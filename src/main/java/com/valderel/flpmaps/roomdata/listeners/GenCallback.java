/*
 * Single-method callback that hands back a result of type T.
 */
package com.valderel.flpmaps.roomdata.listeners;

public interface GenCallback<T> {
    void onCallback(T response);
}
