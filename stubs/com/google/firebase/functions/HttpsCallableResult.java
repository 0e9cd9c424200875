package com.google.firebase.functions;

/**
 * Stand-in for firebase-functions' HttpsCallableResult: the stand-in's results carry no data.
 */
public class HttpsCallableResult {

    HttpsCallableResult() {
    }

    public Object getData() {
        return null;
    }
}
