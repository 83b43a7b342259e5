/*
 * Shows or hides a loading indicator in the profile list. On every bind, the provider's boolean
 * for the bound position is passed to visible.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new

import android.view.View

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class ProfileLoadingViewHolder(
    view: View,
    private val dataProvider: (Int) -> Boolean
) : SimpleRecyclerViewHolder(view) {

    private val loadingView = view.findViewById<View>(R.id.profileLoadingView)

    override fun applyData(position: Int) {
        super.applyData(position)
        loadingView.visible(dataProvider.invoke(position))
    }
}
