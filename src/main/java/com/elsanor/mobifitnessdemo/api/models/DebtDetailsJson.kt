/*
 * Holds one debt operation's id, time, cost and linked entity, plus an optional hook and deposit
 * account; every field defaults to null.
 */
package com.elsanor.mobifitnessdemo.api.models

import com.elsanor.mobifitnessdemo.api.network.json.HookJson

data class DebtDetailsJson(
    var id: String? = null,
    var time: String? = null,
    var operation: String? = null,
    var cost: Float? = null,
    var entityId: String? = null,
    var hook: HookJson? = null,
    var depositAccount: AccountDepositJson? = null
)
