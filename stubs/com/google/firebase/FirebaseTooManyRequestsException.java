// Stand-in for Firebase's quota exception (stubs/): the app tests for it; the stand-ins have no quota, so none raises it.
package com.google.firebase;

public class FirebaseTooManyRequestsException extends FirebaseException {

    public FirebaseTooManyRequestsException(String message) {
        super(message);
    }
}
