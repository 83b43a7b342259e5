/*
 * RxJava Func1 that turns a chosen club, which may be null, into a fresh summary holding one new
 * record.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.SalonRecordSummary
import java.util.UUID
import rx.functions.Func1

object SalonRecordingLogicImplSetClubClosure : Func1<Club, SalonRecordSummary> {
    override fun call(club: Club?): SalonRecordSummary {
        // One id serves as both activeRecordId and the single record's uuid, so the two always
        // match.
        val recordId = UUID.randomUUID().toString()
        return SalonRecordSummary(
            club = club,
            activeRecordId = recordId,
            records = listOf(SalonRecordSummary.Record(uuid = recordId))
        )
    }
}
