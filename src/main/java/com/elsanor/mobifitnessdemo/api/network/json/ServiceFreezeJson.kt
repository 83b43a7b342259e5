/*
 * Holds an id plus from and to date strings, all nullable.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class ServiceFreezeJson(
    var id: Long? = null,
    var fromDate: String? = null,
    var toDate: String? = null
)
