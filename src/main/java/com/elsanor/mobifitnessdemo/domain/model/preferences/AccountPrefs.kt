/*
 * Declares stored account data: settings, login state and body info, plus updaters, clear, and
 * migrateBodyInfo, which takes separate nullable values and a Long-keyed weight history.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences

import com.elsanor.mobifitnessdemo.database.Weight
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.entity.BodyInfoModel

interface AccountPrefs {
    val settings: AccountSettings
    val isLoggedIn: Boolean
    val bodyInfo: BodyInfoModel

    fun updateBodyInfo(dto: BodyInfoModel)
    fun migrateBodyInfo(age: Int?, height: Int?, weight: Float?, desiredWeight: Float?, weightHistory: Map<Long, Weight>?)
    fun updateAccountSettings(settings: AccountSettings)
    fun clear()
}
