/*
 * An RxJava Func1 predicate that returns true for every money format passed in, even null.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat

import rx.functions.Func1

object SalonRecordHistoryPresenterImplLoadMoneyFormatClosure2 : Func1<MoneyFormat, Boolean> {
  override fun call(moneyFormat: MoneyFormat?): Boolean {
    return true
  }
}
