/*
 * Runtime-retained annotation whose companion object holds the string values that an arrival
 * status can take.
 */
package com.elsanor.mobifitnessdemo.mvp.model

@Retention(AnnotationRetention.RUNTIME)
annotation class ArrivalStatus {
    companion object {
        const val ARRIVED = "arrived"
        const val NOT_ARRIVED = "notArrived"
        const val CANCELED = "canceled"
        const val CANCELED_BY_CLUB = "canceledByClub"
    }
}
