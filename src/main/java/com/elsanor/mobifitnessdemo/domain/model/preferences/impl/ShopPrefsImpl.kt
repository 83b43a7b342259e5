/*
 * Caches an agreement URL for each club and SKU pair in the private "shop_preferences" store. Each
 * URL is saved together with its save time through the base class's putObject, and getSkuAgreement
 * reads it back with getObject and returns null once the entry is older than an hour. Passing a
 * null URL to setSkuAgreement deletes the pair's entry.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.elsanor.mobifitnessdemo.domain.model.preferences.ShopPrefs
import org.joda.time.DateTime

class ShopPrefsImpl(
        val context: Context
) : SimplePrefsImpl(), ShopPrefs {

    companion object {
        private const val STORAGE_NAME = "shop_preferences"
        private const val PREF_SETTINGS = "settings"
        private const val PREF_BODY_INFO = "body_info"
    }

    private val preferences: SharedPreferences = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    override fun getSharedPreferences(): SharedPreferences = preferences
    override fun getGsonConverter(): Gson = gson

    //region settings for each sku (agreement)

    override fun getSkuAgreement(clubId: String, skuId: String): String? {
        val key = getSkuAgreementPrefsKey(clubId, skuId)
        // An expired entry is only ignored, not deleted, so it stays stored until it is
        // overwritten or removed; for example, a URL saved at 10:00 is returned at 10:59 and gives
        // null after 11:00.
        return getObject(key, Agreement::class.java)
                ?.takeUnless { isExpired(it.time) }
                ?.url
    }

    // A stored agreement is valid for one hour
    private fun isExpired(time: Long) = DateTime(time).plusHours(1).isBeforeNow

    override fun setSkuAgreement(clubId: String, skuId: String, url: String?) {
        val key = getSkuAgreementPrefsKey(clubId, skuId)
        if (url == null) {
            preferences.edit().remove(key).apply()
        } else {
            // The save time is taken at write time, so saving the same URL again restarts its
            // one-hour window.
            val time = DateTime.now().millis
            putObject(key, Agreement(time = time, url = url))
        }
    }

    /**
     * The ids are joined with an underscore, so club "7" and SKU "12" give "SkuAgreementUrl:7_12".
     */
    private fun getSkuAgreementPrefsKey(clubId: String, skuId: String) = "SkuAgreementUrl:${clubId}_$skuId"
    data class Agreement(val time: Long = 0, val url: String = "")

    //endregion
}
