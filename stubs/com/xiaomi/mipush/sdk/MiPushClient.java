// Stand-in for the Xiaomi push client and its server, which no registry here serves: a registration
// gets a new registration id, delivered to the app's PushMessageReceiver as a broadcast.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Collections;
import java.util.UUID;

public class MiPushClient {
    public static void registerPush(Context context, String appId, String appKey) {
        Log.i("MiPushClient", "registerPush appId=" + appId + " appKey=" + appKey);
        String regId = UUID.randomUUID().toString();
        MiPushCommandMessage result = new MiPushCommandMessage("register",
                Collections.singletonList(regId), 0);
        context.sendBroadcast(new Intent(PushMessageReceiver.ACTION).setPackage(context.getPackageName())
                .putExtra(PushMessageReceiver.KIND, PushMessageReceiver.REGISTER)
                .putExtra(PushMessageReceiver.MESSAGE, result));
    }
}
