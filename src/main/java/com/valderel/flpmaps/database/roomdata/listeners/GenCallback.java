/*
 * Single-method callback that hands back one value of type T.
 */
package com.valderel.flpmaps.database.roomdata.listeners;

public interface GenCallback <T>{
    void onCallback(T t);
}
