/*
 * Runs a background job that checks for user schedule updates through ScheduleLogic. onStartJob
 * subscribes to that check and keeps the Subscription. On each emitted value the next update is
 * scheduled, and when the stream ends the job is reported finished, asking for a retry only after
 * an error. onStopJob cancels a still active subscription and requests a retry; otherwise it asks
 * for none.
 */
package com.elsanor.mobifitnessdemo.android.job;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;

import com.elsanor.mobifitnessdemo.api.SimpleRxSubscriber;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.domain.model.utils.ScheduleHelper;
import com.elsanor.mobifitnessdemo.utils.LogHelper;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import rx.Subscription;

@TargetApi(21)
public class ScheduleJobService extends JobService {

    private static final String TAG = "ScheduleJobService";
    /**
     * Holds the running check so onStopJob can tell whether work is still going on and cancel it.
     */
    private Subscription subscribe;

    @Inject
    public ScheduleLogic scheduleLogic;

    /**
     * Reset at each start and set only in onError, then passed to jobFinished as the reschedule
     * flag, so a completed run reports false.
     */
    private boolean needsReschedule = false;

    @Override
    public void onCreate() {
        // Fills scheduleLogic from the dependency graph. It has to happen here because onStartJob
        // dereferences that field.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        LogHelper.d(TAG, "job started");
        needsReschedule = false;
        subscribe = scheduleLogic.checkUserScheduleUpdates()
                .doOnNext(aVoid -> {
                    // Schedules the next update check for each value the check emits, before the
                    // subscriber sees completion.
                    ScheduleHelper.scheduleNextUserScheduleUpdate();
                })
                .subscribe(new SimpleRxSubscriber<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogHelper.d(TAG, "request error, rescheduling job");
                        needsReschedule = true;
                        jobFinished(params, needsReschedule);
                    }

                    @Override
                    public void onCompleted() {
                        LogHelper.d(TAG, "request success, finishing job");
                        jobFinished(params, needsReschedule);
                    }
                });

        return true; // Answers the question: "Is there still work going on?"
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        LogHelper.d(TAG, "job stopped");
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
            LogHelper.d(TAG, "job is not finished. reschedule");
            return true; // Answers the question: "Should this job be retried?"
        }
        LogHelper.d(TAG, "job is finished.");
        return false;
    }
}
