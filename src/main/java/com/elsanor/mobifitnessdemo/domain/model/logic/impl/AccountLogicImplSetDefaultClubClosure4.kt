/*
 * Accepts every AccountSettings value: call ignores its argument and always returns true.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings

import rx.functions.Func1

object AccountLogicImplSetDefaultClubClosure4 : Func1<AccountSettings, Boolean> {
    override fun call(it: AccountSettings) = true

}
