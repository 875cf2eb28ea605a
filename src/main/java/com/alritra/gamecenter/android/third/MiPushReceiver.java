/*
 * Receives Xiaomi push callbacks and forwards them to the SDK's push manager. A pass-through
 * message becomes a PushMessage whose typushid is the message content. Notification arrivals and
 * clicks are reported as "receive" and "click" feedback, keyed by that content. A successful
 * register result saves the registration id as the push token under "mipush", together with the
 * configured MI_PUSH_APP_ID.
 */
package com.alritra.gamecenter.android.third;

import android.content.Context;

import com.alritra.gamesdk.api.SDKWrapper;
import com.alritra.gamesdk.notify.model.PushMessage;
import com.alritra.gamesdk.push.TYPushManager;
import com.alritra.gamesdk.util.SDKLog;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public class MiPushReceiver extends PushMessageReceiver {
	/**
	 * Set only by a successful register result, and then holds the first command argument.
	 */
	private String mRegId = null;	
	
    @Override
	public void onReceivePassThroughMessage(Context context,
			MiPushMessage message) {
		super.onReceivePassThroughMessage(context, message);
    	//透传消息
    	SDKLog.d(message.toString());
    	PushMessage pushMsg = new PushMessage();
    	// The raw message content serves as the push id the manager works with.
    	pushMsg.typushid = message.getContent();
    	TYPushManager.getInstance().onReceivePushMsg(pushMsg);
	}

	@Override
	public void onNotificationMessageClicked(Context context,
			MiPushMessage message) {
		super.onNotificationMessageClicked(context, message);
		TYPushManager.getInstance().feedback(message.getContent(), "click");
	}

	@Override
	public void onNotificationMessageArrived(Context context,
			MiPushMessage message) {
		super.onNotificationMessageArrived(context, message);
    	SDKLog.d(message.toString());
		TYPushManager.getInstance().feedback(message.getContent(), "receive");
	}

	@Override
	public void onCommandResult(Context context,
			MiPushCommandMessage message) {
		super.onCommandResult(context, message);
	}

	@Override
	public void onReceiveRegisterResult(Context context,
			MiPushCommandMessage message) {
		super.onReceiveRegisterResult(context, message);
		String command = message.getCommand();

		List<String> arguments = message.getCommandArguments();
		// Takes the first argument, or null when the list is null or empty; for "register" it
		// carries the registration id.
		String cmdArg = ((arguments != null && arguments.size() > 0) ? arguments
				.get(0) : null);
		if ("register".equals(command)) {
			// Only result code 0 saves a token; any other code leaves mRegId unchanged and nothing
			// is reported.
			if (message.getResultCode() == 0) {
				mRegId = cmdArg;
				SDKLog.d("regID:" + mRegId);
				TYPushManager.getInstance().savePushToken(context, mRegId,
						"mipush", SDKWrapper.getInstance().getStringData("MI_PUSH_APP_ID"));
			}
		}
	}

}
