/*
 * Fetches the device's Firebase Cloud Messaging registration token and reports it through the
 * TokenProvider callback as a PushNotificationManager.Result. It starts the default FirebaseApp
 * when none exists yet. When Firebase cannot be set up, it reports a failed result through the
 * same callback instead of throwing.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform

import android.content.Context
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Obtains the push token from Firebase Cloud Messaging.
 */
class PlatformTokenProvider(private val context: Context) : PushNotificationManager.TokenProvider {

    override fun getAccessToken(callback: (PushNotificationManager.Result) -> Unit) {
        val messaging = try {
            // A default app is created only when none exists, because
            // FirebaseMessaging.getInstance below needs one and throws IllegalStateException
            // otherwise; the catch turns that into a failed result.
            if (FirebaseApp.getApps(context).isEmpty()) {
                FirebaseApp.initializeApp(context)
            }
            FirebaseMessaging.getInstance()
        } catch (e: IllegalStateException) {
            // Firebase is not configured for this build
            LogHelper.w(TAG, "Firebase messaging is unavailable", e)
            callback(PushNotificationManager.Result(isSuccessful = false, exception = e))
            return
        }
        // The listener runs once, asynchronously, when the token task completes, and task.result
        // is read only on success.
        messaging.token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                callback(PushNotificationManager.Result(isSuccessful = true, token = task.result))
            } else {
                callback(PushNotificationManager.Result(isSuccessful = false, exception = task.exception))
            }
        }
    }

    companion object {
        private const val TAG = "PlatformTokenProvider"
    }
}
