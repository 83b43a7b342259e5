/*
 * Shows a shopping list whose sections use one of two header kinds, chosen per section by
 * sectionTypeProvider and compared with sectionTypeHeader and sectionTypeSubHeader. Every view is
 * inflated without attaching to the parent and is then styled with withPalette. Header holders get
 * the suffix-state or expanded-state lambda together with the shared content lambda. Item holders
 * get the money formatter and click listener, and footers are plain holders shown only where
 * isFooterEnabled allows.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ShoppingListViewModel
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.shopping.HeaderViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.shopping.ItemViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.shopping.SubHeaderViewHolder

class ShoppingListAdapter(
    private val paletteProvider: ColorStyler.PaletteProvider,
    private val headerLayoutId: Int,
    private val subHeaderLayoutId: Int,
    private val itemLayoutId: Int,
    private val footerLayoutId: Int,
    sectionCountProvider: () -> Int,
    sectionSizeProvider: (section: Int) -> Int,
    isFooterEnabled: (section: Int) -> Boolean,
    private val headerSuffixStateProvider: (Int) -> Boolean,
    private val expandedStateProvider: (Int) -> Boolean,
    private val headerContentProvider: (Int) -> String,
    private val itemContentProvider: (section: Int, row: Int) -> ShoppingListViewModel.Item,
    private val moneyFormatProvider: (Float?) -> String,
    private val onSubHeaderClickListenerProvider: () -> ((position: Int) -> Unit)?,
    private val onItemClickListener: (Int, Int) -> Unit,
    private val sectionTypeProvider: (section: Int) -> Int,
    val sectionTypeHeader: Int = 1,
    val sectionTypeSubHeader: Int = 2
) : SectionDesignAdapter(sectionCountProvider, sectionSizeProvider, isFooterEnabled) {

    /**
     * The custom header types must be accepted here, or the library will not route them to
     * onCreateSectionHeaderViewHolder.
     */
    override fun isSectionHeaderViewType(viewType: Int): Boolean {
        // -1 is the library's default section header type
        return viewType == sectionTypeHeader ||
                viewType == sectionTypeSubHeader ||
                viewType == -1
    }

    /**
     * The value returned here becomes the viewType in onCreateSectionHeaderViewHolder. For
     * example, with the defaults, a provider that returns 2 for section 3 gives that section a
     * sub-header.
     */
    override fun getSectionHeaderViewType(section: Int): Int {
        return sectionTypeProvider(section)
    }

    override fun onCreateSectionHeaderViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The cases compare against the constructor values, so non-default type numbers also work.
        // Any other accepted type, such as -1, gets a holder wrapping an empty View, and that
        // header shows nothing.
        return when (viewType) {
            sectionTypeHeader -> HeaderViewHolder(
                headerSuffixStateProvider, headerContentProvider,
                inflater.inflate(headerLayoutId, parent, false).withPalette(paletteProvider)
            )
            // onSubHeaderClickListenerProvider is called once for each holder created, so a
            // listener set later reaches only holders created after that. The result may be null.
            sectionTypeSubHeader -> SubHeaderViewHolder(
                expandedStateProvider, headerContentProvider, onSubHeaderClickListenerProvider(),
                inflater.inflate(subHeaderLayoutId, parent, false).withPalette(paletteProvider)
            )
            else -> SimpleSectionViewHolder(View(parent.context))
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder = ItemViewHolder(
        itemContentProvider, moneyFormatProvider, onItemClickListener,
        LayoutInflater.from(parent.context).inflate(
            itemLayoutId,
            parent,
            false
        ).withPalette(paletteProvider)
    )

    /**
     * Footer holders are bound with the section index only, through the base class.
     */
    override fun onCreateSectionFooterViewHolder(parent: ViewGroup, viewType: Int) = SimpleSectionViewHolder(
        LayoutInflater.from(parent.context).inflate(footerLayoutId, parent, false).withPalette(paletteProvider)
    )
}
