// Stand-in for the game's account server: loginFailed writes the report that it would send to the log.
package com.alritra.gamesdk.login;

import android.util.Log;

public class LoginManager {
    private static final LoginManager ins = new LoginManager();

    public static LoginManager getInstance() {
        return ins;
    }

    public void loginFailed(int code, String msg) {
        Log.i("LoginManager", "loginFailed code=" + code + " msg=" + msg);
    }
}
