/*
 * Builds the display text for a service's status: ACTIVE and CLOSED add the end date, FROZEN adds
 * the status date, LOCKED and NOT_ACTIVE use a fixed string, and any other status gives an empty
 * string. getStatusText picks the text, the template and the date for each status, and
 * getStatusString joins them.
 */
package com.elsanor.mobifitnessdemo.ui.utils

import android.content.Context
import androidx.annotation.StringRes
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.ActiveService
import org.joda.time.DateTime

object ActiveServiceHelper {


    @JvmStatic
    fun getStatusText(
        context: Context,
        datePattern: String,
        status: ActiveService.ServiceStatus,
        statusDate: DateTime? = null,
        endDate: DateTime? = null
    ): String {
        return when (status) {
            ActiveService.ServiceStatus.ACTIVE -> getStatusString(
                context,
                R.string.active_service_status_active,
                R.string.active_service_status_until_template,
                datePattern,
                endDate
            )
            ActiveService.ServiceStatus.CLOSED -> getStatusString(
                context,
                R.string.active_service_status_closed,
                R.string.active_service_status_until_template,
                datePattern,
                endDate
            )
            ActiveService.ServiceStatus.LOCKED -> context.getString(R.string.active_service_status_locked)
            // FROZEN passes statusDate rather than endDate, so its suffix shows the status date.
            ActiveService.ServiceStatus.FROZEN -> getStatusString(
                context,
                R.string.active_service_status_frozen,
                R.string.active_service_status_until_template,
                datePattern,
                statusDate
            )

            ActiveService.ServiceStatus.NOT_ACTIVE -> context.getString(R.string.active_service_status_not_active)
            else -> ""
        }

    }

    /**
     * With a null date the result is the status text alone. Otherwise it is the status text, a
     * space, and the template filled with the date formatted by datePattern, for example
     * 11.02.2019 for "dd.MM.yyyy".
     */
    private fun getStatusString(
        context: Context,
        @StringRes text: Int,
        @StringRes template: Int,
        datePattern: String,
        date: DateTime?
    ) = context.getString(text) + (date?.toString(datePattern)
            ?.let { " ${context.getString(template, it)}" }
        ?: "")

}
