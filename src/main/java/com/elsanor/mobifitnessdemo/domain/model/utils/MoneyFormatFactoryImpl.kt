package com.elsanor.mobifitnessdemo.domain.model.utils

import android.content.Context
import com.elsanor.mobifitnessdemo.database.Currency

class MoneyFormatFactoryImpl(private val context: Context) : MoneyFormatFactory {

    override fun getMoneyFormat(currencyProvider: () -> Currency): MoneyFormat =
        MoneyFormatImpl(context, currencyProvider, PRICE_DISPLAY_FORMAT)

    companion object {
        /** Plain amounts in input fields: no grouping, up to two decimals. */
        private const val PRICE_DISPLAY_FORMAT = "0.##"
    }
}
