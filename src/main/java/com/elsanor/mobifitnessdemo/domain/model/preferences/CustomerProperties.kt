/*
 * Declares read-only Boolean switches for separate features, such as two cards, schedule item
 * labels, deposit history, social networks and profile sections, plus a showTrainersInClubActivity
 * query.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences

interface CustomerProperties {

    val isTwoCardsEnabled: Boolean
    val isMobifitnessCopyrightEnabled: Boolean
    val isScheduleItemLabelsEnabled: Boolean
    val isDepositHistoryEnabled: Boolean
    val isAllClubSchedulesAllowed: Boolean
    val isNotificationsScheduleEnabled: Boolean
    val isSocialNetworksEnabled: Boolean
    val isAggregatorEnabled: Boolean
    val isProfileServiceDetailsEnabled: Boolean
    val isProfileDebtInfoEnabled: Boolean
    val isProfileVisitHistoryEnabled: Boolean
    fun showTrainersInClubActivity(): Boolean
    val isScheduleFilterEnabled: Boolean
}
