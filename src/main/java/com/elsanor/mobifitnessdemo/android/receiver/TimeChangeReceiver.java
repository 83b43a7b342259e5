package com.elsanor.mobifitnessdemo.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;
import com.elsanor.mobifitnessdemo.utils.LogHelper;

import dagger.android.AndroidInjection;

import org.joda.time.DateTimeZone;

import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Plans the notification alarms again when the clock or the time zone of the device changes,
 * since they are set in wall-clock time.
 */
public class TimeChangeReceiver extends BroadcastReceiver {

    private static final String TAG = "TimeChangeReceiver";

    @Inject
    public NotificationLogic notificationLogic;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_TIME_CHANGED.equals(action) || Intent.ACTION_TIMEZONE_CHANGED.equals(action)) {
            AndroidInjection.inject(this, context);
            LogHelper.i(TAG, "time changed: " + action);
            if (Intent.ACTION_TIMEZONE_CHANGED.equals(action)) { // Joda keeps the zone it read first
                String zone = intent.getStringExtra("time-zone");
                DateTimeZone.setDefault(DateTimeZone.forTimeZone(zone != null ? TimeZone.getTimeZone(zone) : TimeZone.getDefault()));
            }
            notificationLogic.manageAllNotifications();
        }
    }
}
