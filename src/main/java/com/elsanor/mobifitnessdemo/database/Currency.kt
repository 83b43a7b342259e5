/*
 * Maps a currency row for ORMLite, keyed by its ISO code, with HTML code, title, abbreviation,
 * short form and locale. Because every parameter has a default, Kotlin also emits the no-argument
 * constructor that ORMLite uses when it builds rows.
 */
package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable
data class Currency(
        @DatabaseField(id = true) val isoCode: String = "",
        @DatabaseField val htmlCode: String = "",
        @DatabaseField val title: String = "",
        @DatabaseField val abbr: String = "",
        @DatabaseField val short: String = "",
        @DatabaseField val locale: String = ""
) {
    companion object {
        const val COLUMN_ISO_CODE = "isoCode"
        const val UNDEFINED = "XXX"
    }

    /**
     * All six fields must match, so a value read from the database and a changed copy with the
     * same isoCode are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Currency) return false

        if (isoCode != other.isoCode) return false
        if (htmlCode != other.htmlCode) return false
        if (title != other.title) return false
        if (abbr != other.abbr) return false
        if (short != other.short) return false
        if (locale != other.locale) return false

        return true
    }

    /**
     * Follows the same field order as equals with the 31-multiplier fold, which keeps hashCode
     * consistent with equality.
     */
    override fun hashCode(): Int {
        var result = isoCode.hashCode()
        result = 31 * result + htmlCode.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + abbr.hashCode()
        result = 31 * result + short.hashCode()
        result = 31 * result + locale.hashCode()
        return result
    }
}
