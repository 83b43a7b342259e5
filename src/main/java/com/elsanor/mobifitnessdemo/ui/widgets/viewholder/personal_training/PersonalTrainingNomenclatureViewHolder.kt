/*
 * Binds a collapsible section header in the personal training price list: the nomenclature title,
 * an expand arrow whose rotation shows the expanded state, and an optional divider. Data, expanded
 * state and divider visibility all come from lambdas keyed by section index.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.personal_training

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class PersonalTrainingNomenclatureViewHolder(
    view: View,
    clickListener: ((sectionPosition: Int) -> Unit)?,
    private val dataProvider: (sectionPosition: Int) -> PersonalTrainingViewModel.Skus.Nomenclature,
    private val expandedStateProvider: (sectionPosition: Int) -> Boolean,
    private val isDividerVisibleProvider: (sectionPosition: Int) -> Boolean
) : SimpleSectionViewHolder(view) {

    private val titleView: TextView =
        view.findViewById(R.id.personalTrainingSkusListSectionTitle)

    private val expandView: View = view.findViewById(R.id.personalTrainingSkusListSectionExpandView)

    /**
     * Nullable because findViewById returns null for a layout without this id, and the divider
     * step is then skipped.
     */
    private val dividerView: View? = view.findViewById(R.id.personalTrainingSkusListItemDivider)

    init {
        clickListener?.let {
            view.setOnClickListener { clickListener.invoke(sectionPosition) }
        }
    }

    override fun applyData(sectionPosition: Int) {
        super.applyData(sectionPosition)
        val data = dataProvider.invoke(sectionPosition)
        val isExpanded = expandedStateProvider.invoke(sectionPosition)
        titleView.text = data.title
        // Turning the arrow 180 degrees marks an expanded section; 0 marks a collapsed one.
        expandView.rotation = if(isExpanded) 180f else 0f
        // The arrow copies the title's current visibility, so it appears only while the title is
        // visible.
        expandView.isVisible = titleView.isVisible
        dividerView?.isVisible = isDividerVisibleProvider.invoke(sectionPosition)
    }
}
