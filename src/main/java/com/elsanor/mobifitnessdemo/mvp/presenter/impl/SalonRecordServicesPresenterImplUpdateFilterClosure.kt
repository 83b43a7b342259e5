/*
 * Replaces the model's filter text with query. Because copy is used, every other field stays as it
 * was.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel.Services

class SalonRecordServicesPresenterImplUpdateFilterClosure(private val query: String) : Function1<Services, Services> {
    override fun invoke(it: Services) = it.copy(filter = query)
}
