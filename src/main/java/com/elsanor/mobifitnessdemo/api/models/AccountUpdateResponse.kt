/*
 * Reports an account settings update; success holds exactly when updated settings are non-null.
 */
package com.elsanor.mobifitnessdemo.api.models

import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings

data class AccountUpdateResponse(val updated: AccountSettings? = null) {
    val success: Boolean
        get() = updated != null
}
