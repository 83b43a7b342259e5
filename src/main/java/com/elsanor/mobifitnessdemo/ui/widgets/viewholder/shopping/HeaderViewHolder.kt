/*
 * Binds a shopping list section header. The title text and the visibility of a suffix view both
 * come from providers keyed by section.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.shopping

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class HeaderViewHolder(
    private val suffixStateProvider: (sectionPosition: Int) -> Boolean,
    private val contentProvider: (sectionPosition: Int) -> String,
    itemView: View
) : SimpleSectionViewHolder(itemView) {

    private val suffixView: View = itemView.findViewById(R.id.shoppingListHeaderSuffixView)
    private val titleView: TextView = itemView.findViewById(R.id.shoppingListHeaderTitleView)

    override fun applyData(position: Int) {
        super.applyData(position)
        // Both providers are asked with sectionPosition rather than the raw adapter position
        // passed in.
        suffixView.visible(suffixStateProvider(sectionPosition))
        titleView.text = contentProvider(sectionPosition)
    }
}
