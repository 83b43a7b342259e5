/*
 * Holds an account deposit's display fields, each defaulting to an empty string.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class AccountDeposit(
    val id: String = "",
    val name: String = "",
    val balance: String = "",
    val type: String = "",
    val entityId: String = ""
) {
    /**
     * True for any deposit whose id is empty, because equals compares only the id and ignores the
     * other fields.
     */
    fun isEmpty() = this == EMPTY

    companion object {
        val EMPTY = AccountDeposit()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountDeposit) return false
        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
