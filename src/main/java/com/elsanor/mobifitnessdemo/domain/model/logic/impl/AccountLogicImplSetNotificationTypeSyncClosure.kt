/*
 * Stores the captured NotificationType in the given settings' notificationType and returns that
 * same object, so the change is made in place.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.models.NotificationType
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings

class AccountLogicImplSetNotificationTypeSyncClosure(val type: NotificationType) : Function1<AccountSettings, AccountSettings> {
    override fun invoke(it: AccountSettings): AccountSettings {
        it.notificationType = type
        return it
    }
}
