// Stand-in for Firebase Auth's UserInfo (stubs/): one sign-in provider of a user.
package com.google.firebase.auth;

public interface UserInfo {

    String getUid();

    String getProviderId();

    String getEmail();

    String getDisplayName();

    boolean isEmailVerified();
}
