/*
 * Shows one bookable time slot as its start time, tinted by selection. The holder is tied to one
 * day-time group. On each bind it asks the providers, keyed by that group and the row position,
 * for the slot time and the selection flag.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.personal_training

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.TextView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.ViewUtils

import org.joda.time.DateTime

class PersonalTrainingSlotViewHolder(
    view: View,
    palette: ColorPalette,
    private val dayTimeIndex: Int,
    onClickListener: (Int, Int) -> Unit,
    private val dataProvider: (Int, Int) -> DateTime,
    private val selectedStateProvider: (Int, Int) -> Boolean
) : SimpleRecyclerViewHolder(view) {

    /**
     * mutate() gives this holder its own drawable state, so recoloring one slot does not recolor
     * other views inflated from the same resource.
     */
    private val slotDrawable = ViewUtils.getDrawable(view.context, R.drawable.shape_item_selectable_with_borders)?.mutate() as LayerDrawable
    private val solid = slotDrawable.getDrawable(0) as GradientDrawable
    private val strokeWidth = view.context.resources.getDimensionPixelSize(R.dimen.button_corner_radius)
    private val selectedTextColor = palette.activeItem
    private val normalTextColor = palette.textPrimary
    private val selectedFrameColor = palette.activeItemBackground
    private val normalFrameColor = palette.backgroundCard
    private val strokeColor = palette.textSecondary
    private val slotTitle = view.findViewById<TextView>(R.id.personalTrainingSlotItemTitle)

    init {
        // The position is read when the view is tapped, not captured at construction, so a
        // recycled holder reports its current row together with its fixed group index.
        view.setOnClickListener { onClickListener.invoke(dayTimeIndex, adapterPosition) }
        slotTitle.background = slotDrawable
    }

    override fun applyData(position: Int) {
        val time = dataProvider.invoke(dayTimeIndex, position)
        slotTitle.text = time.toString("HH:mm")
        val selected = selectedStateProvider.invoke(dayTimeIndex, position)
        // Fill and text color are both set on every bind, so a recycled holder never keeps the
        // previous row's selected look.
        solid.setColor(if (selected) selectedFrameColor else normalFrameColor)
        solid.setStroke(strokeWidth, strokeColor)
        slotTitle.setTextColor(if (selected) selectedTextColor else normalTextColor)
    }
}
