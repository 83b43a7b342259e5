/*
 * When called, runs impl.mutateSettings with a step that replaces the balance by
 * balance.copy(credits), returning mutateSettings' result.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings

import java.util.concurrent.Callable

class AccountLogicImplSetCurrentCreditsClosure(val impl: AccountLogicImpl, val credits: Int) : Callable<AccountSettings> {
    override fun call(): AccountSettings = impl.mutateSettings {
        it.balance = it.balance.copy(credits)
        it
    }
}
