package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.domain.model.utils.NomenclatureHelper

/** Sort key of an active service by its status. */
class ProfileNewPresenterImplCreateGroupServicesClosure2(private val helper: NomenclatureHelper) : (ActiveService) -> Comparable<*>? {
    override operator fun invoke(service: ActiveService): Comparable<*>? = helper.comparableByStatus(service)
}
