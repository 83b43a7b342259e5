/*
 * On any received broadcast, starts ScheduleAndroidService through startWakefulService, which
 * holds a wake lock until the service releases it with completeWakefulIntent.
 */
package com.elsanor.mobifitnessdemo.android.receiver;

import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.elsanor.mobifitnessdemo.android.ScheduleAndroidService;

public class ScheduleReceiver extends WakefulBroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent scheduleIntent = new Intent(context, ScheduleAndroidService.class);
        startWakefulService(context, scheduleIntent);
    }
}
