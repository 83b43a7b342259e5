/*
 * Passes the instructor details screen's arguments through an Android Bundle; toBundle and the
 * Bundle constructor share three keys, so values survive a round trip.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

import android.os.Bundle

data class InstructorDetailsArgsDto(
    val instructorId: String = "",
    val clubId: String = "",
    val isSelectAction: Boolean = false
) {
    companion object {
        private const val PARAM_CLUB_ID = "club_id"
        private const val PARAM_INSTRUCTOR_ID = "instructor_id"
        private const val PARAM_IS_SELECT_ACTION = "is_select_action"
    }

    /**
     * A null bundle or missing keys give empty strings and false; getBoolean itself returns false
     * for an absent key.
     */
    constructor(bundle: Bundle?) : this(
        bundle?.getString(PARAM_INSTRUCTOR_ID) ?: "",
        bundle?.getString(PARAM_CLUB_ID) ?: "",
        bundle?.getBoolean(PARAM_IS_SELECT_ACTION) ?: false
    )

    fun toBundle(): Bundle = Bundle().also { bnd ->
        bnd.putString(PARAM_CLUB_ID, clubId)
        bnd.putString(PARAM_INSTRUCTOR_ID, instructorId)
        bnd.putBoolean(PARAM_IS_SELECT_ACTION, isSelectAction)
    }

}
