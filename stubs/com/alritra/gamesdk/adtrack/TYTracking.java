// Stand-in for the game's ad attribution server: AppLaunch writes the report that it would send to
// the log. The channel segment is empty until something appends to it.
package com.alritra.gamesdk.adtrack;

import android.util.Log;

public class TYTracking {
    private static final TYTracking ins = new TYTracking();
    private final StringBuilder segment = new StringBuilder();

    public static TYTracking getInstance() {
        return ins;
    }

    public StringBuilder getSegment() {
        return segment;
    }

    public void AppLaunch(String oaid) {
        Log.i("TYTracking", "AppLaunch oaid=" + oaid);
    }
}
