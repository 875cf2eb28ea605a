/*
 * Wraps the Xiaomi offline game-center SDK for login and payment. init must run first, because it
 * stores the activity that every later call uses. doLogin serves two callers: with doRealLogin
 * true, a successful Xiaomi login becomes an SNS login on the UI thread; with false, it only
 * reports to a callback, which thirdSDKPay uses to log in before paying. Payments with charge type
 * "xiaomi.weixin" go to the WeChat wap payer, and every other type goes to the offline unipay. A
 * successful payment queries the order status, and a failed one cancels the order.
 */
package com.alritra.gamecenter.android.third;

import android.app.Activity;

import com.alritra.gamesdk.android.SDKSnsLogin;
import com.alritra.gamesdk.api.SDKCallBack;
import com.alritra.gamesdk.event.data.PayEventData;
import com.alritra.gamesdk.login.LoginManager;
import com.alritra.gamesdk.pay.model.OrderInfo;
import com.alritra.gamesdk.util.ActionRecord;
import com.alritra.gamesdk.util.QueryOrder;
import com.alritra.gamesdk.util.SDKBufDir;
import com.alritra.gamesdk.util.SDKLog;
import com.alritra.gamesdk.util.SDKToast;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppType;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOffline;
import com.xiaomi.gamecenter.sdk.entry.ScreenOrientation;
import com.xiaomi.gamecenter.wxwap.HyWxWapPay;
import com.xiaomi.gamecenter.wxwap.PayResultCallback;
import com.xiaomi.gamecenter.wxwap.purchase.RepeatPurchase;

import org.json.JSONObject;

public class XiaomiDanJi {
	private Activity _act = null;
	/**
	 * Static and overwritten by each thirdSDKPay with the order's charge type; the cancel records
	 * in both pay paths read it.
	 */
	private static String _paytype = "xiaomi.danji";
	/**
	 * Kept so the success callbacks can query the order status; a new thirdSDKPay replaces it,
	 * even if an earlier payment is still pending.
	 */
	private PayEventData.PayData payData;
	/**
	 * Static, so it is shared by all instances; it is set after the first successful Xiaomi login
	 * and is not reset here, so later payments skip the login step.
	 */
	private static boolean hasBeenLogin = false;

	public void init(Activity act, String appId, String appKey) {
		_act = act;
		SDKBufDir.writeConfigLog("xiaomi_danji config info: {xiaomidanji_appID:" + appId
				+ " xiaomidanji_appKey:" + appKey
				+ " package name:" + _act.getPackageName() + "}");
		MiAppInfo appInfo = new MiAppInfo();
		appInfo.setAppId(appId);
		appInfo.setAppKey(appKey);
		// Type offline and horizontal orientation are fixed here, not read from configuration.
		appInfo.setAppType(MiAppType.offline);
		appInfo.setOrientation(ScreenOrientation.horizontal);
		MiCommplatform.Init(_act.getApplicationContext(), appInfo);
	}

