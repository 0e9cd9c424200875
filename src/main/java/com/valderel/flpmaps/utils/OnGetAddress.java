/*
 * Callback interface delivering an address string to its listener.
 */
package com.valderel.flpmaps.utils;

public interface OnGetAddress {
    public void onAddressReceived(String address);
}
