/*
 * Common params keep insertion order, and a key added again keeps its first position but takes the
 * new value. Each newInstance copies the current set into a fresh ParamsBuilder, so params added
 * later do not reach builders already made.
 */
package com.alritra.gamesdk.log.gasdk;

import com.barton.log.builder.ParamsBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds analytics params that start with the common params every event carries.
 */
public class SDKParamsBuilder {
    private static final Map<String, String> commonParams = new LinkedHashMap<>();

    public static synchronized void addGACommonParams(String key, String value) {
        commonParams.put(key, value);
    }

    public static synchronized ParamsBuilder newInstance() {
        ParamsBuilder builder = new ParamsBuilder();
        for (Map.Entry<String, String> param : commonParams.entrySet()) {
            builder.append(param.getKey(), param.getValue());
        }
        return builder;
    }
}
