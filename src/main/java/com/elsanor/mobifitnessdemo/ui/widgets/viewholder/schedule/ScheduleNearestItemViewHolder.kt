/*
 * Lets section item rows reuse the binding and click handling of ScheduleItemViewHolder on the
 * same view. The wrapped holder's lambdas ignore the position they receive. Instead they read this
 * holder's sectionPosition and sectionItemPosition when invoked, so both values must be current
 * before the inner applyData runs.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.schedule

import android.view.View
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemListViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class ScheduleNearestItemViewHolder(
    val view: View,
    private val dataProvider: (sectionPosition: Int, itemPosition: Int) -> ScheduleItemListViewModel.Item,
    private val onClickListener: (sectionPosition: Int, itemPosition: Int) -> Unit
) : SimpleSectionViewHolder(view) {

    private val holder = ScheduleItemViewHolder(
        view,
        { _ -> dataProvider(sectionPosition, sectionItemPosition) },
        { _ -> onClickListener(sectionPosition, sectionItemPosition) }
    )

    override fun applyData(position: Int, itemPosition: Int) {
        super.applyData(position, itemPosition)
        holder.applyData(itemPosition)
    }
}
