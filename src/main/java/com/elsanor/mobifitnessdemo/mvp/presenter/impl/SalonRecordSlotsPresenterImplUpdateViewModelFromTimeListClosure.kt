/*
 * Fills a slots model's morning, afternoon and evening lists from a map keyed 1, 2 and 3, and sets
 * the selected date and slot on a copy.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel.Slots
import org.joda.time.DateTime

class SalonRecordSlotsPresenterImplUpdateViewModelFromTimeListClosure(
        val date: DateTime,
        val selectedTime: DateTime?,
        val timeGroups: Map<Int, List<DateTime>>) : (Slots) -> Slots {
    override fun invoke(slots: Slots): Slots {
        // A missing time group is shown as an empty list
        val morningSlots = timeGroups[1] ?: emptyList()
        val daySlots = timeGroups[2] ?: emptyList()
        val eveningSlots = timeGroups[3] ?: emptyList()
        // A null selectedTime clears any earlier selected slot rather than keeping it.
        return slots.copy(
                morningSlots = morningSlots,
                afternoonSlots = daySlots,
                eveningSlots = eveningSlots,
                selectedDate = date,
                selectedSlot = selectedTime
        )
    }
}
