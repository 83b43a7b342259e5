/*
 * Maps a reservation server response to the domain result, treating a missing temporarily flag as
 * false and a missing sum as zero.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.models.SalonReserveResult
import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.api.network.json.SalonReserveResultJson

import rx.functions.Func1

object SalonRecordingLogicImplCreateReserveClosure2x1 : Func1<ServerResponse<SalonReserveResultJson>, SalonReserveResult> {
    override fun call(response: ServerResponse<SalonReserveResultJson>): SalonReserveResult {
        // A null result throws a NullPointerException, which fails the stream.
        val result = response.result!!
        val sum = response.result.sum ?: 0f
        return SalonReserveResult(result.status, result.bookingId, result.temporarily == true, sum)
    }
}
