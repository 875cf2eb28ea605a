/*
 * Single shared record of the ids. After the start-up id steps, the tests find the device id and
 * OAID here, and because it has setters only they read the stored values by reflection.
 */
package com.alritra.gamesdk.data;

/**
 * The ids this device is known by.
 */
public class IDMappingManager {
    private static final IDMappingManager ins = new IDMappingManager();
    private String originalDeviceId;
    private String oaid;
    private String googleId;

    public static IDMappingManager instance() {
        return ins;
    }

    public void setOriginalDeviceId(String originalDeviceId) {
        this.originalDeviceId = originalDeviceId;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
    }
}
