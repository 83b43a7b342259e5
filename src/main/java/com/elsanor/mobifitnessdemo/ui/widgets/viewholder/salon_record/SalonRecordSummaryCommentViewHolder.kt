/*
 * Edits the free-text comment of a salon booking in a single-line field. Every text change is
 * streamed to onTextChangeListener. Losing focus commits the full text through onCommitListener
 * and hides the keyboard. The Done action and hardware Enter both only clear focus, so every
 * commit goes through the focus listener. applyData pushes the provider's value back into the
 * field.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.utils.KeyboardHelper
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class SalonRecordSummaryCommentViewHolder(
    view: View,
    private val onCommitListener: ((Int, String) -> Unit)? = null,
    private val onTextChangeListener: ((Int, String) -> Unit)? = null,
    private val dataProvider: (Int) -> String
) : SimpleRecyclerViewHolder(view) {

    private val commentField: EditText = view.findViewById(R.id.salonRecordSummaryCommentField)

    init {
        // Single-line mode with IME_ACTION_DONE makes the soft keyboard show Done instead of
        // inserting a newline.
        commentField.imeOptions = EditorInfo.IME_ACTION_DONE
        commentField.isSingleLine = true

        commentField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires on each keystroke with the whole current text, not just the changed range.
                onTextChangeListener?.invoke(dataPosition, s?.toString().orEmpty())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        commentField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                commentField.clearFocus()
                true
            } else {
                false
            }
        }

        // Only the key-up event is handled, so one Enter press leads to a single clearFocus.
        commentField.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                commentField.clearFocus()
                true
            } else {
                false
            }
        }

        commentField.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                commitEnter()
            }
        }
    }

    /**
     * Reads the field's current text rather than the provider's value, so the commit carries what
     * the user typed.
     */
    private fun commitEnter(){
        onCommitListener?.invoke(dataPosition, commentField.text.toString())
        with(KeyboardHelper) { commentField.hideKeyboard() }
    }

    override fun applyData(position: Int) {
        super.applyData(position)
        val value = dataProvider.invoke(position)
        // Skipping equal values avoids setText, which would reset the cursor and fire
        // onTextChanged again while the user is typing.
        if (value != commentField.text.toString()) {
            commentField.setText(value)
        }
    }
}
