/*
 * Connects the app life cycle to the SDK layer. The context is given to SDKWrapper before the
 * manager sees attachBaseContext, onCreate initialises the manager and starts each registered push
 * adapter in registration order, and configuration changes are passed on.
 */
package com.alritra.main;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.alritra.gamecenter.android.thirdSDK.SDKPush;
import com.alritra.gamecenter.android.thirdSDK.manager.PushSDKs;
import com.alritra.gamecenter.android.thirdSDK.manager.ThirdSDKManager;
import com.alritra.gamesdk.api.SDKWrapper;

public class MainApplication extends Application {

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		SDKWrapper.getInstance().setContext(this);
		ThirdSDKManager.getIns().onAttachBaseContext(base, this);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// A plugin that takes start-up skips both init and push start.
		if (ThirdSDKManager.getIns().onPluginCreate(this)) {
			return;
		}
		ThirdSDKManager.getIns().init(this);
		for (SDKPush push : PushSDKs.get().getAll()) {
			push.startPush(this);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		ThirdSDKManager.getIns().onConfigurationChanged(newConfig);
	}
}
