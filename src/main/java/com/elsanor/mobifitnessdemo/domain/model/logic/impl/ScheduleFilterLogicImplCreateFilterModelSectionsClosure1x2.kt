/*
 * Selector returning a group's id, which may be null.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.Group

object ScheduleFilterLogicImplCreateFilterModelSectionsClosure1x2 : (Group) -> String? {
    override fun invoke(group: Group): String? = group.id
}
