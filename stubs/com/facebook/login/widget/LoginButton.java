// Stand-in for Facebook Login's LoginButton (stubs/): a click is a login attempt; offline it reports an error, unless a test has approved the next login with completeNextLogin.
package com.facebook.login.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

public class LoginButton extends Button {

    private static AccessToken nextLogin;

    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(view -> logIn());
    }

    /** Test-only: the next login attempt succeeds with this token, as if the user had approved it on Facebook. */
    public static synchronized void completeNextLogin(AccessToken token) {
        nextLogin = token;
    }

    /** Permissions are Facebook's to grant; the stand-in's token carries its whole profile. */
    public void setReadPermissions(String... permissions) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        // The CallbackManager is ignored; Facebook's button registers the callback with it, to be
        // fed activity results.
        this.callback = callback;
    }

    private void logIn() {
        AccessToken token;
        synchronized (LoginButton.class) {
            token = nextLogin;
            nextLogin = null;
        }
        FacebookCallback<LoginResult> target = callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (token == null) {
                target.onError(new FacebookException("Facebook login failed: no connection to Facebook."));
            } else {
                AccessToken.setCurrentAccessToken(token);
                target.onSuccess(new LoginResult(token));
            }
        });
    }
}
