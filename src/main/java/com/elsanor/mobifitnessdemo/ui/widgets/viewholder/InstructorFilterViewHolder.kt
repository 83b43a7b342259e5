/*
 * Shows one instructor filter row: applyData pulls the item for a position from dataProvider and
 * fills its title, optional subtitle and check state, while taps are sent back by adapter position
 * for the owner to toggle.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder

import android.view.View
import android.widget.TextView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.TrainerFilterViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView

class InstructorFilterViewHolder(
    view: View,
    private val hasSubtitle: Boolean,
    private val dataProvider: (position: Int) -> TrainerFilterViewModel.Item?,
    private val onItemCheckClicked: (position: Int) -> Unit
) : SimpleRecyclerViewHolder(view) {
    private val titleView: TextView = view.findViewById(R.id.instructorsFilterItemTitleView)
    private val subtitleView: TextView = view.findViewById(R.id.instructorsFilterItemSubtitleView)
    private val checkableView: AppIconCheckableView = view.findViewById(R.id.instructorsFilterItemCheckableView)

    init {
        view.setOnClickListener { onItemCheckClicked(adapterPosition) }
        checkableView.setOnClickListener { onItemCheckClicked(adapterPosition) }
    }

    override fun applyData(dataPosition: Int) {
        // A null item leaves the views as they were last bound, since nothing is reset.
        dataProvider(dataPosition)?.let { item ->
            titleView.setTextOrHide(item.title)
            // With hasSubtitle false the null text hides the subtitle on every row.
            subtitleView.setTextOrHide(if (hasSubtitle) item.subtitle else null)
            checkableView.setChecked(item.selected)
        }
    }
}
