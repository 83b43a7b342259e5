/*
 * Sets the chosen slot time on a slots model, returning a copy with every other field kept.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel.Slots
import org.joda.time.DateTime

class SalonRecordSlotsPresenterImplSetSlotClosure(val slotTime: DateTime) : (Slots) -> Slots {
    override fun invoke(slots: Slots): Slots {
        return slots.copy(selectedSlot = slotTime)
    }
}
