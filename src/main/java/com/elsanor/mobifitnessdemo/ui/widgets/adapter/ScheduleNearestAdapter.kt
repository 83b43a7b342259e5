/*
 * Shows a sectioned schedule list in which every section has a footer, because the base class is
 * given a footer check that always returns true. Header, item and footer views are inflated
 * through the palette provider from the first, second and third layout ids in the Triple. Section
 * count and sizes come from the caller's lambdas, and the header and item holders get the data
 * lambdas, so the adapter keeps no list of its own.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.ViewGroup
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemListViewModel
import com.elsanor.mobifitnessdemo.ui.utils.inflateView
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.schedule.ScheduleNearestHeaderViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.schedule.ScheduleNearestItemViewHolder

/**
 * The constructor lambdas are handed straight to SectionDesignAdapter, which asks them again on
 * every count or size query instead of caching the result.
 */
class ScheduleNearestAdapter(
    private val paletteProvider: ColorStyler.PaletteProvider,
    private val layoutIds: Triple<Int, Int, Int>,
    val sectionCountProvider: () -> Int,
    val sectionSizeProvider: (Int) -> Int,
    private val headerDataProvider: (position: Int) -> String,
    private val itemDataProvider: (section: Int, row: Int) -> ScheduleItemListViewModel.Item,
    private val onItemClickListener: (Int, Int) -> Unit
) : SectionDesignAdapter(sectionCountProvider, sectionSizeProvider, { _ -> true }) {

    // The header holder gets headerDataProvider, and the base class later binds it with the
    // section index only.
    override fun onCreateSectionHeaderViewHolder(parent: ViewGroup, viewType: Int) = ScheduleNearestHeaderViewHolder(
            paletteProvider.inflateView(layoutIds.first, parent),
            headerDataProvider
        )

    // The item holder gets the two-index data lambda and click listener, and the base class binds
    // it with both section and row.
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int) = ScheduleNearestItemViewHolder(
            paletteProvider.inflateView(layoutIds.second, parent),
            itemDataProvider,
            onItemClickListener
        )

    // The footer is a plain SimpleSectionViewHolder that is bound with the section index.
    override fun onCreateSectionFooterViewHolder(parent: ViewGroup, viewType: Int) = SimpleSectionViewHolder(
        paletteProvider.inflateView(
            layoutIds.third,
            parent
        )
    )
}
