/*
 * Holds immutable profile debt screen state: groups of deposits and debts, club id, chosen payment
 * amount, payment and loading flags, and an optional money format. Every field has a default, so
 * an empty instance needs no arguments.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.domain.model.dto.HookDto
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import org.joda.time.DateTime

data class ProfileDebtsViewModel(
    val groups: List<Group> = emptyList(),
    val clubId: String = "",
    val selectedPaymentAmount: Number = 0,
    val paymentsEnabled: Boolean = false,
    val moneyFormat: MoneyFormat? = null,
    val isLoading: Boolean = false
) {
    data class Group(
        val deposits: List<Deposit> = emptyList(),
        val debts: List<Debt> = emptyList()
    ) {
        companion object {
            /**
             * A group built by either factory method holds only one kind of item, and its other
             * list stays empty.
             */
            fun withDeposits(deposits: List<Deposit>): Group {
                return Group(deposits = deposits)
            }

            fun withDebts(debts: List<Debt>): Group {
                return Group(debts = debts)
            }
        }
    }

    data class Deposit(
        val id: String = "",
        val name: String = "",
        val balance: Number = 0,
        val isEnabled: Boolean = true
    )

    data class Debt(
        val id: String,
        val depositId: String,
        val title: String,
        val time: DateTime,
        val cost: Number,
        var entityId: String,
        val hook: HookDto,
        val isSelected: Boolean = false,
        val isEnabled: Boolean = true
    )
}
