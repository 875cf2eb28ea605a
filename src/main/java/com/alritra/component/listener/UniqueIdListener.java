/*
 * Receives the results of a device identity lookup: device id, Google ad id and OAID.
 */
package com.alritra.component.listener;

public interface UniqueIdListener {
    void onDeviceId(String id);

    void onGAID(boolean success, String id);

    void onOAIDAvalid(boolean isOAIDSupport, String oaid, String vaid, String aaid);
}
