/*
 * Holds a single nullable url string, null unless set.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class SkuAgreementJson(
    var url: String? = null
)
