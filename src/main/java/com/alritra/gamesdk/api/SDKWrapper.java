/*
 * Process-wide holder of the application context, the ad trace phone info and the device ids.
 * MainApplication sets the context in attachBaseContext, and DeviceInfo, SDKBufDir and SDKToast
 * read it back, so they need that step to have run first. getStringData reads a named string
 * resource and answers "" when it is missing, so callers test for emptiness instead of catching.
 */
package com.alritra.gamesdk.api;

import android.content.Context;
import android.content.res.Resources;

import com.alritra.gamesdk.util.ResourceUtil;

public class SDKWrapper {
    private static final SDKWrapper ins = new SDKWrapper();
    private final PhoneInfo phoneInfo = new PhoneInfo();
    /**
     * Null until setContext; the tests swap in wrapped contexts to change string resources.
     */
    private Context context;
    private String deviceId;
    private String oaid;

    public static SDKWrapper getInstance() {
        return ins;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * The string resource of that name, or "" when there is none.
     */
    public String getStringData(String key) {
        try {
            return ResourceUtil.getString(context, key);
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }

    public PhoneInfo getPhoneInfo() {
        return phoneInfo;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public static class PhoneInfo {
        private String nameSpace;
        private String aid;

        public void setNameSpace(String nameSpace) {
            this.nameSpace = nameSpace;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }
    }
}
