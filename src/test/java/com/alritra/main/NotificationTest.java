/*
 * Checks local notifications end to end under Robolectric. NotificationCenter schedules an alarm,
 * the test sends that alarm's PendingIntent itself, and idling the main looper lets the broadcast
 * run. The test then reads the posted notification from the shadow NotificationManager. Both tests
 * go through fireAlarm, which expects every notification to be posted under id 1.
 */
package com.alritra.main;

import static com.alritra.TestSupport.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.alritra.gomoku.mi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    /**
     * JUnit builds a new instance for each test, so these fields are read from the application
     * Robolectric sets up for that test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @Test
    public void alarmShowsTheNotification() throws Exception {
        Notification shown = fireAlarm("daily", "Come back and play");
        assertEquals("Come back and play", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Come back and play", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.icon, shown.getSmallIcon().getResId());
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("notification_notification_action", tap.getAction());
        assertEquals("daily", tap.getStringExtra("key"));
        // The key is in NotificationCenter's private map while the alarm is pending, as fireAlarm
        // checks, and must be gone once the alarm has fired. The map is read by reflection.
        assertFalse(((Map<?, ?>) field(NotificationCenter.getInstance(), "notifications")).containsKey("daily"));

        // A second key still posts under id 1, so it replaces the first notification, and the
        // manager holds one notification, not two.
        assertEquals("Weekly prize", fireAlarm("weekly", "Weekly prize").extras.getString(Notification.EXTRA_TEXT));
        assertEquals(1, shadowOf(notifications).size());

        notifications.cancelAll();
        // With the manager emptied, a broadcast with an unrelated action must post nothing.
        new AlarmReceiver().onReceive(app, new Intent("other_action"));
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void tapOpensTheLaunchActivity() throws Exception {
        fireAlarm("daily", "Come back and play").contentIntent.send();
        // Runs the work that sending the tap queued; the test then expects MainActivity to be the
        // next activity started.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Sets a local notification, fires its alarm and answers notification 1. */
    private Notification fireAlarm(String key, String content) throws Exception {
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The trigger time is one minute ahead, and the alarm is fired by sending its
        // PendingIntent rather than by moving the clock forward.
        NotificationCenter.getInstance().addNotification(app, key, content, System.currentTimeMillis() + 60000);
        assertTrue(((Map<?, ?>) field(NotificationCenter.getInstance(), "notifications")).containsKey(key));
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(notifications).getNotification(1);
    }
}
