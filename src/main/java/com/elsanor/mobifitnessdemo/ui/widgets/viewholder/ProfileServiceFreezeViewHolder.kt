/*
 * Shows one service freeze period as formatted start and end dates, with a remove button that
 * appears only when a delete callback is given and reports the position last bound.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder

import android.view.View
import android.widget.TextView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileServiceFreezingsViewModel

class ProfileServiceFreezeViewHolder(
    view: View,
    private val dataProvider: (position: Int) -> ProfileServiceFreezingsViewModel.Item,
    private val onDeleteClickListener: ((position: Int) -> Unit)?,
    private val datePattern: String = "",
) : SimpleRecyclerViewHolder(view) {

    val startView: TextView = view.findViewById(R.id.profileServiceFreezingListItemStartDateView)
    val endView: TextView = view.findViewById(R.id.profileServiceFreezingListItemEndDateView)
    val removeButton: View = view.findViewById(R.id.profileServiceFreezingListItemRemoveButton)

    init {
        removeButton.visibility = if (onDeleteClickListener != null) View.VISIBLE else View.GONE
        // dataPosition is only set by super.applyData, so the button reports the position from the
        // latest bind.
        removeButton.setOnClickListener { onDeleteClickListener?.invoke(dataPosition) }
    }

    override fun applyData(dataPosition: Int) {
        // Without this call dataPosition stays NO_POSITION and the remove button would report it.
        super.applyData(dataPosition)
        dataProvider(dataPosition).also { item ->
            startView.text = item.start.toString(datePattern)
            endView.text = item.end.toString(datePattern)
        }
    }
}
