// Stand-in for the Xiaomi push client's receiver, which no registry here serves. The push service
// (MiPushClient here) delivers a message as a broadcast with ACTION, the extra KIND naming the
// callback and the extra MESSAGE holding it; the callbacks do nothing until a subclass overrides them.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    public static final String KIND = "kind";
    public static final String MESSAGE = "message";
    public static final String PASS_THROUGH = "passThrough";
    public static final String ARRIVED = "arrived";
    public static final String CLICKED = "clicked";
    public static final String COMMAND = "command";
    public static final String REGISTER = "register";

    @Override
    public void onReceive(Context context, Intent intent) {
        Object message = intent.getSerializableExtra(MESSAGE);
        switch (String.valueOf(intent.getStringExtra(KIND))) {
            case PASS_THROUGH:
                onReceivePassThroughMessage(context, (MiPushMessage) message);
                break;
            case ARRIVED:
                onNotificationMessageArrived(context, (MiPushMessage) message);
                break;
            case CLICKED:
                onNotificationMessageClicked(context, (MiPushMessage) message);
                break;
            case COMMAND:
                onCommandResult(context, (MiPushCommandMessage) message);
                break;
            case REGISTER:
                onReceiveRegisterResult(context, (MiPushCommandMessage) message);
                break;
            default:
                break;
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
