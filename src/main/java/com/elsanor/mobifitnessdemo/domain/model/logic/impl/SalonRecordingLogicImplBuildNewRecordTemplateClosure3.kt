/*
 * Turns a past booking into a new record template once the current service catalogue is known. It
 * keeps the booked service ids that the catalogue still offers. It then queues mutations on the
 * logic: set express mode, add each kept service, and set the staff once the staff list has
 * loaded. The mutations run one after another and collapse into a single true only if every one of
 * them emits true.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.models.SalonBooking
import com.elsanor.mobifitnessdemo.api.models.SalonBookingService
import com.elsanor.mobifitnessdemo.api.models.SalonServicesGroup

import rx.Observable
import rx.functions.Func1

class SalonRecordingLogicImplBuildNewRecordTemplateClosure3(private val logic: SalonRecordingLogicImpl,
                                                           private val source: SalonBooking) :
        Func1<List<SalonServicesGroup>, Observable<out Boolean>> {
    override fun call(serviceGroups: List<SalonServicesGroup>): Observable<out Boolean> {
        val availableServices = serviceGroups.flatMap(SalonServicesGroup::services)
        val requiredServicesIds = source.services.map(SalonBookingService::getServiceId).toSet()
        // Only the booked services that are still offered are copied into the new record
        val availableRequiredServicesIds = requiredServicesIds.filter { id -> availableServices.any { service -> service.id == id } }

        // Staff comes from the first booked service that is still offered, or is null if none is,
        // for example when every booked service has been dropped.
        val firstServiceStaffId = source.services.firstOrNull { availableRequiredServicesIds.contains(it.serviceId) }?.staffId

        val operations = mutableListOf<Observable<out Boolean>>()
        operations.add(logic.setExpressEnabled("same_time".equals(source.type, ignoreCase = true)))
        availableRequiredServicesIds.forEach { id -> operations.add(logic.addService(id)) }
        val staffMutation = logic.recordStaffsDataSource.getStaffList().flatMap { logic.setStaff(firstServiceStaffId) }
        operations.add(staffMutation)
        return Observable.concat(operations)
                .toList()
                .map { it.all { it } }
    }
}
