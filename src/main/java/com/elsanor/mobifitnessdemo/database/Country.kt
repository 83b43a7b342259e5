/*
 * Maps a country row for ORMLite, with id as the primary key, plus the ISO code, title, phone code
 * and mask, and the currency ISO code. Every parameter has a default, so Kotlin also generates the
 * no-argument constructor ORMLite needs. The companion constants hold the id and isoCode column
 * names as strings.
 */
package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable
data class Country(
        @DatabaseField(id = true) val id: Long = 0,
        @DatabaseField val isoCode: String = "",
        @DatabaseField val title: String = "",
        @DatabaseField val phoneCode: String = "",
        @DatabaseField val phoneMask: String = "",
        @DatabaseField val currencyIsoCode: String = ""
) {
    companion object {
        const val COLUMN_ID = "id"
        const val COLUMN_ISO_CODE = "isoCode"
    }

    /**
     * Compares every column, so two rows with the same id but different titles are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Country) return false

        if (id != other.id) return false
        if (isoCode != other.isoCode) return false
        if (title != other.title) return false
        if (phoneCode != other.phoneCode) return false
        if (phoneMask != other.phoneMask) return false
        if (currencyIsoCode != other.currencyIsoCode) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step, so equal
     * objects always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + isoCode.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + phoneCode.hashCode()
        result = 31 * result + phoneMask.hashCode()
        result = 31 * result + currencyIsoCode.hashCode()
        return result
    }
}
