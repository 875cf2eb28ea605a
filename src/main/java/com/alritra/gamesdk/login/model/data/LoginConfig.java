/*
 * Login configuration types; SdkInfo holds the display label of a login type.
 */
package com.alritra.gamesdk.login.model.data;

public class LoginConfig {
    public static class SdkInfo {
        public String label;
    }
}
