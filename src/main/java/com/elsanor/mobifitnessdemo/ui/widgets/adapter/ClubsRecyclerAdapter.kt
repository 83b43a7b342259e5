/*
 * Club list split into sections, where the section base class gets the section count and
 * per-section size lambdas and this class builds a header, item or footer holder for each. Each
 * view is inflated from the matching layoutIds entry and tinted with the palette. No data is
 * stored here, because the holders pull titles, items and label text through the provider lambdas
 * and report clicks through itemClickListener.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.club.ClubHeaderViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.club.ClubItemViewHolder

/**
 * layoutIds is read as header, item and footer layouts in first, second and third order by the
 * three create methods.
 */
class ClubsRecyclerAdapter(private val paletteProvider: ColorStyler.PaletteProvider,
                           private val layoutIds: Triple<Int, Int, Int>,
                           sectionCountProvider: () -> Int,
                           sectionSizeProvider: (Int) -> Int,
                           private val sectionDataProvider: (Int) -> String,
                           private val itemDataProvider: (Int, Int) -> ClubListViewModel.Item,
                           private val defaultLabelTextProvider: (Int, Int) -> String,
                           private val itemClickListener: ((Int, Int) -> Unit)? = null,
                           private val distanceFormat: ((Number) -> String)? = null)

    : SectionDesignAdapter(sectionCountProvider, sectionSizeProvider, { true }) {

    // Unlike BaseDesignRecyclerAdapter, no card wrapping happens here, and every view gets the
    // palette right after inflation.
    private fun createView(@LayoutRes layoutId: Int, parent: ViewGroup): View {
        return LayoutInflater.from(parent.context)
                .inflate(layoutId, parent, false)
                .withPalette(paletteProvider)
    }

    override fun onCreateSectionHeaderViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder {
        return ClubHeaderViewHolder(createView(layoutIds.first, parent), sectionDataProvider)
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder {
        return ClubItemViewHolder(createView(layoutIds.second, parent),
                                  defaultLabelTextProvider,
                                  itemDataProvider,
                                  itemClickListener,
                                  distanceFormat)
    }

    // Footers get a plain holder with no data source, so they show only what the third layout
    // contains.
    override fun onCreateSectionFooterViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder {
        return SimpleSectionViewHolder(createView(layoutIds.third, parent))
    }

}
