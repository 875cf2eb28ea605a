// Stand-in for the game's order server: cancelOrder writes the request that it would send to the log.
package com.alritra.gamesdk.util;

import android.util.Log;

public class ActionRecord {
    public static void cancelOrder(String orderId, String payType, String reason, int type) {
        Log.i("ActionRecord", "cancelOrder orderId=" + orderId + " payType=" + payType + " reason=" + reason
                + " type=" + type);
    }
}
