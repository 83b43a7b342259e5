/*
 * Writes the captured card string into the given settings and returns that same, now mutated,
 * object.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings

class AccountLogicImplSetCardSyncClosure(val card: String) : Function1<AccountSettings, AccountSettings> {
    override fun invoke(it: AccountSettings): AccountSettings {
        it.card = card
        return it
    }
}
