package com.google.firebase.auth;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for firebase-auth's FirebaseAuth: signs in local accounts kept for the process, with
 * no server. A Google credential's account comes from its ID token's claims (sub, email, name,
 * picture) when the token is a JWT, else from the token itself; an e-mail account from
 * createUserWithEmailAndPassword. Tasks complete at once; auth state listeners are told on the
 * main looper when added and at each sign-in and sign-out, as the real ones are.
 */
public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final List<AuthStateListener> listeners = new ArrayList<>();
    /**
     * Accounts by e-mail, and the sign-in methods of each.
     */
    private final Map<String, FirebaseUser> accounts = new HashMap<>();
    private final Map<String, List<String>> methods = new HashMap<>();
    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void addAuthStateListener(AuthStateListener listener) {
        synchronized (this) {
            listeners.add(listener);
        }
        tell(listener);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        synchronized (this) {
            listeners.remove(listener);
        }
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String idToken = ((GoogleAuthProvider.GoogleCredential) credential).idToken;
        JSONObject claims = claims(idToken);
        String email = claims.optString("email", null);
        FirebaseUser user;
        synchronized (this) {
            user = email == null ? null : accounts.get(email);
            if (user == null) {
                String sub = claims.optString("sub", null);
                String uid = sub != null ? sub
                        : UUID.nameUUIDFromBytes(idToken.getBytes(StandardCharsets.UTF_8)).toString();
                String picture = claims.optString("picture", null);
                user = new FirebaseUser(uid, email, claims.optString("name", null),
                        picture == null ? null : Uri.parse(picture));
                if (email != null) {
                    accounts.put(email, user);
                }
            }
            if (email != null) {
                addMethod(email, "google.com");
            }
        }
        signIn(user);
        return Tasks.forResult(new AuthResult() {
        });
    }

    /**
     * Fails when the address already has an account, as the real one does. The password is not
     * kept: nothing here signs in with it.
     */
    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        FirebaseUser user;
        synchronized (this) {
            if (accounts.containsKey(email)) {
                return Tasks.forException(new Exception(
                        "The email address is already in use by another account."));
            }
            user = new FirebaseUser(UUID.randomUUID().toString(), email, null, null);
            accounts.put(email, user);
            addMethod(email, "password");
        }
        signIn(user);
        return Tasks.forResult(new AuthResult() {
        });
    }

    /**
     * The methods of the account with that address, empty when there is none.
     */
    public Task<SignInMethodQueryResult> fetchSignInMethodsForEmail(String email) {
        final List<String> found;
        synchronized (this) {
            found = new ArrayList<>(methods.containsKey(email) ? methods.get(email)
                    : Collections.<String>emptyList());
        }
        return Tasks.forResult(() -> found);
    }

    /**
     * Nothing is sent: there is no mail server.
     */
    public Task<Void> sendPasswordResetEmail(String email) {
        return Tasks.forResult(null);
    }

    public void signOut() {
        signIn(null);
    }

    /**
     * Removes a user's account, signing it out when it is the current one.
     */
    void delete(FirebaseUser user) {
        accounts.remove(user.getEmail());
        methods.remove(user.getEmail());
        if (currentUser == user) {
            signIn(null);
        }
    }

    private void addMethod(String email, String method) {
        List<String> list = methods.get(email);
        if (list == null) {
            list = new ArrayList<>();
            methods.put(email, list);
        }
        if (!list.contains(method)) {
            list.add(method);
        }
    }

    private void signIn(FirebaseUser user) {
        currentUser = user;
        List<AuthStateListener> toTell;
        synchronized (this) {
            toTell = new ArrayList<>(listeners);
        }
        for (AuthStateListener listener : toTell) {
            tell(listener);
        }
    }

    private void tell(AuthStateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAuthStateChanged(this));
    }

    /**
     * The payload of a JWT, or no claims when the token is not one.
     */
    private static JSONObject claims(String idToken) {
        try {
            String payload = idToken.split("\\.")[1];
            byte[] json = Base64.decode(payload, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            return new JSONObject(new String(json, StandardCharsets.UTF_8));
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }
}
