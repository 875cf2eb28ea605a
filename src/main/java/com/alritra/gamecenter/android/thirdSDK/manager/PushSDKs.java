/*
 * Shared registry of push adapters; MainApplication starts each one in onCreate.
 */
package com.alritra.gamecenter.android.thirdSDK.manager;

import com.alritra.gamecenter.android.thirdSDK.SDKPush;

public class PushSDKs extends SDKRegistry<SDKPush> {
    private static final PushSDKs ins = new PushSDKs();

    public static PushSDKs get() {
        return ins;
    }
}
