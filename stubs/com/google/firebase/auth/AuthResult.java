package com.google.firebase.auth;

/**
 * Stand-in for firebase-auth's AuthResult, the result of a stand-in sign-in; the code reads the
 * user from FirebaseAuth.getCurrentUser instead.
 */
public interface AuthResult {
}
