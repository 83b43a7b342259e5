/*
 * Binds one record summary card in a RecyclerView: applyData pulls a RecordSummary from
 * dataProvider by position and fills the label, staff, time slot, service list, duration and price
 * views. Click handlers are wired once in init and read the inherited dataPosition only when
 * clicked, so a click reports the position of the latest bind rather than one fixed at
 * construction. Service rows come from the createServiceView factory and are rebuilt on every
 * bind. Each optional callback is paired with a control: a missing callback leaves that control
 * without a handler or hides it.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

/**
 * The holder keeps no record data of its own, only view references; every per-item value is
 * fetched through the passed callbacks at bind time.
 */
class SalonRecordSummaryRecordViewHolder(
    view: View,
    spellingResHelper: SpellingResHelper,
    private val staffIconPlaceholder: Drawable?,
    private val dateTimePattern: String,
    onDeleteListener: ((dataPosition: Int) -> Unit)? = null,
    onEditListener: ((dataPosition: Int) -> Unit)? = null,
    onStaffClickListener: ((dataPosition: Int) -> Unit)? = null,
    onStaffClearListener: ((dataPosition: Int) -> Unit)? = null,
    onTimeClickListener: ((dataPosition: Int) -> Unit)? = null,
    onTimeClearListener: ((dataPosition: Int) -> Unit)? = null,
    onServicesClickListener: ((dataPosition: Int) -> Unit)? = null,
    private val onServiceClearListener: ((dataPosition: Int, serviceId: String) -> Unit)? = null,
    private val createServiceView: (ViewGroup, dataPosition: Int) -> View,
    private val dataProvider: (dataPosition: Int) -> SalonRecordViewModel.RecordSummary,
    private val moneyFormat: (minPrice: Float?, maxPrice: Float?) -> String
) : SimpleRecyclerViewHolder(view) {

    private val labelView = view.findViewById<TextView>(R.id.salonRecordSummaryItemLabel)
    /**
     * The delete, edit and clear buttons are typed View? and reached with ?., so a layout without
     * them still binds, while the other lookups expect their ids to exist.
     */
    private val deleteButton = view.findViewById<View?>(R.id.salonRecordSummaryItemDeleteButton)
    private val editButton = view.findViewById<View?>(R.id.salonRecordSummaryItemEditButton)
    private val durationView = view.findViewById<TextView>(R.id.salonRecordSummaryItemDurationView)
    private val priceView = view.findViewById<TextView>(R.id.salonRecordSummaryItemPriceView)
    private val staffContainer = view.findViewById<View>(R.id.salonRecordSummaryItemStaffContainer)
    private val staffTitleView = view.findViewById<TextView>(R.id.salonRecordSummaryItemStaffTitleView)
    private val staffSubtitleView = view.findViewById<TextView>(R.id.salonRecordSummaryItemStaffSubtitleView)
    private val staffIconView = view.findViewById<ImageView>(R.id.salonRecordSummaryItemStaffIconView)
    private val staffClearButton = view.findViewById<View?>(R.id.salonRecordSummaryItemStaffClearButton)
    private val timeContainer = view.findViewById<View>(R.id.salonRecordSummaryItemTimeContainer)
    private val timeTitleView = view.findViewById<TextView>(R.id.salonRecordSummaryItemTimeTitleView)
    private val timeClearButton = view.findViewById<View?>(R.id.salonRecordSummaryItemTimeClearButton)
    private val serviceContainer = view.findViewById<View>(R.id.salonRecordSummaryItemServiceContainer)
    private val serviceListLayout = view.findViewById<ViewGroup>(R.id.salonRecordSummaryItemServiceListLayout)
    private val serviceEmptyView = view.findViewById<View>(R.id.salonRecordSummaryItemServiceEmptyView)

    init {
        // The hint is set once and shows whenever the bound staff name is null or empty, since
        // TextView displays its hint only for empty text.
        staffTitleView.hint = spellingResHelper.getString(R.string.salon_staff)

        editButton?.setOnClickListener { onEditListener?.invoke(dataPosition) }
        deleteButton?.setOnClickListener { onDeleteListener?.invoke(dataPosition) }

        staffClearButton?.setOnClickListener { onStaffClearListener?.invoke(dataPosition) }
        timeClearButton?.setOnClickListener { onTimeClearListener?.invoke(dataPosition) }

        // A container gets a listener only when a callback is given, because setting one makes the
        // view clickable; without it the container stays non-interactive.
        if (onStaffClickListener != null) {
            staffContainer.setOnClickListener { onStaffClickListener(dataPosition) }
        }
        if (onServicesClickListener != null) {
            serviceContainer.setOnClickListener { onServicesClickListener(dataPosition) }
        }
        if (onTimeClickListener != null) {
            timeContainer.setOnClickListener { onTimeClickListener(dataPosition) }
        }
    }

    override fun applyData(dataPosition: Int) {
        super.applyData(dataPosition)
        val context = itemView.resources
        val data = dataProvider(dataPosition)
        // Numbering is one-based: data position 0 is shown as record 1.
        labelView.text = context.getString(R.string.title_salon_record_number, (dataPosition + 1).toString())
        staffTitleView.text = data.stuff?.name
        // The subtitle is shown only while no staff name is set
        staffSubtitleView.isVisible = data.stuff?.name.isNullOrBlank()
        // The clear button follows the staff object, not its name, so a staff entry with a blank
        // name is still clearable.
        staffClearButton?.isVisible = data.stuff != null
        updateStaffIcon(data.stuff?.imageUrl)
        // A missing slot or slot time yields empty text, and the time clear button is shown only
        // when a slot exists.
        timeTitleView.text = data.slot?.dateTime?.toString(dateTimePattern).orEmpty()
        timeClearButton?.isVisible = data.slot != null

        configureServices(data.services)

        val duration = data.duration
        durationView.setTextOrHide(getDurationText(duration?.duration))
        priceView.setTextOrHide(getPriceText(duration?.priceMin, duration?.priceMax))

        deleteButton?.isVisible = data.isDeletable
    }

    /**
     * Clearing Glide's request before setting the placeholder stops a load started for an earlier
     * binding of this recycled view from replacing the placeholder later.
     */
    private fun updateStaffIcon(imageUrl: String?) {
        if (imageUrl.isNullOrBlank()) {
            GlideApp.with(staffIconView).clear(staffIconView)
            staffIconView.setImageDrawable(staffIconPlaceholder)
        } else {
            GlideApp.with(staffIconView)
                .load(imageUrl)
                .optionalCircleCrop()
                .into(staffIconView)
        }
    }

    /**
     * Removing all children first rebuilds the list from scratch on each bind, so rows from a
     * previous record never pile up; an empty list shows the empty view and hides the list.
     */
    private fun configureServices(services: List<SalonRecordViewModel.ServiceSummary>) {
        serviceEmptyView.isVisible = services.isEmpty()
        serviceListLayout.isVisible = services.isNotEmpty()
        serviceListLayout.removeAllViews()
        services.forEach { service ->
            val view = createServiceView(serviceListLayout, dataPosition)
            configureServiceView(service, view)
            serviceListLayout.addView(view)
        }
    }

    private fun configureServiceView(service: SalonRecordViewModel.ServiceSummary, view: View) {
        val titleView = view.findViewById<TextView>(R.id.salonRecordSummaryItemServiceTitleView)
        val clearButton = view.findViewById<View?>(R.id.salonRecordSummaryItemServiceClearButton)
        titleView.text = service.name
        // The per-service clear button is hidden when there is no clear callback; its click passes
        // this service's id together with the position current at click time.
        clearButton?.isVisible = onServiceClearListener != null
        clearButton?.setOnClickListener {
            onServiceClearListener?.invoke(dataPosition, service.id)
        }
    }

    /**
     * A null duration gives an empty string instead of the formatted resource.
     */
    private fun getDurationText(duration: Int?): String = duration
        ?.let { itemView.resources.getString(R.string.salon_record_duration, it) }
        .orEmpty()

    /**
     * If moneyFormat returns blank text the price is empty; otherwise the formatted amount is
     * inserted into the salon_record_price template.
     */
    private fun getPriceText(minPrice: Float?, maxPrice: Float?): String = moneyFormat(minPrice, maxPrice)
        .takeIf { it.isNotBlank() }
        ?.let { itemView.resources.getString(R.string.salon_record_price, it) }
        .orEmpty()
}
