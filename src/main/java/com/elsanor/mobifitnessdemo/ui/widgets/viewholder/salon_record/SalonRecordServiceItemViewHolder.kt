/*
 * Binds one selectable service inside a section, addressed by the pair of section index and item
 * index. It shows a title, a price range formatted from optional minimum and maximum values, a
 * checkbox and an info icon. The row and the checkbox click, and the info tap, are wired only when
 * their listeners are given.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class SalonRecordServiceItemViewHolder(
        view: View,
    clickListener: ((Int, Int) -> Unit)?,
    infoClickListener: ((Int, Int) -> Unit)?,
        private val contentProvider: (Int, Int) -> SalonRecordViewModel.Services.Item,
        private val isSelected: (Int, Int) -> Boolean,
        private val moneyFormat: (Float?, Float?) -> String
) : SimpleSectionViewHolder(view) {

    private val nameView: TextView = view.findViewById(R.id.salonRecordServiceItemNameView)
    private val priceView: TextView = view.findViewById(R.id.salonRecordServiceItemPriceView)
    private val checkView: CheckBox = view.findViewById(R.id.salonRecordServiceItemCheckBox)
    private val infoView: View = view.findViewById(R.id.salonRecordServiceItemInfoView)

    init {
        if (clickListener != null) {
            // A tap on the row is forwarded to the checkbox, so both the row and the box reach the
            // single listener below with the current section and item indices.
            view.setOnClickListener { checkView.performClick() }
            checkView.setOnClickListener { clickListener.invoke(sectionPosition, sectionItemPosition) }
        }

        if (infoClickListener != null) {
            infoView.setOnClickListener { infoClickListener.invoke(sectionPosition, sectionItemPosition) }
        }
    }

    override fun applyData(position: Int, itemPosition: Int) {
        super.applyData(position, itemPosition)

        val item = contentProvider(position, itemPosition)

        setTextOrHide(nameView, item.title)
        // moneyFormat receives both bounds, and either bound may be null; whatever text it returns
        // goes through setTextOrHide.
        setTextOrHide(priceView, moneyFormat(item.priceMin, item.priceMax))
        // The checked state always comes from isSelected, not from the toggle performClick made,
        // so each rebind restores whatever state the caller holds.
        checkView.isChecked = isSelected(position, itemPosition)
    }
}
