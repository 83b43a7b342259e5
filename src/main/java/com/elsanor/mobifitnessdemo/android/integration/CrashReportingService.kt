package com.elsanor.mobifitnessdemo.android.integration

/**
 * Defines common methods to implement in/out of the box crash reporting.
 */
interface CrashReportingService {

    fun setup()

    fun setRemoteUserPropertyKey(key: String, value: Any?)

    fun recordException(throwable: Throwable)
}
