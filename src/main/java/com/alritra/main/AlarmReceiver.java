/*
 * Turns a broadcast with action "notification_alarm_action" into a system notification, using the
 * "content" extra as both title and text. Tapping the notification broadcasts
 * "notification_notification_action" to NotificationReceiver with the same "key" extra. After
 * posting, the key is passed to NotificationCenter's removeFromMap.
 */
package com.alritra.main;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alritra.gomoku.mi.R;

public class AlarmReceiver extends BroadcastReceiver {

	private static final String TAG = AlarmReceiver.class.getSimpleName();

	@SuppressLint("NewApi")
	@Override
	public void onReceive(Context context, Intent intent) {
		// Calling equals on the literal keeps an intent with no action from throwing; any other
		// action is ignored.
		if ("notification_alarm_action".equals(intent.getAction())) {
			NotificationManager mgr = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
			// Either extra may be null if the sender omitted it; null content yields a
			// notification without title or text.
			String content = intent.getStringExtra("content");
			String key = intent.getStringExtra("key");
			Log.e(TAG, "receive alarm with key" + key + " content: " + content);

			Intent notificationIntent = new Intent(context,
					NotificationReceiver.class);
			notificationIntent
					.setAction("notification_notification_action");
			notificationIntent.putExtra("key", key);

			// Every alarm reuses request code 0, so FLAG_UPDATE_CURRENT overwrites the pending
			// intent's "key" extra with the latest one.
			PendingIntent sender = PendingIntent.getBroadcast(context, 0,
					notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			// Fixed id 1 means each alarm replaces the previous notification.
			mgr.notify(
					1,
					new Notification.Builder(context)
							.setSmallIcon(R.drawable.icon)
							.setContentTitle(content).setDefaults(Notification.DEFAULT_ALL)
							.setContentText(content)
							.setContentIntent(sender).getNotification());

			// Runs only after notify, so the key is handed off once its notification has been
			// posted.
			NotificationCenter.getInstance().removeFromMap(key);
		}
	}

}
