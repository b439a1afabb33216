// Stand-in for Firebase Auth's FirebaseUser (stubs/): an account of the in-memory FirebaseAuth, signed in through one provider.
package com.google.firebase.auth;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public class FirebaseUser {

    private final String uid;
    private final String email;
    private final String displayName;
    private final Uri photoUrl;
    private final List<UserInfo> providerData;

    /** providerUid is the account's id at the provider: the email, the Facebook user id or the phone number. */
    FirebaseUser(String uid, String providerId, String providerUid, String email, String displayName, Uri photoUrl) {
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.providerData = Collections.<UserInfo>singletonList(new Provider(providerId, providerUid, email, displayName));
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    public List<? extends UserInfo> getProviderData() {
        return providerData;
    }

    private static class Provider implements UserInfo {
        private final String providerId;
        private final String uid;
        private final String email;
        private final String displayName;

        Provider(String providerId, String uid, String email, String displayName) {
            this.providerId = providerId;
            this.uid = uid;
            this.email = email;
            this.displayName = displayName;
        }

        @Override
        public String getUid() {
            return uid;
        }

        @Override
        public String getProviderId() {
            return providerId;
        }

        @Override
        public String getEmail() {
            return email;
        }

        @Override
        public String getDisplayName() {
            return displayName;
        }

        /** The stand-in sends no verification mail, so no address is ever verified. */
        @Override
        public boolean isEmailVerified() {
            return false;
        }
    }
}
