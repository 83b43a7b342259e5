/*
 * Fills one row of the visit list. applyData fetches a ProfileNewViewModel.Visit for the position
 * and turns each field into display text through small helpers. Each helper returns "" when its
 * input is missing or unknown. The date and time texts use the datePattern and timePattern strings
 * given to the constructor.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new

import android.view.View
import android.widget.TextView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

import java.text.DecimalFormat

import org.joda.time.DateTime

class VisitItemViewHolder(
    view: View,
    private val spellingResHelper: SpellingResHelper,
    private val dataProvider: (Int) -> ProfileNewViewModel.Visit,
    private val datePattern: String,
    private val timePattern: String
) : SimpleRecyclerViewHolder(view) {

    private val dateView = view.findViewById<TextView>(R.id.visitDateView)
    private val dateTitleView = view.findViewById<TextView>(R.id.visitDateTitleView)
    private val titleView = view.findViewById<TextView>(R.id.visitTitleView)
    private val timeView = view.findViewById<TextView>(R.id.visitTimeView)
    private val statusView = view.findViewById<TextView>(R.id.visitStatusView)
    private val arrivalStatusView = view.findViewById<TextView>(R.id.visitArrivalStatusView)
    private val serviceView = view.findViewById<TextView>(R.id.visitServiceView)
    private val roomTitleView = view.findViewById<TextView>(R.id.visitRoomTitleView)
    private val trainerTitleView = view.findViewById<TextView>(R.id.visitTrainerTitleView)

    /**
     * Shared by every bind of this holder. It drops trailing zeros and keeps at most two decimals:
     * 2.0 gives "2", 1.5 gives "1.5".
     */
    private val countDecimalFormat = DecimalFormat("#.##")

    override fun applyData(position: Int) {
        super.applyData(position)
        val data = dataProvider.invoke(position)

        // Set directly rather than through setTextOrHide, so a visit without startDate shows an
        // empty date view.
        dateView.text = data.startDate?.toString(datePattern) ?: ""
        // The date title is hidden on every bind, whatever the data.
        dateTitleView.visibility = View.GONE

        titleView.setTextOrHide(data.workout)
        timeView.setTextOrHide(getTimeTitle(data.startDate, data.endDate))
        statusView.setTextOrHide(getWorkoutStatusText(data.status))
        arrivalStatusView.setTextOrHide(getArrivalStatusText(data.arrivalStatus))
        serviceView.setTextOrHide(getServicesCountText(data.count))

        roomTitleView.setTextOrHide(data.room)
        trainerTitleView.setTextOrHide(getTrainerTitle(data.trainerPosition, data.trainer))
    }

    private fun getTimeTitle(startDate: DateTime?, endDate: DateTime?): String {
        return when {
            startDate == null -> ""
            // With "HH:mm", a start at 10:00 and end at 11:00 gives "10:00 - 11:00". If the end is
            // missing or equal to the start, only "10:00" is shown.
            startDate == endDate || endDate == null -> startDate.toString(timePattern)
            else -> "${startDate.toString(timePattern)} - ${endDate.toString(timePattern)}"
        }
    }

    private fun getWorkoutStatusText(statusCode: String?): String {
        val c = itemView.context
        val statusText = when (statusCode) {
            "passes" -> c.getString(R.string.status_passes)
            "planned" -> c.getString(R.string.status_planned)
            "canceled" -> c.getString(R.string.status_canceled)
            "ended" -> c.getString(R.string.status_ended)
            else -> ""
        }
        return when {
            // Null or unrecognised status codes map to "", which skips the template so no bare
            // label is produced.
            statusText.isBlank() -> ""
            else -> c.getString(R.string.visit_history_visit_class_status_template, statusText)
        }
    }

    private fun getArrivalStatusText(arrivalStatus: String?): String {
        val c = itemView.context
        // The status word comes from spellingResHelper, while the surrounding template is read
        // from the context.
        val statusText = when (arrivalStatus) {
            "notArrived" -> spellingResHelper.getString(R.string.arrival_status_not_arrived)
            "canceledByClub" -> spellingResHelper.getString(R.string.arrival_status_canceled_by_club)
            "arrived" -> spellingResHelper.getString(R.string.arrival_status_arrived)
            "canceled" -> spellingResHelper.getString(R.string.arrival_status_canceled)
            else -> ""
        }
        return when {
            statusText.isBlank() -> ""
            else -> c.getString(R.string.visit_history_visit_arrival_status_template, statusText)
        }
    }

    private fun getServicesCountText(count: Float): String {
        val context = itemView.context
        return when {
            // Zero or negative counts produce no text; 1.234 would be shown as "1.23".
            count <= 0 -> ""
            else -> {
                val countText = countDecimalFormat.format(count)
                context.getString(R.string.visit_history_service_count_template, countText)
            }
        }
    }

    private fun getTrainerTitle(trainerPosition: String, trainerName: String): String {
        return when {
            // A blank trainer name yields "" even when a position is given. With both present the
            // text reads "position: name".
            trainerName.isBlank() -> ""
            !trainerPosition.isBlank() -> "$trainerPosition: $trainerName"
            else -> trainerName
        }
    }
}
