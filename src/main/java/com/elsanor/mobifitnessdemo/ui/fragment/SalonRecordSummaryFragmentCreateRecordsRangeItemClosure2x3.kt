/*
 * Forwards a staff click, with its record index, to the fragment's onStaffClicked handler.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

class SalonRecordSummaryFragmentCreateRecordsRangeItemClosure2x3(
        private val fragment: SalonRecordSummaryFragment
): (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.onStaffClicked(index)
    }
}
