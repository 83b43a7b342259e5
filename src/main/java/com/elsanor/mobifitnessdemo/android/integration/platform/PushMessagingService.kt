/*
 * Receives Firebase Cloud Messaging callbacks. Incoming message data is logged when logging is
 * enabled and then passed to pushNotificationManager. Each new token is passed to serviceManager,
 * which schedules an update. Both managers are injected in onCreate.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager
import com.elsanor.mobifitnessdemo.android.integration.ServiceManager
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.utils.LogHelper
import dagger.android.AndroidInjection

class PushMessagingService : FirebaseMessagingService() {
    lateinit var serviceManager : ServiceManager
    lateinit var pushNotificationManager : PushNotificationManager

    override fun onCreate() {
        // Injection runs before super.onCreate, so both lateinit managers are set before any
        // message or token callback uses them.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(fcmMessage: RemoteMessage) {
        LogHelper.i(TAG, "on FCM message received")
        val data = fcmMessage.data
        logData(data)

        // Only the data map is forwarded; the message's notification part is not read here.
        pushNotificationManager.handleNotification(data)
    }

    override fun onNewToken(token: String) {
        serviceManager.schedulePushMessagingTokenUpdate(token)
    }

    private fun logData(data: Map<String, String>) {
        // Returns before iterating when logging is off; otherwise each key and value is printed as
        // received.
        if (!Config.LOGS_ENABLED) {
            return
        }
        val iterator = data.entries.iterator()
        while (iterator.hasNext()) {
            val (key, value) = iterator.next()

            LogHelper.i(TAG, "data[$key] = $value")
        }
    }

    companion object {

        private const val TAG = "FirebasePushMessaging"
    }
}
