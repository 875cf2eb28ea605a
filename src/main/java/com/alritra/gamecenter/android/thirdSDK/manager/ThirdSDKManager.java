/*
 * Holds one shared instance that reads a comma-separated list of SDK types from the app's string
 * resources, turns each type into a class under the thirdSDK package by reflection, and forwards
 * lifecycle callbacks (base-context attach, application create, activity create, configuration
 * change) to every instance it created. It also keeps a display label per login type and checks
 * login types against the LoginSDKs and ExLoginSDKs registries. Separately, it fetches the device
 * id and OAID, reports each step to the GA tracker, and then triggers launch tracking. Call order
 * matters: onAttachBaseContext or init fills the SDK list, and onActCreate stores the activity
 * that registerDeviceId reads preferences through.
 */
package com.alritra.gamecenter.android.thirdSDK.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import com.barton.log.builder.ParamsBuilder;
import com.alritra.component.device.DeviceInfo;
import com.alritra.component.listener.UniqueIdListener;
import com.alritra.gamecenter.android.thirdSDK.SDK;
import com.alritra.gamecenter.android.thirdSDK.SDKExLogin;
import com.alritra.gamecenter.android.thirdSDK.SDKExtend;
import com.alritra.gamecenter.android.thirdSDK.SDKPlugin;
import com.alritra.gamesdk.adtrack.TYTracking;
import com.alritra.gamesdk.api.SDKCallBack;
import com.alritra.gamesdk.api.SDKWrapper;
import com.alritra.gamesdk.data.IDMappingManager;
import com.alritra.gamesdk.event.data.LoginEventData;
import com.alritra.gamesdk.log.gasdk.GASDKMnanger;
import com.alritra.gamesdk.log.gasdk.SDKParamsBuilder;
import com.alritra.gamesdk.login.model.data.LoginConfig;
import com.alritra.gamesdk.util.ResourceUtil;
import com.alritra.gamesdk.util.SDKLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * desc:sdk管理类
 */
public class ThirdSDKManager {
    /**
     * Maps a configured type to a simple class name that createSdk resolves. Several types share
     * one class, for example "360" and "360dj" both map to QihooSDK, so configuring both creates
     * two instances of that class.
     */
    private final HashMap<String, String> mapSDK = new HashMap<>();
    /**
     * Filled by initSdkLabel during init and by putLoginLabel. getSDKLabel returns null for a type
     * that has no entry.
     */
    private final HashMap<String, String> sdkLabelMap = new HashMap<>();
    //所有创建过的SDK
    private final List<SDK> sdks = new ArrayList<>();
    //所有SDK的名字
    private final List<String> sdkNames = new ArrayList<>();
    //特殊支付方式
    private final List<String> specialPayType = new ArrayList<>();
    /**
     * Read from the adTrace_namespace resource by initAidAndNameSpace, and only used there.
     */
    private String ads_namespace;
    private String ads_aid;
    /**
     * Set by onActCreate. registerDeviceId opens shared preferences through it, so it needs
     * onActCreate to have run. Otherwise the exception is caught and the device registration is
     * neither reported nor recorded.
     */
    private Activity mActivity;
    private Context mContext;
    private Application app;


    /**
     * 所有已注册的登录方式
     */
    public List<String> getAllLoginTypes() {
        // Comes from the LoginSDKs registry, not from sdkNames, so it can differ from the types
        // listed in alritra_all_sdk.
        return LoginSDKs.get().getKeys();
    }

    /**
     * Holder idiom: the instance is built on the first getIns call, and the JVM's class
     * initialization makes that creation happen once even across threads.
     */
    private static final class Holder {
        private static final ThirdSDKManager ins = new ThirdSDKManager();
    }


    public static ThirdSDKManager getIns() {
        return Holder.ins;
    }

    /**
     * Only the type-to-class map is filled here. Labels wait for init, because the tyAccount label
     * needs a resource context.
     */
    private ThirdSDKManager() {
        initSDKMap();
    }

