package com.elsanor.mobifitnessdemo.domain.model.utils

import androidx.annotation.ArrayRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * Resource strings with the franchise's own words for club, trainer and class put in (in the
 * right grammatical case and gender).
 */
interface SpellingResHelper {
    fun setSpellings(club: Int, trainer: Int, clazz: Int)

    fun getString(@StringRes resId: Int): String

    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String

    fun getQuantityString(@PluralsRes resId: Int, quantity: Int, vararg args: Any): String

    fun getQuantityString(@PluralsRes resId: Int, quantity: Int): String

    fun getStringArray(@ArrayRes resId: Int): Array<String>

    fun getStringArray(@ArrayRes resId: Int, index: Int): String

    /** Applies the spellings to [rawString], the text of the resource [resId]. */
    fun getString(rawString: String, resId: Int): String
}