	private void doLogin(final SDKCallBack.Login login, final boolean doRealLogin) {
		SDKLog.i("XIAOMI_LOGIN");
		MiCommplatform.getInstance().miLogin(_act, new OnLoginProcessListener() {
			public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
				switch (code) {
				case 0:
					SDKLog.i("XIAOMI_LOGIN MI_XIAOMI_GAMECENTER_SUCCESS");
					hasBeenLogin = true;
					if(doRealLogin) {
						// Concatenation turns the Xiaomi uid into a string for the SNS id.
						final String uid = ""+accountInfo.getUid();
						_act.runOnUiThread(new Runnable() {
							public void run() {
								realLogin(uid);
							}
						});
					} else
					login.callback(0, "登录成功");
					break;
				case -102:
					SDKLog.i("XIAOMI_LOGIN MI_XIAOMI_GAMECENTER_ERROR_LOGIN_FAIL");
					// Each failure passes two codes; for example, cancel (-12) reports 5 to
					// LoginManager for a real login, or -1 to the pay callback.
					loginFailed(doRealLogin, login, 2, "登录失败", 1);
					break;
				case -12:
					SDKLog.i("XIAOMI_LOGIN MI_XIAOMI_GAMECENTER_ERROR_CANCEL");
					loginFailed(doRealLogin, login, 5, "登录取消", -1);
					break;
				case -106:
					SDKLog.i("XIAOMI_LOGIN MI_XIAOMI_GAMECENTER_ERROR_ACCOUNT_USE_GAME_ACCOUNT");
					loginFailed(doRealLogin, login, 2, "用户选择了使用游戏本身的登录接口", 1);
					break;
				case -18006:
					SDKLog.i("XIAOMI_LOGIN MI_XIAOMI_GAMECENTER_ERROR_ACTION_EXECUTED");
					loginFailed(doRealLogin, login, 5, "正在登录中", -1);
					break;
				default:
					SDKLog.i("XIAOMI_LOGIN 登录失败");
					loginFailed(doRealLogin, login, 2, "登录失败", 1);
					break;
				}
			}
		});
	}
	
	/**
	 * Real logins report to LoginManager; pay logins report to the callback, where any nonzero
	 * loginCode4Pay makes thirdSDKPay cancel the order.
	 */
	private void loginFailed(boolean doRealLogin, SDKCallBack.Login login, int loginCode, String msg, int loginCode4Pay) {
		if(doRealLogin) {
			LoginManager.getInstance().loginFailed(loginCode, msg);
		} else {
			if(login != null) {
				login.callback(loginCode4Pay, msg);
			}
		}
	}

	public void login() { doLogin(null, true); }
	
	private void realLogin(String uid) {
		// A uid of 123 becomes the SNS id "xiaomi:123".
		String snsID = "xiaomi:" + uid;
		SDKSnsLogin.getIns().snsLogin(snsID);
	}

	public void thirdSDKPay(PayEventData.PayData payData) {
		this.payData = payData;
		OrderInfo orderInfo = payData.orderInfo;
		JSONObject jo = orderInfo.chargeData;
		final String orderPlatformId = orderInfo.platformOrderId;
		_paytype = orderInfo.chargeType;
		final String code = jo.optString("productId");
		
		// WeChat payments skip the hasBeenLogin check entirely.
		if("xiaomi.weixin".equals(_paytype)) {
			doXiaomiWeixinPay(orderPlatformId, code);
			return;
		}
		
		// Logs in first when no Xiaomi login has succeeded yet; a failed login cancels the order
		// instead of paying.
		if(!hasBeenLogin) {
			doLogin(new SDKCallBack.Login() {
				public void callback(int _code, String _msg) {
					if(_code == 0) pay(orderPlatformId, code);
					else ActionRecord.cancelOrder(orderPlatformId, _paytype, "login for pay failed", 1);
				}
			}, false);
		} else {
			pay(orderPlatformId, code);
		}
	}

	private void doXiaomiWeixinPay(final String orderId, final String productCode) {
		RepeatPurchase purchase = new RepeatPurchase();
		purchase.setCpOrderId(orderId);
		purchase.setChargeCode(productCode);
		HyWxWapPay.getInstance().pay(_act, purchase, new PayResultCallback() {
			public void onError(int errCode, String errMsg) {
				SDKLog.i(errMsg + ":" + errCode);
				SDKToast.Toast("购买失败");
				ActionRecord.cancelOrder(orderId, _paytype, "xiaomi.weixin charge failure: "
						+ errMsg, 1);
			}

			public void onSuccess(final String cpOrderId) {
				SDKToast.Toast("购买成功");
				// The query uses the stored payData, not the returned cpOrderId.
				new QueryOrder().queryOrderStatus(payData);
			}
		});
	}

	private void pay(final String orderId , final String productCode) {
		MiBuyInfoOffline miBuyInfo = new MiBuyInfoOffline();
		miBuyInfo.setCpOrderId(orderId);
		miBuyInfo.setProductCode(productCode);
		// Always buys exactly one unit of the product.
		miBuyInfo.setCount(1);

		MiCommplatform.getInstance().miUniPayOffline(_act, miBuyInfo, new OnPayProcessListener() {
			
			@Override
			public void finishPayProcess(int resultCode) {
				switch(resultCode) {
				case 0:
					SDKToast.Toast("购买成功");
					new QueryOrder().queryOrderStatus(payData);
					break;
				case -18006:
					SDKToast.Toast("操作正在执行");
					// An in-progress operation is recorded with flag 0, as the generic failure is,
					// while a user cancel passes 1.
					ActionRecord.cancelOrder(orderId, _paytype, "xiaomi charge operating", 0);
					break;
				case -18004:
					SDKToast.Toast("取消购买");
					ActionRecord.cancelOrder(orderId, _paytype, "xiaomi charge cancled", 1);
					break;
				// -18003 has no branch of its own and is handled as a generic failure.
				case -18003:
				default:
					SDKToast.Toast("购买失败");
					ActionRecord.cancelOrder(orderId, _paytype, "xiaomi charge failure", 0);
					break;
				}
			}
		});
	}

}
