/*
 * Holds the group schedule screen's arguments and passes them through an Android Bundle; toBundle
 * and the Bundle constructor use the same four keys, so an instance survives a round trip
 * unchanged.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

import android.os.Bundle

data class GroupScheduleArgsDto(
    val clubId: String = "",
    val instructorId: String = "",
    val instructorTitle: String = "",
    val onlyCommerce: Boolean = false
) {
    companion object {
        private const val PARAM_CLUB_ID = "club_id"
        private const val PARAM_INSTRUCTOR_ID = "instructor_id"
        private const val PARAM_ONLY_COMMERCE = "param_only_commerce"
        private const val PARAM_INSTRUCTOR_TITLE = "instructor_title"

        val EMPTY = GroupScheduleArgsDto()
    }

    /**
     * A null bundle or any absent key falls back to EMPTY's value, so null or Bundle() yields an
     * instance equal to EMPTY.
     */
    constructor(bundle: Bundle?) : this(
        bundle?.getString(PARAM_CLUB_ID) ?: EMPTY.clubId,
        bundle?.getString(PARAM_INSTRUCTOR_ID) ?: EMPTY.instructorId,
        bundle?.getString(PARAM_INSTRUCTOR_TITLE) ?: EMPTY.instructorTitle,
        bundle?.getBoolean(PARAM_ONLY_COMMERCE, EMPTY.onlyCommerce) ?: EMPTY.onlyCommerce
    )

    fun toBundle(): Bundle = Bundle().also { bnd ->
        bnd.putString(PARAM_CLUB_ID, clubId)
        bnd.putString(PARAM_INSTRUCTOR_ID, instructorId)
        bnd.putString(PARAM_INSTRUCTOR_TITLE, instructorTitle)
        bnd.putBoolean(PARAM_ONLY_COMMERCE, onlyCommerce)
    }

    /**
     * Data-class equality, so this is true only when all four fields equal the defaults.
     */
    fun isEmpty() = this == EMPTY

}
