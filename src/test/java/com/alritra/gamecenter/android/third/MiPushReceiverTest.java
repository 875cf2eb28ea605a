/*
 * Checks the Xiaomi push path through its log output. App start-up registers with the configured
 * app id and key and saves the returned token. Broadcasts of each receiver kind reach the push
 * manager as a pass-through message or as receive or click feedback.
 */
package com.alritra.gamecenter.android.third;

import static com.alritra.TestSupport.logs;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.Serializable;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MiPushReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startRegistersAndSavesTheToken() {
        // Idling the main looper runs work that start-up posted, so its log lines exist before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
        String log = logs();
        assertTrue(log.contains("registerPush appId=2882303761500000002 appKey=5650000000002"));
        // (?s) lets .* span log lines; the token must be 36 hex digits and dashes, the length of a
        // UUID string.
        assertTrue(log.matches("(?s).*savePushToken token=[0-9a-f-]{36} pushType=mipush appId=2882303761500000002.*"));
    }

    @Test
    public void messagesReachThePushManager() {
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing drops start-up output, so the check that no token is saved sees only the
        // deliveries below.
        ShadowLog.clear();
        deliver(PushMessageReceiver.PASS_THROUGH, new MiPushMessage("push1"));
        deliver(PushMessageReceiver.ARRIVED, new MiPushMessage("push2"));
        deliver(PushMessageReceiver.CLICKED, new MiPushMessage("push3"));
        deliver(PushMessageReceiver.REGISTER, new MiPushCommandMessage("register", Collections.singletonList("id1"), 1));
        deliver(PushMessageReceiver.REGISTER, new MiPushCommandMessage("set-alias", Collections.singletonList("id2"), 0));
        String log = logs();
        assertTrue(log.contains("onReceivePushMsg typushid=push1"));
        assertTrue(log.contains("feedback content=push2 action=receive"));
        assertTrue(log.contains("feedback content=push3 action=click"));
        assertFalse(log.contains("savePushToken"));
    }

    /**
     * Sends an explicit broadcast to this app and idles, so it is handled before the next one is
     * sent.
     */
    private void deliver(String kind, Serializable message) {
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION).setPackage(app.getPackageName())
                .putExtra(PushMessageReceiver.KIND, kind).putExtra(PushMessageReceiver.MESSAGE, message));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
