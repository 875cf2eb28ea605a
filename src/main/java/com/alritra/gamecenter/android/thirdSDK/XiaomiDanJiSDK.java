/*
 * Adapts XiaomiDanJi to the SDK's pay and login registries. onApplicationCreate registers the
 * object for "xiaomi.danji" and "xiaomi.weixin" payments and for "midanji" login. It also reads
 * the app id and key and initialises the WeChat wap payer. onActivityCreate then builds the
 * XiaomiDanJi helper, which login, switchLogin and pay all need. Both login entries start the same
 * Xiaomi login.
 */
package com.alritra.gamecenter.android.thirdSDK;

import android.app.Activity;
import android.app.Application;

import com.alritra.gamecenter.android.third.XiaomiDanJi;
import com.alritra.gamecenter.android.thirdSDK.manager.LoginSDKs;
import com.alritra.gamecenter.android.thirdSDK.manager.PaySDKs;
import com.alritra.gamesdk.event.data.LoginEventData;
import com.alritra.gamesdk.event.data.PayEventData;
import com.xiaomi.gamecenter.wxwap.HyWxWapPay;

public class XiaomiDanJiSDK extends SDKPayImpl implements SDKLogin {

	private String appId;
	private String appKey;
	private XiaomiDanJi xiaomidj;
	private String sdkName = "xiaomi.danji";
	@Override
	public void onActivityCreate(Activity activity) {
		xiaomidj = new XiaomiDanJi();
		// appId and appKey are only set in onApplicationCreate, which has to run before this.
		xiaomidj.init(activity,appId, appKey);
	}

	@Override
	public void onApplicationCreate(Application app) {
		PaySDKs.get().regist(sdkName,this);
		PaySDKs.get().regist("xiaomi.weixin", this);
		LoginSDKs.get().regist("midanji", this);
		appId = getString("xiaomidanji_appID");
		appKey = getString("xiaomidanji_appKey");
		// The WeChat payer is initialised with the same app id and key that the game-center SDK
		// uses.
		HyWxWapPay.init(app, appId, appKey);
	}
	
	@Override
	public void login(LoginEventData.Login login) {
		xiaomidj.login();
	}

	@Override
	public void switchLogin(LoginEventData.Login login) {
		xiaomidj.login();
	}

	@Override
	public void pay(PayEventData.PayData payData) {
		xiaomidj.thirdSDKPay(payData);
	}

}
