/*
 * Push adapter: starts push for a context and names its push service.
 */
package com.alritra.gamecenter.android.thirdSDK;

import android.content.Context;

public interface SDKPush extends SDK {
    public void startPush(Context context);

    public String getPushName();
}
