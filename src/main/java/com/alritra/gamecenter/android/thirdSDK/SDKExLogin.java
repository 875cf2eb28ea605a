/*
 * A login adapter that also offers extra login types, each described by an SdkInfo.
 */
package com.alritra.gamecenter.android.thirdSDK;

import com.alritra.gamesdk.login.model.data.LoginConfig;

import java.util.ArrayList;

public interface SDKExLogin extends SDKLogin {
    public ArrayList<LoginConfig.SdkInfo> getExLoginType();
}
