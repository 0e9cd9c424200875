package com.google.firebase.firestore;

import java.util.Collections;

/**
 * Stand-in for firebase-firestore's CollectionReference: a query over the collection, and its
 * documents by id.
 */
public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, Collections.<String, Object>emptyMap(), Long.MAX_VALUE);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path + "/" + documentPath);
    }
}
