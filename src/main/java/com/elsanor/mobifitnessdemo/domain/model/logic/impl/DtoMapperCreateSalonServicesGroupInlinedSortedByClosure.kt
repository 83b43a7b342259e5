/*
 * Orders SalonService items alphabetically by title, ignoring case by uppercasing both titles in
 * the device's default locale.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.models.SalonService
import java.util.Locale

class DtoMapperCreateSalonServicesGroupInlinedSortedByClosure : Comparator<SalonService> {
    override fun compare(o1: SalonService, o2: SalonService)
            = compareValues(o1.title.toUpperCase(Locale.getDefault()), o2.title.toUpperCase(Locale.getDefault()))
}
