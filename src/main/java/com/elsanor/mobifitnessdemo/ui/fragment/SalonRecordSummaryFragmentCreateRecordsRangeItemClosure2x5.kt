/*
 * Forwards a time click, with its record index, to the fragment's onTimeClicked handler.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

class SalonRecordSummaryFragmentCreateRecordsRangeItemClosure2x5(
        private val fragment: SalonRecordSummaryFragment
): (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.onTimeClicked(index)
    }
}
