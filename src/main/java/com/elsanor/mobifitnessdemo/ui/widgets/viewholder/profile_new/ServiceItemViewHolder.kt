/*
 * Fills one list row for an active service. On each applyData it asks dataProvider for the
 * ActiveService at that position and picks an icon from its type. The status text gets
 * positiveColor or negativeColor, depending on isActiveStatus. The balance text comes from amount.
 * The click handler is attached once, in init, and only when a listener is given.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.ui.utils.ActiveServiceHelper
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

import java.text.DecimalFormat

class ServiceItemViewHolder(
        view: View,
        private val dataProvider: (Int) -> ActiveService,
        private val onClickListener: ((Int) -> Unit)?,
        private val positiveColor: Int,
        private val negativeColor: Int,
        private val datePattern: String
) : SimpleRecyclerViewHolder(view) {

    private val iconView = view.findViewById<ImageView>(R.id.serviceIconView)
    private val titleView = view.findViewById<TextView>(R.id.serviceTitleView)
    private val priceTypeView = view.findViewById<TextView>(R.id.servicePriceTypeView)
    private val statusTitleView = view.findViewById<TextView>(R.id.serviceStatusView)
    private val balanceView = view.findViewById<TextView>(R.id.serviceBalanceView)

    init {
        // The lambda reads dataPosition when the tap happens, not when the holder is built, so a
        // reused holder reports the row it currently shows.
        onClickListener?.let { listener -> view.setOnClickListener { listener(dataPosition) } }
    }

    override fun applyData(position: Int) {
        super.applyData(position)
        val data = dataProvider.invoke(position)
        // The when covers both Boolean values, so every row gets one of the two colours passed to
        // the constructor.
        val statusColor = when (data.isActiveStatus) {
            true -> positiveColor
            false -> negativeColor
        }

        iconView.setImageResource(getIconId(data.type))
        titleView.setTextOrHide(data.title)
        priceTypeView.setTextOrHide(data.priceType)

        statusTitleView.setTextOrHide(getStatusText(data))
        statusTitleView.setTextColor(statusColor)

        balanceView.setTextOrHide(getBalanceText(data))
    }

    private fun getIconId(type: ActiveService.ServiceType): Int {
        return when (type) {
            ActiveService.ServiceType.MEMBERSHIP -> R.drawable.ic_membership_outline_black_24dp
            ActiveService.ServiceType.PACKAGE -> R.drawable.ic_abonement_outline_black_24dp
            ActiveService.ServiceType.SERVICE -> R.drawable.ic_hand_outline_black_24dp
            else -> 0
        }
    }

    private fun getStatusText(data: ActiveService): String {
        // The status wording and any dates come entirely from ActiveServiceHelper, using the
        // holder's context and datePattern.
        return ActiveServiceHelper.getStatusText(itemView.context, datePattern, data.status, data.statusDate, data.endDate)
    }

    private fun getBalanceText(data: ActiveService): String {
        val r = itemView.resources
        // Returning inside let exits getBalanceText itself, so the unlimited text below is reached
        // only when amount is null.
        data.amount?.let { count ->
            return when {
                // Zero uses its own string rather than the plural resource. Any other value,
                // including a negative one, goes through getQuantityString: count 3 picks the
                // plural form for 3 and formats the number as "3".
                count == 0 -> r.getString(R.string.membership_count_zero)
                else -> r.getQuantityString(R.plurals.left_count_services, count, DecimalFormat("#.##").format(count))
            }
        }
        // No amount means the service is unlimited
        return r.getString(R.string.without_restrictions)
    }
}
