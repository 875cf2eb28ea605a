/*
 * Life-cycle hooks shared by third-party SDK adapters: activity and application creation,
 * base-context attach and configuration change. The login, pay, plugin and push interfaces extend
 * it.
 */
package com.alritra.gamecenter.android.thirdSDK;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

public interface SDK {
    public void onActivityCreate(Activity activity);

    public void onApplicationCreate(Application app);

    public void onAttachBaseContext(Context base, Application app);

    public void onConfigurationChanged(Configuration newConfig);
}
