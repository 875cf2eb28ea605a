// Stand-in for the game's account server: snsLogin writes the request that it would send to the log.
package com.alritra.gamesdk.android;

import android.util.Log;

public class SDKSnsLogin {
    private static final SDKSnsLogin ins = new SDKSnsLogin();

    public static SDKSnsLogin getIns() {
        return ins;
    }

    public void snsLogin(String snsId) {
        Log.i("SDKSnsLogin", "snsLogin snsId=" + snsId);
    }
}
