/*
 * Picks a club-load title by id, where 1 and 2 map to strings and any other id gives an empty
 * string. Also resolves a theme attribute to the resource id it refers to.
 */
@file:JvmName("ResourceExtentionsKt")

package com.elsanor.mobifitnessdemo.ui.utils

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper

fun SpellingResHelper.getClubLoadTitle(clubLoadId: Int): String = when (clubLoadId) {
    1 -> getString(R.string.current_club_load)
    2 -> getString(R.string.club_free_places)
    else -> ""
}

fun Context.getResIdForAttribute(@AttrRes attrId: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attrId, value, true)
    return value.resourceId
}
