/*
 * Keeps the notification settings screen's model in a BehaviorSubject and saves it after edits.
 * loadData builds the model from account settings, customer properties and AppPrefs, marks it as
 * loaded and shows it on the view. Each setter checks its input and emits a changed copy of the
 * current model into the subject. The subscription set up in init waits for a one-second pause in
 * emissions and skips a model equal to the last loaded or applied one. It then writes the model to
 * AppPrefs and NotificationLogic and reschedules notifications.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.NotificationType
import com.elsanor.mobifitnessdemo.domain.model.entity.NotifyAboutWorkoutDayType
import com.elsanor.mobifitnessdemo.domain.model.entity.NotifyBeforeWorkoutTime
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationSettingsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.NotificationSettingsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.NotificationSettingsViewModel
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

/**
 * Implementation of NotificationSettingsPresenter interface
 */
class NotificationSettingsPresenterImpl(
        accountLogic: AccountLogic,
        private val appPrefs: AppPrefs,
        private val customerProperties: CustomerProperties,
        private val notificationLogic: NotificationLogic
) : BaseAppPresenter<NotificationSettingsView>(accountLogic), NotificationSettingsPresenter {

    /**
     * Holds the latest model. The setters and isValidTime read its current value, and the init
     * pipeline listens to it.
     */
    private val modelSubject: BehaviorSubject<NotificationSettingsViewModel> = BehaviorSubject.create()

    /**
     * Last model loaded from storage or applied. The init filter compares against it so an
     * unchanged model is not saved again. It stays null until loadData or applyModel runs.
     */
    private var loadedModel: NotificationSettingsViewModel? = null


    init {
        // Because of debounce, a burst of changes within one second leads to a single applyModel
        // call with only the last model. The model emitted by loadData equals loadedModel, so the
        // filter drops it.
        modelSubject
                .debounce(1, TimeUnit.SECONDS)
                .filter { it != loadedModel }
                .doOnNext { applyModel(it) }
                .handleThreads()
                .subscribe(PresenterRxObserver<NotificationSettingsViewModel>())
    }

    private fun applyModel(model: NotificationSettingsViewModel) {
        // Set first so the filter treats this model as already saved.
        loadedModel = model
        // The date part of the stored time is kept and only the hour and minute are replaced, in
        // UTC. For example, stored 0 millis with 8 hours and 30 minutes gives 30600000 millis.
        val notifyAboutWorkoutTime = getPrefNotifyTime()
                .withHourOfDay(model.notifyAboutWorkoutTimeHours)
                .withMinuteOfHour(model.notifyAboutWorkoutTimeMinutes)

        appPrefs.notifyBeforeWorkoutInterval = model.notifyBeforeWorkoutInterval
        appPrefs.notifyAboutWorkoutEnabled = model.notifyAboutWorkoutEnabled
        appPrefs.notifyAboutTomorrowWorkout = model.notifyAboutWorkoutDayType
        appPrefs.notifyAboutWorkoutTime = notifyAboutWorkoutTime.millis
        notificationLogic.setNotificationType(model.notificationType)

        // Rescheduling runs only after every setting above has been stored.
        notificationLogic.scheduleSameDayNotifications()
        notificationLogic.scheduleReminderNotifications()
    }

    override fun loadData() {
        // Hours and minutes come from the stored time read in UTC, and notificationType comes from
        // the settings value.
        accountLogic.settingsDbFirst
                .map {
                    value -> with (value) {
                        val prefTime = getPrefNotifyTime()
                        return@with NotificationSettingsViewModel(
                                customerProperties.isNotificationsScheduleEnabled,
                                notificationType,
                                appPrefs.notifyBeforeWorkoutInterval,
                                appPrefs.notifyAboutWorkoutEnabled,
                                appPrefs.notifyAboutTomorrowWorkout,
                                prefTime.hourOfDay,
                                prefTime.minuteOfHour
                        )
                    }
                }
                .doOnNext {
                    // Marking the model as loaded before pushing it keeps the init pipeline from
                    // writing it straight back.
                    loadedModel = it
                    modelSubject.onNext(it)
                }
                .handleThreads()
                .subscribe(object : PresenterRxObserver<NotificationSettingsViewModel>(){
                    override fun onNext(t: NotificationSettingsViewModel) {
                        super.onNext(t)
                        // view may be null here, in which case the loaded model is not shown.
                        view?.onDataLoaded(t)
                    }
                })
    }

    private fun getPrefNotifyTime(): DateTime {
        // Millis are read in UTC so the hour and minute match the UTC fields written by
        // applyModel.
        return DateTime(appPrefs.notifyAboutWorkoutTime, DateTimeZone.UTC)
    }

    override fun setNotificationType(type: NotificationType) {
        // Only the type changes in the copy; saving is left to the init pipeline.
        modelSubject.update { copy(notificationType = type) }
    }

    override fun setNotifyBeforeWorkoutIntervalType(i: Int) {
        // Values rejected by isValidIntervalType are ignored silently.
        if (NotifyBeforeWorkoutTime.isValidIntervalType(i)) {
            modelSubject.update { copy(notifyBeforeWorkoutInterval = i) }
        }
    }

    override fun notifyAboutWorkoutEnabled(bool: Boolean) {
        modelSubject.update { copy(notifyAboutWorkoutEnabled = bool) }
    }

    override fun notifyAboutWorkoutDayType(i: Int) {
        // Invalid day types are ignored silently.
        if (NotifyAboutWorkoutDayType.isValidWorkoutDayType(i)) {
            modelSubject.update { copy(notifyAboutWorkoutDayType = i) }
        }
    }

    /**
     * A null argument keeps that part of the current time. For example, (null, 15) on 07:40 gives
     * 07:15.
     */
    override fun notifyAboutWorkoutTime(hours: Int?, minutes: Int?) {
        if (!isValidTime(hours, minutes)) return

        modelSubject.update {
            copy(
                    notifyAboutWorkoutTimeHours = hours ?: notifyAboutWorkoutTimeHours,
                    notifyAboutWorkoutTimeMinutes = minutes ?: notifyAboutWorkoutTimeMinutes)
        }
    }

    private fun isValidTime(hours: Int?, minutes: Int?): Boolean {
        // Before any model exists there are no bounds to check, so every time change is rejected.
        if (!modelSubject.hasValue()) {
            return false
        }
        // This local shadows the field and holds the subject's current value, whose bounds are
        // used below.
        val loadedModel = modelSubject.value
        // A missing value keeps the current one and is therefore accepted
        return (hours == null || hours in loadedModel.timeHoursMin..loadedModel.timeHoursMax) &&
                (minutes == null || minutes in loadedModel.timeMinutesMin..loadedModel.timeMinutesMax)
    }

}
