/*
 * Fills one staff comment row of a salon record list. Each bind uses the constructor lambdas to
 * get the item and its rating type by position. It formats the item's time, scales the raw rating
 * to a whole number out of five, then writes the stars, time, author and comment. The read-all
 * button is shown only when a click listener is supplied.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonStaffCommentsViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.AppStarsView
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.RatingHelper
import org.joda.time.DateTime

class SalonStaffCommentViewHolder(
    view: View,
    readAllClickListener: ((position: Int) -> Unit)? = null,
    private val dataProvider: (position: Int) -> SalonStaffCommentsViewModel.Item,
    private val timeFormat: (time: DateTime) -> String,
    private val ratingTypeProvider: (position: Int) -> String
) : SimpleRecyclerViewHolder(view) {

    private val starsValueView: AppStarsView =
        view.findViewById(R.id.salonStaffCommentRatingValueView)

    private val starsTitleView: TextView = view.findViewById(R.id.salonStaffCommentRatingTitleView)

    private val authorView: TextView = view.findViewById(R.id.salonStaffCommentAuthorNameView)

    private val bodyView: TextView = view.findViewById(R.id.salonStaffCommentBodyView)

    private val readAllButton: View = view.findViewById(R.id.salonStaffCommentReadAllButton)

    init {
        with(readAllButton) {
            visibility = if (readAllClickListener != null) View.VISIBLE else View.GONE
            // The lambda reads dataPosition when the click happens, not when the holder is built,
            // so a recycled holder reports the row it currently shows.
            readAllClickListener?.let { listener -> setOnClickListener { listener(dataPosition) } }
        }
    }

    override fun applyData(position: Int) {
        super.applyData(position)

        val item = dataProvider(position)

        val time = timeFormat(item.time)
        val ratingType = ratingTypeProvider(position)

        // The rating type tells the helper how to scale the raw value, and toInt then drops any
        // fraction, so a result of 4.0 gives four filled stars out of the five drawn below.
        val rating = RatingHelper
            .normalizeAndRoundRatingToFive(item.rateValue, ratingType)
            .toInt()

        starsValueView.setCount(5, rating)
        starsTitleView.text = time
        authorView.text = item.author
        bodyView.text = item.comment
    }
}
