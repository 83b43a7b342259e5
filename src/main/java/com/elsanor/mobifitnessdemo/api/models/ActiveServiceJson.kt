/*
 * Holds one active service with nullable fields defaulting to null; endDate and statusDate stay
 * unparsed strings.
 */
package com.elsanor.mobifitnessdemo.api.models

data class ActiveServiceJson(
    var id: String? = null,
    var title: String? = null,
    var priceType: String? = null,
    var type: String? = null,
    var typeService: String? = null,
    var status: String? = null,
    var endDate: String? = null,
    var statusDate: String? = null,
    var balance: Float? = null,
    var initialBalance: Float? = null,
)
