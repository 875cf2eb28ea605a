/*
 * Shared registry of extra-login adapters, kept by name in registration order.
 */
package com.alritra.gamecenter.android.thirdSDK.manager;

import com.alritra.gamecenter.android.thirdSDK.SDKExLogin;

public class ExLoginSDKs extends SDKRegistry<SDKExLogin> {
    private static final ExLoginSDKs ins = new ExLoginSDKs();

    public static ExLoginSDKs get() {
        return ins;
    }
}
