// Stand-in for the game's order server: queryOrderStatus writes the query that it would send to the log.
package com.alritra.gamesdk.util;

import android.util.Log;

import com.alritra.gamesdk.event.data.PayEventData;

public class QueryOrder {
    public void queryOrderStatus(PayEventData.PayData payData) {
        Log.i("QueryOrder", "queryOrderStatus orderId=" + payData.orderInfo.platformOrderId);
    }
}
