/*
 * Declares two reads of debt data, both emitting a DebtInfo.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.DebtInfo
import rx.Observable

interface DebtLogic {
    fun getDebtSize(): Observable<DebtInfo>
    fun getDebtInfo(): Observable<DebtInfo>
}