    /**
     * Prefers the activity, then the application, then the base context from onAttachBaseContext.
     * Returns null before any of them is set, or after onDestory.
     */
    public Context getContext() {
        if (mActivity != null) return mActivity;
        if (app != null) return app;
        return mContext;
    }

    /**
     * 通知注册attachSdks
     *
     * @param context 上下文
     * @param app     App
     */
    public void onAttachBaseContext(Context context, Application app) {
        this.mContext = context;
        // getString returns "" when the resource lookup fails, so a missing alritra_all_sdk
        // resource simply attaches no SDK.
        String sdkConfig = ThirdSDKManager.getString(context, "alritra_all_sdk");
        SDKLog.d("alritra_all_sdk:" + sdkConfig);
        if (!TextUtils.isEmpty(sdkConfig)) {
            // Entries are not trimmed, so " mi" fails the mapSDK lookup. Example: "mi,oaid_v2"
            // yields "mi" and, after the underscore cut, "oaid".
            String[] sdkTypes = sdkConfig.split(",");
            if (sdkTypes.length > 0) {
                for (String sdkType : sdkTypes) {
                    //配置为"类型_后缀"形式时只取类型部分
                    if (sdkType.contains("_")) {
                        sdkType = sdkType.split("_")[0];
                    }
                    // An entry such as "_x" splits to an empty first part and is skipped here, so
                    // it never reaches createSdk.
                    if (!TextUtils.isEmpty(sdkType)) {
                        attachSdk(context, app, sdkType);
                    }
                }
            }
        }
    }

    /**
     * Configuration改变的回调
     */
    public void onConfigurationChanged(Configuration newConfig) {
        // Only instances that createSdk built successfully receive the change. Before any exists,
        // the change is only logged.
        if (sdks != null && sdks.size() > 0) {
            for (SDK sdk : sdks) {
                sdk.onConfigurationChanged(newConfig);
            }
        } else {
            SDKLog.i("perform onConfigurationChanged: failed cause no sdk initialized yet");
        }
    }

    /**
     * Creates the SDK and attaches it at once. For an unknown type or a class that fails to load,
     * nothing happens beyond the log lines.
     */
    public void attachSdk(Context context, Application app, String type) {
        SDK sdk = createSdk(type);
        if (sdk == null) {
            return;
        }
        sdk.onAttachBaseContext(context, app);
    }

    /**
     * 注册各个第三方sdk
     */
    private SDK createSdk(String type) {

        // The type is recorded before the lookup, so validateSdkName also accepts types with no
        // mapping or a failed class load. Calling this twice with one type adds a duplicate name
        // and builds a second instance.
        sdkNames.add(type);
        String className = mapSDK.get(type);

        if (TextUtils.isEmpty(className)) {
            SDKLog.e("can not find sdk by type =>" + type);
            return null;
        }

        SDK sdk = null;
        try {
            // Example: "mi" resolves to com.alritra.gamecenter.android.thirdSDK.XiaomiSDK.
            // newInstance needs an accessible no-argument constructor. A missing class, a failed
            // constructor or a class that is not an SDK is caught, logged and leaves sdk null.
            sdk = (SDK) Class.forName("com.alritra.gamecenter.android.thirdSDK." + className).newInstance();
        } catch (Exception e) {
            SDKLog.e(e.toString());
        }
        if (sdk == null) {
            SDKLog.e("can not find sdk =>" + className);
            return null;
        }
        // Only created instances enter this list, and every later lifecycle call iterates it in
        // creation order.
        sdks.add(sdk);
        SDKLog.i("create sdk ==>type:[" + type + "]\tname:[" + className + "]");
        return sdk;
    }

