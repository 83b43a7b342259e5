/*
 * Models the bodies of six club forms as one closed hierarchy. Each subclass adds its own nullable
 * fields to the shared, non-null clubId and club. Gson writes inherited fields too, so every form
 * carries both.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

/**
 * Being sealed, a when over FormJson can list all six kinds without an else branch.
 */
sealed class FormJson(
    val clubId: Long,
    val club: String,
) {

    class WithdrawPoints(
        clubId: Long,
        club: String,
        val card: String?,
        val name: String?,
        val credits: Int?,
    ) : FormJson(clubId, club)

    class BecomeMember(
        clubId: Long,
        club: String,
        val phone: String?,
        val name: String?,
        val promoCode: String?,
    ) : FormJson(clubId, club)

    /**
     * Here prize is a Long, while the other forms carry only strings apart from credits.
     */
    class Prize(
        clubId: Long,
        club: String,
        val card: String?,
        val phone: String?,
        val name: String?,
        val prize: Long?,
    ) : FormJson(clubId, club)

    class RenewCard(
        clubId: Long,
        club: String,
        val card: String?,
        val name: String?,
        val phone: String?,
    ) : FormJson(clubId, club)

    /**
     * The JSON keys periodStart and periodEnd differ from the Kotlin names. Both dates are plain
     * strings, so their format is not checked here.
     */
    class SuspendCard(
        clubId: Long,
        club: String,
        val card: String?,
        val name: String?,
        val phone: String?,
        @SerializedName("periodStart") val fromDate: String?,
        @SerializedName("periodEnd") val toDate: String?,
    ) : FormJson(clubId, club)

    /**
     * Three keys are renamed, two of them to lowercase topicname and topicid.
     */
    class Feedback(
        clubId: Long,
        club: String,
        val card: String?,
        val name: String?,
        val phone: String?,
        val email: String?,
        val message: String?,
        @SerializedName("topicname") val topicName: String?,
        @SerializedName("topicid") val topicId: String?,
        @SerializedName("image") val image: String?,
    ) : FormJson(clubId, club)

}
