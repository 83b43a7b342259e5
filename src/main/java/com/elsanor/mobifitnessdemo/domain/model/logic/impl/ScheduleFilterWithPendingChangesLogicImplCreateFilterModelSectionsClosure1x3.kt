/*
 * Returns a group's sortOrder as a Comparable, so it can serve as a sort key for groups.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.Group

object ScheduleFilterWithPendingChangesLogicImplCreateFilterModelSectionsClosure1x3 : (Group) -> Comparable<*> {
    override operator fun invoke(group: Group): Comparable<*> {
        return group.sortOrder
    }

}
