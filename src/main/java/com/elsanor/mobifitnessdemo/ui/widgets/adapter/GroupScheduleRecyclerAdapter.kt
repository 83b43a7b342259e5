/*
 * Flat schedule list that frames the data with one header row at position 0 and one footer row at
 * the end, and relies on the base class for inflation and palette. Item holders get callbacks that
 * shift positions so adapter positions map back to data indices.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemListViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.schedule.ScheduleItemViewHolder

class GroupScheduleRecyclerAdapter(paletteProvider: ColorStyler.PaletteProvider,
                                   private val layoutIds: Triple<Int, Int, Int>,
                                   private val dataCountProvider: () -> Int,
                                   private val dataProvider: (Int) -> ScheduleItemListViewModel.Item,
                                   private val onClickListener: (Int) -> Unit)
    : BaseDesignRecyclerAdapter(paletteProvider = paletteProvider) {

    private val viewTypeHeader = 1
    private val viewTypeItem = 2
    private val viewTypeFooter = 3

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> viewTypeHeader
            // With n data items there are n + 2 rows, so position n + 1 is the footer: 3 items
            // give rows 0 to 4 with the footer at 4.
            itemCount - 1 -> viewTypeFooter
            else -> viewTypeItem
        }
    }

    @LayoutRes
    override fun getLayoutId(position: Int): Int {
        // The argument is matched against the view type constants, because onCreateViewHolder
        // passes viewType through createDesignView.
        return when (position) {
            viewTypeHeader -> layoutIds.first
            viewTypeItem -> layoutIds.second
            viewTypeFooter -> layoutIds.third
            else -> 0
        }
    }

    override fun getItemCount(): Int = dataCountProvider().let {
        // An empty data set yields zero rows, so the header and footer disappear as well.
        if (it == 0) {
            0
        } else {
            2 + it
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
        return when (viewType) {
            viewTypeHeader, viewTypeFooter -> {
                SimpleRecyclerViewHolder(createDesignView(parent, viewType))
            }
            viewTypeItem -> {
                ScheduleItemViewHolder(createDesignView(parent, viewType), ::getItemData, ::onItemClicked)
            }
            else -> {
                //emulate empty view by default
                SimpleRecyclerViewHolder(View(parent.context))
            }
        }
    }

    /**
     * Subtracts one to skip the header, so adapter position 1 reads data index 0.
     */
    private fun getItemData(position: Int) = dataProvider(position - 1)

    /**
     * Uses the same shift, so a click on adapter position 1 reports index 0.
     */
    private fun onItemClicked(position: Int) = onClickListener(position - 1)
}
