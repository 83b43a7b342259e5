/*
 * Starts activities so that a missing handler shows a toast instead of crashing, and checks
 * whether an intent has any handler. A null context makes every call a no-op or false.
 */
package com.elsanor.mobifitnessdemo.utils

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.Toast
import com.elsanor.mobifitnessdemo.R

object IntentUtils {
    fun openUrl(context: Context?, url: String?) {
        url ?: return
        // Null or empty URLs are ignored without any feedback.
        if (url.isEmpty()) return
        open(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun open(context: Context?, intent: Intent) {
        try {
            context?.startActivity(intent)
        } catch (ignored: ActivityNotFoundException) {
            context?.let {
                Toast.makeText(
                    it,
                    R.string.activity_not_found,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    fun isIntentCanBeHandled(context: Context?, intent: Intent): Boolean {
        val component: ComponentName? =
            if ((context != null) && (context.packageManager != null)) {
                intent.resolveActivity(context.packageManager)
            } else {
                null
            }
        val activities: MutableList<ResolveInfo>? =
            context?.packageManager?.queryIntentActivities(intent, 0)
        // Handled if resolveActivity finds a component or queryIntentActivities lists at least one
        // match; a null context gives false.
        return component != null || !activities.isNullOrEmpty()
    }
}
