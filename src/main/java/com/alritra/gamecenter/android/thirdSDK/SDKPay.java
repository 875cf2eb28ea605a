/*
 * Pay adapter: starts a charge for the order in the pay data.
 */
package com.alritra.gamecenter.android.thirdSDK;

import com.alritra.gamesdk.event.data.PayEventData;

public interface SDKPay extends SDK {
    public void pay(PayEventData.PayData payData);
}
