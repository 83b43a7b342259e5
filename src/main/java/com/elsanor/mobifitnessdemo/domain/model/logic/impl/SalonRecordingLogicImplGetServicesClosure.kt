/*
 * Converts a service-group response into domain groups with DtoMapper, sorted by title, and
 * returns an empty list for a null result.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.models.SalonServicesGroup
import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.api.network.json.SalonServicesGroupJson

import rx.functions.Func1

object SalonRecordingLogicImplGetServicesClosure : Func1<ServerResponse<List<SalonServicesGroupJson>>, List<SalonServicesGroup>> {
    override fun call(response: ServerResponse<List<SalonServicesGroupJson>>): List<SalonServicesGroup> {
        val result = response.result ?: return emptyList()
        // The sort is stable, so groups with equal titles keep their response order.
        return result
                .map(DtoMapper::createSalonServicesGroup)
                .sortedBy(SalonServicesGroup::title)
    }
}
