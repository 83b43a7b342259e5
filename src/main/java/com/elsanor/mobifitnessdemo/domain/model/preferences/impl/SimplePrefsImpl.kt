/*
 * Stores objects in SharedPreferences as Gson JSON strings. Subclasses supply the preferences file
 * and the Gson instance through the two abstract getters. Writers serialize through
 * convertToString before storing. getObject parses the string back and deletes any entry that
 * fails to parse. The containsDifferent extensions compare lists and maps, and treat a null or
 * differently sized argument as different.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException

abstract class SimplePrefsImpl {
    abstract fun getSharedPreferences(): SharedPreferences
    abstract fun getGsonConverter(): Gson

    /**
     * apply() returns at once and writes to disk in the background, while later reads already see
     * the new value.
     */
    fun putObject(key: String, obj: Any) {
        getSharedPreferences().edit().putString(key, convertToString(obj)).apply()
    }

    /**
     * commit() writes on the calling thread before returning, and its Boolean result is not used
     * here.
     */
    @SuppressLint("ApplySharedPref")
    fun putObjectSync(key: String, obj: Any) {
        getSharedPreferences().edit().putString(key, convertToString(obj)).commit()
    }

    fun convertToString(obj: Any): String = getGsonConverter().toJson(obj)

    /**
     * Returns null when the key is absent or its JSON cannot be parsed. Any other exception from
     * reading or parsing is rethrown to the caller.
     */
    fun <T> getObject(key: String, cls: Class<T>): T? {
        try {
            val converter = getGsonConverter()
            val serializedData = getSharedPreferences().getString(key, null) ?: return null
            return converter.fromJson<T>(serializedData, cls)
        } catch (ex: Exception) {
            if (
                ex is JsonIOException ||
                ex is JsonSyntaxException ||
                ex is JsonParseException
                ) {
                // Drop the unreadable entry so it is not parsed again
                getSharedPreferences().edit().remove(key).apply()
                return null
            } else {
                throw ex
            }
        }
    }

    /**
     * After the size check, only membership is tested, so [a, b] against [b, a] is not different,
     * and neither is [a, a] against [a, b].
     */
    fun <T> List<T>.containsDifferent(list: List<T>?): Boolean {
        return if (list == null || list.size != size) {
            true
        } else if (isEmpty()) {
            false
        } else {
            indexOfFirst { it !in list } >= 0
        }
    }

    /**
     * A key missing from map whose own value is null compares as equal, because map[key] also
     * yields null.
     */
    fun <T, V> Map<T, V>.containsDifferent(map: Map<T, V>?): Boolean {
        return if (map == null || map.size != size) {
            true
        } else if (isEmpty()) {
            false
        } else {
            filter { (key, value) -> map[key] != value }.isNotEmpty()
        }
    }
}
