/*
 * Registers the app with the Xiaomi push service under the given app id and key.
 */
package com.alritra.gamecenter.android.third;

import android.content.Context;

import com.xiaomi.mipush.sdk.MiPushClient;

public class MiPush {
	public void start(Context context, String appId, String appKey) {
		MiPushClient.registerPush(context, appId, appKey);
	}
}
