/*
 * Forwards a services click, with its record index, to the fragment's onServicesClicked handler.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

class SalonRecordSummaryFragmentCreateRecordsRangeItemClosure2x7(
        private val fragment: SalonRecordSummaryFragment
): (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.onServicesClicked(index)
    }
}
