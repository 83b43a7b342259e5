/*
 * Returns a group's id; the section builder looks up grouped workouts by this id.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.Group

object ScheduleFilterWithPendingChangesLogicImplCreateFilterModelSectionsClosure1x2 : (Group) -> String {
    override operator fun invoke(group: Group): String {
        return group.id
    }

}
