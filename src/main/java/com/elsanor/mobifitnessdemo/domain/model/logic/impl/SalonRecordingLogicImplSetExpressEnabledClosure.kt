/*
 * Callable that reads the logic subject's current summary and returns the result of
 * mutateActiveRecord with expressOnly set to the captured flag; it does not publish that result.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.SalonRecordSummary
import java.util.concurrent.Callable

class SalonRecordingLogicImplSetExpressEnabledClosure(
    private val logic: SalonRecordingLogicImpl,
    private val value: Boolean
) : Callable<SalonRecordSummary> {
    override fun call(): SalonRecordSummary {
        return logic.subject.value.mutateActiveRecord { record ->
            record.copy(expressOnly = value)
        }
    }
}
