/*
 * Appends lines to config.log in the app's files directory, which it reaches through SDKWrapper's
 * context, so setContext must have run first.
 */
package com.alritra.gamesdk.util;

import com.alritra.gamesdk.api.SDKWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class SDKBufDir {
    private static final String CONFIG_LOG = "config.log";

    /**
     * Appends the line to the config log in the app's files folder.
     */
    public static void writeConfigLog(String line) {
        File file = new File(SDKWrapper.getInstance().getContext().getFilesDir(), CONFIG_LOG);
        // Append mode keeps earlier lines across calls; an IOException is logged rather than
        // thrown to the caller.
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            SDKLog.e("can not write " + file, e);
        }
    }
}
