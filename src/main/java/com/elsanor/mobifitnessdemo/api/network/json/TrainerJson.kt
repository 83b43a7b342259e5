/*
 * Gson model of a trainer profile as the API sends it. Several Kotlin names differ from the JSON
 * keys, so the SerializedName mappings, not the property names, define the wire format.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

class TrainerJson {

    /**
     * Fields with no annotation bind to JSON keys of the same name, so renaming them changes
     * parsing.
     */
    var id: String? = null

    @SerializedName("title")
    var name: String? = null

    @SerializedName("position")
    var post: String? = null

    var city: String? = null

    var phone: String? = null

    var description: String? = null

    /**
     * Holds the JSON sortOrder value; the JSON position field lands in post instead.
     */
    @SerializedName("sortOrder")
    var position: Int? = null

    @SerializedName("facePhoto")
    var coverPhotoUrl: String? = null

    var photo: String? = null

    @SerializedName("facebookLink")
    var facebookUrl: String? = null

    @SerializedName("vkLink")
    var vkUrl: String? = null

    @SerializedName("instagramLink")
    var instagramUrl: String? = null

    @SerializedName("commentsCount")
    var commentsCount: Number? = null

    @SerializedName("rating")
    var rating: Number? = null

    var clubs: List<Long>? = null

    @SerializedName("canTrainPersonally")
    var canTrainPersonally: Boolean? = null

    @SerializedName("canTrainGroups")
    var canTrainGroups: Boolean? = null

    @SerializedName("activityTypes")
    var workoutTypes: List<SubgroupJson>? = null
}
