/*
 * Binds a news card or its preview variant: applyData formats the item's date, decides what the
 * preview may show, then loads or clears the photo through Glide; a tap reports the adapter
 * position.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.mvp.viewmodel.NewsPreviewListViewModel

class NewsListItemViewHolder(
    view: View,
    private val dataProvider: (position: Int) -> NewsPreviewListViewModel.Item?,
    private val onClickListener: ((position: Int) -> Unit),
    private val datePattern: String,
    private val isPreview: Boolean = false
) : SimpleRecyclerViewHolder(view) {

    private val titleView: TextView = view.findViewById(R.id.titleView)
    /**
     * Nullable because findViewById returns null when the inflated layout lacks the view.
     */
    private val dateIconView: View? = view.findViewById(R.id.dateIconView)
    private val dateView: TextView = view.findViewById(R.id.dateView)
    private val imageView: ImageView? = view.findViewById(R.id.imageView)

    init {
        view.setOnClickListener { onClickListener.invoke(adapterPosition) }
    }

    override fun applyData(dataPosition: Int) {
        dataProvider(dataPosition)?.let { item ->
            val date = if (item.publishDate.millis != 0L) item.publishDate.toString(datePattern) else ""
            // In preview mode dateVisibleInPreview must also be true; e.g. isPreview true with the
            // flag false hides even a valid date.
            val dateVisible = date.isNotBlank() && !(isPreview && !item.dateVisibleInPreview)
            titleView.text = item.title
            titleView.visibility = if ((!isPreview || item.titleVisibleInPreview) && item.title.isNotBlank()) View.VISIBLE else View.GONE
            dateView.text = date
            dateView.visibility = if (dateVisible) View.VISIBLE else View.GONE
            dateIconView?.isVisible = dateVisible
            if (imageView != null && item.photoUrl.isNotEmpty()) {
                GlideApp.with(imageView)
                    .load(item.photoUrl)
                    .fitCenter()
                    .into(imageView)
            } else imageView?.let {
                GlideApp.with(it).clear(it)
                it.setImageDrawable(null)
            }
        }
    }
}
