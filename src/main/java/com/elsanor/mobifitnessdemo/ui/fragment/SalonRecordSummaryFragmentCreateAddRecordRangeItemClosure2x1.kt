/*
 * Forwards an add-record click, with its int argument, to the fragment's onAddRecordClicked
 * handler.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

class SalonRecordSummaryFragmentCreateAddRecordRangeItemClosure2x1(
        private val fragment: SalonRecordSummaryFragment
): (Int) -> Unit {
    override fun invoke(v: Int) {
        fragment.onAddRecordClicked(v)
    }
}
