/*
 * Follows one notification from the alarm to the home screen. AlarmReceiver only records a service
 * start, so the test builds NotificationLocalService from that recorded intent and runs
 * startCommand itself. It then turns the main looper until a notification is posted, and checks
 * the notification's content intent and a stored preference. Finally it opens StartActivity with
 * that intent to check the open counter.
 */
package com.android.alarmservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.pelvavex.photosuit.AppTestCase;
import com.pelvavex.photosuit.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.core.AppUtils;

public class NotificationTest extends AppTestCase {

    @Test
    public void alarmPostsNotificationThatOpensHome() throws Exception {
        new AlarmReceiver().onReceive(app, new Intent());
        Intent service = shadowOf(app).getNextStartedService();
        // The receiver only asks for the service to start; getNextStartedService returns that
        // request without running the service.
        assertEquals(NotificationLocalService.class.getName(), service.getComponent().getClassName());

        Robolectric.buildService(NotificationLocalService.class, service).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted asynchronously, so waitFor keeps turning the main looper
        // until one exists, failing after 10 s.
        waitFor(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // getSavedIntent reads the intent wrapped inside the notification's PendingIntent.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(StartActivity.class.getName(), open.getComponent().getClassName());
        assertNotNull(AppUtils.getPreference(app, "APP_NOTIFY_DATA_GENERATED", null));

        Robolectric.buildActivity(StartActivity.class, open).create();
        // Only create() runs on the home screen, and one open from the notification is counted as
        // 1.
        assertEquals(1, AppUtils.getPrefInt(app, "notification_open", 0));
    }
}
