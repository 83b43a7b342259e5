/*
 * Holds the server host, franchise code and city in the private "server_preferences" store,
 * falling back to string resources for missing values. baseUrl is rebuilt on each read from the
 * scheme and path resources with the current host in between, so a host change takes effect on the
 * next read. A stored blank host or franchise code is treated the same as no value.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.Context
import android.content.SharedPreferences
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs

class ServerPrefsImpl(context: Context) : ServerPrefs {

    companion object {
        private const val STORAGE_NAME = "server_preferences"

        private const val FIELD_HOST = "host"
        private const val FIELD_FRANCHISE = "franchise"
        private const val FIELD_CITY = "city"
    }

    private val defaultFranchise = context.getString(R.string.franchise)
    private val defaultScheme = context.getString(R.string.api_scheme)
    private val defaultHost = context.getString(R.string.api_host)
    private val defaultPath = context.getString(R.string.api_path)

    private val preferences: SharedPreferences = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)

    override val baseUrl: String
        get() = defaultScheme + host + defaultPath

    override var host: String
        get() {
            val value = preferences.getString(FIELD_HOST, null)
            // A null, empty or whitespace-only stored host falls back to the api_host resource.
            return if (value.isNullOrBlank()) defaultHost else value
        }
        set(value) = preferences.edit()
                .putString(FIELD_HOST, value)
                .apply()

    override var franchiseCode: String
        get() {
            val code = preferences.getString(FIELD_FRANCHISE, null)
            return if (code.isNullOrBlank()) defaultFranchise else code
        }
        set(value) = preferences.edit().putString(FIELD_FRANCHISE, value).apply()

    /**
     * True whenever franchiseCode would return the resource default, that is, when nothing or only
     * a blank value is stored.
     */
    override val isFranchiseCodeDefault: Boolean
        get() = preferences.getString(FIELD_FRANCHISE, null).isNullOrBlank()

    override var city: String
        get() = preferences.getString(FIELD_CITY, null).orEmpty()
        set(value) = preferences.edit().putString(FIELD_CITY, value).apply()
}
