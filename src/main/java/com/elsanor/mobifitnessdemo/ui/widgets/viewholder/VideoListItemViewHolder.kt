/*
 * Binds one video preview row: the title, and a preview image that Glide loads, crops to fill and
 * rounds at the corners. The item and the click handling come in as lambdas keyed by adapter
 * position, so the holder keeps no item of its own and asks for one on each bind.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.mvp.viewmodel.VideoPreviewListViewModel

class VideoListItemViewHolder(
    view: View,
    private val dataProvider: (adapterPosition: Int) -> VideoPreviewListViewModel.Item?,
    private val onClickListener: (adapterPosition: Int) -> Unit
) : SimpleRecyclerViewHolder(view) {

    private val titleView: TextView = view.findViewById(R.id.titleView)
    private val imageView: ImageView = view.findViewById(R.id.imageView)

    init {
        // The position is read when the tap happens, not at construction, so a reused holder
        // reports the row it currently shows.
        view.setOnClickListener { onClickListener.invoke(adapterPosition) }
    }

    override fun applyData(adapterPosition: Int) {
        // A null item leaves both views unchanged.
        dataProvider.invoke(adapterPosition)?.let { data ->
            titleView.text = data.title
            GlideApp.with(imageView)
                .load(data.previewUrl)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(
                            imageView.resources.getDimensionPixelSize(R.dimen.card_corner_radius)
                        )
                    )
                )
                .into(imageView)
        }
    }
}
