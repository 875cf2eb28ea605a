/*
 * Login adapter: starts a first login, or a switch of account, from a login request.
 */
package com.alritra.gamecenter.android.thirdSDK;

import com.alritra.gamesdk.event.data.LoginEventData;

public interface SDKLogin extends SDK {
    public void login(LoginEventData.Login login);

    public void switchLogin(LoginEventData.Login login);
}
