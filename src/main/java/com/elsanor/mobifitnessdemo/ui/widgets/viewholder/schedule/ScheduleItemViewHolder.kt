/*
 * Binds one schedule entry to its row, fetching the item by position through dataProvider. Every
 * view is set again on each bind: texts, icon tint, badges, optional buttons and opacity. Room,
 * age and level are merged into one line, a zero time or duration hides its view, and inactive
 * entries are drawn at half opacity. A click anywhere on the row reports the holder's adapter
 * position to onClickListener.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.schedule

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemListViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.TimeUtils

class ScheduleItemViewHolder(
        view: View,
        private val dataProvider: (Int) -> ScheduleItemListViewModel.Item,
        private val onClickListener: (Int) -> Unit
) : SimpleRecyclerViewHolder(view) {

    private val contentView: View = view.findViewById(R.id.content)
    private val labelIconView: ImageView = view.findViewById(R.id.labelIconView)
    private val changeIconView: ImageView = view.findViewById(R.id.changeIcon)

    private val timeView: TextView = view.findViewById(R.id.timeView)
    private val durationView: TextView = view.findViewById(R.id.durationView)
    private val titleView: TextView = view.findViewById(R.id.titleView)
    private val clubView: TextView = view.findViewById(R.id.clubView)
    private val roomView: TextView = view.findViewById(R.id.roomView)
    private val trainerView: TextView = view.findViewById(R.id.trainerView)
    private val changeView: TextView = view.findViewById(R.id.changeView)

    private val labelNewView: View = view.findViewById(R.id.labelNewView)
    private val iconFreeView: View = view.findViewById(R.id.iconFreeView)
    private val iconCurrencyView: View = view.findViewById(R.id.iconCurrencyView)
    private val iconFlameView: View = view.findViewById(R.id.iconFlameView)
    private val iconPhoneView: View = view.findViewById(R.id.iconPhoneView)

    /**
     * These three are nullable because findViewById returns null when the inflated layout has no
     * view with that id, and the safe calls below then skip them.
     */
    private val calendarButton: View? = view.findViewById(R.id.calendarButton)
    private val starButton: View? = view.findViewById(R.id.starButton)
    private val deleteButton: View? = view.findViewById(R.id.deleteButton)

    init {
        // adapterPosition is read at click time, so the listener gets the row's current place in
        // the adapter.
        itemView.setOnClickListener { onClickListener(adapterPosition) }
    }

    @SuppressLint("SetTextI18n")
    override fun applyData(position: Int) {
        val context = itemView.context
        val model = dataProvider(position)

        // Blank parts are dropped before joining, so room "Hall 2", age "" and level "Beginner"
        // become "Hall 2. Beginner", and if all three are blank the result is an empty string.
        val roomInfo = listOf(model.room, model.age, model.level).filter { it.isNotBlank() }.joinToString(separator = ". ")

        titleView.setTextOrHide(model.title)
        clubView.setTextOrHide(model.club)
        roomView.setTextOrHide(roomInfo)
        trainerView.setTextOrHide(model.trainer)
        changeView.setTextOrHide(model.changes)
        // A time of zero milliseconds counts as no time, but the text is still formatted and set
        // while the view is hidden.
        timeView.visible(model.time.millis != 0L)
                .text = TimeUtils.formatScheduleTime(model.time)
        // A duration of 45 shows as 45 followed by the short minutes string, and this string
        // building is why the lint warning is suppressed.
        durationView.visible(model.duration != 0)
                .text = "${model.duration} ${context.getString(R.string.minutes_short)}"
        ImageViewCompat.setImageTintList(labelIconView, ColorStateList.valueOf(model.color))
        labelNewView.visible(model.isNew)
        changeIconView.visible(model.hasChanges)
        iconFreeView.visible(model.hasFirstFree)
        iconCurrencyView.visible(model.isCommerce)
        iconFlameView.visible(model.isFlame)
        iconPhoneView.visible(model.hasCall)
        calendarButton?.visible(model.canCalendar)
        starButton?.visible(model.canStar)
        deleteButton?.visible(model.canDelete)

        contentView.alpha = if (model.isActive) 1f else 0.5f
    }
}
