/*
 * Adds section coordinates to the base holder for grouped lists.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class SimpleSectionViewHolder(itemView: View) : SimpleRecyclerViewHolder(itemView) {

    var sectionPosition: Int = RecyclerView.NO_POSITION
    var sectionItemPosition: Int = RecyclerView.NO_POSITION

    /**
     * A single position is taken as a section header, so its item position becomes NO_POSITION.
     */
    override fun applyData(dataPosition: Int) {
        this.sectionPosition = dataPosition
        sectionItemPosition = RecyclerView.NO_POSITION
    }

    /**
     * Does not set dataPosition; readers must use the section fields.
     */
    open fun applyData(sectionPosition: Int, sectionItemPosition: Int) {
        this.sectionPosition = sectionPosition
        this.sectionItemPosition = sectionItemPosition
    }
}
