/*
 * Builds a record view holder for the salon record summary list, as a function object that takes a
 * parent view and a position. Each call inflates the layout the fragment picks for that position,
 * then hands the holder the fragment's spelling helper, the shared placeholder drawable, a fixed
 * date pattern and a set of objects that each wrap the fragment.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonRecordSummaryRecordViewHolder

/**
 * Both values are fixed at construction, so every holder this instance creates gets the same
 * fragment and the same placeholder, which may be null.
 */
class SalonRecordSummaryFragmentCreateRecordsRangeItemClosure2(val fragment: SalonRecordSummaryFragment,
                              val staffIconPlaceholder: Drawable?) : (ViewGroup, Int) -> SimpleRecyclerViewHolder {
    /**
     * The layout id depends on pos, so different positions can get different layouts while sharing
     * one holder type.
     */
    override operator fun invoke(parent: ViewGroup, pos: Int): SimpleRecyclerViewHolder {
        val spellingResHelper: SpellingResHelper = fragment.spellingResHelper
        // Arguments are matched by position, so moving the null or the 2x1 object, which comes
        // after 2x8, would change which parameter each one lands in.
        return SalonRecordSummaryRecordViewHolder(
                fragment.inflateView(parent, fragment.getRecordLayoutId(pos)),
                spellingResHelper,
                staffIconPlaceholder,
                "dd MMMM yyyy HH:mm",
                SalonRecordSummaryFragmentCreateRecordsRangeItemClosure2x2(fragment),
                null,
                SalonRecordSummaryFragmentCreateRecordsRangeItemClosure2x3(fragment),
                SalonRecordSummaryFragmentCreateRecordsRangeItemClosure2x4(fragment),
                SalonRecordSummaryFragmentCreateRecordsRangeItemClosure2x5(fragment),
                SalonRecordSummaryFragmentCreateRecordsRangeItemClosure2x6(fragment),
                SalonRecordSummaryFragmentCreateRecordsRangeItemClosure2x7(fragment),
                SalonRecordSummaryFragmentCreateRecordsRangeItemClosure2x8(fragment),
                SalonRecordSummaryFragmentCreateRecordsRangeItemClosure2x1(fragment),
                SalonRecordSummaryFragmentCreateRecordsRangeItemClosure2x9(fragment),
                SalonRecordSummaryFragmentCreateRecordsRangeItemClosure2x10(fragment)
        )
    }
}
