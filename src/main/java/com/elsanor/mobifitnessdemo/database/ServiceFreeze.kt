/*
 * Mutable holder of an id and a from and to date range.
 */
package com.elsanor.mobifitnessdemo.database

import org.joda.time.DateTime

data class ServiceFreeze(
    var id: String,
    var fromDate: DateTime,
    var toDate: DateTime
)
