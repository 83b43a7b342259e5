/*
 * Binds one club summary row of a salon booking list. The constructor looks up the child views
 * once, sets fixed label texts and wires the click callbacks. applyData later fills the views from
 * whatever dataProvider returns for a position. Each callback receives the holder's dataPosition
 * at click time, so the owner can work out which item was tapped. Buttons and the image are shown
 * or hidden from the summary's fields, and a null summary hides all of them.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class SalonRecordSummaryClubViewHolder(
    view: View,
    onChangeClickListener: ((Int) -> Unit)?,
    onCallClickListener: ((Int) -> Unit)?,
    onRouteClickListener: ((Int) -> Unit)?,
    spellingResHelper: SpellingResHelper,
    private val dataProvider: (Int) -> SalonRecordViewModel.ClubSummary?
) : SimpleRecyclerViewHolder(view) {

    /**
     * Nullable lookups let the layout leave out the container or the change button; the safe calls
     * in init then skip their setup.
     */
    private val container: View? = view.findViewById(R.id.salonRecordSummaryClubContainer)
    private val labelView: TextView = view.findViewById(R.id.salonRecordSummaryClubLabel)
    private val titleView: TextView = view.findViewById(R.id.salonRecordSummaryClubTitleView)
    private val subtitleView: TextView = view.findViewById(R.id.salonRecordSummaryClubSubtitleView)
    private val imageView: ImageView = view.findViewById(R.id.salonRecordSummaryClubImageView)
    private val changeButton: TextView? = view.findViewById(R.id.salonRecordSummaryClubChangeButton)
    private val callButton: View = view.findViewById(R.id.salonRecordSummaryClubCallButton)
    private val routeButton: View = view.findViewById(R.id.salonRecordSummaryClubRouteButton)

    init {
        labelView.text = spellingResHelper.getString(R.string.booking_in_the_club)
        changeButton?.text = spellingResHelper.getString(R.string.choose_club)
        // Both the change button and the whole container fire the same change callback.
        changeButton?.setOnClickListener {
            onChangeClickListener?.invoke(dataPosition)
        }
        container?.setOnClickListener {
            onChangeClickListener?.invoke(dataPosition)
        }
        callButton.setOnClickListener {
            onCallClickListener?.invoke(dataPosition)
        }
        routeButton.setOnClickListener {
            onRouteClickListener?.invoke(dataPosition)
        }
    }

    override fun applyData(position: Int) {
        super.applyData(position)
        val data = dataProvider.invoke(position)
        titleView.text = data?.title
        subtitleView.setTextOrHide(data?.address)
        // The call button shows only with a non-blank phone, so the call callback is never offered
        // without a number.
        callButton.visibility = if (data?.phone.isNullOrBlank()) View.GONE else View.VISIBLE
        // The route needs both coordinates. After the first null check, data is smart-cast to
        // non-null, so data.lng can be read without a safe call.
        routeButton.visibility = if (data?.lat != null && data.lng != null) View.VISIBLE else View.GONE
        imageView.visibility = if (data?.imageUrl.isNullOrBlank()) View.GONE else View.VISIBLE
        // Glide loads only when a non-blank URL has made the image visible.
        if (imageView.visibility == View.VISIBLE) {
            GlideApp.with(imageView)
                .load(data?.imageUrl)
                .centerCrop()
                .into(imageView)
        }
    }
}
