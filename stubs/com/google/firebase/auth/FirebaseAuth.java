// Stand-in for Firebase Auth (stubs/): accounts kept in memory; email/password, Facebook token and phone code sign-in.
package com.google.firebase.auth;

import android.net.Uri;

import com.facebook.AccessToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** "provider:id at the provider" -> account */
    private final Map<String, FirebaseUser> accounts = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (passwords.containsKey(email)) {
            // A used address fails with a plain FirebaseException here; Firebase raises
            // FirebaseAuthUserCollisionException.
            return Tasks.forException(new FirebaseException("The email address is already in use by another account."));
        }
        // No length check; Firebase refuses passwords shorter than six characters.
        passwords.put(email, password);
        return signIn("password", email, email, null, null);
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        String known = passwords.get(email);
        if (known == null) {
            return Tasks.forException(noUser());
        }
        if (!known.equals(password)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("The password is invalid or the user does not have a password."));
        }
        return signIn("password", email, email, null, null);
    }

    /** No mail leaves the device; an unknown address is refused as the service does. */
    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        if (!passwords.containsKey(email)) {
            return Tasks.forException(noUser());
        }
        return Tasks.forResult(null);
    }

    /**
     * A phone credential is checked against the code sent for its verification id. A Facebook
     * token is accepted when it is Facebook's current token on this device (the stand-in's
     * equivalent of asking Facebook), and the account takes that token's profile.
     */
    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential instanceof PhoneAuthCredential) {
            String phone = PhoneAuthProvider.verifiedPhone((PhoneAuthCredential) credential);
            if (phone == null) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException("The sms verification code used to create the phone auth credential is invalid."));
            }
            return signIn("phone", phone, null, null, null);
        }
        AccessToken token = AccessToken.getCurrentAccessToken();
        if (token == null || !token.getToken().equals(credential.token)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("The supplied auth credential is malformed or has expired."));
        }
        return signIn("facebook.com", token.getUserId(), token.getEmail(), token.getName(),
                Uri.parse("https://graph.facebook.com/" + token.getUserId() + "/picture"));
    }

    /** Signs in to the provider's account, creating it on first use. */
    private Task<AuthResult> signIn(String providerId, String providerUid, String email, String displayName, Uri photoUrl) {
        String key = providerId + ":" + providerUid;
        FirebaseUser user = accounts.get(key);
        if (user == null) {
            user = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""), providerId, providerUid, email, displayName, photoUrl);
            accounts.put(key, user);
        }
        currentUser = user;
        return Tasks.forResult(new AuthResult(user));
    }

    private static FirebaseException noUser() {
        return new FirebaseException("There is no user record corresponding to this identifier. The user may have been deleted.");
    }
}
