// Stand-in for Firebase Auth's FacebookAuthProvider (stubs/).
package com.google.firebase.auth;

public class FacebookAuthProvider {

    private FacebookAuthProvider() {
    }

    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential("facebook.com", accessToken);
    }
}
