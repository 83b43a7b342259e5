/*
 * Declares three calls: record an app launch, ask canGetPoints, and reset the counter.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

interface AppUsageLogic {
    fun appLaunched()
    fun canGetPoints(): Boolean
    fun resetCounter()
}
