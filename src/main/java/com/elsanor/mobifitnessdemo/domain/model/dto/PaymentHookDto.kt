/*
 * Records a payment event's id, type, status and Joda date.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

import org.joda.time.DateTime

data class PaymentHookDto(
    val id: String,
    val type: String,
    val status: String,
    val date: DateTime,
)
