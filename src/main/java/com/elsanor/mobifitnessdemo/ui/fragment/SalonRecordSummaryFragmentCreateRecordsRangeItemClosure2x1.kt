/*
 * Delegates creation of one record service view to the fragment, passing the parent group and
 * index unchanged and returning the fragment's view.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.view.View
import android.view.ViewGroup

class SalonRecordSummaryFragmentCreateRecordsRangeItemClosure2x1(
        private val fragment: SalonRecordSummaryFragment
): (ViewGroup, Int) -> View {
    override fun invoke(view: ViewGroup, index: Int): View {
        return fragment.createRecordServiceView(view, index)
    }

}
