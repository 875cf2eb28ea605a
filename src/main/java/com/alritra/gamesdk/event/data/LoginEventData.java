/*
 * Login request carrying an extra-info command string and a callback for its result.
 */
package com.alritra.gamesdk.event.data;

import com.alritra.gamesdk.api.SDKCallBack;

public class LoginEventData {
    public static class Login {
        public String thirdExtendInfo;
        public SDKCallBack.Extend extend;
    }
}
