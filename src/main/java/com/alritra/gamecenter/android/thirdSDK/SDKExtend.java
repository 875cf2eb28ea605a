/*
 * Extends SDK with a login command hook, plus a separate opt-in capability that returns info
 * through a callback.
 */
package com.alritra.gamecenter.android.thirdSDK;

import com.alritra.gamesdk.api.SDKCallBack;
import com.alritra.gamesdk.event.data.LoginEventData;

public interface SDKExtend extends SDK{
    public void command(LoginEventData.Login login);
    /**
     * Nested interfaces are not inherited obligations, so SDKExtend implementers need not
     * implement this.
     */
    public interface YiDunZhiWenAble {
        void getYiDunZhiWenInfo(SDKCallBack.FingerPointInfo info);
    }
}
