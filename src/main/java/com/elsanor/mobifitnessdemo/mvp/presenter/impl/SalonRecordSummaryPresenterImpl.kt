/*
 * Drives the salon booking summary screen. While a view is attached, each emitted recording
 * template is paired with its club's money format and folded into a view model held by a
 * BehaviorSubject; that subject is debounced and pushed to the view. User actions on club, staff,
 * services, slot and records go to the recording logic, and the template stream then brings the
 * resulting render. The typed comment stays local until submit or saveState writes it to the
 * logic. Submit then creates the reservation and routes the view to an error, a payment form or
 * success.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle

import com.elsanor.mobifitnessdemo.api.models.SalonReserveResult
import com.elsanor.mobifitnessdemo.api.models.SalonService
import com.elsanor.mobifitnessdemo.api.models.SalonStaff
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.SalonRecordSummary
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.PaymentFormArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSummaryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordSummaryView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.utils.ErrorUtils

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class SalonRecordSummaryPresenterImpl(
    accountLogic: AccountLogic,
    private val countryLogic: CountryLogic,
    private val salonRecordingLogic: SalonRecordingLogic
) : BaseBlockingPresenter<SalonRecordSummaryView>(accountLogic),
    SalonRecordSummaryPresenter {

    /**
     * Latest template from the stream; createPaymentFormArgs reads its club id after submit.
     */
    private var data: SalonRecordSummary =
        SalonRecordSummary(comment = "", activeRecordId = "")
    /**
     * Comment typed in the view; when not blank it overrides the template's comment in the view
     * model.
     */
    private var comment = ""
    private var summarySubscription: Subscription? = null
    private var modelSubscription: Subscription? = null
    /**
     * Starts with a default view model, so the debounced subscription made on attach has a value
     * to emit even before the first template arrives.
     */
    private val modelSubject = BehaviorSubject.create(SalonRecordViewModel())

    /**
     * Both subscriptions are released and nulled so a later attach builds fresh ones and nothing
     * is pushed to a detached view.
     */
    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
        summarySubscription?.unsubscribe()
        summarySubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // A burst of model updates within 50 ms reaches the view as just the last one.
        modelSubscription = modelSubject.debounce(50L,TimeUnit.MILLISECONDS).handleThreads().subscribe{
            view?.onDataLoaded(it)
        }
        // concatMap handles templates one at a time in order, so a slow format lookup cannot let
        // an older template render after a newer one; a missing club id is looked up as an empty
        // string.
        summarySubscription = salonRecordingLogic.observeTemplate()
            .doOnNext { data = it }
            .concatMap { template ->
                countryLogic.getMoneyFormatForClub(template.clubId ?: "")
                    .map { format -> template to format }
            }
            .doOnNext { (template, format) ->
                updateViewModel(template, format)
            }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    private fun updateViewModel(template: SalonRecordSummary, format: MoneyFormat) {
        // Read once here so the update lambda uses the comment as it stood at this call.
        val presenterComment = this.comment
        modelSubject.update {
            // Arguments are positional and must follow SalonRecordViewModel's constructor order;
            // the all-records-formed result fills two slots.
            copy(
                mapClubSummary(template.club),
                mapRecords(template.records),
                if (presenterComment.isBlank()) template.comment else presenterComment,
                isAllRecordsFormed(template),
                isAllRecordsFormed(template),
                false,
                format
            )
        }
    }

    private fun mapClubSummary(club: Club?): SalonRecordViewModel.ClubSummary? {
        return if (club != null) {
            SalonRecordViewModel.ClubSummary(
                id = club.id.toString(),
                title = club.title,
                address = club.address,
                phone = club.phone,
                lat = club.latitude,
                lng = club.longitude,
                imageUrl = club.logo ?: ""
            )
        } else {
            null
        }
    }

    private fun mapRecords(list: List<SalonRecordSummary.Record>): List<SalonRecordViewModel.RecordSummary> {
        return list.mapIndexed { index, record ->
            val isLast = index == list.lastIndex
            // True only for the last record when there are several: with three records only index
            // 2 gets both flags, while a single record is last but has no header.
            val isSubRecord = index == list.lastIndex && index > 0
            mapRecord(record, isLast, isSubRecord)
        }
    }

    private fun mapRecord(
        record: SalonRecordSummary.Record,
        isLast : Boolean,
        needHeader : Boolean
    ): SalonRecordViewModel.RecordSummary {
        val staffSummary = mapStaffSummary(record.staff)
        val slotTime = record.slotTime?.dateTime?.let { SalonRecordViewModel.SlotSummary(it) }
        // Null services give an empty list here, while mapDurationSummary returns null for the
        // same input.
        val servicesSummary = record.services?.map { mapServiceSummary(it) } ?: emptyList()
        val durationSummary = mapDurationSummary(record.services)
        return SalonRecordViewModel.RecordSummary(
            staffSummary,
            servicesSummary,
            slotTime,
            durationSummary,
            isLast,
            needHeader
        )
    }

    private fun mapStaffSummary(staff: SalonStaff?): SalonRecordViewModel.StuffSummary? {
        return if (staff != null) {
            SalonRecordViewModel.StuffSummary(staff.id, staff.title, staff.facePhoto)
        } else {
            null
        }
    }

    private fun mapServiceSummary(service: SalonService): SalonRecordViewModel.ServiceSummary {
        return SalonRecordViewModel.ServiceSummary(service.id, service.title)
    }

    private fun mapDurationSummary(list: List<SalonService>?): SalonRecordViewModel.DurationSummary? {
        if (list == null || list.isEmpty()) {
            return null
        }
        // Services are summed: durations 30 and 45 give 75, and min prices 100 and 200 give 300.
        val duration = list.sumOf { it.duration }
        val minPrice = list.map { it.minPrice }.sum()
        val maxPrice = list.map { it.maxPrice }.sum()
        return SalonRecordViewModel.DurationSummary(duration, minPrice, maxPrice)
    }

    private fun isAllRecordsFormed(summary: SalonRecordSummary): Boolean {
        // Needs a club id and every record formed; with a club id and no records at all, the
        // result is true.
        return summary.clubId != null && summary.records.all { isFormed(it) }
    }

    /**
     * A record counts as formed once it has at least one service and a slot.
     */
    private fun isFormed(it: SalonRecordSummary.Record) = !it.services.isNullOrEmpty() && it.slotTime != null

    override fun setClub(id: String) {
        // Like the actions below, this only changes the logic's state; the screen refreshes
        // through the template stream.
        salonRecordingLogic.setClub(id).subscribe(PresenterRxObserver())
    }

    override fun deleteRecord() {
        salonRecordingLogic.removeActiveRecord().subscribe(PresenterRxObserver())
    }

    override fun clearStuff() {
        salonRecordingLogic.setStaff(null).subscribe(PresenterRxObserver())
    }

    override fun removeService(id: String) {
        salonRecordingLogic.removeService(id).subscribe(PresenterRxObserver())
    }

    override fun clearSlot() {
        salonRecordingLogic.setSlot(null).subscribe(PresenterRxObserver())
    }

    override fun addRecord() {
        salonRecordingLogic.setActiveRecord(null).subscribe(PresenterRxObserver())
    }

    override fun setComment(text: String) {
        // Only stored here; submit or saveState pushes it to the logic.
        comment = text
    }

    override fun submit() {
        // The comment is saved before the reservation is created; the executing flag stays on from
        // subscribe until the chain unsubscribes.
        salonRecordingLogic.setComment(comment)
            .flatMap { salonRecordingLogic.createReserve() }
            .doOnSubscribe {
                setExecutingRequest(true)
            }
            .doOnUnsubscribe {
                setExecutingRequest(false)
            }
            .subscribe(object : PresenterRxObserver<SalonReserveResult>() {
                override fun onNext(result: SalonReserveResult) {
                    super.onNext(result)
                    // A temporary reservation with a sum of zero or less is treated as an unknown
                    // error, a temporary one with a positive sum needs payment, and any other
                    // reservation is a success.
                    if (result.isTemporarily && result.sum <= 0) {
                        runViewAction { view?.onError(ErrorUtils.getUnknownException()) }
                    } else if (result.isTemporarily) {
                        runViewAction { view?.onNeedPayment(createPaymentFormArgs(result)) }
                    } else {
                        runViewAction { view?.onReserveSuccess() }
                    }
                }
            })
    }

    private fun createPaymentFormArgs(result: SalonReserveResult): PaymentFormArgsDto {
        // A missing club id becomes an empty string and a null booking id gives an empty list.
        return PaymentFormArgsDto(
            data.clubId ?: "",
            "booking",
            listOfNotNull(result.bookingId),
            result.sum
        )
    }

    override fun saveState(): Bundle {
        // The local comment is cleared and then written to the logic only if it differs from the
        // comment in the current template, which is taken once via first.
        val savedComment = comment
        comment = ""
        salonRecordingLogic.observeTemplate()
            .first()
            .flatMap { template ->
                if (template.comment == savedComment){
                    Observable.just(true)
                }else{
                    salonRecordingLogic.setComment(savedComment)
                }
            }
            .subscribe(PresenterRxObserver())
        return super.saveState()
    }
}
