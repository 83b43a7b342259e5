/*
 * Lets an implementer hand out a GroupScheduleArgsDto when asked.
 */
package com.elsanor.mobifitnessdemo.ui.utils

import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto

interface GroupScheduleArgsProvider {

    fun getGroupScheduleArgs() : GroupScheduleArgsDto

}
