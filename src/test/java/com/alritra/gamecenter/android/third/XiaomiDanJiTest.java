/*
 * Drives the XiaomiDanJi login and pay adapters through the registries against stubbed Xiaomi SDK
 * classes whose answers each test sets, and checks the resulting log lines, config log and toasts.
 * It covers init with the configured id and key, login success and each failure code, xiaomi.danji
 * pay, which logs in first, and xiaomi.weixin pay.
 */
package com.alritra.gamecenter.android.third;

import static com.alritra.TestSupport.logs;
import static com.alritra.TestSupport.setField;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alritra.gamecenter.android.thirdSDK.manager.LoginSDKs;
import com.alritra.gamecenter.android.thirdSDK.manager.PaySDKs;
import com.alritra.gamesdk.event.data.LoginEventData;
import com.alritra.gamesdk.event.data.PayEventData;
import com.alritra.gamesdk.pay.model.OrderInfo;
import com.alritra.main.MainActivity;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.wxwap.HyWxWapPay;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class XiaomiDanJiTest {

    @Before
    public void startApp() throws Exception {
        // Setting up MainActivity runs its onCreate, so the adapters have been through start-up
        // before each test.
        Robolectric.buildActivity(MainActivity.class).setup();
        // The login flag is static, so it is reset here to keep one test's login from carrying
        // into the next.
        setField(XiaomiDanJi.class, "hasBeenLogin", false);
    }

    /**
     * Puts the stubs back to failing answers: login -102, pay -18003, web pay unpaid. Tests that
     * set no answer rely on these.
     */
    @After
    public void unpaid() {
        MiCommplatform.setLoginResult(-102, 0);
        MiCommplatform.setPayResult(-18003);
        HyWxWapPay.setPaySucceeds(false);
    }

    @Test
    public void initPassesTheConfiguredIdAndKey() throws Exception {
        String log = logs();
        assertTrue(log.contains("Init appId=2882303761500000001 appKey=5650000000001 appType=offline orientation=horizontal"));
        assertTrue(log.contains("init appId=2882303761500000001 appKey=5650000000001"));
        File config = new File(RuntimeEnvironment.getApplication().getFilesDir(), "config.log");
        // The config line must be found in config.log under the files directory, read back as
        // UTF-8.
        assertTrue(new String(Files.readAllBytes(config.toPath()), "UTF-8").contains(
                "xiaomi_danji config info: {xiaomidanji_appID:2882303761500000001 xiaomidanji_appKey:5650000000001"
                        + " package name:com.alritra.gomoku.mi}"));
    }

    @Test
    public void loginSignsInWithTheXiaomiUid() {
        // A 0 result with uid 12345 is a successful login, which signs in with sns id
        // xiaomi:12345.
        MiCommplatform.setLoginResult(0, 12345);
        LoginSDKs.get().getSDK("midanji").login(new LoginEventData.Login());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logs().contains("snsLogin snsId=xiaomi:12345"));
    }

    @Test
    public void loginFailuresReachTheLoginManager() {
        // Worked mapping: -12 and -18006 report code 5 and the rest report code 2. -1 is not
        // listed and falls back to the same report as -102.
        int[] codes = {-102, -12, -106, -18006, -1};
        String[] reports = {"code=2 msg=登录失败", "code=5 msg=登录取消", "code=2 msg=用户选择了使用游戏本身的登录接口",
                "code=5 msg=正在登录中", "code=2 msg=登录失败"};
        for (int i = 0; i < codes.length; i++) {
            // Each pass clears the log, so the check sees only this code's report.
            ShadowLog.clear();
            MiCommplatform.setLoginResult(codes[i], 0);
            LoginSDKs.get().getSDK("midanji").switchLogin(new LoginEventData.Login());
            assertTrue(logs().contains("loginFailed " + reports[i]));
        }
    }

    @Test
    public void danjiPayLogsInFirst() throws Exception {
        // With the default failing login answer, paying first tries to log in and cancels the
        // order with the login-for-pay reason.
        pay("xiaomi.danji");
        assertTrue(logs().contains("cancelOrder orderId=order1 payType=xiaomi.danji reason=login for pay failed type=1"));

        // With login and pay both answering 0, the charge goes through: offline pay of product
        // coins10, count 1, then an order status query.
        MiCommplatform.setLoginResult(0, 12345);
        MiCommplatform.setPayResult(0);
        assertEquals("购买成功", pay("xiaomi.danji"));
        assertTrue(logs().contains("miUniPayOffline cpOrderId=order1 productCode=coins10 count=1"));
        assertTrue(logs().contains("queryOrderStatus orderId=order1"));
    }

    @Test
    public void danjiPayFailuresCancelTheOrder() throws Exception {
        MiCommplatform.setLoginResult(0, 12345);
        // Worked mapping: only -18004 cancels with type=1 and the cancel toast; -18006 is reported
        // as operating; -18003 and the unlisted -1 both end as charge failure with type=0.
        int[] codes = {-18006, -18004, -18003, -1};
        String[] toasts = {"操作正在执行", "取消购买", "购买失败", "购买失败"};
        String[] reasons = {"xiaomi charge operating type=0", "xiaomi charge cancled type=1",
                "xiaomi charge failure type=0", "xiaomi charge failure type=0"};
        for (int i = 0; i < codes.length; i++) {
            ShadowLog.clear();
            MiCommplatform.setPayResult(codes[i]);
            assertEquals(toasts[i], pay("xiaomi.danji"));
            assertTrue(logs().contains("cancelOrder orderId=order1 payType=xiaomi.danji reason=" + reasons[i]));
        }
    }

    @Test
    public void weixinPay() throws Exception {
        // The web pay stub is unpaid by default, so after the pay call for coins10 the order is
        // cancelled with type=1.
        assertEquals("购买失败", pay("xiaomi.weixin"));
        assertTrue(logs().contains("pay cpOrderId=order1 chargeCode=coins10"));
        assertTrue(logs().contains(
                "cancelOrder orderId=order1 payType=xiaomi.weixin reason=xiaomi.weixin charge failure: not paid type=1"));

        HyWxWapPay.setPaySucceeds(true);
        assertEquals("购买成功", pay("xiaomi.weixin"));
        assertTrue(logs().contains("queryOrderStatus orderId=order1"));
    }

    /** Pays for coins10 through the registry and answers the toast shown. */
    private static String pay(String chargeType) throws Exception {
        PayEventData.PayData payData = new PayEventData.PayData();
        payData.orderInfo = new OrderInfo();
        payData.orderInfo.platformOrderId = "order1";
        // The charge type is also the registry key used below to pick the adapter.
        payData.orderInfo.chargeType = chargeType;
        payData.orderInfo.chargeData = new JSONObject().put("productId", "coins10");
        PaySDKs.get().getSDK(chargeType).pay(payData);
        shadowOf(Looper.getMainLooper()).idle();
        // Idling above lets toasts posted to the main looper show; ShadowToast then answers the
        // newest text.
        return ShadowToast.getTextOfLatestToast();
    }
}
