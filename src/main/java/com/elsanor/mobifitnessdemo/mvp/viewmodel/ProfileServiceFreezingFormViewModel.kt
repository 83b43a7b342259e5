/*
 * State for a service freezing form: the chosen dates produce an inclusive day count, which
 * freezeEnabled checks against the allowed and minimum days.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import org.joda.time.DateTime
import org.joda.time.Days

data class ProfileServiceFreezingFormViewModel(
    val serviceId: String = "",
    val serviceName: String = "",
    val startDate: DateTime? = null,
    val endDate: DateTime? = null,
    val freezeAllowed: Int = 0,
    val freezeMinimum: Int = 0,
    val isLoading: Boolean = false
) {
    val freezeEnabled: Boolean
        get() {
            // Local copy, so the getter that counts the days runs only once per check.
            val freezeDays = freezeDays
            // A count equal to the allowance passes even below the minimum, e.g. allowed 5,
            // minimum 7, days 5 is enabled; a missing date gives 0 and fails.
            return serviceId.isNotBlank() && freezeDays > 0 && freezeDays <= freezeAllowed && (freezeDays >= freezeMinimum
                    || freezeDays == freezeAllowed)
        }

    // Inclusive day count between start and end dates
    val freezeDays: Int
        get() = if (startDate == null || endDate == null) 0 else Days.daysBetween(
            startDate, endDate
        ).days + 1

}
