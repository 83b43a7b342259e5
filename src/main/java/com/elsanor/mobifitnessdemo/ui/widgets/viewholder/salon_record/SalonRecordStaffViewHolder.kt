/*
 * Binds one staff member in the booking flow. It shows the name, an optional position, a star
 * rating, a round photo and a check mark for the current selection. The caller supplies the data,
 * the placeholder and the rating type per position. The row click and the info-icon click each
 * report dataPosition, and each is wired only if its listener exists.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.AppStarsView
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.RatingHelper

class SalonRecordStaffViewHolder(
        view: View,
            itemClickListener: ((Int) -> Unit)?,
            itemInfoClickListener: ((Int) -> Unit)?,
            private val isSelected: (Int) -> Boolean,
            private val dataProvider: (Int) -> SalonRecordViewModel.Stuffs.Item,
            private val photoPlaceholderProvider: (Int) -> Drawable,
            private val ratingTypeProvider: (Int) -> String
) : SimpleRecyclerViewHolder(view) {

    private val checkView = view.findViewById<View>(R.id.salonRecordStaffItemCheckView)
    private val photoView = view.findViewById<ImageView>(R.id.salonRecordStaffItemPhotoView)
    private val nameView = view.findViewById<TextView>(R.id.salonRecordStaffItemNameView)
    private val positionView = view.findViewById<TextView>(R.id.salonRecordStaffItemPositionView)
    private val ratingView = view.findViewById<AppStarsView>(R.id.salonRecordStaffItemRatingView)
    private val infoView = view.findViewById<View>(R.id.salonRecordStaffItemInfoView)

    init {
        // Without a listener the row has no click handler attached here.
        if (itemClickListener != null) itemView.setOnClickListener { itemClickListener.invoke(dataPosition) }
        if (itemInfoClickListener != null) infoView.setOnClickListener { itemInfoClickListener.invoke(dataPosition) }
        // The info icon is hidden entirely when no info listener is given, so it never appears
        // without an action behind it.
        infoView.visibility = if (itemInfoClickListener != null) View.VISIBLE else View.GONE
    }

    override fun applyData(position: Int) {
        super.applyData(position)

        val item = dataProvider(position)
        val type = ratingTypeProvider(position)
        // The raw rating is normalised with the type string from ratingTypeProvider, then
        // truncated to Int for the star count.
        val rating = RatingHelper.normalizeAndRoundRatingToFive(item.rating, type).toInt()

        // The star view is given 5 and the computed rating.
        ratingView.setCount(5, rating)
        // Stars are hidden when the rating comes out at 0 or below, for example for staff without
        // a rating.
        ratingView.visibility = if (rating > 0) View.VISIBLE else View.GONE
        checkView.visibility = if (isSelected(position)) View.VISIBLE else View.GONE
        nameView.text = item.name
        setTextOrHide(positionView, item.position)

        val placeholder = photoPlaceholderProvider(position)
        // The same placeholder serves while loading and on failure. Loading into photoView
        // replaces any earlier Glide request on that view, so a recycled row does not get a stale
        // photo.
        GlideApp.with(photoView).load(item.thumbnailUrl).optionalCircleCrop().placeholder(placeholder).error(placeholder).into(photoView)
    }
}
