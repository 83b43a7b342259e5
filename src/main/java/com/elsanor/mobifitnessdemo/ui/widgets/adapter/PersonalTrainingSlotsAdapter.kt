/*
 * Shows the time slots of one day-time group as a grid, with every row using the same layout. The
 * adapter is fixed to a single dayTimeIndex and passes it to each provider and click callback, so
 * one instance serves one group.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.ViewGroup

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.personal_training.PersonalTrainingSlotViewHolder

import org.joda.time.DateTime

class PersonalTrainingSlotsAdapter(
    paletteProvider: ColorStyler.PaletteProvider,
    private val dayTimeIndex: Int,
    private val sizeProvider: (dayTimeIndex: Int) -> Int,
    private val onClickListener: (dayTimeIndex: Int, index: Int) -> Unit,
    private val dataProvider: (dayTimeIndex: Int, index: Int) -> DateTime,
    private val selectedStateProvider: (dayTimeIndex: Int, index: Int) -> Boolean,
) : BaseDesignRecyclerAdapter(paletteProvider = paletteProvider) {
    override fun getItemCount() = sizeProvider(dayTimeIndex)

    /**
     * The palette is read with !!, so a null paletteProvider throws when the first row is created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PersonalTrainingSlotViewHolder(
            createDesignView(parent, viewType),
            paletteProvider!!.palette,
            dayTimeIndex,
            onClickListener,
            dataProvider,
            selectedStateProvider
        )

    override fun getLayoutId(viewType: Int) = R.layout.component_personal_training_slots_grid_item
}
