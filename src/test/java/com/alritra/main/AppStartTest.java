/*
 * Starts MainActivity under Robolectric and checks, from the log and the SDK registries, that the
 * configured login, pay and push SDKs are created and initialised. It then checks that a
 * configuration change finds them initialised and that destroying the activity clears the SDK
 * manager's context. Log echoing to stdout is switched on once before the class runs and off after
 * it.
 */
package com.alritra.main;

import static com.alritra.TestSupport.count;
import static com.alritra.TestSupport.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;

import com.alritra.gamecenter.android.thirdSDK.manager.LoginSDKs;
import com.alritra.gamecenter.android.thirdSDK.manager.PaySDKs;
import com.alritra.gamecenter.android.thirdSDK.manager.PushSDKs;
import com.alritra.gamecenter.android.thirdSDK.manager.ThirdSDKManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The README's start command: the app starts under Robolectric and its log goes to stdout. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void logToStdout() {
        // Robolectric echoes every android.util.Log call to this stream, so the app's whole
        // startup log prints while the tests run.
        ShadowLog.stream = System.out;
    }

    @AfterClass
    public static void stopLogging() {
        // Null turns echoing off again, so test classes run later in the same JVM print nothing.
        ShadowLog.stream = null;
    }

    @Test
    public void startCreatesConfiguredSdksAndSetsThemGoing() {
        // setup() drives the activity through create, start, resume and visible, so the creation
        // hooks have logged before the log is read.
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
        String log = logs();
        // A count of exactly 1 shows the SDK is created once across all lifecycle steps; the tab
        // in the expected text must match the log format.
        assertEquals(1, count(log, "create sdk ==>type:[midanji]\tname:[XiaomiDanJiSDK]"));
        assertEquals(1, count(log, "create sdk ==>type:[mipush]\tname:[MiPushSDK]"));
        assertTrue(log.contains("sdk:[XiaomiDanJiSDK] init on ActivityCreate"));
        assertTrue(log.contains("sdk:[MiPushSDK] init on ActivityCreate"));
        assertNotNull(LoginSDKs.get().getSDK("midanji"));
        assertNotNull(PaySDKs.get().getSDK("xiaomi.danji"));
        assertNotNull(PaySDKs.get().getSDK("xiaomi.weixin"));
        assertNotNull(PushSDKs.get().getSDK("mipush"));

        // The test expects no "no sdk initialized" failure here, so the SDKs initialised during
        // activity creation must be visible to the application's handler.
        RuntimeEnvironment.getApplication().onConfigurationChanged(new Configuration());
        assertFalse(logs().contains("failed cause no sdk initialized yet"));

        activity.destroy();
        // After destroy the manager must hold no context.
        assertNull(ThirdSDKManager.getIns().getContext());
    }
}
