/*
 * Binds one instructor card: name, description, star rating and cover image. RatingHelper
 * normalizes and rounds the item's rating, and the result is truncated to an Int for the star
 * view. The cover goes through applyImageUrl. It either shows the per-position placeholder
 * drawable directly or loads the URL with Glide, using that same drawable while loading and on
 * failure. The image is cropped to a circle or fitted into a rounded rectangle, as circleCover
 * decides.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.personal_training

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.AppStarsView
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.RatingHelper

class PersonalTrainerInstructorViewHolder(
    view: View,
    val circleCover: Boolean = false,
    val coverPlaceholder: (position: Int) -> Drawable,
    val dataProvider: (position: Int) -> PersonalTrainingViewModel.Instructors.Item,
    val onItemClickProvider: (position: Int) -> Unit
) : SimpleRecyclerViewHolder(view) {
    private val name: TextView =
        view.findViewById(R.id.personalTrainingInstructorPreviewName)
    private val description: TextView =
        view.findViewById(R.id.personalTrainingInstructorPreviewDesc)
    private val rating: AppStarsView =
        view.findViewById(R.id.personalTrainingInstructorPreviewRating)
    private val cover: ImageView = view.findViewById(R.id.personalTrainingInstructorPreviewCover)

    init {
        view.setOnClickListener { onItemClickProvider.invoke(adapterPosition) }
    }

    override fun applyData(position: Int) {
        val item = dataProvider.invoke(position)
        val roundedRating = RatingHelper.normalizeAndRoundRatingToFive(item.rating).toInt()

        name.setTextOrHide(item.title)
        description.setTextOrHide(item.description)
        // Five is passed as the first argument on every bind; only the rounded rating changes per
        // item.
        rating.setCount(5, roundedRating)
        // A rounded rating of 0 or less hides the star view.
        rating.isVisible = roundedRating > 0
        applyImageUrl(item.thumbnail, circleCover, coverPlaceholder.invoke(position))
    }

    private fun applyImageUrl(url: String?, circleCrop: Boolean, drawable: Drawable) {
        if (url.isNullOrBlank()) {
            // Clearing first cancels any Glide load still running for this reused view, which
            // could otherwise replace the placeholder when it finishes.
            GlideApp.with(cover).clear(cover)
            cover.setImageDrawable(drawable)
        } else {
            GlideApp.with(cover)
                .load(url)
                .placeholder(drawable)
                .error(drawable)
                .fallback(drawable)
                .transform(if (circleCrop) CircleCrop() else {
                    MultiTransformation(
                        FitCenter(),
                        RoundedCorners(cover.resources.getDimensionPixelSize(R.dimen.card_corner_radius))
                    )
                })
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(cover)
        }
    }
}
