/*
 * Routes notification alarm broadcasts to NotificationLogic by intent action, and builds the
 * PendingIntents and exact alarms those broadcasts come from. The day and exact intents differ in
 * both action and request code, so each resolves to its own PendingIntent, and setting or
 * cancelling one leaves the other in place. Because of FLAG_UPDATE_CURRENT, repeated calls return
 * the same PendingIntent, so scheduling with it again replaces the earlier alarm instead of adding
 * a second one.
 */
package com.elsanor.mobifitnessdemo.android.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;
import com.elsanor.mobifitnessdemo.utils.LogHelper;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Target of the notification alarms that NotificationLogic plans: the daily alarm shows the
 * summary of the day's (or tomorrow's) classes, the exact alarm shows the class reminders that
 * are due. Each handler plans the next alarm. Any other broadcast (the device has booted) plans
 * both alarms again.
 */
public class AlarmReceiver extends BroadcastReceiver {

    private static final String TAG = "AlarmReceiver";

    private static final String ACTION_DAY_NOTIFICATION = "com.elsanor.mobifitnessdemo.action.DAY_NOTIFICATION";
    private static final String ACTION_EXACT_NOTIFICATION = "com.elsanor.mobifitnessdemo.action.EXACT_NOTIFICATION";

    private static final int REQUEST_CODE_DAY = 100;
    private static final int REQUEST_CODE_EXACT = 101;

    @Inject
    public NotificationLogic notificationLogic;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The system creates the receiver, so notificationLogic is injected here on each
        // broadcast, before it is used.
        AndroidInjection.inject(this, context);
        String action = intent.getAction();
        LogHelper.i(TAG, "onReceive " + action);
        if (ACTION_DAY_NOTIFICATION.equals(action)) {
            notificationLogic.manageSameDayNotifications();
        } else if (ACTION_EXACT_NOTIFICATION.equals(action)) {
            notificationLogic.manageReminderNotifications();
        } else {
            // Any other action, including a null one, lands here, because the constant's equals is
            // false for null.
            notificationLogic.manageAllNotifications();
        }
    }

    public static PendingIntent getDayIntent(Context context) {
        return getBroadcast(context, REQUEST_CODE_DAY, ACTION_DAY_NOTIFICATION);
    }

    public static PendingIntent getExactIntent(Context context) {
        return getBroadcast(context, REQUEST_CODE_EXACT, ACTION_EXACT_NOTIFICATION);
    }

    /**
     * RTC_WAKEUP reads timeMillis as wall-clock epoch millis and wakes the device. Nothing happens
     * when the alarm service is unavailable.
     */
    public static void scheduleExactAlarm(Context context, long timeMillis, PendingIntent intent) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, timeMillis, intent);
        }
    }

    public static void cancelExactAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // The rebuilt PendingIntent matches the scheduled one by component, action and request
            // code, so this cancels only the exact alarm.
            alarmManager.cancel(getExactIntent(context));
        }
    }

    private static PendingIntent getBroadcast(Context context, int requestCode, String action) {
        Intent intent = new Intent(context, AlarmReceiver.class).setAction(action);
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
