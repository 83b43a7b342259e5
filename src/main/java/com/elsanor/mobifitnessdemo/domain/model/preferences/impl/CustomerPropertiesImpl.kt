package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.Context
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties

class CustomerPropertiesImpl(context: Context) : CustomerProperties {

    private val twoCardsEnabled = context.resources.getBoolean(R.bool.isTwoCardsEnabled)
    private val allClubSchedulesAllowed = context.resources.getBoolean(R.bool.isAllClubSchedulesAllowed)
    private val showTrainersInClubActivity = context.resources.getBoolean(R.bool.showTrainersInClubActivity)
    private val socialNetworksEnabled = context.resources.getBoolean(R.bool.isSocialNetworksEnabled)
    private val scheduleFilterEnabled = context.resources.getBoolean(R.bool.isScheduleFilterEnabled)
    private val notificationsScheduleEnabled = context.resources.getBoolean(R.bool.isNotificationsScheduleEnabled)
    /**
     * Backed by the resource isScheduleItemParametersNeeded, whose name differs from the property
     * that exposes it.
     */
    private val scheduleItemLabelsEnabled = context.resources.getBoolean(R.bool.isScheduleItemParametersNeeded)
    private val depositHistoryEnabled = context.resources.getBoolean(R.bool.showHistoryInDepositDetails)
    private val profileServiceDetailsEnabled = context.resources.getBoolean(R.bool.showServiceKitDetails)
    private val profileVisitHistoryEnabled = context.resources.getBoolean(R.bool.showVisitHistory)
    private val profileDebtInfoEnabled = context.resources.getBoolean(R.bool.showProfileDebtInfo)
    private val mobifitnessCopyrightEnabled = !context.resources.getBoolean(R.bool.isMobifitnessCopyrightHidden)
    private val aggregatorEnabled = context.resources.getBoolean(R.bool.aggregatorEnabled)

    override val isTwoCardsEnabled: Boolean
        get() = twoCardsEnabled
    override val isAllClubSchedulesAllowed: Boolean
        get() = allClubSchedulesAllowed
    override val isSocialNetworksEnabled: Boolean
        get() = socialNetworksEnabled
    override val isDepositHistoryEnabled: Boolean
        get() = depositHistoryEnabled
    /**
     * Exposed as a function rather than a property, unlike the other flags.
     */
    override fun showTrainersInClubActivity(): Boolean = showTrainersInClubActivity
    override val isScheduleFilterEnabled: Boolean
        get() = scheduleFilterEnabled
    override val isNotificationsScheduleEnabled: Boolean
        get() = notificationsScheduleEnabled
    override val isScheduleItemLabelsEnabled: Boolean
        get() = scheduleItemLabelsEnabled
    override val isProfileServiceDetailsEnabled: Boolean
        get() = profileServiceDetailsEnabled
    override val isProfileVisitHistoryEnabled: Boolean
        get() = profileVisitHistoryEnabled
    override val isProfileDebtInfoEnabled: Boolean
        get() = profileDebtInfoEnabled
    override val isMobifitnessCopyrightEnabled: Boolean
        get() = mobifitnessCopyrightEnabled
    override val isAggregatorEnabled: Boolean
        get() = aggregatorEnabled
}
