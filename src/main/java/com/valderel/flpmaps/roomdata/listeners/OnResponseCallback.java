/*
 * Callback for a request's outcome: a single object, a list of results, or a status code with an
 * error message.
 */
package com.valderel.flpmaps.roomdata.listeners;

import java.util.ArrayList;

public interface OnResponseCallback {
    void onResponse(Object responseObject);

    void onResponseArrayList(ArrayList<?> responseObject);

    void onError(int statusCode, String errorMessage);

}
