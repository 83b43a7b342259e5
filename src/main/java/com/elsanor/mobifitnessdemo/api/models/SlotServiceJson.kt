/*
 * Slot with a title, a priority and a nullable list of SKUs.
 */
package com.elsanor.mobifitnessdemo.api.models

data class SlotServiceJson(
    var id: String? = null,
    var title: String? = null,
    var priority: Int = 0,
    var services: List<NomenclatureTypeJson.SkuJson>? = null
)
