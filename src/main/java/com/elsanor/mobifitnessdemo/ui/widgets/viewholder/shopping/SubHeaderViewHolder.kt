/*
 * Binds a collapsible shopping list subheader. It shows a title and rotates an icon according to
 * the section's expanded state, and can optionally report clicks by section.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.shopping

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class SubHeaderViewHolder(
    private val expandedStateProvider: (sectionPosition: Int) -> Boolean,
    private val contentProvider: (sectionPosition: Int) -> String,
    onClickListener: ((sectionPosition: Int) -> Unit)? = null,
    itemView: View
) : SimpleSectionViewHolder(itemView) {

    private val titleView: TextView = itemView.findViewById(R.id.shoppingListHeaderTitleView)
    private val expandView: View = itemView.findViewById(R.id.shoppingListHeaderIconView)

    init {
        // Without a listener, no click handler is attached here, so the row does not react to taps
        // through this holder.
        if (onClickListener != null) {
            itemView.setOnClickListener { onClickListener(sectionPosition) }
        }
    }

    override fun applyData(position: Int) {
        super.applyData(position)
        titleView.text = contentProvider(sectionPosition)
        // Rotation is set in both states because holders are recycled: 180 for expanded and 0 for
        // collapsed, so a reused holder never keeps the previous row's flip.
        val rotate = if (expandedStateProvider(sectionPosition)) 180f else 0f
        expandView.rotation = rotate;
    }
}
