/*
 * Groups a money format, a deposit and two active services into one immutable value, each null
 * until set.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat

data class PersonalInfoPreviewViewModel(
    val moneyFormat: MoneyFormat? = null,
    val deposit: AccountDeposit? = null,
    val membershipService: ActiveService? = null,
    val packageService: ActiveService? = null)
