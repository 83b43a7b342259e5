/*
 * Backs a sectioned RecyclerView of booking time slots. The section count, the section sizes and
 * whether each section has a footer are passed to SectionDesignAdapter, which uses them to arrange
 * the headers, items and footers. This class only builds the holders for those three kinds of row.
 * Headers read their text by section index, while items read text and selection and report clicks
 * through a two-int position.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonRecordTimeHeaderViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonRecordTimeItemViewHolder

class SalonRecordTimeAdapter(
    private val paletteProvider: ColorStyler.PaletteProvider,
    private val layoutIds: Triple<Int, Int, Int>,
    private val onItemClickListener: ((Int, Int) -> Unit)?,
    private val headerDataProvider: (Int) -> String,
    private val itemDataProvider: (Int, Int) -> String,
    private val isItemSelected: (Int, Int) -> Boolean,
    sectionCountProvider: () -> Int,
    sectionSizeProvider: (Int) -> Int,
    isFooterEnabled: (Int) -> Boolean
) : SectionDesignAdapter(
    sectionCountProvider,
    sectionSizeProvider,
    isFooterEnabled
) {

    override fun onCreateSectionHeaderViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SimpleSectionViewHolder {
        return SalonRecordTimeHeaderViewHolder(
            createView(layoutIds.first, parent),
            headerDataProvider
        )
    }

    override fun onCreateItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SimpleSectionViewHolder {
        return SalonRecordTimeItemViewHolder(
            createView(layoutIds.second, parent),
            onItemClickListener,
            itemDataProvider,
            isItemSelected
        )
    }

    /**
     * A footer gets a plain SimpleSectionViewHolder with no data provider, so only its layout is
     * shown.
     */
    override fun onCreateSectionFooterViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SimpleSectionViewHolder {
        return SimpleSectionViewHolder(createView(layoutIds.third, parent))
    }

    /**
     * Every header, item and footer view is inflated unattached and then styled, because
     * paletteProvider is non-null here.
     */
    private fun createView(layoutId: Int, parent: ViewGroup): View {
        return LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false).withPalette(paletteProvider)
    }
}
