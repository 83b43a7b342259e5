/*
 * A text watcher that reports only the finished text, as a String, after each change.
 */
package com.elsanor.mobifitnessdemo.utils

import android.text.Editable

open class DesignTextWatcher(val afterTextChanged: (value: String) -> Unit) : SimpleTextWatcher() {

    override fun afterTextChanged(s: Editable) {
        afterTextChanged.invoke(s.toString())
    }
}
