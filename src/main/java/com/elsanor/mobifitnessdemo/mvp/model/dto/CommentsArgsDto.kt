/*
 * Passes a staff id and a club id between screens inside a Bundle. A null bundle or a missing key
 * reads back as an empty string.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

import android.os.Bundle

data class CommentsArgsDto(
    val staffId: String = "",
    val clubId: String = ""
) {
    constructor(bundle: Bundle?) : this(
        staffId = bundle?.getString(PARAM_STAFF_ID) ?: "",
        clubId = bundle?.getString(PARAM_CLUB_ID) ?: ""
    )

    fun toBundle(): Bundle = Bundle().apply {
        putString(PARAM_CLUB_ID, clubId)
        putString(PARAM_STAFF_ID, staffId)
    }

    companion object {
        private const val PARAM_STAFF_ID = "staff_id"
        private const val PARAM_CLUB_ID = "club_id"
    }
}
