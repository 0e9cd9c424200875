package com.google.firebase.firestore;

import java.util.Map;

/**
 * Stand-in for firebase-firestore's QueryDocumentSnapshot: a document a query found, so it exists.
 */
public class QueryDocumentSnapshot extends DocumentSnapshot {

    QueryDocumentSnapshot(String path, Map<String, Object> data) {
        super(path, data);
    }
}
