/*
 * Looks up the record at an index in fragment.model.records and returns it as a RecordSummary.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel

class SalonRecordSummaryFragmentCreateRecordsRangeItemClosure2x9(
        private val fragment: SalonRecordSummaryFragment
): (Int) -> SalonRecordViewModel.RecordSummary {
    override fun invoke(index: Int): SalonRecordViewModel.RecordSummary {
        // The cast throws ClassCastException if that entry is another type, and an index outside
        // records throws as well.
        return fragment.model.records[index] as SalonRecordViewModel.RecordSummary
    }
}
