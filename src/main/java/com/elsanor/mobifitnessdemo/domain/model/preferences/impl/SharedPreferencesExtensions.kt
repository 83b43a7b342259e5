/*
 * Editor helpers for boxed values, so callers can pass nullable model fields straight through.
 * Like the editor's own put methods, they change nothing until the caller applies or commits that
 * editor.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.SharedPreferences

// A null value removes the key instead of storing it
internal fun SharedPreferences.Editor.putLongNullable(key: String, value: Long?) {
    if (value == null) {
        remove(key)
    } else {
        putLong(key, value)
    }
}

internal fun SharedPreferences.Editor.putIntNullable(key: String, value: Int?) {
    if (value == null) {
        remove(key)
    } else {
        putInt(key, value)
    }
}

internal fun SharedPreferences.Editor.putBooleanNullable(key: String, value: Boolean?) {
    if (value == null) {
        remove(key)
    } else {
        putBoolean(key, value)
    }
}
