/*
 * Parses strings into Joda DateTime values. The OrNull variant returns null instead of throwing
 * IllegalArgumentException.
 */
package com.elsanor.mobifitnessdemo.utils

import org.joda.time.DateTime

fun String.parseDateTime(): DateTime {
    return DateTime.parse(this)
}

fun String.parseDateTimeOrNull(): DateTime? {
    return try {
        DateTime.parse(this)
    } catch (ignored: IllegalArgumentException) {
        null
    }
}
