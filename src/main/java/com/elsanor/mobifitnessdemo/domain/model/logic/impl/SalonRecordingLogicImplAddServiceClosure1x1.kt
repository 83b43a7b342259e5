/*
 * A function object that returns a copy of a record with one extra salon service, leaving the
 * given record unchanged.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.models.SalonService
import com.elsanor.mobifitnessdemo.database.SalonRecordSummary

class SalonRecordingLogicImplAddServiceClosure1x1(private val service: SalonService) : (SalonRecordSummary.Record) -> SalonRecordSummary.Record {
    override fun invoke(record: SalonRecordSummary.Record): SalonRecordSummary.Record {
        val services = record.services
        return if (services == null) {
            record.copy(services = listOf(service))
        } else {
            // The set drops services that are already listed, as judged by SalonService equality,
            // and keeps insertion order, so existing services stay first and a new one goes last.
            val set = mutableSetOf<SalonService>()
            set.addAll(services)
            set.add(service)

            record.copy(services = set.toList())
        }
    }
}
