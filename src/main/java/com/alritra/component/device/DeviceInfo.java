package com.alritra.component.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.alritra.component.listener.UniqueIdListener;
import com.alritra.gamesdk.api.SDKWrapper;

import java.util.UUID;

public class DeviceInfo {
    private static final DeviceInfo ins = new DeviceInfo();

    public static DeviceInfo getInstance() {
        return ins;
    }

    /**
     * Reports ANDROID_ID, or a UUID kept in SharedPreferences when the device gives none. The OAID
     * and Google ad id come from services this build does not hold, so they are not reported.
     */
    public void getDeviceId(UniqueIdListener listener) {
        Context context = SDKWrapper.getInstance().getContext();
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            SharedPreferences sp = context.getSharedPreferences("device_info", Context.MODE_PRIVATE);
            id = sp.getString("uuid", "");
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString();
                sp.edit().putString("uuid", id).apply();
            }
        }
        listener.onDeviceId(id);
    }
}
