/*
 * Declares server settings: a read-only baseUrl and default-code flag, and writable host,
 * franchiseCode and city.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences

interface ServerPrefs {
    val baseUrl: String
    var host: String
    var franchiseCode: String
    val isFranchiseCodeDefault: Boolean
    var city: String
}
