/*
 * Returns the adapter at the given position, and an index outside the list throws
 * IndexOutOfBoundsException.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.ui.widgets.adapter.SalonRecordHistoryAdapter

class SalonRecordHistoryFragmentInitViewPagerClosure5(private val adapters: List<SalonRecordHistoryAdapter>) : (Int) -> SalonRecordHistoryAdapter {
    override fun invoke(index: Int): SalonRecordHistoryAdapter {
        return adapters[index]
    }
}
