/*
 * Declares what a screen must supply to be shared: an integer content type from the companion
 * constants, an untyped payload, and the list of share channels it allows. Nested data classes
 * give payload shapes for news, video, schedule, trainer, promo code and club content.
 */
package com.elsanor.mobifitnessdemo.utils.share

import org.joda.time.DateTime

interface ShareContentProvider {

    companion object {
        /**
         * TYPE_NONE is -1, so it never collides with the positive content codes 1 to 7.
         */
        const val TYPE_NONE = -1
        const val TYPE_NEWS = 1
        const val TYPE_VIDEO = 2
        const val TYPE_SCHEDULE = 3
        const val TYPE_TRAINER = 4
        const val TYPE_CLUB = 5
        const val TYPE_GET_POINTS = 6
        const val TYPE_FRANCHISE = 7
    }

    fun getShareContentType(): Int
    /**
     * The return type is Any?, so callers must cast according to getShareContentType, and null is
     * permitted.
     */
    fun getShareContent(): Any?
    fun getAvailableShareTypes(): List<Int>


    data class NewsContent(val title: String, val body: String, val url: String?, val photo: String?)

    data class VideoContent(val title: String, val url: String?, val videoUrl: String?)

    data class ScheduleContent(val date: DateTime, val workoutTitle: String, val clubTitle: String)

    data class TrainerContent(
            val twitterUrl: String,
            val vkUrl: String,
            val instagramUrl: String,
            val facebookUrl: String)


    /**
     * Every field has a default, so PromoCodeContent() can be built with no arguments.
     */
    data class PromoCodeContent(
            val body: String = "",
            val facebookShareUrl: String? = null,
            val promoCodeImageUrl: String? = null)

    data class ClubContent(
            val twitterUrl: String,
            val vkUrl: String,
            val instagramUrl: String,
            val facebookUrl: String)
}
