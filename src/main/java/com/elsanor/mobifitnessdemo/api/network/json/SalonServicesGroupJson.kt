/*
 * Group of salon services; its services list may be null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class SalonServicesGroupJson(
    var id: String? = null,
    var title: String? = null,
    var services: List<SalonServiceJson>? = null
)
