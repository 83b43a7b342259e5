/*
 * Groups an optional club, trainer, sku and slot time, each defaulting to null.
 */
package com.elsanor.mobifitnessdemo.database

data class PersonalTrainingSummary(
    val club: Club? = null,
    val trainer: Trainer? = null,
    val sku: Sku? = null,
    val slotTime: SlotTime? = null
)
