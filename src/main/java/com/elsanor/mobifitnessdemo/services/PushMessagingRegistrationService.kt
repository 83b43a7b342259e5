/*
 * Started-service counterpart of the registration job: each start command fetches the push token,
 * then sends it to the server when it differs from the one stored in Prefs or the last send is
 * over a day old. The send runs on the io scheduler with its Subscription kept in a field. The
 * service stops itself once that stream is unsubscribed, whether it finished or onDestroy
 * cancelled it.
 */
package com.elsanor.mobifitnessdemo.services

import android.content.Intent
import android.os.IBinder
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.Prefs
import dagger.android.DaggerService
import javax.inject.Inject
import org.joda.time.DateTime
import rx.Subscription
import rx.schedulers.Schedulers

class PushMessagingRegistrationService : DaggerService() {

    companion object {
        private const val TAG = "FcmRegistrationService"
    }

    @Inject lateinit var serverApi: ServerApi
    @Inject lateinit var crashReportingService: CrashReportingService
    @Inject lateinit var pushNotificationManager: PushNotificationManager

    private var subscribe: Subscription? = null

    override fun onBind(intent: Intent): IBinder? = null

    /**
     * START_NOT_STICKY means a killed service is not restarted to repeat the check.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        pushNotificationManager.obtainAccessToken { result ->
            if (result.isSuccessful) {
                onTokenReceived(result.token)
            } else {
                result.exception?.let {
                    crashReportingService.recordException(it)
                    stopSelf()
                }
            }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Unsubscribing here also fires doOnUnsubscribe, which calls stopSelf.
        subscribe?.unsubscribe()
        super.onDestroy()
    }

    private fun onTokenReceived(token: String?) {
        LogHelper.i(TAG, "token received")
        // Same rule as the job: a null token is skipped; otherwise it is sent when new or when
        // over a day has passed since the last send.
        if (token != null && (isNewToken(token) || isUpdateRequiredByTime())) {
            LogHelper.i(TAG, "token is new or didn't update today")
            sendFcmToken(token = token)
        } else {
            LogHelper.i(TAG, "token is the same")
            stopSelf()
        }
    }

    private fun sendFcmToken(token: String) {
        subscribe = serverApi.sendGcmToken(token)
            .doOnNext {
                Prefs.putLong(R.string.pref_last_sent_gcm_token_time, System.currentTimeMillis())
                Prefs.putString(R.string.pref_last_sent_gcm_token, token)
            }
            .subscribeOn(Schedulers.io())
            .doOnUnsubscribe { stopSelf() }
            .subscribe(
                { LogHelper.i(TAG, "Token was sent successfully") },
                { LogHelper.w(TAG, "Exception on token send", it) }
            )
    }

    private fun isUpdateRequiredByTime(): Boolean {
        val lastSentTokenTime = DateTime(Prefs.getLong(R.string.pref_last_sent_gcm_token_time))
        return lastSentTokenTime.plusDays(1).isBeforeNow
    }

    private fun isNewToken(token: String?): Boolean =
        token != Prefs.getString(R.string.pref_last_sent_gcm_token)

}
