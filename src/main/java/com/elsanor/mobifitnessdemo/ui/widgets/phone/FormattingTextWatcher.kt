/*
 * Reformats the whole text of an editable after every edit, using a TextFormatter. It also passes
 * the three TextWatcher callbacks on to optional listener lambdas. The before and on-change
 * callbacks pass through as they are; afterTextChanged rewrites the text first and notifies its
 * listener afterwards.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.phone

import android.text.Editable
import android.text.TextWatcher

class FormattingTextWatcher(private val formatter: TextFormatter) : TextWatcher {

    var onTextChangedListener: ((CharSequence, Int, Int, Int) -> Unit)? = null

    var onBeforeTextChangedListener: ((CharSequence, Int, Int, Int) -> Unit)? = null

    var onAfterTextChangedListener: ((Editable) -> Unit)? = null

    /**
     * Clearing and appending inside afterTextChanged fire this watcher again. The flag makes those
     * nested calls return at once, so formatting never recurses.
     */
    private var isFormatting = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        this.onBeforeTextChangedListener?.invoke(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        this.onTextChangedListener?.invoke(s, start, before, count)
    }

    override fun afterTextChanged(editable: Editable) {
        if (isFormatting) return
        isFormatting = true
        val result = formatter.format(editable.toString())
        // The whole content is replaced rather than patched, so the formatter always sees the full
        // raw text.
        editable.clear()
        editable.append(result)
        isFormatting = false
        // The listener runs only for the outer call, after the flag is reset, and receives the
        // already formatted text.
        this.onAfterTextChangedListener?.invoke(editable)
    }
}
