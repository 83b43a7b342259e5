/*
 * Makes text clickable by marking email addresses and phone numbers with Linkify and web URLs with
 * a custom pattern. It puts the result into a TextView with LinkMovementMethod so the spans
 * receive taps. The spannable overloads mutate the given Spannable in place.
 */
package com.elsanor.mobifitnessdemo.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.widget.TextView
import androidx.core.text.util.LinkifyCompat
import java.util.regex.Pattern

object LinkifyUtils {
    /**
     * Matches http or https URLs whose top-level domain is 2 to 6 lowercase letters; no scheme
     * prefix is passed to Linkify, so the matched text is used as the link.
     */
    private const val URI_MAIL_MASK =
        "https?:\\/\\/(www\\.)?[-a-zA-Z0-9@:%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&//=]*)"

    @JvmStatic
    fun addLinks(textView: TextView, text: CharSequence?) {
        if (text.isNullOrEmpty()) {
            textView.text = ""
        } else {
            addLinks(textView, getSpannableWithLinks(text))
        }

    }

    @JvmStatic
    @JvmOverloads
    fun addLinks(textView: TextView, spannable: Spannable? = null) {
        try {
            addLinks(spannable)
            // When no spannable is passed, a new linked spannable is built from the TextView's
            // current text.
            textView.text = spannable ?: getSpannableWithLinks(textView.text)
            textView.movementMethod = LinkMovementMethod.getInstance()
        } catch (ex: Exception) {
            LogHelper.e(LinkifyUtils::class.simpleName, ex.message, ex)
        }
    }

    @JvmStatic
    fun getSpannableWithLinks(text: CharSequence?): Spannable =
        text?.let { SpannableString(it).apply { addLinks(this) } } ?: SpannableString("")

    @JvmStatic
    fun addLinks(spannable: Spannable?) {
        spannable?.let {
            LinkifyCompat.addLinks(it, Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
            LinkifyCompat.addLinks(
                it,
                Pattern.compile(URI_MAIL_MASK),
                null
            )
        }
    }
}
