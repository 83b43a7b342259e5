/*
 * Carries the result the instructor details screen hands back, moving it through a Bundle or an
 * Intent's extras under three keys; toIntentData and the Intent constructor are the matching write
 * and read paths.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

import android.content.Intent
import android.os.Bundle

/*
            R E S U L T
 */
data class InstructorDetailsResultDto(
    val instructorId: String = "",
    val clubId: String = "",
    val isSelected: Boolean = false
) {
    companion object {
        private const val PARAM_CLUB_ID = "club_id"
        private const val PARAM_INSTRUCTOR_ID = "instructor_id"
        private const val PARAM_SELECTED = "is_selected"

        val EMPTY = InstructorDetailsResultDto()
    }

    /**
     * A null bundle or any absent key falls back to EMPTY's value for that field.
     */
    constructor(bundle: Bundle?) : this(
        bundle?.getString(PARAM_INSTRUCTOR_ID) ?: EMPTY.instructorId,
        bundle?.getString(PARAM_CLUB_ID) ?: EMPTY.clubId,
        bundle?.getBoolean(PARAM_SELECTED, EMPTY.isSelected) ?: EMPTY.isSelected
    )

    /**
     * A null intent or one without extras reaches the Bundle constructor as null, giving an
     * instance equal to EMPTY.
     */
    constructor(intent: Intent?) : this(intent?.extras)

    fun toBundle(): Bundle = Bundle().also { bnd ->
        bnd.putString(PARAM_CLUB_ID, clubId)
        bnd.putString(PARAM_INSTRUCTOR_ID, instructorId)
        bnd.putBoolean(PARAM_SELECTED, isSelected)
    }

    fun toIntentData(): Intent = Intent().putExtras(toBundle())
}
