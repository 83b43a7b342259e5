/*
 * Holds a card barcode's value, label and name, each empty by default.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

data class CardBarcodeDto(
    val value: String = "",
    val label: String = "",
    val name: String = ""
)
