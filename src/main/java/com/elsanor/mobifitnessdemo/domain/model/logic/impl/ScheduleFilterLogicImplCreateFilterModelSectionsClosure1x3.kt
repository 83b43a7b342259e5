/*
 * Comparable selector yielding a group's sortOrder, which may be null.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.Group

object ScheduleFilterLogicImplCreateFilterModelSectionsClosure1x3 : (Group) -> Comparable<*>? {
    override fun invoke(group: Group): Comparable<*>? = group.sortOrder
}
