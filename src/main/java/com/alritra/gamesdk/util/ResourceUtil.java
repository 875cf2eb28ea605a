package com.alritra.gamesdk.util;

import android.content.Context;
import android.content.res.Resources;

public class ResourceUtil {
    /**
     * The string resource of that name; throws Resources.NotFoundException when there is none.
     */
    public static String getString(Context context, String name) {
        Resources res = context.getResources();
        return res.getString(res.getIdentifier(name, "string", context.getPackageName()));
    }
}
