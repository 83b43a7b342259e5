package com.elsanor.mobifitnessdemo.android.job;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import com.elsanor.mobifitnessdemo.application.Config;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.utils.ErrorUtils;
import com.elsanor.mobifitnessdemo.utils.LogHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Credits the points for shares whose result comes back outside a screen (Facebook posts):
 * sends each points code once the network is there, and retries when the network fails.
 */
@TargetApi(21)
public class PointsJobService extends JobService {

    private static final String TAG = "PointsJobService";

    private static final int JOB_ID = 3;
    private static final String EXTRA_CODES = "EXTRA_CODES";

    @Inject
    public AccountLogic accountLogic;

    private Subscription subscription;

    /**
     * Schedules crediting the points for the given codes. Codes of a job that is still pending
     * are kept.
     */
    public static void scheduleJob(Context context, List<String> codes) {
        if (!Config.hasLollipop() || codes.isEmpty()) {
            return;
        }
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler == null) {
            return;
        }
        Set<String> allCodes = new LinkedHashSet<>();
        for (JobInfo job : jobScheduler.getAllPendingJobs()) {
            if (job.getId() == JOB_ID) {
                String[] pending = job.getExtras().getStringArray(EXTRA_CODES);
                if (pending != null) {
                    allCodes.addAll(Arrays.asList(pending));
                }
            }
        }
        allCodes.addAll(codes);

        PersistableBundle extras = new PersistableBundle();
        extras.putStringArray(EXTRA_CODES, allCodes.toArray(new String[0]));
        jobScheduler.schedule(new JobInfo.Builder(JOB_ID, new ComponentName(context, PointsJobService.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setExtras(extras)
                .build());
        LogHelper.i(TAG, "scheduled for " + allCodes.size() + " codes");
    }

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        String[] codes = params.getExtras().getStringArray(EXTRA_CODES);
        if (codes == null || codes.length == 0) {
            return false;
        }
        List<String> codeList = new ArrayList<>(Arrays.asList(codes));
        AtomicBoolean retry = new AtomicBoolean(false);
        subscription = Observable.from(codeList)
                .concatMap(code -> accountLogic.addPoints(code, null)
                        .onErrorResumeNext(error -> {
                            LogHelper.INSTANCE.w(TAG, "points were not added", error);
                            // a refused code is dropped; a failure to reach the club makes the job run again
                            if (ErrorUtils.isNonIgnorableError(error)) {
                                retry.set(true);
                            }
                            return Observable.empty();
                        }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> LogHelper.i(TAG, "points added"),
                        error -> {
                            LogHelper.INSTANCE.w(TAG, "points were not added", error);
                            // the club's refusal is final; a failure to reach it (no network, time-out) is tried again
                            jobFinished(params, ErrorUtils.isNonIgnorableError(error));
                        },
                        () -> jobFinished(params, retry.get()));
        return true; // the work goes on in the background
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            return true; // not done: run again
        }
        return false;
    }
}
