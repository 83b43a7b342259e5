/*
 * Turns an update flag into an AccountUpdateResponse, writing the captured customer into settings
 * through impl.mutateSettings only when the flag is true.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.models.AccountUpdateResponse
import com.elsanor.mobifitnessdemo.api.models.Customer

import rx.functions.Func1

class AccountLogicImplUpdateCustomerClosure(val impl: AccountLogicImpl, val customer: Customer) : Func1<Boolean, AccountUpdateResponse> {
    /**
     * On false, mutateSettings is skipped and the response is built with no arguments; on true it
     * wraps mutateSettings' result.
     */
    override fun call(updated: Boolean): AccountUpdateResponse = if (!updated) AccountUpdateResponse() else
        AccountUpdateResponse(impl.mutateSettings { settings ->
            settings.customer = customer
            settings
        })
}
