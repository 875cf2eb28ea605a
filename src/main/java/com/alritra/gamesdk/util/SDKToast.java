/*
 * Shows short toasts from any thread, using SDKWrapper's application context.
 */
package com.alritra.gamesdk.util;

import android.os.Handler;
import android.os.Looper;

import com.alritra.gamesdk.api.SDKWrapper;

public class SDKToast {
    /**
     * Shows a short toast on the main thread.
     */
    public static void Toast(final String msg) {
        // The toast appears only when the main looper runs the post; tests idle the looper before
        // reading the toast.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                android.widget.Toast.makeText(SDKWrapper.getInstance().getContext(), msg,
                        android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }
}
