/*
 * Holds the one GASDK analytics instance shared by the process.
 */
package com.alritra.gamesdk.log.gasdk;

import com.barton.log.GASDK;

public class GASDKMnanger {
    private static final GASDK gasdk = new GASDK();

    public static GASDK getGASDK() {
        return gasdk;
    }
}
