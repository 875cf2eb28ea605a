package com.alritra.main;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

/**
 * Local notifications set as alarms for AlarmReceiver, kept by key until shown.
 */
public class NotificationCenter {
	private static final NotificationCenter instance = new NotificationCenter();
	private final HashMap<String, String> notifications = new HashMap<>();

	public static NotificationCenter getInstance() {
		return instance;
	}

	public synchronized void addNotification(Context context, String key, String content, long triggerAtMillis) {
		Intent intent = new Intent(context, AlarmReceiver.class);
		intent.setAction("notification_alarm_action");
		intent.putExtra("key", key);
		intent.putExtra("content", content);
		// One request code per key, so that alarms under different keys do not replace each other.
		PendingIntent sender = PendingIntent.getBroadcast(context, key.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, sender);
		notifications.put(key, content);
	}

	public synchronized void removeFromMap(String key) {
		notifications.remove(key);
	}
}
