/*
 * A one-method contract mapping raw text to display text. FormattingTextWatcher applies it to the
 * whole field after each edit.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.phone

interface TextFormatter {
    fun format(value: String): String
}
