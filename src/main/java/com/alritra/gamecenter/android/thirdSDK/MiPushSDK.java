/*
 * Plugs Xiaomi push into the push SDK registry. onApplicationCreate creates the MiPush helper and
 * registers it under "mipush". It must run before startPush, because miPush is null until then.
 * startPush passes the configured MI_PUSH_APP_ID and MI_PUSH_APP_KEY to MiPush.start.
 */
package com.alritra.gamecenter.android.thirdSDK;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.alritra.gamecenter.android.third.MiPush;
import com.alritra.gamecenter.android.thirdSDK.manager.PushSDKs;
import com.alritra.gamesdk.api.SDKWrapper;
import com.alritra.gamesdk.util.SDKLog;

public class MiPushSDK implements SDKPush {

	private MiPush miPush = null;

	@Override
	public void startPush(Context context) {
		miPush.start(context, SDKWrapper.getInstance().getStringData("MI_PUSH_APP_ID"),
				SDKWrapper.getInstance().getStringData("MI_PUSH_APP_KEY"));
	}

	@Override
	public String getPushName() {
		// The same name that MiPushReceiver uses when it saves the push token.
		return "mipush";
	}

	@Override
	public void onActivityCreate(Activity activity) {
		SDKLog.d("MiPushSDK onActivityCreate");
	}

	@Override
	public void onApplicationCreate(Application app) {
		miPush = new MiPush();
		PushSDKs.get().regist(getPushName(), this);
	}

	@Override
	public void onAttachBaseContext(Context base, Application app) {

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {

	}
}
