/*
 * Runtime-retained annotation whose companion object lists the string values that a workout status
 * can take.
 */
package com.elsanor.mobifitnessdemo.mvp.model

@Retention(AnnotationRetention.RUNTIME)
annotation class WorkoutStatus {
    companion object {
        const val PLANNED = "planned"
        const val ENDED = "ended"
        const val CANCELED = "canceled"
        const val PASSES = "passes"
    }
}
