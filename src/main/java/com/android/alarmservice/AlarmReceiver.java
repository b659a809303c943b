package com.android.alarmservice;

import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

/**
 * Starts NotificationLocalService holding a wake lock, which the service releases through
 * completeWakefulIntent.
 */
public class AlarmReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        startWakefulService(context, new Intent(context, NotificationLocalService.class));
    }
}
