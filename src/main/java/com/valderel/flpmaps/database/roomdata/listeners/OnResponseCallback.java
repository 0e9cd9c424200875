/*
 * Delivers a single response object, a list response, or an error carrying a request code.
 */
package com.valderel.flpmaps.database.roomdata.listeners;

import java.util.ArrayList;

public interface OnResponseCallback {

    public void onResponse(Object responseObject);

    public void onError(int requestCode, String errorMessage);

    public void onResponseArrayList(ArrayList<?> responseArrayList);
}
