/*
 * Builds a MoneyFormat whose currency is read through the supplied function.
 */
package com.elsanor.mobifitnessdemo.domain.model.utils

import com.elsanor.mobifitnessdemo.database.Currency

interface MoneyFormatFactory {
    fun getMoneyFormat(currencyProvider: () -> Currency): MoneyFormat
}
