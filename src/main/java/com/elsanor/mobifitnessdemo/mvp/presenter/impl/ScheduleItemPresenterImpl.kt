/*
 * Drives the detail screen for one schedule item. It loads the club's money format, then the item,
 * and turns each `ScheduleItem` into an immutable `ScheduleItemDetailsViewModel` held in a
 * `BehaviorSubject`. The subject is debounced and delivered to whichever view is attached.
 * Reminder, favourite, reservation and waiting-list actions call the logic layer and route the
 * returned item back through the same `updateViewModel` path, so every screen change goes through
 * `modelSubject`. `setData` must run before the other actions, because they all read `args.id` or
 * the model's id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.ScheduleItemArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleItemPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleItemView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemDetailsViewModel
import org.joda.time.Interval
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class ScheduleItemPresenterImpl(
    accountLogic: AccountLogic,
    private val scheduleLogic: ScheduleLogic,
    private val trainingLogic: PersonalTrainingLogic,
    private val notificationLogic: NotificationLogic,
    private val countryLogic: CountryLogic,
    private val franchisePrefs: FranchisePrefs,
    private val customerProperties: CustomerProperties
) : BaseBlockingPresenter<ScheduleItemView>(accountLogic), ScheduleItemPresenter {
    /**
     * Seeded with an empty model. A `BehaviorSubject` replays its latest value to each new
     * subscriber, so a view that reattaches gets the current state at once.
     */
    private val modelSubject = BehaviorSubject.create(ScheduleItemDetailsViewModel())
    /**
     * A snapshot of the subject's latest value. Code that reads it decides from whatever model was
     * last emitted.
     */
    private val viewModel: ScheduleItemDetailsViewModel
        get() = modelSubject.value
    /**
     * Set by `saveState` and cleared on detach. `onViewAttached` keeps the existing model only
     * when `saveState` has run since the last detach; otherwise it resets to an empty model.
     */
    private var useCache = false
    /**
     * Kept so detach can unsubscribe and stop delivering models to a view that is gone.
     */
    private var modelSubscription: Subscription? = null
    /**
     * Filled as a side effect of `loadMoneyFormat` and read when building `priceText`. While it is
     * null the price text is empty.
     */
    internal var moneyFormat: MoneyFormat? = null

    /**
     * Identifies the item (`id`) and its club (`clubId`) for every request. It stays at the
     * default value until `setData` is called.
     */
    internal var args: ScheduleItemArgsDto = ScheduleItemArgsDto()

    override fun onViewDetached() {
        super.onViewDetached()
        // Clearing the flag here means a later attach starts from an empty model unless state is
        // saved again in between.
        useCache = false
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        if (!useCache) {
            modelSubject.onNext(ScheduleItemDetailsViewModel())
        }

        // The 50 ms debounce merges bursts of updates, such as a loading change followed at once
        // by data, into one delivery of the latest model. `view?.` skips delivery when no view is
        // set.
        modelSubscription = modelSubject
            .debounce(50, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe { view?.onDataLoaded(it) }
    }

    override fun saveState(): Bundle {
        useCache = true
        return super.saveState()
    }

    override fun setData(args: ScheduleItemArgsDto) {
        // The model is reset only when the arguments are not equal, so a different item never
        // briefly shows the old one. With equal arguments the current data stays on screen while
        // it is reloaded.
        if (this.args != args) {
            this.args = args
            modelSubject.onNext(ScheduleItemDetailsViewModel())
        }
        loadData()
    }

    internal fun loadData() {
        // The money format is fetched first so that `priceText` can be formatted when the item
        // arrives; its Boolean result is discarded by `flatMap`. The `doOnSubscribe` and
        // `doOnUnsubscribe` hooks update the model when the request starts and when it ends.
        handleModelUpdate(
            loadMoneyFormat(args.clubId)
                .flatMap { scheduleLogic.getItem(args.id, args.clubId) }
                .doOnSubscribe { modelSubject.update { ScheduleItemPresenterImplLoadDataClosure2x1(this) } }
                .doOnUnsubscribe { modelSubject.update { ScheduleItemPresenterImplLoadDataClosure3x1(this) } })
    }

    private fun loadMoneyFormat(clubId: String): Observable<Boolean> {
        // `onErrorReturn` replaces a failure here with a value, so a missing money format does not
        // stop the item load. In that case `moneyFormat` keeps its previous value.
        return countryLogic.getMoneyFormatForClub(clubId)
            .doOnNext { moneyFormat = it }
            .map(ScheduleItemPresenterImplLoadMoneyFormatClosure2)
            .onErrorReturn(ScheduleItemPresenterImplLoadMoneyFormatClosure3)
    }

    override fun updateReminder(enabled: Boolean, playSound: Boolean) {
        handleModelUpdate(scheduleLogic.updateReminder(args.id, enabled, playSound))
    }

    override fun toggleUserSchedule() {
        // The direction is chosen from the current model. A non-null `subscriptionId`, which is
        // only set when the item is subscribed, means remove; null means add.
        viewModel.data.subscriptionId.let { subscriptionId ->
            if (subscriptionId == null) {
                handleToggleUserScheduleResult(scheduleLogic.addToUserSchedule(args.id), true)
            } else {
                handleToggleUserScheduleResult(
                    scheduleLogic.removeFromUserSchedule(args.id, subscriptionId),
                    false
                )
            }
        }
    }

    /**
     * Each returned item updates the model, and the observer closure receives `isAdding` to tell
     * the two outcomes apart. The subscription is not stored, so a detach does not cancel it.
     */
    private fun handleToggleUserScheduleResult(observable: Observable<ScheduleItem>, isAdding: Boolean) =
        observable.map { updateViewModel(it) }
            .handleThreads()
            .subscribe(ScheduleItemPresenterImplHandleToggleUserScheduleResultClosure2(this, isAdding))

    override fun cancelReserve(progressStringResId: Int) {
        // Reads the item from the local database first because the cancel path depends on its
        // type. Personal items go through the training logic with the club id as a string, group
        // items go through the schedule logic, and any other item fails with
        // `IllegalArgumentException`. The progress state wraps the whole chain, and each success
        // triggers a fresh database read.
        scheduleLogic.getItemFromDb(args.id)
            .flatMap {
                when {
                    it.isPersonal -> {
                        trainingLogic.cancelReservePersonalTraining(
                            it.id,
                            it.club.id.toString()
                        )
                    }
                    it.isGroup -> scheduleLogic.cancelReserve(it)
                    else -> Observable.error<Boolean>(IllegalArgumentException("Schedule type must be personal or group"))
                }
            }
            .doOnSubscribe { setExecutingRequest(true, progressStringResId) }
            .doOnUnsubscribe { setExecutingRequest(false) }
            .doOnNext { _ -> onReserveCancelSuccess(args.id) }
            .subscribe(PresenterRxObserver())
    }

    private fun onReserveCancelSuccess(id: String) {
        scheduleLogic.getItemFromDb(id)
            .doOnNext(ScheduleItemPresenterImplOnReserveCancelSuccessClosure(this))
            .subscribe(PresenterRxObserver())
    }

    override fun updateNotifications() {
        notificationLogic.manageAllNotifications()
    }

    /**
     * The common sink for item-producing requests: each emitted item is mapped into the model on
     * the threads chosen by `handleThreads`.
     */
    private fun handleModelUpdate(o: Observable<ScheduleItem>) {
        o.map(::updateViewModel)
            .handleThreads()
            .subscribe(object : PresenterRxObserver<Boolean>() {

                override fun onError(e: Throwable) {
                    // When something is already displayed, the error goes to the default observer
                    // handling. When the model is still empty, the error is written into the model
                    // through the closure instead.
                    if (!viewModel.isEmpty)
                        super.onError(e)
                    else
                        modelSubject.update { ScheduleItemPresenterImplHandleModelUpdateOnErrorClosure2x1(e)(this) }
                }

            })
    }

    /**
     * Always returns true so it can serve as a `map` result; the real effect is the subject
     * update. A null item id becomes "".
     */
    private fun updateViewModel(data: ScheduleItem): Boolean {
        modelSubject.update { it.copy(id = data.id ?: "", data = getUpdatedModelData(it, data)) }
        return true
    }

    private fun getUpdatedModelData(
        model: ScheduleItemDetailsViewModel,
        data: ScheduleItem
    ): ScheduleItemDetailsViewModel.ScheduleItemDto {
        // Computed once because the list feeds both the trainers block and the change notice's
        // trainer names.
        val instructors = getScheduleInstructors(data)

        // Copying from the previous `model.data` keeps fields not set here. Nullable sources fall
        // back to "" or 0. `subscriptionId` is kept only while `isSubscribed` is true. Joda's
        // `Interval` throws `IllegalArgumentException` if `realEndTime` is before `realDate`.
        return model.data.copy(
            hasQuickInfoBlock = true,
            workoutColor = data.workout?.color ?: 0,
            workoutTitle = data.workout?.title ?: "",
            startTime = data.dateInCurrentTimeZone,
            duration = data.duration,
            isNew = data.isNew,
            roomTitle = data.room?.title ?: "",
            level = data.level ?: "",
            age = data.age ?: "",
            hasReserveBlock = !data.isCanceled,
            price = data.price,
            priceText = moneyFormat?.format(data.price, true) ?: "",
            hasCapacity = data.availableSlots != null,
            capacity = data.totalSlots ?: 0,
            capacityLeft = data.availableSlots ?: 0,
            hookMessage = data.hook.message,
            reservedState = getReservedState(data),
            preEntryLaterState = getPreEntryLaterState(data),
            preEntryRunningState = getPreEntryRunningState(data),
            schedulePreEntryEnded = getPreEntryEndedState(data),
            waitingRecord = getWaitingListState(data),
            changes = getScheduleChanges(data, instructors),
            hasActionsBlock = true,
            isFavorite = data.isSubscribed,
            canEditFavorites = franchisePrefs.isAddToFavouritesEnabled,
            canAddToCalendar = true,
            hasTrainersBlock = instructors.isNotEmpty(),
            trainers = instructors,
            labels = getScheduleLabels(data),
            hasDescriptionBlock = data.workout?.description?.isNotBlank() == true,
            description = data.workout?.description ?: "",
            hasVideoBlock = data.workout?.youtubeUrl?.isNotBlank() == true,
            videoPreviewUrl = data.workout?.youtubePreviewUrl ?: "",
            videoUrl = data.workout?.youtubeUrl ?: "",
            subscriptionId = if (data.isSubscribed) data.subscriptionId else null,
            clubTitle = data.club.title,
            clubAddress = data.club.address ?: "",
            realDateTimeInterval = Interval(data.realDate, data.realEndTime)
        )
    }

    private fun getScheduleInstructors(item: ScheduleItem): List<ScheduleItemDetailsViewModel.ScheduleTrainerDto> {
        val trainers = item.trainers

        // Prefers the `trainers` list and falls back to the single `trainer`. For example,
        // trainers = [] with trainer = T gives [T]; neither gives an empty list, which hides the
        // trainers block.
        val trainersData = if (trainers.isNullOrEmpty()) {
            item.trainer?.let(::listOf) ?: emptyList()
        } else {
            trainers
        }.map {
            ScheduleItemDetailsViewModel.ScheduleTrainerDto(it.id, it.coverPhotoUrl ?: "", it.name ?: "")
        }

        return trainersData
    }

    private fun getScheduleLabels(item: ScheduleItem): ScheduleItemDetailsViewModel.ScheduleLabels? {
        // Labels appear only when the feature is enabled and at least one flag is set. For
        // example, with only `isFirstFree` true the result has `isFreeTrial` = true and the other
        // labels false.
        val shouldShowLabels = customerProperties.isScheduleItemLabelsEnabled &&
                listOf(item.isPopular, item.isCommercial, item.isPreEntry, item.isFirstFree).any { it }

        return if (shouldShowLabels) {
            ScheduleItemDetailsViewModel.ScheduleLabels(
                isPopular = item.isPopular,
                isCommercial = item.isCommercial,
                isReserveOnly = item.isPreEntry,
                isFreeTrial = item.isFirstFree
            )
        } else {
            null
        }
    }

    private fun getScheduleChanges(
        item: ScheduleItem,
        instructors: List<ScheduleItemDetailsViewModel.ScheduleTrainerDto>
    ) = item.change?.let {
        ScheduleItemDetailsViewModel.ScheduleChanges(
            type = it.type,
            showChanges = !it.isSilent,
            title = it.title?.trim() ?: "",
            note = it.note?.trim() ?: "",
            date = it.dateInCurrentTimeZone,
            workoutTitle = item.workout?.title ?: "",
            trainerNames = instructors.map { it.title }
        )
    } ?: ScheduleItemDetailsViewModel.ScheduleChanges(showChanges = false)

    private fun getPreEntryEndedState(item: ScheduleItem): ScheduleItemDetailsViewModel.SchedulePreEntryEnded? {
        // Returns a state only when the pre-entry has ended and pre-entry is enabled for the
        // franchise; otherwise null.
        return if (item.isPreEntryEnded && franchisePrefs.isPreEntryEnabled) {
            ScheduleItemDetailsViewModel.SchedulePreEntryEnded(false)
        } else {
            null
        }
    }

    private fun getPreEntryRunningState(item: ScheduleItem): ScheduleItemDetailsViewModel.SchedulePreEntryRunningState? {
        return if (item.isPreEntryRunning && franchisePrefs.isPreEntryEnabled) {
            val reserved = item.isTemporarilyReserved
            // An unknown slot count counts as 1, so it allows reserving. Slots = 0 gives false;
            // slots = null gives true, provided the item is not reserved or temporarily reserved.
            val canReserve = !item.isReserved && !item.isTemporarilyReserved && (item.availableSlots ?: 1) > 0
            ScheduleItemDetailsViewModel.SchedulePreEntryRunningState(reserved, canReserve)
        } else {
            null
        }
    }

    private fun getPreEntryLaterState(item: ScheduleItem): ScheduleItemDetailsViewModel.SchedulePreEntryLaterState? {
        return if (item.isPreEntryStartsLater && franchisePrefs.isPreEntryEnabled) {
            ScheduleItemDetailsViewModel.SchedulePreEntryLaterState(
                shouldNotifyPreEntryStarted = item.shouldNotifyPreEntryStarted(),
                preEntryStartAt = item.preEntryStartDateInCurrentTimeZone
            )
        } else {
            null
        }
    }

    private fun getReservedState(item: ScheduleItem): ScheduleItemDetailsViewModel.ScheduleReservedState? {
        val isGroupItemType = !item.isPersonal
        // The cancellation window depends on whether the item is personal or group, and may be
        // null. The "cancellation lost" tip needs a configured window that has already passed;
        // with no window, the hours shown are 0.
        val reserveCancellationTime = franchisePrefs.getReserveCancellation(isGroupItemType)
        val isCancellationAvailable = item.isCancellationAvailable(reserveCancellationTime)
        val showCancellationTip = reserveCancellationTime != null && !isCancellationAvailable

        return if (item.isReserved) {
            ScheduleItemDetailsViewModel.ScheduleReservedState(
                isCancellationAvailable = isCancellationAvailable,
                isCancellationLost = showCancellationTip,
                cancellationHours = reserveCancellationTime ?: 0
            )
        } else {
            null
        }
    }

    private fun getWaitingListState(item: ScheduleItem): ScheduleItemDetailsViewModel.ScheduleWaitingRecordState {
        val availableSlots = item.availableSlots
        // All conditions must hold, and the slot count must be exactly 0. A null count means not
        // full, so the waiting list stays disabled in that case.
        val enabled = item.scheduleWaitingRecord.enabled &&
                item.isPreEntryRunning && franchisePrefs.isPreEntryEnabled &&
                !item.isTemporarilyReserved &&
                !item.isReserved &&
                availableSlots != null && availableSlots == 0
        // A non-blank record id means the user is already on the waiting list.
        val hasRecord = item.scheduleWaitingRecord.id.isNotBlank()
        val comment = item.scheduleWaitingRecord.comment
        return ScheduleItemDetailsViewModel.ScheduleWaitingRecordState(
            enabled = enabled,
            isRecorded = hasRecord,
            comment = comment
        )
    }

    override fun prepareReserveData() {
        // Reads the stored item on the threads chosen by `handleThreads` and hands it to the
        // closure.
        scheduleLogic.getItemFromDb(args.id)
            .handleThreads()
            .subscribe(ScheduleItemPresenterImplPrepareReserveDataClosure(this))
    }

    override fun onReservationSuccess() {
        // The full reload starts only after the database read completes, so the screen reflects
        // the new reservation.
        scheduleLogic.getItemFromDb(args.id)
            .handleThreads()
            .doOnCompleted { loadData() }
            .subscribe(PresenterRxObserver())
    }

    override fun addToWaitingList() {
        // Uses the id of the loaded model rather than `args.id`. On failure it also reloads, so
        // the screen is resynchronised while `handleModelUpdate` still reports the error.
        handleModelUpdate(
            scheduleLogic.addToScheduleItemWaitingList(viewModel.id)
                .doOnError { loadData() }
                .doOnSubscribe { setExecutingRequest(true) }
                .doOnUnsubscribe { setExecutingRequest(false) }
        )
    }

    override fun removeFromWaitingList() {
        handleModelUpdate(
            scheduleLogic.removeFromScheduleItemWaitingList(viewModel.id)
                .doOnError { loadData() }
                .doOnSubscribe { setExecutingRequest(true) }
                .doOnUnsubscribe { setExecutingRequest(false) }
        )
    }
}
