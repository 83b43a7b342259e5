/*
 * Restricts an EditText to a card code pattern by installing an InputFilter that checks what the
 * whole text would become after each edit. setText writes text programmatically while the filter
 * is switched off through the shared ignoreChange flag.
 */
package com.elsanor.mobifitnessdemo.utils

import android.annotation.SuppressLint
import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText

class Card2Validator(
    private val editText: EditText
) {

    /**
     * While true, the filter accepts every edit. Only setText sets it, and it resets the flag
     * afterwards.
     */
    private var ignoreChange = false

    init {
        editText.filters = arrayOf<InputFilter>(Card2InputFilter())
        // Any focus change moves the cursor to the end of the text.
        editText.setOnFocusChangeListener { _, _ ->
            editText.setSelection(editText.text.length)
        }
    }

    fun setText(text: String) {
        ignoreChange = true
        editText.setText(text)
        editText.setSelection(text.length)
        ignoreChange = false
    }

    // Keeps the text in the form "PF" followed by digits or by "VIP" and digits
    inner class Card2InputFilter : InputFilter {
        override fun filter(
            @SuppressLint("NewApi") source: CharSequence,
            start: Int,
            end: Int,
            @SuppressLint("NewApi") dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Returning null tells the framework to accept the source text as typed.
            if (ignoreChange) return null

            val destText = dest.toString()

            // Returning the replaced range's old contents undoes the edit, because the framework
            // puts that range back unchanged.
            val oldVal = destText.subSequence(dstart, dend);

            // The full text as it would look if this edit were applied.
            var newVal: String =
                destText.substring(0, dstart) + source.subSequence(start, end) +
                        destText.substring(dend)

            // Text must keep the "PF" prefix. For example, "PF12", "PFV" and "PFVIP7" are
            // accepted, while "PFX", "PFVX" and "PFVIP7A" are undone, as is any edit that removes
            // the prefix.
            if (newVal.startsWith("PF")) {
                when {
                    newVal.substring(2).matches("[0-9]*".toRegex()) -> {
                        Unit
                    }
                    // These checks let the partial prefixes "V" and "VI" through while "VIP" is
                    // being typed.
                    newVal.substring(2).length == 1 && !(newVal.substring(2) == "V") -> {
                        return oldVal
                    }
                    newVal.substring(2).length == 2 && !(newVal.substring(2) == "VI") -> {
                        return oldVal
                    }
                    newVal.substring(2).length == 3 && !(newVal.substring(2) == "VIP") -> {
                        return oldVal
                    }
                    newVal.substring(2).startsWith("VIP") -> {
                        if (!newVal.substring(5).matches("[0-9]*".toRegex()))
                            return oldVal
                    }
                    newVal.substring(2) == "V" || newVal.substring(2) == "VI" -> {
                        Unit
                    }
                    else -> {
                        return oldVal
                    }
                }
                return null
            }
            return oldVal
        }
    }
}
