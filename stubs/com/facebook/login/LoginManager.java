// Stand-in for Facebook Login's LoginManager (stubs/): keeps the session's current token.
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
