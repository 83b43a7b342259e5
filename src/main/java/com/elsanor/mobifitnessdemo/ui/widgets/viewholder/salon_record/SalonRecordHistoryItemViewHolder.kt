/*
 * Binds one past salon booking to a list row. Each bind fetches the item for the position from
 * dataProvider, then fills in the date, staff, duration and price and rebuilds the list of service
 * rows. The caller supplies the date, money and staff-label formatting as functions, so this
 * holder contains no formatting rules of its own. The delete and visit-again buttons may be absent
 * from the layout, and each is shown only when its listener is given.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordHistoryViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

import org.joda.time.DateTime

class SalonRecordHistoryItemViewHolder(
        view: View,
            private val serviceViewCreator: (Int) -> View,
            deleteClickListener: ((Int) -> Unit)? = null,
            visitAgainClickListener: ((Int) -> Unit)? = null,
            private val dataProvider: (Int) -> SalonRecordHistoryViewModel.Item,
            private val staffLabelProvider: (Int) -> String,
            private val dateFormat: (DateTime) -> String,
            private val moneyFormat: (Float) -> String
) : SimpleRecyclerViewHolder(view) {

    private val dateView: TextView = view.findViewById(R.id.salonOrderDateView)
    private val staffLabelView: TextView = view.findViewById(R.id.salonOrderStaffLabelView)
    private val staffView: TextView = view.findViewById(R.id.salonOrderStaffView)
    private val servicesContainer: ViewGroup = view.findViewById(R.id.salonOrderServiceListContainer)
    private val durationView: TextView = view.findViewById(R.id.salonOrderDurationView)
    private val priceView: TextView = view.findViewById(R.id.salonOrderPriceView)
    /**
     * Nullable because the layout may lack this button; findViewById then yields null, and the
     * safe calls in init skip it.
     */
    private val deleteButton: View? = view.findViewById(R.id.salonOrderDeleteButton)
    private val visitAgainButton: View? = view.findViewById(R.id.salonOrderVisitAgainButton)

    init {
        deleteButton?.isVisible = deleteClickListener != null
        // The lambda reads dataPosition at click time rather than at construction, so a recycled
        // holder reports the row it currently shows.
        deleteButton?.setOnClickListener { deleteClickListener?.invoke(dataPosition) }

        visitAgainButton?.isVisible = visitAgainClickListener != null
        visitAgainButton?.setOnClickListener { visitAgainClickListener?.invoke(dataPosition) }
    }

    override fun applyData(position: Int) {
        super.applyData(position)

        val item = dataProvider(position)

        staffLabelView.text = staffLabelProvider(position)
        staffView.text = item.staffName
        dateView.text = dateFormat(item.start)
        // The plural form is chosen by the duration count, and the same count fills the format
        // argument, so 1 and 5 can pick different wordings.
        durationView.text = itemView.resources.getQuantityString(R.plurals.duration, item.duration, item.duration)
        priceView.text = moneyFormat(item.price)
        setServices(item.services)
    }

    private fun setServices(list: List<String>) {
        // Holders are recycled, so clearing comes first; without it the services of a previously
        // bound row would stay and new ones would be appended after them.
        servicesContainer.removeAllViews()
        val viewList = list.map { createServiceView(it) }
        for (v in viewList) {
            servicesContainer.addView(v)
        }
    }

    private fun createServiceView(s: String): View {
        // Each service gets a fresh view from serviceViewCreator. That view must contain
        // salonOrderServiceTitleView, because assigning a missing view to the non-null TextView
        // throws.
        val view: View = serviceViewCreator(dataPosition)
        val titleView: TextView = view.findViewById(R.id.salonOrderServiceTitleView)
        titleView.text = s
        return view
    }
}
