/*
 * Calls presenter.clearStuff with no arguments each time it is invoked, whatever the index.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

class SalonRecordSummaryFragmentCreateRecordsRangeItemClosure2x4(
        private val fragment: SalonRecordSummaryFragment
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        this.fragment.presenter.clearStuff()
    }

}
