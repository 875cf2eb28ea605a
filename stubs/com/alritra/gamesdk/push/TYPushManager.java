// Stand-in for the game's push server: each call writes the request that it would send to the log.
package com.alritra.gamesdk.push;

import android.content.Context;
import android.util.Log;

import com.alritra.gamesdk.notify.model.PushMessage;

public class TYPushManager {
    private static final String TAG = "TYPushManager";
    private static final TYPushManager ins = new TYPushManager();

    public static TYPushManager getInstance() {
        return ins;
    }

    public void onReceivePushMsg(PushMessage msg) {
        Log.i(TAG, "onReceivePushMsg typushid=" + msg.typushid);
    }

    public void feedback(String content, String action) {
        Log.i(TAG, "feedback content=" + content + " action=" + action);
    }

    public void savePushToken(Context context, String token, String pushType, String appId) {
        Log.i(TAG, "savePushToken token=" + token + " pushType=" + pushType + " appId=" + appId);
    }
}
