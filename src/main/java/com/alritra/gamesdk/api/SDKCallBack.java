package com.alritra.gamesdk.api;

public interface SDKCallBack {
    public interface Login {
        void callback(int code, String msg);
    }

    public interface Extend {
        void callback(int code, String msg);
    }

    /**
     * The device fingerprint result; an extend SDK that is not in this build fills it.
     */
    public interface FingerPointInfo {
    }
}
