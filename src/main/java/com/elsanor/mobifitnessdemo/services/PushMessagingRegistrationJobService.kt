/*
 * Keeps the server's copy of the push token current from a scheduled job. scheduleJob enqueues job
 * id 2 unless one is already pending, tagging it either to send a given token or to fetch one
 * itself, and onStartJob dispatches on that tag. Both paths end in onTokenReceived, which sends
 * only when the token differs from the one stored in Prefs or the last send is over a day old.
 * sendFcmToken keeps its Subscription in a field so onStopJob can cancel it, and finishes the job
 * once the stream is unsubscribed.
 */
package com.elsanor.mobifitnessdemo.services

import android.annotation.TargetApi
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.PersistableBundle
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.Prefs
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.joda.time.DateTime
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class PushMessagingRegistrationJobService : JobService() {

    @Inject lateinit var serverApi: ServerApi
    @Inject lateinit var crashReportingService: CrashReportingService
    @Inject lateinit var pushNotificationManager: PushNotificationManager

    /**
     * The running send, kept so onStopJob can cancel it; only sendFcmToken sets it.
     */
    private var subscribe: Subscription? = null

    companion object {
        private const val TAG = "FcmRegistration"

        private const val ACTION_TOKEN_UPDATE = "ACTION_TOKEN_UPDATE"
        private const val ACTION_TOKEN_AUTO_CHECK = "ACTION_TOKEN_AUTO_CHECK"

        private const val EXTRA_ACTION = "EXTRA_ACTION"
        private const val EXTRA_TOKEN = "EXTRA_TOKEN"

        /**
         * If any pending job already has id 2, this returns at once, so a token passed now is not
         * stored and the pending job runs with its own extras.
         */
        fun scheduleJob(context: Context, token: String?) {
            LogHelper.i("FcmRegistration", "Scheduling job")

            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            for (job: JobInfo in jobScheduler.allPendingJobs) {
                // TODO: should we still schedule the same job if imputed token is different from what was scheduled?
                if (job.id == 2) {
                    return
                }
            }

            // Id 2 must match the pending check above; the job runs no sooner than 3 s and no
            // later than 10 s after scheduling, on any network.
            val jobInfo: JobInfo.Builder = JobInfo.Builder(2, ComponentName(context, PushMessagingRegistrationJobService::class.java))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setMinimumLatency(3000)
                .setOverrideDeadline(10000)

            val bundle = PersistableBundle()
            // A null token tags the job to fetch the token itself at run time.
            if (token != null) {
                bundle.putString(EXTRA_ACTION, ACTION_TOKEN_UPDATE)
                bundle.putString(EXTRA_TOKEN, token)
            } else {
                bundle.putString(EXTRA_ACTION, ACTION_TOKEN_AUTO_CHECK)
            }
            jobInfo.setExtras(bundle)

            jobScheduler.schedule(jobInfo.build())

            LogHelper.i("FcmRegistration", "Job was scheduled")
        }
    }

    override fun onCreate() {
        // Injection runs before super.onCreate so the injected fields are set before any job
        // callback.
        inject()
        super.onCreate()
    }

    private fun inject() {
        AndroidInjection.inject(this)
    }

    /**
     * True once a full day has passed since the stored send time; for example, a send at 10:00
     * Monday makes this true after 10:00 Tuesday.
     */
    private fun isUpdateRequiredByTime(): Boolean {
        val lastSentTokenTime = DateTime(Prefs.getLong(R.string.pref_last_sent_gcm_token_time))
        return lastSentTokenTime.plusDays(1).isBeforeNow
    }

    private fun isNewToken(token: String?): Boolean =
        token != Prefs.getString(R.string.pref_last_sent_gcm_token)

    override fun onStartJob(params: JobParameters): Boolean {
        LogHelper.i(TAG, "Job was started")
        // An action other than the two known ones returns false, telling the system no work
        // remains.
        when (params.extras.get(EXTRA_ACTION)) {
            ACTION_TOKEN_UPDATE -> onTokenReceived(params, params.extras.getString(EXTRA_TOKEN))
            ACTION_TOKEN_AUTO_CHECK -> checkToken(params)
            else -> return false
        }
        // True keeps the job alive until jobFinished is called; each branch reaches it, and the
        // send path does so through doOnUnsubscribe.
        return true // we will do job in the background
    }

    private fun checkToken(jobParameters: JobParameters) {
        pushNotificationManager.obtainAccessToken { result ->
            if (result.isSuccessful) {
                onTokenReceived(jobParameters, result.token)
            } else {
                jobFinished(jobParameters, false)
                result.exception?.let { crashReportingService.recordException(it) }
            }
        }
    }

    private fun onTokenReceived(parameters: JobParameters, token: String?) {
        LogHelper.i(TAG, "token received")
        // A null token is never sent; otherwise it goes out if it differs from the stored token or
        // isUpdateRequiredByTime holds.
        if (token != null && (isNewToken(token) || isUpdateRequiredByTime())) {
            LogHelper.i(TAG, "token is new or didn't update today")
            sendFcmToken(token = token, params = parameters)
        } else {
            LogHelper.i(TAG, "token is the same")
            jobFinished(parameters, false /*no need to reschedule*/)
        }
    }

    private fun sendFcmToken(token: String, params: JobParameters) {
        subscribe = serverApi.sendGcmToken(token)
            .doOnNext {
                if (it) {
                    Prefs.putLong(R.string.pref_last_sent_gcm_token_time, System.currentTimeMillis())
                    Prefs.putString(R.string.pref_last_sent_gcm_token, token)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnUnsubscribe { jobFinished(params, false) }
            .subscribe(
                { LogHelper.i(TAG, "Token was sent successfully") },
                { LogHelper.w(TAG, "Exception on token send", it) }
            )
    }

    override fun onStopJob(params: JobParameters): Boolean {
        LogHelper.i(TAG, "Job was stopped")
        subscribe?.let {
            it.unsubscribe()
            subscribe = null
        }
        // False tells the system not to retry the stopped job.
        return false
    }

}
