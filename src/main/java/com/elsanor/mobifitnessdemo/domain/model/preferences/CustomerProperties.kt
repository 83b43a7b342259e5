package com.elsanor.mobifitnessdemo.domain.model.preferences

interface CustomerProperties {

    fun isTwoCardsEnabled(): Boolean
    fun isMobifitnessCopyrightEnabled(): Boolean
    fun isScheduleItemLabelsEnabled(): Boolean
    fun isDepositHistoryEnabled(): Boolean
    fun isAllClubSchedulesAllowed(): Boolean
    fun isNotificationsScheduleEnabled(): Boolean
    fun isSocialNetworksEnabled(): Boolean
    fun isAggregatorEnabled(): Boolean
    fun isProfileServiceDetailsEnabled(): Boolean
    fun isProfileDebtInfoEnabled(): Boolean
    fun isProfileVisitHistoryEnabled(): Boolean
    fun showTrainersInClubActivity(): Boolean
    fun isScheduleFilterEnabled(): Boolean
}
