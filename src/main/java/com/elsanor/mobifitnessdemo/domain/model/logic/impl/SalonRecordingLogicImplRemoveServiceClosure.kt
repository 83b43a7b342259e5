/*
 * Removes every service with the given id from the active record of the logic's current summary
 * and returns what mutateActiveRecord yields.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.SalonRecordSummary

import java.util.concurrent.Callable

class SalonRecordingLogicImplRemoveServiceClosure(
        private val logic: SalonRecordingLogicImpl,
        private val id: String) : Callable<SalonRecordSummary> {

    /**
     * Throws a NullPointerException if the subject has no value, and a record whose services are
     * null keeps them null.
     */
    override fun call(): SalonRecordSummary = (logic.subject.value!!).mutateActiveRecord { record ->
        record.copy(services = record.services?.filter { it.id != id })
    }
}
