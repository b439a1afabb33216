// Stand-in for Firebase Auth's AuthCredential (stubs/): a provider id and the token that provider issued.
package com.google.firebase.auth;

public class AuthCredential {

    final String provider;
    final String token;

    AuthCredential(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }
}
