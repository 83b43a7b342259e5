/*
 * Holds one operation entry: when it happened, the operation text, an optional cost and a related
 * entity id, along with the AccountDeposit and HookDto it refers to. It has no ORMLite
 * annotations. Because accountDeposit and hook have no defaults, it has no no-argument
 * constructor.
 */
package com.elsanor.mobifitnessdemo.database

import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.domain.model.dto.HookDto

import org.joda.time.DateTime

data class DebtDetailsItem(
        var id: String = "",
        var time: DateTime = DateTime(0),
        var operation: String = "",
        var cost: Float? = null,
        var entityId: String = "",
        var accountDeposit: AccountDeposit,
        var hook: HookDto
) {
    /**
     * For accountDeposit and hook, the result depends on how those classes define equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DebtDetailsItem) return false

        if (id != other.id) return false
        if (time != other.time) return false
        if (operation != other.operation) return false
        if (cost != other.cost) return false
        if (entityId != other.entityId) return false
        if (accountDeposit != other.accountDeposit) return false
        if (hook != other.hook) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + operation.hashCode()
        // A null cost contributes 0, the same as a cost of 0f. Such items share a hash, but equals
        // still tells them apart.
        result = 31 * result + (cost?.hashCode() ?: 0)
        result = 31 * result + entityId.hashCode()
        result = 31 * result + accountDeposit.hashCode()
        result = 31 * result + hook.hashCode()
        return result
    }
}
