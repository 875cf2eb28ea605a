package com.alritra.gamesdk.util;

import android.util.Log;

public class SDKLog {
    private static final String TAG = "SDKLog";
    // Debug switch: ask the extend SDK for the OAID even when one is already held.
    private static boolean forceApiOaid = false;

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String msg, Throwable tr) {
        Log.e(TAG, msg, tr);
    }

    public static boolean isForceApiOaid() {
        return forceApiOaid;
    }

    public static void setForceApiOaid(boolean force) {
        forceApiOaid = force;
    }
}
