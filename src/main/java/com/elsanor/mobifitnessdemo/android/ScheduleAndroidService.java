/*
 * Runs checkUserScheduleUpdates from ScheduleLogic once per start and stops itself when it
 * completes, first releasing the wake lock tied to the start intent. On an error it retries: with
 * no network it registers with NetworkConnectivityReceiver and waits for a
 * NetworkConnectionChangedEvent from EventBus, otherwise it posts the next request on a Handler
 * with a doubling delay between 2 seconds and 5 minutes. mIsRunning keeps further start commands
 * from opening a second request chain. onDestroy removes pending retries, the network listener and
 * the EventBus registration.
 */
package com.elsanor.mobifitnessdemo.android;

import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.elsanor.mobifitnessdemo.android.receiver.NetworkConnectivityReceiver;
import com.elsanor.mobifitnessdemo.api.SimpleRxSubscriber;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.event.NetworkConnectionChangedEvent;
import com.elsanor.mobifitnessdemo.utils.LogHelper;
import com.elsanor.mobifitnessdemo.utils.Utils;

import dagger.android.DaggerService;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class ScheduleAndroidService extends DaggerService {

    private static final String TAG = "ScheduleAndroidService";

    /**
     * Two seconds, the first retry delay.
     */
    private static final long MIN_INTERVAL = 1000 * 2;
    /**
     * Five minutes, the cap on the retry delay.
     */
    private static final long MAX_INTERVAL = 1000 * 60 * 5;

    @Inject
    public ScheduleLogic scheduleLogic;

    /**
     * Current retry delay in milliseconds; it starts at 0 and goes back to 0 when the network is
     * lost, so the next delay restarts at MIN_INTERVAL.
     */
    private long mInterval;
    private Handler mHandler;
    /**
     * Set once and never cleared, so later onStartCommand calls on the same instance are ignored.
     */
    private boolean mIsRunning;
    private boolean mIsListeningToNetwork;

    /**
     * Kept so onCompleted can complete the wakeful intent that started the service.
     */
    private Intent mIntent;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!mIsRunning) {
            LogHelper.d(TAG, "started service");
            mIsRunning = true;
            mIntent = intent;
            // The Handler uses the thread calling onStartCommand, so retries run on that thread.
            mHandler = new Handler();
            EventBus.getDefault().register(this);
            request();
        }

        // If the system kills the service it is not recreated.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mIsListeningToNetwork) {
            NetworkConnectivityReceiver.removeListener(this);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void request() {
        LogHelper.d(TAG, "started request");
        // Completion stops the service and an error schedules a retry; emitted values are not
        // looked at here.
        scheduleLogic.checkUserScheduleUpdates().subscribe(new SimpleRxSubscriber<Boolean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                scheduleRequest();
            }

            @Override
            public void onCompleted() {
                LogHelper.d(TAG, "request success, finishing service");
                WakefulBroadcastReceiver.completeWakefulIntent(mIntent);
                stopSelf();
            }
        });
    }

    private void scheduleRequest() {
        if (!Utils.hasNetworkConnection()) {
            LogHelper.d(TAG, "no network, starting listening to network events");
            mInterval = 0;
            mIsListeningToNetwork = true;
            NetworkConnectivityReceiver.addListener(ScheduleAndroidService.this);
            return;
        }

        // Example: 0 becomes max(0, 2000) = 2000, then 4000, 8000 and so on up to 256000, after
        // which 512000 is capped to 300000.
        mInterval = Math.min(Math.max(mInterval * 2, MIN_INTERVAL), MAX_INTERVAL);

        mHandler.postDelayed(ScheduleAndroidService.this::request, mInterval);

        LogHelper.d(TAG, "scheduled request in " + (mInterval / 1000) + " seconds");
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(NetworkConnectionChangedEvent event) {
        if (Utils.hasNetworkConnection()) {
            LogHelper.d(TAG, "network appeared");
            mIsListeningToNetwork = false;
            NetworkConnectivityReceiver.removeListener(this);
            request();
        }
    }
}
