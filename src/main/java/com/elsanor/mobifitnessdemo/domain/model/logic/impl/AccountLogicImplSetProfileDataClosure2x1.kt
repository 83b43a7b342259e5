/*
 * Identity mapping that returns the given AccountSettings instance unchanged, with no field
 * touched.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings

object AccountLogicImplSetProfileDataClosure2x1 : Function1<AccountSettings, AccountSettings> {
    override fun invoke(it: AccountSettings): AccountSettings = it

}
