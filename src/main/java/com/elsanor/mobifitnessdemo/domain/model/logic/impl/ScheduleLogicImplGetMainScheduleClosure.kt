/*
 * Chooses where a club's weekly main schedule comes from after a server fetch. If the server
 * reports the resource as modified and sent a body, slot counts are filled in and the result is
 * saved to the database for that year and week. Otherwise the stored week is read from the
 * database.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleJson
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import rx.Observable
import rx.functions.Func1

class ScheduleLogicImplGetMainScheduleClosure(val logic: ScheduleLogicImpl, val clubId : Long, val year : Int, val weekOfYear: Int) : Func1<ServerResponse<ScheduleJson>, Observable<out List<ScheduleItem>>> {
    override fun call(response: ServerResponse<ScheduleJson>): Observable<out List<ScheduleItem>> {
        if (response.isResourceModified) {
            // A modified response with a null body falls through to the database read.
            response.result?.let { return logic.fillAvailableSlots(it).map { logic.saveScheduleToDb(it, clubId, year, weekOfYear) } }
        }
        return logic.getMainScheduleFromDb(clubId, year, weekOfYear)
    }
}
