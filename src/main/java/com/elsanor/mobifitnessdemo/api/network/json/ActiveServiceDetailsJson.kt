/*
 * Holds one active service's details as a mutable data class. Every field is nullable and defaults
 * to null, so any key absent from the input leaves null. It nests lists of ActiveServiceJson and
 * ServiceFreezeJson.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.elsanor.mobifitnessdemo.api.models.ActiveServiceJson

/**
 * Dates stay as raw strings, and nothing here parses or checks them.
 */
data class ActiveServiceDetailsJson(
    var id: String? = null,
    var title: String? = null,
    var priceType: String? = null,
    var type: String? = null,
    var status: String? = null,
    var activeDate: String? = null,
    var endDate: String? = null,
    var startStatusDate: String? = null,
    var endStatusDate: String? = null,
    var statusDate: String? = null,
    var totalFrozen: Int? = null,
    var balanceFrozen: Int? = null,
    var minFrozenCount: Int? = null,
    var totalGuestVisit: Int? = null,
    var balanceGuestVisit: Int? = null,
    var activationEnabled: Boolean? = null,
    var services: List<ActiveServiceJson>? = null,
    var futureFreezes: List<ServiceFreezeJson>? = null
)
