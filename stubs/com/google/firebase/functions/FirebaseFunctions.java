package com.google.firebase.functions;

/**
 * Stand-in for firebase-functions' FirebaseFunctions. The functions the code calls relay FCM
 * messages to other devices, which no machine here has, so each call is accepted and answers an
 * empty result.
 */
public class FirebaseFunctions {

    private static final FirebaseFunctions INSTANCE = new FirebaseFunctions();

    private FirebaseFunctions() {
    }

    public static FirebaseFunctions getInstance() {
        return INSTANCE;
    }

    public HttpsCallableReference getHttpsCallable(String name) {
        return new HttpsCallableReference();
    }
}
