/*
 * Compares two items cast to Status by totalCredits with compareValues, which treats null as
 * smaller than any value.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import com.elsanor.mobifitnessdemo.api.models.settings.Status
import java.util.Comparator

// Orders statuses by their total credits
class FranchisePrefsImplSpecialInlinedSortedByClosure<T> : Comparator<T> {
    override fun compare(o1: T, o2: T) = compareValues((o1 as Status).totalCredits, (o2 as Status).totalCredits)
}
