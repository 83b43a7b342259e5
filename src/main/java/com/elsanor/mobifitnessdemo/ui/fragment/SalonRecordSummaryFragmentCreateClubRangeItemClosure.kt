/*
 * Supplies a constant count of one, holding no state and taking no arguments.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

object SalonRecordSummaryFragmentCreateClubRangeItemClosure: () -> Int {
    override fun invoke(): Int {
        return 1
    }
}
