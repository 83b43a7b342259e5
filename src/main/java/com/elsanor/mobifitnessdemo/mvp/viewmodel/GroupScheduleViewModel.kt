/*
 * Group schedule state for one club; EMPTY has zero id, empty title and inactive filter.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

data class GroupScheduleViewModel(val clubId: Long, val clubTitle: String, val filterIsActive: Boolean) {
  companion object {
    val EMPTY = GroupScheduleViewModel(0, "", false)
  }
}
