/*
 * Builds the rows of a sectioned list of personal-training items: a header per section, the item
 * rows under it and a section footer. Data, sizes and expanded state are read through the provider
 * lambdas when rows bind, so the caller owns that state. Every row view is inflated from layoutIds
 * and tinted with the shared palette before its view holder gets it.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes

import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel.Skus
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.personal_training.PersonalTrainingNomenclatureViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.personal_training.PersonalTrainingSkuViewHolder

class PersonalTrainingSkusAdapter(
    private val paletteProvider: ColorStyler.PaletteProvider,
    private val layoutIds: List<Int>,
    private val sectionDataProvider: (section: Int) -> Skus.Nomenclature,
    private val sectionItemDataProvider: (section: Int, index: Int) -> Skus.Item,
    private val itemClickListener: (section: Int, index: Int) -> Unit,
    private val sectionSizeProvider: (section: Int) -> Int,
    private val sectionExpandedStateProvider: (section: Int) -> Boolean,
    private val sectionClickListener: ((section: Int) -> Unit)?,
    private val moneyFormatProvider: (num: Float?) -> String,
    sectionCountProvider: () -> Int
) : SectionDesignAdapter(sectionCountProvider,
                         sectionSizeProvider,
                         { true }) {
    // The last argument is a per-section predicate that is false only for section 0.
    override fun onCreateSectionHeaderViewHolder(parent: ViewGroup, viewType: Int) =
        PersonalTrainingNomenclatureViewHolder(
            inflate(parent, layoutIds[0]),
            sectionClickListener,
            sectionDataProvider,
            sectionExpandedStateProvider,
            { it != 0 }
        )

    // attachToRoot is false because the RecyclerView attaches each row view itself.
    private fun inflate(parent: ViewGroup, @LayoutRes res: Int) =
        LayoutInflater.from(parent.context).inflate(res, parent, false).withPalette(paletteProvider)

    // The predicate is true only for the last index of a section: with a section size of 3, index
    // 2 gives 3 - 1 == 2.
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int) =
        PersonalTrainingSkuViewHolder(
            inflate(parent, layoutIds[1]),
            sectionItemDataProvider,
            itemClickListener,
            { s, i -> sectionSizeProvider(s) - 1 == i },
            moneyFormatProvider
        )

    // The footer uses layoutIds[2], so layoutIds needs at least three entries: header, item and
    // footer, in that order.
    override fun onCreateSectionFooterViewHolder(parent: ViewGroup, viewType: Int) =
        SimpleSectionViewHolder(inflate(parent, layoutIds[2]))
}
