/*
 * Maps a salon booking service to its staffName, returned as a CharSequence, for use as a function
 * value.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.SalonBookingService

object SalonRecordHistoryPresenterImplMapRecordItemClosure : (SalonBookingService) -> CharSequence {
  override fun invoke(service: SalonBookingService): CharSequence = service.staffName
}
