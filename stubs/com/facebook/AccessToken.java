// Stand-in for Facebook Login's AccessToken (stubs/): a token issued for one Facebook profile; only a test creates one.
package com.facebook;

import java.util.UUID;

public class AccessToken {

    private static AccessToken current;

    /**
     * The token string is random here; Facebook's AccessToken takes it as a constructor argument.
     */
    private final String token = UUID.randomUUID().toString();
    private final String userId;
    private final String name;
    private final String email;

    /** The Facebook profile the token is for: what Facebook would tell Firebase about it. */
    public AccessToken(String userId, String name, String email) {
        this.userId = userId;
        this.name = name;
        this.email = email;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public static synchronized AccessToken getCurrentAccessToken() {
        return current;
    }

    public static synchronized void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }
}
