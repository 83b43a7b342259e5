/*
 * Reads a debt record's total debt as a Float, for use as an RxJava mapping.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.DebtInfo

import rx.functions.Func1

object ProfileNewPresenterImplGetDebtSizeClosure : Func1<DebtInfo, Float> {
    override fun call(debt: DebtInfo): Float = debt.totalDebt
}
