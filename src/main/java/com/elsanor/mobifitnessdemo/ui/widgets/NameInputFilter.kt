/*
 * Keeps letters, spaces and dashes in inserted name text and deletes every other character, so
 * "Ann4-e" becomes "Ann-e".
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.text.InputFilter
import android.text.Spanned

class NameInputFilter : InputFilter {

    companion object {
        private const val SPACE = ' '
        private const val DASH = '-'
    }

    override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int): CharSequence? {

        fun Char.isValid() = isLetter() || this == SPACE || this == DASH

        val builder = StringBuilder(source)
        var replaceInvalidCharacters = false

        // Walks backwards so a deletion never shifts the indices still to be checked.
        for (i in (builder.length - 1) downTo 0) {
            if (!builder[i].isValid()) {
                replaceInvalidCharacters = true
                builder.deleteCharAt(i)
            }
        }

        // A null result tells Android to accept the source unchanged.
        return if (replaceInvalidCharacters) {
            builder
        } else {
            null
        }
    }
}
