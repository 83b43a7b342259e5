/*
 * Chainable TextView helpers that return the receiver.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.utils.LinkifyUtils

internal fun <T : TextView> T.setTextOrHide(text: String? = null): T {
    this.text = text
    // Blank text such as "  " is still set, but the view becomes GONE.
    visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    return this
}

internal fun <T : TextView> T.addLinks(): T {
    LinkifyUtils.addLinks(this)
    return this
}
