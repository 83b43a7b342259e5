/*
 * Section header for the service list. On each bind the title text is taken from the provider for
 * that position, so the same header layout shows different section titles by position.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new

import android.view.View
import android.widget.TextView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class ServiceHeaderViewHolder(
    view: View,
    private val dataProvider: (Int) -> String
) : SimpleRecyclerViewHolder(view) {

    private val titleView = view.findViewById<TextView>(R.id.serviceSectionTitle)

    override fun applyData(position: Int) {
        super.applyData(position)
        titleView.text = dataProvider.invoke(position)
    }
}
