/*
 * Keeps an in-memory draft of a salon booking in a BehaviorSubject and offers Rx operations that
 * edit it, load server data for it and submit it. The draft holds one or more records. Most
 * editing calls build a new SalonRecordSummary from subject.value and pass it through applyUpdate,
 * which emits it and pushes its club, slot start and service ids into the record staff data
 * source. Server lookups fill private caches of services, slots and bookings. getServiceDetails,
 * addService, setSlot and repeatRecord read those caches, so the matching load call must have
 * emitted first. createReserve turns every record into per-service requests and stores the
 * returned booking id back in the summary.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.api.models.SalonBooking
import com.elsanor.mobifitnessdemo.api.models.SalonBookingService
import com.elsanor.mobifitnessdemo.api.models.SalonReserveResult
import com.elsanor.mobifitnessdemo.api.models.SalonService
import com.elsanor.mobifitnessdemo.api.models.SalonServicesGroup
import com.elsanor.mobifitnessdemo.api.models.SalonStaff
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.SalonBookingJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonBookingServiceJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonRecordingJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonReserveJson
import com.elsanor.mobifitnessdemo.database.SalonRecordSummary
import com.elsanor.mobifitnessdemo.database.SalonRecordSummary.Record
import com.elsanor.mobifitnessdemo.database.SlotTime
import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffDataSource
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.base.AbstractInstant
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject
import java.util.UUID

class SalonRecordingLogicImpl(
	private val appPrefs: AppPrefs,
	private val clubLogic: ClubLogic,
	private val clubPrefs: ClubPrefs,
	private val serverApi: ServerApi,
	internal val recordStaffsDataSource: SalonStaffDataSource,
	private val salonStaffsDataSource: SalonStaffDataSource
) : SalonRecordingLogic {

	/**
	 * Holds the current draft, and every read in this class goes through subject.value. It starts
	 * with no records listed and a random active record id, and observeTemplate replays the latest
	 * summary to each new subscriber.
	 */
	internal val subject: BehaviorSubject<SalonRecordSummary> = BehaviorSubject.create(SalonRecordSummary(activeRecordId = UUID.randomUUID().toString()))
		.apply { observeOn(AndroidSchedulers.mainThread()) }

	//data
	private var servicesCache = emptyList<SalonServicesGroup>()
	/**
	 * These caches are filled by the load calls and read by the lookups. clearCache empties all
	 * four when the active record changes, and setClub empties the services and slots.
	 */
	private var slotCache = emptyList<SlotTime>()
	/**
	 * Written only by getUpcomingBookings and clearCache, though the rest of the module can read
	 * it.
	 */
	internal var upcomingRecordsCache = emptyList<SalonBooking>()
		private set
	private var historyRecordsCache = emptyList<SalonBooking>()

	/**
	 * Returns the id that is active afterwards. A null uuid appends a fresh record and activates
	 * it, and any other uuid is made active as given. A uuid equal to the current one changes
	 * nothing and emits nothing.
	 */
	override fun setActiveRecord(uuid: String?): Observable<String> {
		return Observable.fromCallable {
			val summary = subject.value
			val newUuid = when {
				summary.activeRecordId == uuid              -> summary
				uuid != null                                -> summary.copy(activeRecordId = uuid)
				else                                        -> addRecord(summary)
			}
			// Reference equality tells the unchanged case apart, so only a real switch emits and
			// clears the caches, which were fetched with the previous record's club, staff and
			// services.
			if (summary === newUuid) summary.activeRecordId
			else {
				subject.onNext(newUuid)
				clearCache()
				newUuid.activeRecordId
			}
		}.handleThreads()
	}

	/**
	 * Appends a record with a new random uuid and makes it active; the existing records keep their
	 * order.
	 */
	private fun addRecord(summary: SalonRecordSummary): SalonRecordSummary {
		val uuid = UUID.randomUUID().toString()
		return summary.records.toMutableList().let {
			it += Record(uuid = uuid)
			return@let summary.copy(activeRecordId = uuid, records = it.toList())
		}
	}

	private fun clearCache() {
		servicesCache = emptyList()
		slotCache = emptyList()
		upcomingRecordsCache = emptyList()
		historyRecordsCache = emptyList()
	}

	/**
	 * Emits false when one record or none remains, so the draft never loses its last record.
	 * Otherwise it drops the active record and activates the last remaining one: records A, B, C
	 * with B active become A, C with C active.
	 */
	override fun removeActiveRecord(): Observable<Boolean> {
		return Observable.defer {
			val summary = subject.value
			return@defer when {
				summary.records.size <= 1 -> Observable.just(false)
				else                      -> {
					val data = summary.records.filterNot { it.uuid == summary.activeRecordId }
					val activeUuid = data.last().uuid
					Observable.just(summary.copy(activeRecordId = activeUuid, records = data))
						.applyUpdate()
				}
			}
		}
	}

	/**
	 * Replaces all records with one new empty record and makes it active. It emits straight to the
	 * subject without applyUpdate, so the staff data source is not resynced here.
	 */
	private fun resetRecords(): Observable<String> {
		return Observable.fromCallable {
			val summary = subject.value
			val recordId = UUID.randomUUID().toString()
			val newRecord = Record(uuid = recordId)
			subject.onNext(summary.copy(activeRecordId = recordId, records = listOf(newRecord)))
			return@fromCallable recordId
		}
	}

	override fun getDates(): Observable<List<DateTime>> {
		// The summary is read when this method is called, not on subscription, so edits made
		// between the call and subscribing are not used in the request.
		val template = subject.value
		return serverApi.getSalonDates(template.clubId, template.staffId, template.serviceIds, null, null, template.duration)
			.map(SalonRecordingLogicImplGetDatesClosure)
			.handleThreads()
	}

	/**
	 * The raw slots are kept in slotCache before being mapped to times, because setSlot and
	 * computeFreeDuration need each slot's duration later. A call for another date overwrites the
	 * cache.
	 */
	override fun getSlots(date: DateTime): Observable<List<DateTime>> {
		val template = subject.value
		return serverApi.getSalonTimes(date, template.clubId, template.staffId, template.serviceIds, template.duration)
			.map(SalonRecordingLogicImplGetSlotsClosure)
			.doOnNext { slotCache = it }
			.map(SalonRecordingLogicImplGetSlotsClosure3)
			.handleThreads()
	}

	/**
	 * Stores the service groups in servicesCache, which getServiceDetails and addService search.
	 * The request uses the active record's club, staff and start time.
	 */
	override fun getServices(): Observable<List<SalonServicesGroup>> {
		val template = subject.value
		return serverApi.getSalonServices(template.clubId, template.staffId, template.startDateTime)
			.map(SalonRecordingLogicImplGetServicesClosure)
			.doOnNext { servicesCache = it }
			.handleThreads()
	}

	/**
	 * Searches only servicesCache, so getServices must have emitted first. An unknown id fails
	 * with MobiException code 3.
	 */
	override fun getServiceDetails(id: String): Observable<SalonService> {
		return Observable.fromCallable {
			val group = servicesCache.firstOrNull { it.services.any { it.id == id } }
			val service = group?.services?.firstOrNull { it.id == id }
				?: throw MobiException(3, "No service found (id $id)")
			return@fromCallable service
		}.handleThreads()
	}

	/**
	 * A null id stores SalonStaff.EMPTY on the active record. Otherwise the staff details come
	 * from the record staff data source before the record is changed.
	 */
	override fun setStaff(staffId: String?): Observable<Boolean> {
		return (when (staffId) {
			null -> Observable.just(SalonStaff.EMPTY)
			else -> recordStaffsDataSource.getStaffDetails(staffId)
		}).map { staff ->
			subject.value.mutateActiveRecord(SalonRecordingLogicImplSetStaffClosure1x1(staff))
		}.applyUpdate()
	}

	/**
	 * A time not found in slotCache is treated like null, giving no slot and a free duration of 0.
	 */
	override fun setSlot(slotTime: DateTime?): Observable<Boolean> {
		return Observable.fromCallable {
			val slot = when (slotTime) {
				null -> null
				else -> slotCache.firstOrNull { it.dateTime == slotTime }
			}
			val freeDuration = slot?.dateTime?.let(::computeFreeDuration) ?: 0
			return@fromCallable subject.value.mutateActiveRecord(SalonRecordingLogicImplSetSlotClosure1x1(slot, freeDuration))
		}.applyUpdate()
	}

	/**
	 * Returns the free minutes from time until the first gap, walking the slots at or after time
	 * in cache order. A slot starting no later than the current end moves the end to its own end.
	 * Example: time 10:00 and slots 10:00, 10:30 and 11:30, each 30 minutes long. The end becomes
	 * 10:30, then 11:00, and 11:30 starts past 11:00, so the result is 60.
	 */
	private fun computeFreeDuration(time: DateTime): Int {
		return slotCache
			.filter { !it.dateTime.isBefore(time) }
			.run {
				var rangeEnd: AbstractInstant = time //set it to selected slot
				forEach {
					if (!rangeEnd.isBefore(it.dateTime)) {
						rangeEnd = it.dateTime.plusMinutes(it.duration)//region is free
					}
				}
				return@run rangeEnd
			}
			.let { Duration(time, it) }
			.standardMinutes.toInt()
	}

	/**
	 * Finds the service in servicesCache the same way getServiceDetails does. The updated service
	 * ids go to the record staff data source before applyUpdate emits the summary.
	 */
	override fun addService(id: String): Observable<Boolean> {
		return Observable.fromCallable {
			val group = servicesCache.firstOrNull { it.services.any { it.id == id } }
			val service = group?.services?.firstOrNull { it.id == id } ?: throw MobiException(3, "No service found (id $id)")
			val updatedTemplate = subject.value.mutateActiveRecord(SalonRecordingLogicImplAddServiceClosure1x1(service))
			recordStaffsDataSource.setServices(updatedTemplate.serviceIds)
			return@fromCallable updatedTemplate
		}.applyUpdate()
	}

	override fun setExpressEnabled(enabled: Boolean): Observable<Boolean> {
		return Observable.fromCallable(SalonRecordingLogicImplSetExpressEnabledClosure(this, enabled))
			.applyUpdate()
	}

	override fun removeService(id: String): Observable<Boolean> {
		return Observable.fromCallable(SalonRecordingLogicImplRemoveServiceClosure(this, id))
			.applyUpdate()
	}

	/**
	 * The data source is told the club at call time, before subscription and even when the club is
	 * unchanged. An unchanged club emits false without touching the summary. Otherwise the club is
	 * loaded from the database, a non-numeric id is passed as null, and the services and slots
	 * caches are emptied.
	 */
	override fun setClub(id: String): Observable<Boolean> {

		recordStaffsDataSource.setClub(id)

		return when (subject.value.club?.id?.toString()) {
			id        -> Observable.just(false)
			else      -> {
				clubLogic.getClubFromDb(id.toLongOrNull()).map(SalonRecordingLogicImplSetClubClosure)
					.doOnNext {
						slotCache = emptyList()
						servicesCache = emptyList()
					}
					.applyUpdate()
			}
		}
	}

	/**
	 * The comment is stored on the summary rather than on a record, so it covers the whole
	 * booking.
	 */
	override fun setComment(value: String): Observable<Boolean> {
		return Observable.fromCallable {
			return@fromCallable subject.value.copy(comment = value)
		}.applyUpdate()
	}

	override fun observeTemplate(): Observable<SalonRecordSummary> {
		return subject.asObservable()
	}

	/**
	 * Fails with MobiException code 3 when any record lacks a slot or services, because
	 * createRecordDto throws for that record. The club falls back to the club preferences when the
	 * summary has none. The returned booking id is stored in the summary, so a later call sends
	 * it.
	 */
	override fun createReserve(): Observable<SalonReserveResult> {
		return Observable.fromCallable {
			val template = subject.value
			val records = template.records.map(::createRecordDto).flatten()
			val bookingId = template.bookingId
			return@fromCallable SalonReserveJson(bookingId, template.comment.trim(), records)
		}.flatMap {
			val clubId = subject.value.clubId ?: clubPrefs.id.toString()
			return@flatMap serverApi.salonReserveRecording(clubId, it)
				.map(SalonRecordingLogicImplCreateReserveClosure2x1)
		}.doOnNext {
			// Emitted straight to the subject, so the staff data source is not resynced for this
			// change.
			val summary = subject.value.copy(bookingId = it.bookingId)
			subject.onNext(summary)
		}.handleThreads()
	}

	/**
	 * Services are booked back to back from the slot time. Each request gets the current time, and
	 * then the time moves on by that service's duration. Example: a 10:00 slot with services of 30
	 * and 45 minutes gives starts of 10:00 and 10:30.
	 */
	private fun createRecordDto(record: Record): List<SalonRecordingJson> {
		if (record.slotTime == null || record.services == null || record.services.isEmpty()) throw MobiException(3, "Record template is not complete for reserve. slot? ${record.slotTime != null}, services: ${record.services?.size}")
		return record.run {
			var currentTime = slotTime!!.dateTime
			services!!.map {
				val result = SalonRecordingJson(it.id, staff?.id, currentTime.toString())
				currentTime = currentTime.plusMinutes(it.duration)
				return@map result
			}
		}
	}

	override fun cancelReserve(clubId: String, bookingId: String): Observable<Boolean> {
		return serverApi.salonCancelRecording(clubId, bookingId)
			.handleThreads()
	}

	/**
	 * A null result becomes an empty list, and the sorted list is cached in upcomingRecordsCache.
	 */
	override fun getUpcomingBookings(clubId: String): Observable<List<SalonBooking>> {
		return serverApi.getSalonBookings(clubId)
			.map { it.result?.map(::mapSalonBooking)?.sortedWith(SalonRecordingLogicImplGetUpcomingBookingsClosure1x2) ?: emptyList() }
			.doOnNext { upcomingRecordsCache = it }
			.handleThreads()
	}

	/**
	 * repeatRecord searches this cached history for a booking id.
	 */
	override fun getHistoryBookings(clubId: String): Observable<List<SalonBooking>> {
		return serverApi.getSalonHistory(clubId)
			.map { it.result?.map(::mapSalonBooking)?.sortedWith(SalonRecordingLogicImplGetHistoryBookingsClosure1x2) ?: emptyList() }
			.doOnNext { historyRecordsCache = it }
			.handleThreads()
	}

	/**
	 * Copies the JSON into a new SalonBooking, and a missing type becomes an empty string. The
	 * dates are parsed with Joda's DateTime.parse, which throws on text it cannot parse.
	 */
	private fun mapSalonBooking(json: SalonBookingJson): SalonBooking {
		return SalonBooking().apply {
			id = json.id
			count = json.count
			sum = json.sum
			status = json.status
			type = json.type ?: ""
			startDate = DateTime.parse(json.startDate)
			endDate = DateTime.parse(json.endDate)

			services.addAll(json.services.map(::mapSalonBookingService))
		}
	}

	private fun mapSalonBookingService(json: SalonBookingServiceJson): SalonBookingService {
		return SalonBookingService().apply {
			serviceId = json.serviceId
			serviceName = json.serviceName
			staffId = json.staffId
			staffName = json.staffName
			count = json.count
			sum = json.sum
			startDate = DateTime.parse(json.startDate)
			endDate = DateTime.parse(json.endDate)
		}
	}

	/**
	 * Looks the booking up in historyRecordsCache on subscription, so getHistoryBookings must have
	 * emitted first. An unknown id emits false.
	 */
	override fun repeatRecord(clubId: String, bookingId: String): Observable<Boolean> {
		return Observable.defer {
			val booking = historyRecordsCache.firstOrNull { it.id == bookingId }
			return@defer when (booking) {
				null -> Observable.just(false)
				else -> return@defer buildNewRecordTemplate(clubId, booking)
			}
		}
	}

	/**
	 * Selects the club first. If setClub emitted true, the active record is kept; otherwise the
	 * draft is reset to a single empty record. The services are then reloaded for that summary and
	 * passed, together with the booking, to the final closure.
	 */
	private fun buildNewRecordTemplate(clubId: String, booking: SalonBooking): Observable<Boolean> {

		return setClub(clubId)
			.flatMap {
				when {
					it -> Observable.just(subject.value.activeRecordId)
					else -> resetRecords()
				}
			}
			.flatMap { getServices() }
			.flatMap(SalonRecordingLogicImplBuildNewRecordTemplateClosure3(this, booking))
	}

	/**
	 * This is the shared end of every editing call. The new summary is emitted to subscribers
	 * first. Then the record staff data source gets its club, slot start and service ids, so it
	 * follows the same summary.
	 */
	private fun Observable<SalonRecordSummary>.applyUpdate(): Observable<Boolean> {
		return this@applyUpdate.doOnNext {
			subject.onNext(it)
			recordStaffsDataSource.setClub(it.clubId)
			recordStaffsDataSource.setSlot(it.startDateTime)
			recordStaffsDataSource.setServices(it.serviceIds)
		}.map(SalonRecordingLogicImplApplyUpdateClosure2)
			.handleThreads()
	}

	/**
	 * true selects the data source that follows the draft through applyUpdate. false selects the
	 * other one, which this class never updates.
	 */
	override fun getStaffDataSource(record: Boolean): SalonStaffDataSource {
		return when (record) {
			true -> recordStaffsDataSource
			else -> salonStaffsDataSource
		}
	}
}
