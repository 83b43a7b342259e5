/*
 * Backs a RecyclerView list of past salon records, with one row layout per record and extra views
 * for each booked service. The adapter keeps no list of its own: it reads the count from
 * sizeProvider and hands the data, label and format lambdas to SalonRecordHistoryItemViewHolder,
 * which pulls each record by position. Since the count is read anew on every call, the caller must
 * notify the adapter after changing the data behind these lambdas.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordHistoryViewModel
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonRecordHistoryItemViewHolder

import org.joda.time.DateTime

class SalonRecordHistoryAdapter(
    enableStyler: Boolean = false,
    paletteProvider: ColorStyler.PaletteProvider,
    private val recordLayoutId: Int,
    private val serviceLayoutId: Int,
    private val sizeProvider: () -> Int,
    private val dataProvider: (Int) -> SalonRecordHistoryViewModel.Item,
    private val dateFormat: (DateTime) -> String,
    private val moneyFormat: (Float) -> String,
    private val staffLabelProvider: (Int) -> String,
    private val deleteClickListener: ((Int) -> Unit)? = null,
    private val visitAgainClickListener: ((Int) -> Unit)? = null
) : BaseDesignRecyclerAdapter(enableStyler, paletteProvider) {

    override fun getItemCount(): Int {
        return sizeProvider()
    }

    /**
     * The same record layout is returned whatever the view type, so every row shares one holder
     * type.
     */
    override fun getLayoutId(viewType: Int): Int {
        return recordLayoutId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
        return SalonRecordHistoryItemViewHolder(
            createDesignView(parent, viewType),
            { createServiceView(parent) },
            deleteClickListener,
            visitAgainClickListener,
            dataProvider,
            staffLabelProvider,
            dateFormat,
            moneyFormat
        )
    }

    /**
     * Each call inflates a new, unattached service view (attachToRoot is false), so the holder
     * decides where to add it. The palette is applied only when the provider is non-null.
     */
    private fun createServiceView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context)
            .inflate(serviceLayoutId, parent, false).also { view ->
                paletteProvider?.let { provider ->
                    view.withPalette(provider)
                }
            }
    }
}
