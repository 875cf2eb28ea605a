// Stand-in for the analytics SDK and its server: track writes the event and its params to the log.
package com.barton.log;

import android.util.Log;

import com.barton.log.builder.ParamsBuilder;

public class GASDK {
    public void track(String event, ParamsBuilder params) {
        Log.i("GASDK", "track " + event + " " + params);
    }
}
