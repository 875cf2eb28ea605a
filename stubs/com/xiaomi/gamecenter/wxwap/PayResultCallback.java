// Stand-in for the WeChat wap pay's result callback (see HyWxWapPay).
package com.xiaomi.gamecenter.wxwap;

public interface PayResultCallback {
    void onError(int errCode, String errMsg);

    void onSuccess(String cpOrderId);
}
