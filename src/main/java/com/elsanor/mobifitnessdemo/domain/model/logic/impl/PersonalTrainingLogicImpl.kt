/*
 * Holds a personal-training booking selection (club, trainer, SKU, slot) in a BehaviorSubject and
 * exposes server lookups filtered by whatever is currently selected. getTrainers, getNomenclatures
 * and getSlots each store their result in a cache. setTrainer, setSku and setSlot resolve ids only
 * against those caches, so the matching fetch must run first or the selection becomes null.
 * setClub starts a fresh summary and empties all caches. Each change publishes a new summary,
 * which observeTemplate emits on the main thread.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.Nomenclature
import com.elsanor.mobifitnessdemo.database.PersonalTrainingSummary
import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.database.SlotTime
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.utils.ErrorUtils

import org.joda.time.DateTime

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

class PersonalTrainingLogicImpl(
	internal val serverApi: ServerApi,
	private val clubLogic: ClubLogic,
	private val database: DatabaseHelper,
	internal val franchisePrefs: FranchisePrefs) : PersonalTrainingLogic {

	/**
	 * Seeded with an empty summary so subject.value is available before any selection; internal so
	 * the createTraining closures can read and reset it.
	 */
	internal val subject = BehaviorSubject.create<PersonalTrainingSummary>(PersonalTrainingSummary())

	/**
	 * Last fetched lists, replaced on each fetch and emptied by setClub.
	 */
	private var trainerCache: List<Trainer> = emptyList()
	private var nomenclatureCache: List<Nomenclature> = emptyList()
	private var slotCache: List<SlotTime> = emptyList()

	init {
		subject.observeOn(AndroidSchedulers.mainThread())
	}

	override fun getTrainers(): Observable<List<Trainer>> {
		val summary = subject.value
		// Unselected fields are passed as null. The end bound is start plus duration minutes, e.g.
		// a 10:00 slot of 60 minutes gives 11:00.
		return serverApi.getSlotTrainers(summary.club?.id?.toString(),
			summary.sku?.id,
			summary.slotTime?.dateTime,
			summary.slotTime?.dateTime?.plusMinutes(summary.slotTime.duration))
			.map(PersonalTrainingLogicImplGetTrainersClosure)
			.doOnNext { trainerCache = it }
			.handleThreads()
	}

	/**
	 * Searches only the cached trainers; an unknown id emits MobiException code 3 as an error.
	 */
	override fun getTrainer(id: String): Observable<Trainer> {
		return Observable
			.fromCallable { trainerCache.firstOrNull { t -> t.id == id } ?: throw MobiException(3, "No trainer found (id $id)") }
			.handleThreads()
	}

	override fun getNomenclatures(): Observable<List<Nomenclature>> {
		val summary = subject.value
		return serverApi.getSlotServices(summary.club?.id?.toString(),
			summary.trainer?.id,
			summary.slotTime?.dateTime,
			summary.slotTime?.dateTime?.plusMinutes(summary.slotTime.duration))
			.map(PersonalTrainingLogicImplGetNomenclaturesClosure)
			.doOnNext { nomenclatureCache = it }
			.handleThreads()
	}

	override fun getSkuDetails(id: String): Observable<Sku> {
		return Observable
			.fromCallable {
				// Finds the first nomenclature holding an SKU with this id, then that SKU within
				// it; no match emits a MobiException error.
				nomenclatureCache.firstOrNull { t -> t.skuList.any { it.id == id } }?.skuList?.firstOrNull { it.id == id } ?: throw MobiException(3, "No trainer found (id $id)")
			}
			.handleThreads()
	}

	override fun getDates(): Observable<List<DateTime>> {
		val summary = subject.value
		return serverApi.getSlotDates(summary.club?.id?.toString(), summary.trainer?.id, summary.sku?.id)
			.map(PersonalTrainingLogicImplGetDatesClosure)
			.handleThreads()
	}

	/**
	 * The date comes from the caller, not the summary; club, trainer and SKU filters come from the
	 * current selection.
	 */
	override fun getSlots(dateTime: DateTime): Observable<List<SlotTime>> {
		val summary = subject.value
		return serverApi.getSlotTimes(dateTime, summary.club?.id?.toString(), summary.trainer?.id, summary.sku?.id)
			.map(PersonalTrainingLogicImplGetSlotsClosure)
			.doOnNext { slotCache = it }
			.handleThreads()
	}

	override fun setClub(id: String): Observable<Boolean> {
		val summary = subject.value
		// Re-selecting the same club emits false and keeps state. Otherwise the loaded club
		// replaces the whole summary, dropping trainer, SKU and slot, and the caches are cleared.
		// A non-numeric id reaches getClubFromDb as null.
		return if (summary.club?.id?.toString() == id) Observable.just(false) else clubLogic.getClubFromDb(id.toLongOrNull())
			.doOnNext { subject.onNext(PersonalTrainingSummary(club = it)) }
			.doOnNext {
				trainerCache = emptyList(); slotCache = emptyList(); nomenclatureCache = emptyList()
			}
			.map(PersonalTrainingLogicImplSetClubClosure3)
			.handleThreads()
	}

	override fun setTrainer(id: String?): Observable<Boolean> {
		return Observable
			.fromCallable {
				val summary = subject.value
				// A null id or one missing from the cache sets trainer to null, which clears it.
				val trainer = trainerCache.firstOrNull { it.id == id }
				subject.onNext(summary.copy(trainer = trainer))
				true
			}
			.handleThreads()
	}

	override fun setSku(id: String?): Observable<Boolean> {
		return Observable
			.fromCallable {
				val summary = subject.value
				// Same lookup as getSkuDetails, but no match stores null instead of failing.
				val sku = nomenclatureCache.firstOrNull { t -> t.skuList.any { it.id == id } }?.skuList?.firstOrNull { it.id == id }
				subject.onNext(summary.copy(sku = sku))
				true
			}
			.handleThreads()
	}

	override fun setSlot(slotTime: DateTime?): Observable<Boolean> {
		return Observable
			.fromCallable {
				val summary = subject.value
				// isEqual compares instants, so equal times in different zones still match; a null
				// argument clears the slot.
				val st = slotTime?.let { t -> slotCache.firstOrNull { it.dateTime.isEqual(t) } }
				subject.onNext(summary.copy(slotTime = st))
				true
			}
			.handleThreads()
	}

	override fun observeTemplate(): Observable<PersonalTrainingSummary> {
		return subject.asObservable().observeOn(AndroidSchedulers.mainThread())
	}

	override fun createTraining(): Observable<Boolean> {
		// defer postpones building the request until subscription.
		return Observable.defer(PersonalTrainingLogicImplCreateTrainingClosure(this)).handleThreads()
	}

	override fun cancelReservePersonalTraining(id: String, clubId: String?): Observable<Boolean> {
		// Only after the server delete succeeds is the local schedule item marked unreserved; an
		// id not in the database is skipped.
		return serverApi.deleteReservedPersonalTraining(id, clubId)
			.doOnNext {
				database.scheduleItemDao.queryForId(id)?.let {
					it.isReserved = false
					database.scheduleItemDao.update(it)
				}
			}
			.handleThreads()
	}

	override fun createReserve(clubId: String, trainerId: String, serviceId: String, slotDateTime: DateTime): Observable<Boolean> {
		// Errors that ErrorUtils.isReserveNeedDebit accepts become a false emission; all others
		// propagate.
		return serverApi.reservePersonalTraining(clubId, trainerId, serviceId, slotDateTime)
			.onErrorResumeNext { when (ErrorUtils.isReserveNeedDebit(it)) { true -> Observable.just(false); else -> Observable.error(it) } }
			.handleThreads()
	}
}
