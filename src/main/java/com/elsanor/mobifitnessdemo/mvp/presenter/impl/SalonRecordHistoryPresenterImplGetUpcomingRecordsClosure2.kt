/*
 * An RxJava Func1 predicate that returns true for any booking list, null included.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.SalonBooking

import rx.functions.Func1

object SalonRecordHistoryPresenterImplGetUpcomingRecordsClosure2 : Func1<List<SalonBooking>, Boolean> {
  override fun call(list: List<SalonBooking>?): Boolean = true
}
