// Stand-in for the Facebook SDK's LoginManager: no Facebook app is here, so every login fails.
package com.facebook.login;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

public class LoginManager {
    private static final LoginManager m_instance = new LoginManager();
    private FacebookCallback<LoginResult> m_callback;

    public static LoginManager getInstance() {
        return m_instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        m_callback = callback;
    }

    /**
     * Reports an error at once, unlike the Facebook SDK, which opens a login screen.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        m_callback.onError(new FacebookException("no Facebook app here"));
    }
}
