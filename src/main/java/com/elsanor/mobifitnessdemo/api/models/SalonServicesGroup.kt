/*
 * Groups salon services under an id and title; the service list defaults to empty.
 */
package com.elsanor.mobifitnessdemo.api.models

class SalonServicesGroup(
    val id: String,
    val title: String,
    val services: List<SalonService> = listOf()
)
