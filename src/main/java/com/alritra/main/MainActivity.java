/*
 * Hands each activity creation and destruction to ThirdSDKManager. On create it then sets the ad
 * trace aid and namespace before the device id step, whose tracked events carry them.
 */
package com.alritra.main;

import android.app.Activity;
import android.os.Bundle;

import com.alritra.gamecenter.android.thirdSDK.manager.ThirdSDKManager;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ThirdSDKManager.getIns().onActCreate(this);
		ThirdSDKManager.getIns().initAidAndNameSpace();
		ThirdSDKManager.getIns().initDeviceUniqueId();
	}

	@Override
	protected void onDestroy() {
		ThirdSDKManager.getIns().onDestory();
		super.onDestroy();
	}
}