    /**
     * 第三方sdk的application方法调用
     */
    public void init(Application app) {
        this.app = app;
        // Labels are filled before any SDK is attached. This overwrites any label put earlier
        // through putLoginLabel for the same type. The tyAccount label reads alritra_appId through
        // the SDKWrapper context, so that context must already be available.
        initSdkLabel();
        //如果ThirdSDKManager没有调用onAttachBaseContext()方法就手动调用sdk的调用接口，初始化sdk对象
        if (sdks == null || sdks.size() == 0) {
            // When nothing has been created yet, runs the full attach path with the application
            // context, so each SDK gets onAttachBaseContext before onApplicationCreate below.
            onAttachBaseContext(app.getApplicationContext(), app);
        }
        for (SDK sdk : sdks) {
            sdk.onApplicationCreate(app);
        }
    }

    /**
     * Both resource values must be non-empty, otherwise nothing is set. Any exception is printed
     * and ignored, so values set before the failure stay set.
     */
    public void initAidAndNameSpace() {
        try {
            this.ads_namespace = getString("adTrace_namespace");
            this.ads_aid = getString("adTrace_aid");
            if (!TextUtils.isEmpty(ads_namespace) && !TextUtils.isEmpty(ads_aid)) {
                SDKWrapper.getInstance().getPhoneInfo().setNameSpace(ads_namespace);
                SDKWrapper.getInstance().getPhoneInfo().setAid(ads_aid);
                SDKParamsBuilder.addGACommonParams("sdk_c_aid", ads_aid);
                SDKParamsBuilder.addGACommonParams("sdk_c_namespace", ads_namespace);

                // The channel segment joins the common parameters only when its length is above
                // zero.
                if (TYTracking.getInstance().getSegment().length() > 0) {
                    SDKParamsBuilder.addGACommonParams("sdk_channel_segment", TYTracking.getInstance().getSegment().toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Tracks a start event, then asks DeviceInfo for ids. onDeviceId stores the device id and
     * picks an OAID source: an OAID already held by SDKWrapper (set by onOAIDAvalid), or else the
     * "oaid" extension SDK, or else none. Every branch ends in one AppLaunch call. The lock only
     * covers registering the listener, not the later callbacks.
     */
    public synchronized void initDeviceUniqueId() {
        GASDKMnanger.getGASDK().track("sdk_c_oaid_get_start", SDKParamsBuilder.newInstance());
        // Single-element arrays let the anonymous listener update values captured from this
        // method. count tallies onOAIDAvalid calls, and firstSetOaid keeps the OAID from the first
        // call for the reports.
        final int[] count = {0};
        final String[] firstSetOaid = new String[1];
        DeviceInfo.getInstance().getDeviceId(new UniqueIdListener() {
            @Override
            public void onDeviceId(String id) {

                IDMappingManager.instance().setOriginalDeviceId(id);
                SDKWrapper.getInstance().setDeviceId(id);
                // Which branch runs depends on whether onOAIDAvalid already stored an OAID when
                // onDeviceId arrives. isForceApiOaid sends control to the API branch even when one
                // is stored.
                if (!TextUtils.isEmpty(SDKWrapper.getInstance().getOaid()) && !SDKLog.isForceApiOaid()) { //来源于GA
                    ParamsBuilder p = SDKParamsBuilder.newInstance()
                            .append("sdk_c_ga_oaid", SDKWrapper.getInstance().getOaid());
                    GASDKMnanger.getGASDK().track("sdk_c_oaid_get_by_ga_succ", p);
                    AppLaunch();

                } else { //来源于API
                    // Looked up in the ExtendSDKs registry under "oaid". It is null when no such
                    // extension is registered.
                    SDKExtend sdk = ExtendSDKs.get().getSDK("oaid");
                    if (sdk != null) {
                        GASDKMnanger.getGASDK().track("sdk_c_oaid_get_by_api_start", SDKParamsBuilder.newInstance());
                        LoginEventData.Login data = new LoginEventData.Login();
                        // "getOaid" names the action for the extension SDK, and its answer comes
                        // back through data.extend.
                        data.thirdExtendInfo = "getOaid";
                        data.extend = new SDKCallBack.Extend() {
                            @Override
                            public void callback(int resultCode, String oaid) {
                                ParamsBuilder reportParams = SDKParamsBuilder.newInstance()
                                        .append("sdk_c_ga_oaid", SDKWrapper.getInstance().getOaid())
                                        .append("sdk_c_api_oaid", oaid)
                                        .append("sdk_c_ga_first_oaid", firstSetOaid[0]);
                                GASDKMnanger.getGASDK().track("sdk_c_oaid_report", reportParams);

                                // Success needs result code 0 and a non-empty OAID. The API value
                                // then replaces the stored OAID in both IDMappingManager and
                                // SDKWrapper before launching with it. Otherwise launch uses
                                // whatever OAID is stored, and the fail event is tracked after
                                // that launch.
                                if (resultCode == 0 && !TextUtils.isEmpty(oaid)) {
                                    ParamsBuilder p = SDKParamsBuilder.newInstance()
                                            .append("sdk_c_ga_oaid", SDKWrapper.getInstance().getOaid())
                                            .append("sdk_c_api_oaid", oaid)
                                            .append("sdk_c_ga_first_oaid", firstSetOaid[0]);
                                    GASDKMnanger.getGASDK().track("sdk_c_oaid_get_by_api_succ", p);
                                    IDMappingManager.instance().setOaid(oaid);
                                    SDKWrapper.getInstance().setOaid(oaid);
                                    AppLaunch(oaid);
                                } else {
                                    AppLaunch();
                                    ParamsBuilder p = SDKParamsBuilder.newInstance()
                                            .append("sdk_c_ga_oaid", SDKWrapper.getInstance().getOaid())
                                            .append("sdk_c_api_oaid", oaid)
                                            .append("sdk_c_ga_first_oaid", firstSetOaid[0]);
                                    GASDKMnanger.getGASDK().track("sdk_c_oaid_get_by_api_fail", p);
                                }
                            }
                        };
                        sdk.command(data);

                    } else {
                        // Without the extension, launch uses the OAID already held, which is empty
                        // here unless isForceApiOaid caused this branch.
                        AppLaunch();
                        GASDKMnanger.getGASDK().track("sdk_c_oaid_get_only_ga_fail", SDKParamsBuilder.newInstance());
                    }
                }
            }

            @Override
            public void onGAID(boolean success, String id) {
                IDMappingManager.instance().setGoogleId(id);
            }

            @Override
            public void onOAIDAvalid(boolean isOAIDSupport, String oaid, String vaid, String aaid) {
                // Example: on the second call the count becomes 2, firstSetOaid keeps the first
                // value, the new OAID overwrites the stored one, and the event reports count "2".
                count[0]++;
                if (count[0] == 1) {
                    firstSetOaid[0] = oaid;
                }
                IDMappingManager.instance().setOaid(oaid);
                SDKWrapper.getInstance().setOaid(oaid);
                ParamsBuilder p = SDKParamsBuilder.newInstance()
                        .append("sdk_c_oaid_set_count", String.valueOf(count[0]))
                        .append("sdk_c_ga_oaid", oaid);
                GASDKMnanger.getGASDK().track("sdk_c_oaid_available", p);
            }
        });
    }

    /**
     * Launches with the OAID that SDKWrapper holds at this moment, which may be empty.
     */
    private void AppLaunch() {
        AppLaunch(SDKWrapper.getInstance().getOaid());
    }

    /**
     * The one-time registration event is sent before TYTracking's launch call.
     */
    private void AppLaunch(String oaid) {
        registerDeviceId();
        TYTracking.getInstance().AppLaunch(oaid);
    }

    public void registerDeviceId() {
        try {
            // Once "hasReg" holds a non-empty value in this private preference file, the register
            // event is not sent again until the app data is cleared. apply writes the flag
            // asynchronously.
            SharedPreferences registerTag = mActivity.getSharedPreferences("device_register_tag", Context.MODE_PRIVATE);
            String hasReg = registerTag.getString("hasReg", "");

            if (TextUtils.isEmpty(hasReg)) {
                ParamsBuilder p = SDKParamsBuilder.newInstance();
                if (TYTracking.getInstance().getSegment().length() > 0) {
                    p.append("sdk_channel_segment", TYTracking.getInstance().getSegment().toString());
                }
                GASDKMnanger.getGASDK().track("sdk_c_device_register", p);
                registerTag.edit().putString("hasReg", "hasRegist").apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 插件入口，任一插件处理后返回true
     */
    public boolean onPluginCreate(Application app) {
        // Unlike onAttachBaseContext, this path creates SDK objects without attaching them and
        // does not skip empty types. An empty entry therefore reaches createSdk, which records it
        // in sdkNames and logs the missing mapping.
        this.app = app;
        if (sdks == null || sdks.size() == 0) {
            String sdkConfig = ThirdSDKManager.getString(app, "alritra_all_sdk");
            if (!TextUtils.isEmpty(sdkConfig)) {
                String[] sdkTypes = sdkConfig.split(",");
                if (sdkTypes.length > 0) {
                    for (String sdkType : sdkTypes) {
                        //配置为"类型_后缀"形式时只取类型部分
                        if (sdkType.contains("_")) {
                            sdkType = sdkType.split("_")[0];
                        }
                        createSdk(sdkType);
                    }
                }
            }
        }
        // Plugins are asked in registry order. The first one returning true ends the loop, so the
        // plugins after it are not called.
        List<SDKPlugin> plugins = PluginSDKs.get().getAll();
        if (plugins != null) {
            for (SDKPlugin pg : plugins) {
                if (pg.onPluginCreate(app)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The activity is stored even when no SDK exists, so getContext and registerDeviceId can still
     * use it.
     */
    public void onActCreate(Activity ctx) {
        mActivity = ctx;
        if (mActivity == null || sdks.size() <= 0) {
            return;
        }

        for (SDK sdk : sdks) {
            SDKLog.i("sdk:[" + sdk.getClass().getSimpleName() + "] init on ActivityCreate");
            try {
                // Each SDK's failure is caught and logged, so one failing SDK does not stop the
                // rest from receiving the activity.
                sdk.onActivityCreate(ctx);
            } catch (Exception e) {
                SDKLog.e(e.toString(), e);
            }
        }

    }

    /**
     * Returns "" when the lookup throws, and callers treat "" as not configured.
     */
    public static String getString(Context context, String key) {
        String value = "";
        try {
            value = ResourceUtil.getString(context, key);
        } catch (Exception e) {
            Log.e("ERROR LOG", "can not find key:" + key + "  in strings.xml! please check!");
            e.printStackTrace();
        }

        return value;
    }

    /**
     * Resolves through SDKWrapper's context, so that context must already be set. Without it the
     * lookup fails and "" comes back.
     */
    public static String getString(String key) {
        String value = "";
        try {
            value = ResourceUtil.getString(SDKWrapper.getInstance().getContext(), key);
        } catch (Exception e) {
            Log.e("ERROR LOG", "can not find key:" + key + "  in strings.xml! please check!");
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Returns the internal list itself, including duplicates and types that had no mapping.
     */
    public List<String> getSdkNames() {
        return sdkNames;
    }

    /**
     * Labels for types that initSdkLabel does not list survive a later init, because only the
     * listed types are overwritten.
     */
    public void putLoginLabel(String type, String label) {
        sdkLabelMap.put(type, label);
    }

    /**
     * Returns null both for an unknown type and for a type whose stored label is null.
     */
    public String getSDKLabel(String type) {
        if (sdkLabelMap.containsKey(type)) {
            return sdkLabelMap.get(type);
        }
        return null;
    }

    /**
     * 检查sdk名称是否已注册
     */
    public boolean validateSdkName(String loginType) {
        // Linear, case-sensitive scan over every type recorded by createSdk, whether or not an
        // instance was built for it.
        if (TextUtils.isEmpty(loginType)) {
            return false;
        }
        if (sdkNames.size() > 0) {
            for (String s : sdkNames) {
                if (s.equals(loginType)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 检查sdk名称是否在SDKLogin列表中
     */
    public boolean validateLoginType(String loginType) {
        if (TextUtils.isEmpty(loginType)) return false;
        return LoginSDKs.get().getSDK(loginType) != null;
    }

    /**
     * 检查sdk是否有扩展登录方式
     */
    public boolean exLoginTypeSupported(String loginType) {
        // True only when the type is in sdkNames and it is registered in ExLoginSDKs with a
        // non-empty sub-type list.
        if (!validateSdkName(loginType)) {
            return false;
        }
        ArrayList<LoginConfig.SdkInfo> list = getSubLoginTypes(loginType);
        return list != null && list.size() > 0;
    }

    /**
     * 检查子登录方式是否属于该sdk的扩展登录方式
     */
    public boolean validateSubLoginType(String loginType, String subLoginType) {
        // The sub-type must be a registered login type and must equal exactly the label field of
        // one entry in the parent's extension list.
        if (!validateSdkName(loginType) || !validateLoginType(subLoginType)) {
            return false;
        }
        List<LoginConfig.SdkInfo> list = getSubLoginTypes(loginType);
        if (list != null && list.size() > 0) {
            for (int i = 0, len = list.size(); i < len; i++) {
                if (list.get(i).label.equals(subLoginType)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取输入登录方式的扩展选项，如果没有扩展选项返回空
     */
    public ArrayList<LoginConfig.SdkInfo> getSubLoginTypes(String loginType) {
        // Returns null when the type is not registered as an SDKExLogin. A registered one may also
        // return null from getExLoginType.
        SDKExLogin sdkExLogin = ExLoginSDKs.get().getSDK(loginType);
        if (sdkExLogin != null) {
            return sdkExLogin.getExLoginType();
        }
        SDKLog.i("sdk : " + loginType + " is not a SDKExLogin or has not regist yet");
        return null;
    }


    /**
     * Keys are the types used in alritra_all_sdk, and values are simple class names under the
     * thirdSDK package. Keys that share a value load the same class.
     */
    private void initSDKMap() {
        mapSDK.put("360", "QihooSDK");
        mapSDK.put("360dj", "QihooSDK");
        mapSDK.put("mi", "XiaomiSDK");
        mapSDK.put("midanji", "XiaomiDanJiSDK");
        mapSDK.put("mipush", "MiPushSDK");
        mapSDK.put("nearme", "OppoSDK");
        mapSDK.put("vivo", "VivoSDK");
        mapSDK.put("uc", "UCSDK");
        mapSDK.put("meizu", "MeizuSDK");
        mapSDK.put("meizudj", "MeizuDanjiSDK");
        mapSDK.put("jinritoutiao", "JinRiTouTiaoSDK");
        mapSDK.put("alipay", "AliPayEasySDK");
        mapSDK.put("tyGuest", "TyGuestSDK");
        mapSDK.put("tyAccount", "TyAccountSDK");
        mapSDK.put("tyOneKey", "TyOneKeySDK");
        mapSDK.put("ucdanji", "UCDJSDK");
        mapSDK.put("weixin", "WeiXinSDK");
        mapSDK.put("weixinPay", "WeiXinPaySDK");
        mapSDK.put("4399", "M4399SDK");
        mapSDK.put("tyGuestPro", "TyGuestProSDK");
        mapSDK.put("bdgame", "BDGameSdk");
        mapSDK.put("ysdk", "YsdkSDK");
        mapSDK.put("sanxing", "SanxingSDK");
        mapSDK.put("4399wy", "M4399wySDK");
        mapSDK.put("wxcode", "WeiXinPaySDK");
        mapSDK.put("douyu", "DouYuSDK");//斗鱼
        mapSDK.put("tencentad", "TencentAdSDK");//广点通
        mapSDK.put("vivoad", "VivoAdSDK");//vivo广告
        mapSDK.put("oppoad", "OppoAdSDK");//Oppo广告
        mapSDK.put("vivounion4240", "VivoSDK");
        mapSDK.put("233", "TwoThreeSDK");
        mapSDK.put("bilibili", "BilibiliSDK");
        mapSDK.put("vivohutui", "HutuiSDK");
        mapSDK.put("douyin", "DouYinSDK");
        mapSDK.put("huawei5", "HuaWeiSDK");
        mapSDK.put("huawei5.cn.app.v2", "HuaWeiSDK");
        mapSDK.put("TTFenBao", "TTFenBaoSDK");
        mapSDK.put("GDTFenBao", "GDTFenBaoSDK");
        mapSDK.put("yinxianghuyu", "YinXiangHySDK");//印象互娱
        mapSDK.put("yuewen", "YueWenSDK");//阅文
        mapSDK.put("yidunlogin", "YiDunLoginSDK");
        mapSDK.put("kuaishou", "KuaiShouSDK");//快手
        mapSDK.put("tiktoklive", "TikTokLiveSDK");//抖音直播
        mapSDK.put("alipayweb", "AliPayWebSDK");//wap支付宝支付
        mapSDK.put("weixinWap", "WeixinWapSDK");//wap微信登录
        mapSDK.put("weixinPap", "WeiXinPaySDK");//wap微信支付
        mapSDK.put("alipayFree", "AliPayFreeSDK");//支付宝免密支付
        mapSDK.put("weixinShare", "WeixinShareSDK");//微信分享
        mapSDK.put("oaid", "OaidSDK");//获取oaid
        mapSDK.put("oaidv2", "OaidV2SDK");
        mapSDK.put("yinlian", "YinLianSDK");//银联
        mapSDK.put("jingdong", "JingDongSDK");//京东
        mapSDK.put("yidunzhiwen", "YiDunZhiWenSDK");//易盾指纹
        mapSDK.put("yidunjiagu", "YiDunJiaGuSDK");//易盾加固
        mapSDK.put("huaweiCar", "HuaWeiCarSDK");//华为车机
        mapSDK.put("hwGoogle", "HwGoogleSDK");//华为-google登录
        mapSDK.put("hwFacebook", "HwFacebookSDK");//华为-facebook登录
        mapSDK.put("hwHuawei", "HWHuaWeiSDK");//海外华为sdk
        mapSDK.put("hwGuest", "HWGuestSDK");//海外游客登录sdk
        mapSDK.put("hwGooglePlay", "HwGooglePlaySDK");//海外登录sdk
        mapSDK.put("hwProxy", "HwProxySDK");//API登录代理
        mapSDK.put("huaweiPay","HuaWeiPaySDK");//华为支付
        mapSDK.put("douyinPay", "DouYinPaySDK"); //抖音支付
        mapSDK.put("tyProtect", "TyProtSDK"); //加固
        mapSDK.put("huya", "HuYaSDK"); //虎牙登录
        mapSDK.put("yidunCaptcha", "YiDunCaptchaSDK"); //易盾行为验证码
        mapSDK.put("hwTiktok", "HwTiktokSDK"); //海外tiktok登录
        mapSDK.put("honor", "HonorSDK");  //荣耀登录
        mapSDK.put("hwvk", "HwVkSDK"); //Vk账号登录

    }

    /**
     * Display labels keyed by the same types as mapSDK. Only tyAccount is computed, from
     * alritra_appId.
     */
    private void initSdkLabel() {
        sdkLabelMap.put("360", "360登录");
        sdkLabelMap.put("360dj", "360登录");
        sdkLabelMap.put("mi", "小米登录");
        sdkLabelMap.put("midanji", "小米登录");
        sdkLabelMap.put("nearme", "OPPO登录");
        sdkLabelMap.put("vivo", "VIVO登录");
        sdkLabelMap.put("uc", "UC登录");
        sdkLabelMap.put("meizu", "魅族登录");
        sdkLabelMap.put("meizudj", "魅族登录");
        sdkLabelMap.put("jinritoutiao", "今日头条");
        sdkLabelMap.put("alipay", "支付宝");
        sdkLabelMap.put("tyGuest", "快速开始");
        sdkLabelMap.put("tyAccount", getTyAccountLabel());
        sdkLabelMap.put("tyOneKey", "手机一键登录");
        sdkLabelMap.put("ucdanji", "UC登录");
        sdkLabelMap.put("weixin", "微信登录");
        sdkLabelMap.put("weixinPay", "微信登录");
        sdkLabelMap.put("4399", "4399登录");
        sdkLabelMap.put("bdgame", "百度游戏");
        sdkLabelMap.put("ysdk", "应用宝登录");
        sdkLabelMap.put("sanxing", "三星登录");
        sdkLabelMap.put("4399wy", "4399网游");
        sdkLabelMap.put("douyu", "斗鱼登录");
        sdkLabelMap.put("vivounion4240", "VIVO登录");
        sdkLabelMap.put("233", "233登录");
        sdkLabelMap.put("bilibili", "哔哩哔哩登录");
        sdkLabelMap.put("douyin", "抖音");
        sdkLabelMap.put("huawei5", "华为登陆");
        sdkLabelMap.put("huawei5.cn.app.v2", "华为登陆");
        sdkLabelMap.put("yinxianghuyu", "印象互娱");
        sdkLabelMap.put("yuewen", "阅文");
        sdkLabelMap.put("kuaishou", "快手");
        sdkLabelMap.put("tiktoklive", "抖音直播");
        sdkLabelMap.put("alipayweb", "支付宝");
        sdkLabelMap.put("weixinWap", "微信登录");
        sdkLabelMap.put("alipayFree", "支付宝");
        sdkLabelMap.put("yinlian", "银联支付");
        sdkLabelMap.put("jingdong", "京东");
        sdkLabelMap.put("huaweiCar", "华为登录");
        sdkLabelMap.put("huaweiPay", "华为钱包支付");
        sdkLabelMap.put("hwHuawei", "海外华为");
        sdkLabelMap.put("hwGuest", "Guest");
        sdkLabelMap.put("hwFacebook", "Facebook");
        sdkLabelMap.put("hwGoogle", "Google");
        sdkLabelMap.put("huya", "虎牙登陆");
        sdkLabelMap.put("yidunCaptcha", "易盾行为验证码");
        sdkLabelMap.put("hwTiktok", "Tiktok Login");
        sdkLabelMap.put("honor", "荣耀");
        sdkLabelMap.put("hwvk", "VK登录");
    }

    private String getTyAccountLabel() {
        // Example: "10001" gives the phone label, and "1234" or an empty value gives the account
        // label. A non-numeric value makes parseInt throw NumberFormatException, which escapes
        // from init.
        String appId = getString("alritra_appId");
        if (TextUtils.isEmpty(appId)) { //默认账号
            return "账号登录";
        }
        if (Integer.parseInt(appId) > 9999) { //手机账号
            return "手机登录";
        } else {
            return "账号登录";
        }
    }

    /**
     * 获取验证码类型
     */
    public String getSMSCodeType(String operate) {
        // "0" to "3" map to action names. Any other non-empty code passes through unchanged, so
        // "5" returns "5", and null or empty returns "".
        String type = operate;
        if (TextUtils.isEmpty(operate)) return "";
        if ("0".equals(operate)) { //注册
            type = "register";
        } else if ("1".equals(operate)) { //修改密码
            type = "change_password";
        } else if ("2".equals(operate)) { //手机登录
            type = "login";
        } else if ("3".equals(operate)) { //绑定手机号
            type = "bind";
        }
        return type;
    }

    /**
     * Duplicates are kept, and getSpecialPayType returns this same live list.
     */
    public void addSpecialPayType(String payType) {
        specialPayType.add(payType);
    }

    public List<String> getSpecialPayType() {
        return specialPayType;
    }

    /**
     * Clears only the context references. Created SDKs, names and labels stay, and getContext
     * returns null until a context is set again.
     */
    public void onDestory() {
        app = null;
        mActivity = null;
        mContext = null;
    }
}
