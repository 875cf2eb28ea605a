/*
 * Shared registry of plugin adapters, asked in registration order at start-up.
 */
package com.alritra.gamecenter.android.thirdSDK.manager;

import com.alritra.gamecenter.android.thirdSDK.SDKPlugin;

public class PluginSDKs extends SDKRegistry<SDKPlugin> {
    private static final PluginSDKs ins = new PluginSDKs();

    public static PluginSDKs get() {
        return ins;
    }
}
