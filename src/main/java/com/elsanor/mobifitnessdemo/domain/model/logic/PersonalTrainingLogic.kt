/*
 * Declares a stepwise personal training booking. Setters for sku, club, trainer and slot each emit
 * a Boolean, and observeTemplate emits a PersonalTrainingSummary. setSku, setTrainer and setSlot
 * accept null, while setClub requires an id. createReserve takes club, trainer, service and slot
 * as arguments, whereas createTraining takes none.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.Nomenclature
import com.elsanor.mobifitnessdemo.database.PersonalTrainingSummary
import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.database.SlotTime
import com.elsanor.mobifitnessdemo.database.Trainer
import org.joda.time.DateTime
import rx.Observable

interface PersonalTrainingLogic {
    fun observeTemplate(): Observable<PersonalTrainingSummary>
    // Actions
    fun getNomenclatures(): Observable<List<Nomenclature>>
    fun setSku(id: String?): Observable<Boolean>
    fun setClub(id: String): Observable<Boolean>
    fun getTrainers(): Observable<List<Trainer>>
    fun setTrainer(id: String?): Observable<Boolean>

    fun getSkuDetails(skuId: String): Observable<Sku>

    fun getTrainer(id: String): Observable<Trainer>
    // Dates and time slots
    fun getDates(): Observable<List<DateTime>>
    fun getSlots(date: DateTime): Observable<List<SlotTime>>
    fun setSlot(slot: DateTime?): Observable<Boolean>
    // Create
    fun createTraining(): Observable<Boolean>

    // Reserve
    fun cancelReservePersonalTraining(id: String, clubId: String?): Observable<Boolean>
    fun createReserve(clubId: String, trainerId: String, serviceId: String, slot: DateTime): Observable<Boolean>
}
