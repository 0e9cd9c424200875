package com.google.firebase.auth;

import java.util.List;

/**
 * Stand-in for firebase-auth's SignInMethodQueryResult: the sign-in methods of an e-mail address.
 */
public interface SignInMethodQueryResult {
    List<String> getSignInMethods();
}
