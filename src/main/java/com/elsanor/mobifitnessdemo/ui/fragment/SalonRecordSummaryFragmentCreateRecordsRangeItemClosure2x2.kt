/*
 * Calls presenter.deleteRecord with no arguments each time a record delete action is invoked.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

class SalonRecordSummaryFragmentCreateRecordsRangeItemClosure2x2(
        private val fragment: SalonRecordSummaryFragment
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.presenter.deleteRecord()
    }
}
