/*
 * Packs a schedule item id and its club id into a Bundle and reads them back. A null bundle or
 * absent keys give empty strings.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

import android.os.Bundle

data class ScheduleItemArgsDto(
    val id: String = "",
    val clubId: String = ""
) {
    companion object {

        private const val PARAM_SCHEDULE_ITEM_ID = "schedule_item_id"
        private const val PARAM_CLUB_ID = "club_id"
    }

    constructor(bundle: Bundle?) : this(
        id = bundle?.getString(PARAM_SCHEDULE_ITEM_ID) ?: "",
        clubId = bundle?.getString(PARAM_CLUB_ID) ?: ""
    )

    fun toBundle(): Bundle {
        return Bundle().also {
            it.putString(PARAM_SCHEDULE_ITEM_ID, id)
            it.putString(PARAM_CLUB_ID, clubId)
        }
    }
}
