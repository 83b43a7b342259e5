/*
 * Returns the string unless it is null, empty or whitespace-only; in those cases it returns null.
 */
package com.elsanor.mobifitnessdemo.utils

fun String?.takeIfNotBlank() = this?.takeIf { !it.isBlank() }
