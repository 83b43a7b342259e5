/*
 * Binds a shopping list item row. Content is looked up by section and by position within that
 * section, and the subtitle is chosen between a fixed label and a formatted price. Clicks report
 * the same pair of positions to onItemClickListener.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.shopping

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ShoppingListViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class ItemViewHolder(
    private val contentProvider: (sectionPosition: Int, sectionItemPosition: Int) -> ShoppingListViewModel.Item,
    private val moneyFormatProvider: (price: Float?) -> String,
    onItemClickListener: (sectionPosition: Int, sectionItemPosition: Int) -> Unit,
    itemView: View
) : SimpleSectionViewHolder(itemView) {

    private val titleView: TextView = itemView.findViewById(R.id.shoppingListItemTitleView)
    private val subtitleView: TextView = itemView.findViewById(R.id.shoppingListItemSubtitleView)

    init {
        // The positions are read when the click happens, not captured at bind time, so a recycled
        // holder reports its current row.
        itemView.setOnClickListener {
            onItemClickListener(sectionPosition, sectionItemPosition)
        }
    }

    override fun applyData(position: Int, positionInSection: Int) {
        super.applyData(position, positionInSection)
        val data = contentProvider(sectionPosition, sectionItemPosition)
        // Price types take precedence. Only items without them show a price, and data.price may be
        // null when handed to moneyFormatProvider.
        val subtitle = if (data.hasPriceTypes) {
            itemView.context.getString(R.string.price_types_available)
        } else {
            moneyFormatProvider(data.price)
        }
        setTextOrHide(titleView, data.title)
        setTextOrHide(subtitleView, subtitle)
    }
}
