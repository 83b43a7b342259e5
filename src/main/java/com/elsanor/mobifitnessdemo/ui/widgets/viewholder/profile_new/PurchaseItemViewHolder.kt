/*
 * Binds one purchase row: title, date, and a signed cost in a color that marks charges. The sign
 * and color are derived from the raw cost, while the magnitude is formatted separately.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new

import android.view.View
import android.widget.TextView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

import org.joda.time.DateTime

import kotlin.math.abs

class PurchaseItemViewHolder(
    view: View,
    private val dataProvider: (Int) -> ProfileNewViewModel.Purchase,
    private val positiveColor: Int,
    private val negativeColor: Int,
    private val datePattern: String = "EEE, dd MMMM yyyy",
    private val moneyFormatProvider: (Float) -> String
) : SimpleRecyclerViewHolder(view) {

    private val titleView = view.findViewById<TextView>(R.id.purchaseTitleView)
    private val costView = view.findViewById<TextView>(R.id.purchaseCostView)
    private val dateView = view.findViewById<TextView>(R.id.purchaseDateView)

    override fun applyData(position: Int) {
        super.applyData(position)
        val purchase = dataProvider.invoke(position)

        // The sign is prepended here because the formatter only gets the absolute value. For
        // example, -150.5 becomes "- " plus the formatted 150.5, and zero gets no sign.
        val sign = when {
            purchase.cost == 0f -> ""
            purchase.cost > 0 -> "+ "
            else -> "- "
        }
        val costText = sign + moneyFormatProvider.invoke(abs(purchase.cost))

        // Only negative costs use negativeColor, so zero is shown in positiveColor.
        val textColor = if(purchase.cost < 0) negativeColor else positiveColor

        titleView.text = purchase.title
        dateView.text = getTimeText(purchase.time)
        costView.text = costText
        costView.setTextColor(textColor)
    }

    private fun getTimeText(source: String): String {
        // Any parse or format failure yields an empty date instead of breaking the bind.
        return try {
            val time = DateTime.parse(source)
            time.toString(datePattern)
        } catch (e: Throwable) {
            ""
        }
    }
}
