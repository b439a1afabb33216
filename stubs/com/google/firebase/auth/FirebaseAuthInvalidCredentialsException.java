// Stand-in for Firebase Auth's invalid-credentials exception (stubs/): wrong password, wrong phone code, unknown Facebook token.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {

    /**
     * Firebase's constructor also takes an error code.
     */
    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
