// Stand-in for the analytics SDK's event params, which no registry here serves.
package com.barton.log.builder;

import java.util.LinkedHashMap;

public class ParamsBuilder {
    private final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    public ParamsBuilder append(String key, String value) {
        params.put(key, value);
        return this;
    }

    @Override
    public String toString() {
        return params.toString();
    }
}
