package com.google.firebase.auth;

/**
 * Stand-in for firebase-auth's AuthCredential: what the stand-in FirebaseAuth signs in with.
 */
public abstract class AuthCredential {

    AuthCredential() {
    }
}
