package com.google.firebase.database;

/**
 * Stand-in for firebase-database's DatabaseError. The in-process stand-in never fails a read, so
 * none is ever made.
 */
public class DatabaseError {

    private DatabaseError() {
    }
}
