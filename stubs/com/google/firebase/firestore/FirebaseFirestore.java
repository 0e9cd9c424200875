package com.google.firebase.firestore;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for firebase-firestore's FirebaseFirestore: one in-process store for the process, with
 * no server. Documents are kept by path ("users/uid/devices/id") as maps of stored values (see
 * util.CustomClassMapper); the calls made on it answer through Tasks that are already complete,
 * so their listeners run on the main looper.
 */
public class FirebaseFirestore {

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /**
     * Documents by path; sorted, so a collection's documents come in id order as real queries give
     * them.
     */
    final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }
}
