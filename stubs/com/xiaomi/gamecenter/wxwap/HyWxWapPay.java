// Stand-in for Xiaomi's WeChat wap pay, a billing service that no registry here serves.
// pay answers onError (unpaid) unless a test's own call set success.
package com.xiaomi.gamecenter.wxwap;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.xiaomi.gamecenter.wxwap.purchase.RepeatPurchase;

public class HyWxWapPay {
    private static final String TAG = "HyWxWapPay";
    private static HyWxWapPay instance;
    private static boolean paySucceeds = false;

    public static void init(Context context, String appId, String appKey) {
        Log.i(TAG, "init appId=" + appId + " appKey=" + appKey);
        instance = new HyWxWapPay();
    }

    public static HyWxWapPay getInstance() {
        return instance;
    }

    public static void setPaySucceeds(boolean succeeds) {
        paySucceeds = succeeds;
    }

    public void pay(Activity activity, RepeatPurchase purchase, PayResultCallback callback) {
        Log.i(TAG, "pay " + purchase);
        if (paySucceeds) {
            callback.onSuccess(purchase.getCpOrderId());
        } else {
            callback.onError(-1, "not paid");
        }
    }
}
