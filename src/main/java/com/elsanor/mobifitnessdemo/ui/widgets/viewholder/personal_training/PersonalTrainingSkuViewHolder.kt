/*
 * Binds one price row inside a personal training section: the title, a price formatted by a
 * supplied lambda that also accepts a null price, and a divider under each row except the last in
 * its section. Taps report the section and item index as read at click time.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.personal_training

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class PersonalTrainingSkuViewHolder(
    view: View,
    private val dataProvider: (sectionPosition: Int, sectionItemPosition: Int) -> PersonalTrainingViewModel.Skus.Item,
    private val onItemClickListener: (sectionPosition: Int, sectionItemPosition: Int) -> Unit,
    private val isLastItemProvider: (sectionPosition: Int, sectionItemPosition: Int) -> Boolean,
    private val moneyFormatProvider: (price: Float?) -> String
) : SimpleSectionViewHolder(view) {

    val title: TextView = view.findViewById(R.id.personalTrainingSkusListItemTitle)
    val price: TextView = view.findViewById(R.id.personalTrainingSkusListItemPrice)
    /**
     * Nullable because findViewById returns null when the layout lacks the divider; the visibility
     * step then does nothing.
     */
    val divider: View? = view.findViewById(R.id.personalTrainingSkusListItemDivider)

    init {
        view.setOnClickListener {
            onItemClickListener.invoke(sectionPosition, sectionItemPosition)
        }
    }

    override fun applyData(sectionPosition: Int, sectionItemPosition: Int) {
        super.applyData(sectionPosition, sectionItemPosition)
        val data = dataProvider.invoke(sectionPosition, sectionItemPosition)
        title.text = data.title
        price.text = moneyFormatProvider.invoke(data.price)
        // The last row of a section hides its divider; all other rows show it.
        divider?.isVisible = !isLastItemProvider.invoke(sectionPosition, sectionItemPosition)
    }

}
