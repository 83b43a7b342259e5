/*
 * Binds one service preview row, with a title and a remaining-count subtitle, from data fetched
 * through dataProvider by adapter position. Clicks are forwarded to onItemClickHandler with the
 * holder's dataPosition.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.service_details

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.model.ServiceKitDataModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class ServiceLeftViewHolder(
    view: View,
    private val dataProvider: (position: Int) -> ServiceKitDataModel.SingleServicePreview,
    onItemClickHandler: (position: Int) -> Unit
) : SimpleRecyclerViewHolder(view) {

    private val titleView = view.findViewById<TextView>(R.id.leftServiceTitleView)
    private val subtitleView = view.findViewById<TextView>(R.id.leftServiceSubtitleView)

    init {
        itemView.setOnClickListener {
            // Clicks are dropped while dataPosition is negative, so the handler only ever receives
            // non-negative positions.
            if (dataPosition >= 0) {
                onItemClickHandler(dataPosition)
            }
        }
    }

    override fun applyData(position: Int) {
        super.applyData(position)
        val data = dataProvider(position)
        titleView.text = data.title
        subtitleView.text = getSubtitle(data.count)
    }

    private fun getSubtitle(count: Int): String {
        // A negative count means no limit. For example, -1 shows the without_restrictions text,
        // while 0 still uses the remaining-count template and shows 0.
        return if (count < 0) {
            itemView.context.getString(R.string.without_restrictions)
        } else {
            itemView.context.getString(R.string.membership_count_remaining_template, count)
        }
    }
}
