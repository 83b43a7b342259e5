/*
 * Binds a workout row inside a sectioned schedule filter: applyData draws the first row of each
 * section as a shared "all" entry and the others with their title and color, then sets the check
 * state without reporting it. User changes go to onItemClickListener with both positions and the
 * listener's value.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView

class ScheduleWorkoutFilterItemViewHolder(
    onItemClickListener: (sectionPosition: Int, positionInSection: Int, enabled: Boolean) -> Unit,
    val dataProvider: (sectionPosition: Int, positionInSection: Int) -> ScheduleFilterViewModel.WorkoutItem,
    itemView: View,
) : SimpleSectionViewHolder(itemView) {
    private val colorView = itemView.findViewById<View>(R.id.scheduleFilterWorkoutItemColorView)
    private val titleView = itemView.findViewById<TextView>(R.id.scheduleFilterWorkoutItemTitleView)
    private val checkView = itemView.findViewById<AppIconCheckableView>(R.id.scheduleFilterWorkoutItemCheckView)

    /**
     * Guards the listener while applyData sets the check state, so binding is not reported as a
     * click.
     */
    private var selfCheck = false

    init {
        itemView.setOnClickListener { checkView.toggle() }
        checkView.setCheckedChangeListener {
            // Positions come from the fields stored by super.applyData, so that call must stay.
            if (!selfCheck) onItemClickListener(sectionPosition, sectionItemPosition, it)
        }
    }

    override fun applyData(sectionPosition: Int, sectionItemPosition: Int) {
        super.applyData(sectionPosition, sectionItemPosition)
        dataProvider(sectionPosition, sectionItemPosition).also { item ->
            if (sectionItemPosition == 0) {
                titleView.text = itemView.context.getString(R.string.schedule_filter_all)
                colorView.setBackgroundColor(Color.TRANSPARENT)
            } else {
                titleView.text = item.title
                colorView.setBackgroundColor(item.color)
            }
            selfCheck = true
            checkView.setChecked(item.enabled)
            selfCheck = false
        }
    }
}
