package com.alritra.gamecenter.android.thirdSDK.manager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * SDKs of one kind by name, in the order registered; registering a name again replaces its SDK.
 */
public class SDKRegistry<T> {
    private final LinkedHashMap<String, T> sdkMap = new LinkedHashMap<>();

    public synchronized void regist(String name, T sdk) {
        sdkMap.put(name, sdk);
    }

    public synchronized T getSDK(String name) {
        return sdkMap.get(name);
    }

    public synchronized List<String> getKeys() {
        return new ArrayList<>(sdkMap.keySet());
    }

    public synchronized List<T> getAll() {
        return new ArrayList<>(sdkMap.values());
    }
}
