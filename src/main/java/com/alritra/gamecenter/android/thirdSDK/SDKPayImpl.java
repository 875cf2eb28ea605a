/*
 * Base for pay adapters with empty base-context attach and configuration-change hooks, so
 * subclasses supply only activity and application creation and pay; it also lets them read
 * configured strings through ThirdSDKManager.
 */
package com.alritra.gamecenter.android.thirdSDK;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.alritra.gamecenter.android.thirdSDK.manager.ThirdSDKManager;

public abstract class SDKPayImpl implements SDKPay {

    @Override
    public void onAttachBaseContext(Context base, Application app) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    protected String getString(String key) {
        return ThirdSDKManager.getString(key);
    }
}
