/*
 * Contract for turning single amounts or min-max ranges into price text and exposing currency
 * details.
 */
package com.elsanor.mobifitnessdemo.domain.model.utils

import java.text.DecimalFormat

interface MoneyFormat {
    fun format(minValue: Number, maxValue: Number, free: Boolean = false): String
    fun format(number: Number?, free: Boolean = false): String
    fun getCurrencyCode(): String
    fun getPriceDisplayFormat(): DecimalFormat
}
