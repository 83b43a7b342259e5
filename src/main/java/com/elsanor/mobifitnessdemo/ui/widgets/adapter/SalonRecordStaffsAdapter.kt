/*
 * Backs a RecyclerView that lists staff to choose from for a salon booking, where some positions
 * stand for an "any staff" choice rather than a specific person. Each position is sorted into one
 * of two view types by isAnyItem, and that type then picks both the row layout and the holder
 * class. Items, selection state, placeholders and rating labels are all read through
 * position-based lambdas, so the adapter holds no state beyond its constructor arguments.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.graphics.drawable.Drawable
import android.view.ViewGroup

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonRecordStaffAnyViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonRecordStaffViewHolder

class SalonRecordStaffsAdapter(
    enableStyler: Boolean,
    paletteProvider: ColorStyler.PaletteProvider,
    private val spellingResHelper: SpellingResHelper,
    private val sizeProvider: () -> Int,
    private val dataProvider: (Int) -> SalonRecordViewModel.Stuffs.Item,
    private val isAnyItem: (Int) -> Boolean,
    private val isSelected: (Int) -> Boolean,
    private val photoPlaceholderProvider: (Int) -> Drawable,
    private val itemClickListener: ((Int) -> Unit)?,
    private val itemInfoClickListener: ((Int) -> Unit)?,
    private val ratingTypeProvider: (Int) -> String
) : BaseDesignRecyclerAdapter(enableStyler, paletteProvider) {

    override fun getItemCount(): Int = sizeProvider()

    /**
     * Example: if isAnyItem(0) is true, position 0 gets type 1 and later the "any" layout and
     * holder. Every other position gets type 2.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            isAnyItem(position) -> VIEW_TYPE_ANY
            else -> VIEW_TYPE_SPECIFIC
        }
    }

    /**
     * Only type 2 maps to the specific layout. Any other value, including 1, falls through to the
     * "any" layout, which keeps it in line with onCreateViewHolder.
     */
    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            VIEW_TYPE_SPECIFIC -> R.layout.component_salon_record_staff_list_item
            else -> R.layout.component_salon_record_staff_list_item_any
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SimpleRecyclerViewHolder {
        return when (viewType) {
            VIEW_TYPE_SPECIFIC -> {
                // A specific staff row gets both click listeners, the item data, a photo
                // placeholder and a rating label, each looked up by position.
                SalonRecordStaffViewHolder(
                    createDesignView(parent, viewType),
                    itemClickListener,
                    itemInfoClickListener,
                    isSelected,
                    dataProvider,
                    photoPlaceholderProvider,
                    ratingTypeProvider
                )
            }
            else -> {
                // An "any" row receives no data provider or info listener. It is bound only from
                // the spelling helper and the selection check, and it takes the same item click
                // listener as a specific row.
                SalonRecordStaffAnyViewHolder(
                    createDesignView(parent, viewType),
                    itemClickListener,
                    spellingResHelper,
                    isSelected
                )
            }
        }
    }

    /**
     * These values only need to differ from each other. Type 2 is the one checked explicitly in
     * both when blocks.
     */
    companion object {
        private const val VIEW_TYPE_SPECIFIC = 2
        private const val VIEW_TYPE_ANY = 1
    }
}
