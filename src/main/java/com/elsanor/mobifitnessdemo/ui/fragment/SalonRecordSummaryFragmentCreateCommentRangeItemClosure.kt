/*
 * Returns a constant count of one on every call, holding no state.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

object SalonRecordSummaryFragmentCreateCommentRangeItemClosure: () -> Int {
    override fun invoke(): Int {
        return 1
    }
}
