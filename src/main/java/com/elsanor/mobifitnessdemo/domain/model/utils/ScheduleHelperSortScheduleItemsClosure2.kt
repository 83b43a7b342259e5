/*
 * Sort selector by workout title, lower-cased with the given locale; a missing workout or title
 * gives an empty string.
 */
package com.elsanor.mobifitnessdemo.domain.model.utils

import com.elsanor.mobifitnessdemo.database.ScheduleItem
import java.util.Locale

class ScheduleHelperSortScheduleItemsClosure2(val locale: Locale) : (ScheduleItem) -> Comparable<*> {
    override fun invoke(it: ScheduleItem) = it.workout?.title?.toLowerCase(locale) ?: ""
}
