/*
 * Sets the given settings' balance from the captured BalanceJson via DtoMapper.createBalance, then
 * returns that same object, mutated in place.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.models.settings.BalanceJson
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings

class AccountLogicImplSetBalanceSyncClosure(val balance: BalanceJson) : Function1<AccountSettings, AccountSettings> {
    override fun invoke(it: AccountSettings): AccountSettings {
        it.balance = DtoMapper.createBalance(balance)
        return it
    }
}
