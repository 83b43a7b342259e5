/*
 * Binds the debt row: the debt text from the provider and a button labeled either pay or details,
 * depending on whether payments are enabled for that position.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new

import android.view.View
import android.widget.TextView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class ProfileDebtViewHolder(
    view: View,
    private val dataProvider: (Int) -> String,
    private val paymentsEnabled: (Int) -> Boolean,
    private val onClockListener: (Int) -> Unit
) : SimpleRecyclerViewHolder(view) {
    private val debtValueView = view.findViewById<TextView>(R.id.debtValueView)
    private val debtPayButton = view.findViewById<TextView>(R.id.debtPayButton)

    init {
        // The same listener fires for either label, and the click carries only dataPosition, so
        // the handler must decide what the tap means.
        debtPayButton.setOnClickListener { onClockListener.invoke(dataPosition) }
    }

    override fun applyData(position: Int) {
        super.applyData(position)
        val textRes = if (paymentsEnabled.invoke(position)) R.string.pay else R.string.details
        debtPayButton.text = itemView.context.getString(textRes)
        debtValueView.text = dataProvider.invoke(position)
    }
}
