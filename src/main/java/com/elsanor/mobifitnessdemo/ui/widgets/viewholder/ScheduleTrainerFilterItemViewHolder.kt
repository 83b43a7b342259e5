/*
 * Binds a trainer entry in the schedule filter: a row tap toggles the checkbox, and a check change
 * made by the user is reported by adapter position, while changes made during applyData are
 * suppressed.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder

import android.view.View
import android.widget.TextView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView

class ScheduleTrainerFilterItemViewHolder(
    view: View,
    val dataProvider: (position: Int) -> ScheduleFilterViewModel.TrainerItem,
    val onClickListener: ((position: Int) -> Unit)
) : SimpleRecyclerViewHolder(view) {
    private val titleView: TextView = view.findViewById(R.id.scheduleFilterTrainerItemTitleTextView)
    private val checkableView: AppIconCheckableView =
        view.findViewById(R.id.scheduleFilterTrainerItemTitleCheckBox)

    /**
     * True only while applyData sets the check state, so that, if setChecked notifies the
     * listener, binding is not reported as a click.
     */
    private var selfCheck = false

    init {
        view.setOnClickListener { checkableView.toggle() }
        checkableView.setCheckedChangeListener {
            if (!selfCheck) onClickListener(adapterPosition)
        }
    }

    override fun applyData(dataPosition: Int) {
        dataProvider(dataPosition).also { item ->
            titleView.text = item.title
            selfCheck = true
            checkableView.setChecked(item.enabled)
            selfCheck = false
        }
    }
}
