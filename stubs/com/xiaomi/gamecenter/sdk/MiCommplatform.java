// Stand-in for the Xiaomi game SDK, a sign-in and billing service that no registry here serves.
// miLogin answers the code and uid last set by a test (unset: -102, login failed); miUniPayOffline
// answers unpaid (-18003) unless a test set another code.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOffline;

public class MiCommplatform {
    private static final String TAG = "MiCommplatform";
    private static MiCommplatform instance;
    private static int loginCode = -102;
    private static long loginUid;
    private static int payCode = -18003;

    public static void Init(Context context, MiAppInfo appInfo) {
        Log.i(TAG, "Init " + appInfo);
        instance = new MiCommplatform();
    }

    public static MiCommplatform getInstance() {
        return instance;
    }

    public static void setLoginResult(int code, long uid) {
        loginCode = code;
        loginUid = uid;
    }

    public static void setPayResult(int code) {
        payCode = code;
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        listener.finishLoginProcess(loginCode, loginCode == 0 ? new MiAccountInfo(loginUid) : null);
    }

    public void miUniPayOffline(Activity activity, MiBuyInfoOffline buyInfo, OnPayProcessListener listener) {
        Log.i(TAG, "miUniPayOffline " + buyInfo);
        listener.finishPayProcess(payCode);
    }
}
