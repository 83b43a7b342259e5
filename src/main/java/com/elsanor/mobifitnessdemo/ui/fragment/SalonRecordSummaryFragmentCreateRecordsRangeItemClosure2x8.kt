/*
 * Removes a service by passing its string id to presenter.removeService; only the id reaches the
 * presenter.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

class SalonRecordSummaryFragmentCreateRecordsRangeItemClosure2x8(
        private val fragment: SalonRecordSummaryFragment
) : (Int, String) -> Unit {
    override fun invoke(index: Int, id: String) {
        fragment.presenter.removeService(id)
    }
}
