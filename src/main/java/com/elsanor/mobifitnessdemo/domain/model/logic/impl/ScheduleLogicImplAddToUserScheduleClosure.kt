/*
 * Turns an add-to-schedule server response into the updated local schedule item. It calls the
 * helper with the schedule id, the returned subscription id and true. Both the response body and
 * the helper's result are forced non-null, so either being null throws.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.api.network.json.AddToUserScheduleResponseJson
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.domain.model.utils.ScheduleHelper
import rx.functions.Func1

class ScheduleLogicImplAddToUserScheduleClosure(val scheduleId : String) : Func1<ServerResponse<AddToUserScheduleResponseJson?>, ScheduleItem> {
    override fun call(result: ServerResponse<AddToUserScheduleResponseJson?>): ScheduleItem {
        return ScheduleHelper.toggleUserScheduleInDb(scheduleId, result.result!!.subscriptionId, true)!!
    }
}
