package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for firebase-functions' HttpsCallableReference: the call succeeds at once with an
 * empty result (no data).
 */
public class HttpsCallableReference {

    HttpsCallableReference() {
    }

    public Task<HttpsCallableResult> call(Object data) {
        return Tasks.forResult(new HttpsCallableResult());
    }
}
