/*
 * Bundles nomenclature arguments, an Sku and its price; each field defaults to its type's
 * no-argument constructor, so ShoppingModel() needs no arguments.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.domain.model.dto.NomenclaturesArgs
import com.elsanor.mobifitnessdemo.domain.model.dto.SkuPriceDto

data class ShoppingModel(
    val args: NomenclaturesArgs = NomenclaturesArgs(),
    val sku: Sku = Sku(),
    val price: SkuPriceDto = SkuPriceDto()
)
