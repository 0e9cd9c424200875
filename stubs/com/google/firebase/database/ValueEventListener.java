package com.google.firebase.database;

/**
 * Stand-in for firebase-database's ValueEventListener, called by the stand-in DatabaseReference.
 */
public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
