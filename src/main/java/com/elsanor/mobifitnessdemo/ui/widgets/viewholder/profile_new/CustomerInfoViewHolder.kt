/*
 * Binds a customer summary card showing name, club, formatted phone and an optional card line.
 * Data comes from the provider by position on each bind. The account area and card line become
 * clickable only when their listeners were supplied, and a click reports dataPosition.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new

import android.view.View
import android.widget.TextView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class CustomerInfoViewHolder(
    view: View,
    private val dataProvider: (Int) -> ProfileNewViewModel.CustomerInfo,
    private val phoneFormatter: ((String) -> String)? = null,
    private val onInfoClickListener: ((Int) -> Unit)? = null,
    private val onCardClickListener: ((Int) -> Unit)? = null
) : SimpleRecyclerViewHolder(view) {

    private val profileAccountLayout = view.findViewById<View>(R.id.profileAccountLayout)
    private val profileNameView = view.findViewById<TextView>(R.id.profileNameView)
    private val profileClubView = view.findViewById<TextView>(R.id.profileClubView)
    private val profilePhoneView = view.findViewById<TextView>(R.id.profilePhoneView)
    private val profileCardView = view.findViewById<TextView>(R.id.profileCardView)

    init {
        // When no listener is passed, no click handler is attached at all.
        if(onInfoClickListener != null){
            profileAccountLayout.setOnClickListener { onInfoClickListener.invoke(dataPosition) }
        }
        if(onCardClickListener != null){
            profileCardView.setOnClickListener { onCardClickListener.invoke(dataPosition) }
        }
    }

    override fun applyData(position: Int) {
        super.applyData(position)
        val info = dataProvider.invoke(position)
        profileNameView.text = info.name
        profileClubView.text = info.club
        // Without a phoneFormatter the raw phone number is not shown, because the view receives
        // null instead.
        profilePhoneView.text = phoneFormatter?.invoke(info.phone)
        setTextOrHide(profileCardView, info.card)
    }
}
