/*
 * Checks ThirdSDKManager after a real app start-up: how the configured SDK type list is read, how
 * plugins take over start-up, login types, labels and SMS code types, the aid, namespace and
 * segment carried on tracked events, and how the device id and OAID reach the app launch. The
 * manager and registries are process-wide singletons, so the After method puts shared values back,
 * and some checks look only at the newest entries.
 */
package com.alritra.gamecenter.android.thirdSDK.manager;

import static com.alritra.TestSupport.field;
import static com.alritra.TestSupport.logs;
import static com.alritra.TestSupport.setField;
import static com.alritra.TestSupport.withStrings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.alritra.gamecenter.android.thirdSDK.SDKExtend;
import com.alritra.gamecenter.android.thirdSDK.SDKPlugin;
import com.alritra.gamesdk.adtrack.TYTracking;
import com.alritra.gamesdk.api.SDKWrapper;
import com.alritra.gamesdk.data.IDMappingManager;
import com.alritra.gamesdk.event.data.LoginEventData;
import com.alritra.gamesdk.util.SDKLog;
import com.alritra.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ThirdSDKManagerTest {
    private final ThirdSDKManager manager = ThirdSDKManager.getIns();
    private Application app;

    @Before
    public void startApp() {
        app = RuntimeEnvironment.getApplication();
        // Setting up MainActivity runs onActCreate, initAidAndNameSpace and initDeviceUniqueId,
        // whose log lines several tests read without calling them again.
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * Undoes changes to shared state: context, OAID, the force flag, the tracking segment, and the
     * plugin and extend registries. The registries' private maps are emptied by reflection, since
     * SDKRegistry has no remove.
     */
    @After
    public void restore() throws Exception {
        SDKWrapper.getInstance().setContext(app);
        SDKWrapper.getInstance().setOaid(null);
        SDKLog.setForceApiOaid(false);
        TYTracking.getInstance().getSegment().setLength(0);
        ((Map<?, ?>) field(PluginSDKs.get(), "sdkMap")).clear();
        ((Map<?, ?>) field(ExtendSDKs.get(), "sdkMap")).clear();
    }

    @Test
    public void typesWithNoClassAreSkippedButCounted() {
        // The value "foo,mi_abc" is read as a comma-separated type list. foo is reported as having
        // no class for its type, and for mi_abc the class XiaomiSDK is not found.
        manager.onAttachBaseContext(withStrings(app, Collections.singletonMap("alritra_all_sdk", "foo,mi_abc")), app);
        String log = logs();
        assertTrue(log.contains("can not find sdk by type =>foo"));
        assertTrue(log.contains("can not find sdk =>XiaomiSDK"));
        // Worked example: both skipped types still count as SDK names, foo as it is and mi_abc by
        // its part before the underscore, so mi passes and mi_abc fails.
        assertTrue(manager.validateSdkName("foo"));
        assertTrue(manager.validateSdkName("mi"));
        assertFalse(manager.validateSdkName("mi_abc"));
        manager.onConfigurationChanged(new Configuration());
        assertFalse(logs().contains("no sdk initialized yet"));
    }

    @Test
    public void pluginEntryStopsAtTheFirstPluginThatTakesIt() {
        assertFalse(manager.onPluginCreate(app));
        final int[] calls = {0, 0};
        PluginSDKs.get().regist("first", new TestPlugin(calls, 0, false));
        PluginSDKs.get().regist("second", new TestPlugin(calls, 1, true));
        PluginSDKs.get().regist("third", new TestPlugin(calls, 0, true));
        assertTrue(manager.onPluginCreate(app));
        // Worked result: first and third share counter 0. First returns false and is called once,
        // second takes start-up, and third is never asked, or counter 0 would be 2.
        assertEquals(Arrays.asList(1, 1), Arrays.asList(calls[0], calls[1]));
    }

    @Test
    public void loginTypesAndLabels() {
        // midanji is the only login type, and name checks are exact and case-sensitive.
        assertEquals(Collections.singletonList("midanji"), manager.getAllLoginTypes());
        assertTrue(manager.validateLoginType("midanji"));
        assertFalse(manager.validateLoginType("mi"));
        assertFalse(manager.validateLoginType(""));
        assertTrue(manager.validateSdkName("midanji"));
        assertFalse(manager.validateSdkName("MIDANJI"));
        assertFalse(manager.validateSdkName("midanj"));
        assertFalse(manager.exLoginTypeSupported("midanji"));
        assertFalse(manager.validateSubLoginType("midanji", "midanji"));
        assertNull(manager.getSubLoginTypes("midanji"));
        // midanji and tyAccount have fixed label texts; an unknown type gives null.
        assertEquals("小米登录", manager.getSDKLabel("midanji"));
        assertNull(manager.getSDKLabel("unknown"));
        assertEquals("手机登录", manager.getSDKLabel("tyAccount"));

        // init replaces labels: the label put for midanji is undone, and with app id 9999
        // tyAccount gets a different text.
        manager.putLoginLabel("midanji", "other");
        SDKWrapper.getInstance().setContext(withStrings(app, Collections.singletonMap("alritra_appId", "9999")));
        manager.init(app);
        assertEquals("小米登录", manager.getSDKLabel("midanji"));
        assertEquals("账号登录", manager.getSDKLabel("tyAccount"));
    }

    @Test
    public void smsCodeTypes() {
        // Codes 0 to 3 map to names, any other text passes through, and null or empty gives "".
        assertEquals("register", manager.getSMSCodeType("0"));
        assertEquals("change_password", manager.getSMSCodeType("1"));
        assertEquals("login", manager.getSMSCodeType("2"));
        assertEquals("bind", manager.getSMSCodeType("3"));
        assertEquals("4", manager.getSMSCodeType("4"));
        assertEquals("", manager.getSMSCodeType(null));
        assertEquals("", manager.getSMSCodeType(""));
    }

    @Test
    public void adTraceValuesGoToPhoneInfoAndEveryEvent() throws Exception {
        // Start-up stored namespace gomoku and aid 1001 in phone info, and the OAID start event
        // carried both.
        Object phoneInfo = SDKWrapper.getInstance().getPhoneInfo();
        assertEquals("gomoku", field(phoneInfo, "nameSpace"));
        assertEquals("1001", field(phoneInfo, "aid"));
        assertTrue(logs().contains("track sdk_c_oaid_get_start {sdk_c_aid=1001, sdk_c_namespace=gomoku}"));

        // A channel segment appended to TYTracking is added after aid and namespace on the next
        // tracked event.
        TYTracking.getInstance().getSegment().append("seg1");
        manager.initAidAndNameSpace();
        manager.initDeviceUniqueId();
        assertTrue(logs().contains("sdk_c_oaid_get_only_ga_fail {sdk_c_aid=1001, sdk_c_namespace=gomoku, sdk_channel_segment=seg1}"));

        // With aid cleared and the namespace resource empty, initAidAndNameSpace leaves aid unset.
        setField(phoneInfo, "aid", null);
        SDKWrapper.getInstance().setContext(withStrings(app, Collections.singletonMap("adTrace_namespace", "")));
        manager.initAidAndNameSpace();
        assertNull(field(phoneInfo, "aid"));
    }

    @Test
    public void deviceIdAndOaidReachTheLaunch() throws Exception {
        // Start-up produced a non-empty device id, also stored as IDMappingManager's original id.
        // With no OAID held, launch reports null and the device register event is tracked.
        Object deviceId = field(SDKWrapper.getInstance(), "deviceId");
        assertTrue(((String) deviceId).length() > 0);
        assertEquals(deviceId, field(IDMappingManager.instance(), "originalDeviceId"));
        assertTrue(logs().contains("AppLaunch oaid=null"));
        assertTrue(logs().contains("track sdk_c_oaid_get_only_ga_fail"));
        assertTrue(logs().contains("track sdk_c_device_register"));

        ShadowLog.clear();
        // With an OAID already held, by_ga_succ is tracked, the held OAID is used for launch, and
        // no device register event is tracked.
        SDKWrapper.getInstance().setOaid("held");
        manager.initDeviceUniqueId();
        assertTrue(logs().contains("track sdk_c_oaid_get_by_ga_succ"));
        assertTrue(logs().contains("AppLaunch oaid=held"));
        assertFalse(logs().contains("sdk_c_device_register"));

        // answer is mutable, so the same registered SDK can give a new result later.
        final String[] answer = {"1", "api"};
        ExtendSDKs.get().regist("oaid", new TestOaidSdk(answer));
        SDKLog.setForceApiOaid(true);
        manager.initDeviceUniqueId();
        // Code 1 is a failure: by_api_fail is tracked and the held OAID is kept.
        assertTrue(logs().contains("track sdk_c_oaid_get_by_api_fail"));
        assertEquals("held", SDKWrapper.getInstance().getOaid());

        ShadowLog.clear();
        // Code 0 succeeds: the api OAID replaces the held one in SDKWrapper and IDMappingManager
        // and is used for launch.
        answer[0] = "0";
        manager.initDeviceUniqueId();
        assertEquals("api", SDKWrapper.getInstance().getOaid());
        assertEquals("api", field(IDMappingManager.instance(), "oaid"));
        assertTrue(logs().contains("AppLaunch oaid=api"));
    }

    @Test
    public void specialPayTypesKeepTheirOrder() {
        manager.addSpecialPayType("first");
        manager.addSpecialPayType("second");
        List<String> types = manager.getSpecialPayType();
        // Only the last two entries are compared, since the list may already hold types from
        // start-up or other tests; they must keep the order added.
        assertEquals(Arrays.asList("first", "second"), types.subList(types.size() - 2, types.size()));
    }

    /**
     * Empty life-cycle hooks, so each test SDK implements only the method of its kind.
     */
    private abstract static class TestSdk {
        public void onActivityCreate(Activity activity) {
        }

        public void onApplicationCreate(Application app) {
        }

        public void onAttachBaseContext(Context base, Application app) {
        }

        public void onConfigurationChanged(Configuration newConfig) {
        }
    }

    private static class TestPlugin extends TestSdk implements SDKPlugin {
        private final int[] calls;
        private final int index;
        private final boolean takes;

        TestPlugin(int[] calls, int index, boolean takes) {
            this.calls = calls;
            this.index = index;
            this.takes = takes;
        }

        @Override
        public boolean onPluginCreate(Application app) {
            calls[index]++;
            return takes;
        }
    }

    /** Answers getOaid with the code and OAID in answer. */
    private static class TestOaidSdk extends TestSdk implements SDKExtend {
        private final String[] answer;

        TestOaidSdk(String[] answer) {
            this.answer = answer;
        }

        /**
         * Only the getOaid command is answered, through the login's callback with the parsed code.
         */
        @Override
        public void command(LoginEventData.Login login) {
            if ("getOaid".equals(login.thirdExtendInfo)) {
                login.extend.callback(Integer.parseInt(answer[0]), answer[1]);
            }
        }
    }
}
