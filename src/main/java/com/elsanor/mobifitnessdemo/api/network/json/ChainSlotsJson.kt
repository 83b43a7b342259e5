/*
 * Pairs an id with a slot count typed as Number, whole or fractional.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class ChainSlotsJson(
    var id: String? = null,
    var slots: Number? = null
)
