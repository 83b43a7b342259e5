package com.elsanor.mobifitnessdemo.database

/** Something the customer can buy or has bought: a SKU of the shop or an active service. */
interface ShoppingItem {
    val id: String
    val title: String
    val amount: Int?
    val price: Float?
}
