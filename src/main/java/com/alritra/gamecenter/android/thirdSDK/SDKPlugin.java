/*
 * Adapter whose onPluginCreate can take over application start-up.
 */
package com.alritra.gamecenter.android.thirdSDK;

import android.app.Application;

public interface SDKPlugin extends SDK {
    public boolean onPluginCreate(Application app);
}
