package com.google.firebase.database;

import java.util.TreeMap;

/**
 * Stand-in for firebase-database's FirebaseDatabase: one in-process JSON tree for the process,
 * with no server. Values are stored as util.CustomClassMapper (of the Firestore stand-in) stores
 * them; children are kept in key order.
 */
public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    final TreeMap<String, Object> root = new TreeMap<>();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }
}
