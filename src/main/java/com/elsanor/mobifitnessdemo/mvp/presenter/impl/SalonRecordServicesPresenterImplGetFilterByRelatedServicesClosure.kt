/*
 * Keeps only items whose id is in relatedServices. The check is plain set membership, so an empty
 * set rejects every item.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel.Services

class SalonRecordServicesPresenterImplGetFilterByRelatedServicesClosure(private val relatedServices: Set<String>) : Function1<Services.Item, Boolean> {
    override fun invoke(it: Services.Item): Boolean {
        return it.id in relatedServices
    }
}
