/*
 * Binds one club row in a sectioned list: title, address, formatted distance, default-club flag
 * with its label, and an optional photo. Each value is pulled on every bind from lambdas keyed by
 * section and item index. The click listener and the distance formatter are optional, and leaving
 * either one out drops that behaviour.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.club

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class ClubItemViewHolder(
    view: View,
    private val defaultLabelTextProvider: (sectionPosition: Int, sectionItemPosition: Int) -> String,
    private val dataProvider: (sectionPosition: Int, sectionItemPosition: Int) -> ClubListViewModel.Item,
    private val clickListener: ((sectionPosition: Int, sectionItemPosition: Int) -> Unit)? = null,
    private val distanceFormat: ((dist: Number) -> String)? = null
) : SimpleSectionViewHolder(view) {

    private val titleView: TextView = itemView.findViewById(R.id.clubPreviewTitleView)
    private val addressView: TextView = itemView.findViewById(R.id.clubPreviewAddressView)
    private val distanceView: TextView = itemView.findViewById(R.id.clubPreviewDistanceView)
    private val imageView: ImageView = itemView.findViewById(R.id.clubPreviewImageView)
    private val defaultClubView: View = itemView.findViewById(R.id.clubPreviewIsDefaultFlag)
    private val defaultClubLabelView: TextView =
        itemView.findViewById(R.id.clubPreviewIsDefaultFlagLabelView)

    init {
        // With no listener given, the row gets no click handler at all.
        clickListener?.let {
            view.setOnClickListener {
                // The positions are read at click time, so they match the latest bind of this
                // reused holder.
                clickListener.invoke(sectionPosition, sectionItemPosition)
            }
        }
    }

    override fun applyData(sectionPosition: Int, sectionItemPosition: Int) {
        super.applyData(sectionPosition, sectionItemPosition)

        val data = dataProvider.invoke(sectionPosition, sectionItemPosition)

        titleView.text = data.title
        addressView.setTextOrHide(data.address)
        // Null reaches setTextOrHide when the club has no distance or no formatter was supplied;
        // otherwise the formatter's string is used.
        distanceView.setTextOrHide(
            data.distance?.let { distance -> distanceFormat?.invoke(distance) })
        defaultClubView.isVisible = data.isDefault
        defaultClubLabelView.text = defaultLabelTextProvider.invoke(sectionPosition, sectionItemPosition)
        imageView.isVisible = data.imageUrl.isNotBlank()
        // A blank URL such as "  " hides the image and clears its drawable with resource id 0, so
        // a reused row does not keep another club's photo.
        if (data.imageUrl.isBlank()) {
            imageView.setImageResource(0)
        } else {
            GlideApp.with(imageView)
                .load(data.imageUrl)
                .into(imageView)
        }
    }
}
