/*
 * Welcome screen values copied from WelcomeScreenParamsJson. The JSON image field becomes
 * imageUrl, and any field may be null.
 */
package com.elsanor.mobifitnessdemo.api.models

import com.elsanor.mobifitnessdemo.api.models.settings.WelcomeScreenParamsJson

/**
 * Welcome screen shown after registration, kept in FranchisePrefs.
 */
data class WelcomeScreenParams(
    val text: String? = null,
    val imageUrl: String? = null,
    val buttonText: String? = null,
    val buttonAction: String? = null
) {
    constructor(json: WelcomeScreenParamsJson) : this(json.text, json.image, json.buttonText, json.buttonAction)
}
