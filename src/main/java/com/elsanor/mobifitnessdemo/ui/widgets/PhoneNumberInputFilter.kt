/*
 * Keeps only digits in inserted phone text, plus a leading "+" when the insertion had one and the
 * current text does not start with one; pasting "+7 (900) 12" into empty text yields "+790012".
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.text.InputFilter
import android.text.Spanned

class PhoneNumberInputFilter : InputFilter {

    companion object {
        private const val PLUS = '+'
    }

    override fun filter(
            sequence: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int): CharSequence? {

        // An empty source is a deletion, which is left untouched.
        if (sequence.isNullOrEmpty()) {
            return null
        }

        val sequenceHasPlus = sequence.contains(PLUS);
        val textHasPlus = dest.startsWith(PLUS)
        var linkStr = sequence.replace("\\D".toRegex(), "")

        if (sequenceHasPlus && !textHasPlus) {
            linkStr = "+$linkStr"
        }

        return linkStr
    }
}
