package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonRecordServiceGroupViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonRecordServiceItemViewHolder

/**
 * Salon services grouped by category: a header per group (tapping it expands or collapses the
 * group), the group's services and a footer. layoutIds holds the header, item and footer layouts.
 * The adapter keeps no data; the holders read titles, services, prices and selection through the
 * given lambdas and report taps through the listeners.
 */
class SalonRecordServicesAdapter(
    private val designFragment: ColorStyler.PaletteProvider,
    private val layoutIds: Triple<Int, Int, Int>,
    getGroupsSize: () -> Int,
    getItemsSize: (Int) -> Int,
    hasServerFooter: (Int) -> Boolean,
    private val serviceTextListener: (Float?, Float?) -> String,
    private val groupTextListener: (Int) -> Unit,
    private val headerTextListener: (Int) -> String?,
    private val groupExpansionListener: (Int) -> Boolean,
    private val selectionListener: (Int, Int) -> Unit,
    private val infoListener: (Int, Int) -> Unit,
    private val descriptionListener: (Int, Int) -> SalonRecordViewModel.Services.Item,
    private val selectionStateListener: (Int, Int) -> Boolean
) : SectionDesignAdapter(getGroupsSize, getItemsSize, hasServerFooter) {

    private fun createView(@LayoutRes layoutId: Int, parent: ViewGroup): View =
        LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)
            .withPalette(designFragment)

    override fun onCreateSectionHeaderViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder =
        SalonRecordServiceGroupViewHolder(
            createView(layoutIds.first, parent),
            groupTextListener,
            headerTextListener,
            groupExpansionListener
        )

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder =
        SalonRecordServiceItemViewHolder(
            createView(layoutIds.second, parent),
            selectionListener,
            infoListener,
            descriptionListener,
            selectionStateListener,
            serviceTextListener
        )

    override fun onCreateSectionFooterViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder =
        SimpleSectionViewHolder(createView(layoutIds.third, parent))
}
