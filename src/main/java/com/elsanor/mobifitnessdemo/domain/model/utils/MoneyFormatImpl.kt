/*
 * Turns amounts into price text for a currency that is read from currencyProvider on every call,
 * so a changed currency takes effect without rebuilding the object. Each format call tries three
 * strategies in order. First it tries a currency NumberFormat for the currency's locale, then one
 * for the default locale set to the currency's ISO code, and finally a plain decimal pattern
 * followed by the currency's short name. A null amount gives an empty string, and zero gives the
 * free label only when free is requested.
 */
package com.elsanor.mobifitnessdemo.domain.model.utils

import android.content.Context
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.Currency
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class MoneyFormatImpl(
    private val context: Context,
    private val currencyProvider: () -> Currency,
    currencyDisplayFormat: String
) : MoneyFormat {
    /**
     * Built from the constructor pattern and handed out only through getPriceDisplayFormat, since
     * neither format method uses it.
     */
    private val displayFormat = DecimalFormat(currencyDisplayFormat)

    override fun getCurrencyCode(): String {
        return currencyProvider.invoke().isoCode
    }

    override fun format(number: Number?, free: Boolean): String {
        return when {
            number == null -> ""
            // Zero without free is formatted like any other amount.
            number.toDouble() == 0.0 && free -> context.getString(R.string.cost_free)
            else -> {
                getFormatter().invoke(number.toDouble())
            }
        }
    }

    override fun getPriceDisplayFormat() = displayFormat

    override fun format(minValue: Number, maxValue: Number, free: Boolean): String {
        return when {
            // Equal ends delegate to the single-value format, so the free label can only apply
            // then. A range from 0 to 100 prints both amounts.
            minValue.toDouble() == maxValue.toDouble() -> format(maxValue, free)
            else -> {
                // One formatter serves both ends, so both use the same currency reading.
                val formatter = getFormatter()
                "${formatter.invoke(minValue)} - ${formatter.invoke(maxValue)}"
            }
        }
    }

    private fun getFormatter(): (Number) -> String {
        val currency = currencyProvider.invoke()
        val numberFormatStrategy = numberFormat(currency)
        return numberFormatStrategy ?: simpleFormatter(currency.short)
    }

    private fun numberFormat(currency: Currency): ((Number) -> String)? {
        val format = getNumberFormatByLanguage(currency.locale, currency.isoCode)
            ?: getNumberFormatByCurrency(currency.isoCode)

        return format?.let {
            // Drops forced trailing zeros, so 1500.0 prints as $1,500 rather than $1,500.00 in a
            // US-style format.
            it.minimumFractionDigits = 0
            val formatter: (Number) -> String = { value -> it.format(value.toDouble()) }
            formatter
        }
    }

    private fun getNumberFormatByLanguage(localeName: String, isoCode: String): NumberFormat? {
        // Returns null for a blank or unsplittable locale name, or when isoCode is not a known
        // currency code and Currency.getInstance throws.
        return try {
            getLocale(localeName)?.let { locale ->
                NumberFormat.getCurrencyInstance(locale).also {
                    // "XXX" means the locale has no currency of its own
                    if (it.currency?.currencyCode == "XXX") {
                        it.currency = java.util.Currency.getInstance(isoCode)
                    }
                }
            }
        } catch (ex: IllegalArgumentException) {
            null
        }
    }

    private fun getLocale(localeName: String): Locale? {
        if (localeName.isBlank()) return null
        // en_US.UTF-8 splits into three parts and becomes Locale(en, US, UTF-8), and ru_RU gives
        // two parts. Four or more parts give null.
        val data = localeName.split("_", ".", "@")
        return when (data.size) {
            3 -> Locale(data[0], data[1], data[2])
            2 -> Locale(data[0], data[1])
            1 -> Locale(data.first())
            else -> null
        }
    }

    private fun getNumberFormatByCurrency(isoCode: String): NumberFormat? {
        if (isoCode.isBlank()) return null
        return try {
            // Uses the device default locale for symbols and grouping, and replaces only the
            // currency.
            val usCost = NumberFormat.getCurrencyInstance()
            usCost.currency = java.util.Currency.getInstance(isoCode)
            usCost
        } catch (ex: IllegalArgumentException) {
            null
        }
    }

    private fun simpleFormatter(currencyTitle: String): (Number) -> String {
        // Keeps up to two decimals and drops trailing zeros. With comma grouping, 1234.5 becomes
        // 1,234.5 followed by a space and the short name.
        val format = DecimalFormat("###,###,###.##")
        return { value -> "${format.format(value.toDouble())} $currencyTitle" }
    }
}
