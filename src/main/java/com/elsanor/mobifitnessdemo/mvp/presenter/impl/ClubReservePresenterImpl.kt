/*
 * Runs the club reservation screen. setData loads the club from the database, writes its title,
 * logo and date into a view model subject, then creates either a schedule reserve or a personal
 * training. The subject is the shared state: onViewAttached subscribes the view to it, and
 * onViewDetached drops that subscription. handleReservation sets the loading flag while the
 * request runs, turns error code 4053 into false, and sends true to the success handler, false to
 * the payment screen and any other error into the view model.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.ClubReserveArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ShoppingArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubReservePresenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubReserveView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubReserveViewModel
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class ClubReservePresenterImpl(accountLogic: AccountLogic,
                               private val scheduleLogic: ScheduleLogic,
                               private val trainingLogic: PersonalTrainingLogic,
                               private val clubLogic: ClubLogic)
    : BaseAppPresenter<ClubReserveView>(accountLogic), ClubReservePresenter {

    private var viewModelSubscription: Subscription? = null

    private var args: ClubReserveArgsDto = ClubReserveArgsDto()

    /**
     * A BehaviorSubject replays its latest view model to each new subscriber, so a reattached view
     * gets the current state at once.
     */
    private val viewModelSubject = BehaviorSubject.create(ClubReserveViewModel())

    override fun onViewDetached() {
        super.onViewDetached()
        viewModelSubscription?.unsubscribe()
        viewModelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()

        // With no saved view state, the model is reset to defaults before the view subscribes.
        if (!hasSavedViewState()) {
            viewModelSubject.onNext(ClubReserveViewModel())
        }

        // The 50 ms debounce merges quick bursts of updates, such as isLoading and then error,
        // into one onDataChanged call.
        viewModelSubscription = viewModelSubject
                .debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe {
                    view?.onDataChanged(it)
                }
    }

    override fun setData(data: ClubReserveArgsDto) {
        // A restored view that passes equal args does not start a second reservation.
        if (hasSavedViewState() && args == data)
            return

        args = data

        val observable: Observable<Boolean> = clubLogic.getClubFromDb(data.clubId)
                .doOnNext { club ->
                    viewModelSubject.update {
                        // A null title or logo becomes an empty string, and dateTime comes from
                        // the args stored just above.
                        copy(clubTitle = club.title ?: "", clubLogo = club.logo ?: "", dateTime = args.dateTime)
                    }
                }
                .flatMap { reserve() }

        handleReservation(observable)
    }

    /**
     * Retry repeats only the reservation with the stored args and does not load the club again.
     */
    override fun retry() {
        handleReservation(reserve())
    }

    private fun reserve(): Observable<Boolean> {
        // Type 1 reserves the schedule item, and every other type creates a personal training.
        return if (args.type == 1)
            scheduleLogic.createReserve(args.scheduleItemId ?: "")
        else
            trainingLogic.createTraining()
    }

    private fun handleReservation(observable: Observable<Boolean>) {
        // Subscribing sets the loading flag and clears the previous error. The flag is cleared
        // when the subscription ends.
        observable.doOnSubscribe { viewModelSubject.update { copy(isLoading = true, error = null) } }
                .doOnUnsubscribe { viewModelSubject.update { copy(isLoading = false) } }
                // error 4053 is reported as "payment needed" instead of a failure
                .onErrorResumeNext {
                    // An ApiException with code 4053 becomes false, so onNext opens the payment
                    // screen instead of reporting an error.
                    if (it is ApiException && it.errorCode == "4053") Observable.just(false) else Observable.error(it)
                }
                .handleThreads()
                .subscribe(object : PresenterRxObserver<Boolean>() {
                    override fun onNext(t: Boolean) {
                        if (t) {
                            runViewAction { view?.onReserveSuccess() }
                        } else {
                            runViewAction { view?.onNeedPayment(shoppingArgsDto) }
                        }
                    }

                    override fun onError(e: Throwable) {
                        // The base handler runs first, then the error is stored in the view model
                        // for the view to show.
                        super.onError(e)

                        viewModelSubject.update {
                            copy(error = e)
                        }
                    }
                })
    }

    private val shoppingArgsDto: ShoppingArgsDto
        get() {
            // Type 1 uses activityId as the club service id, and other types use serviceId.
            val clubServiceId = if (args.type == 1) args.activityId else args.serviceId
            return ShoppingArgsDto(args.clubId.toString(), clubServiceId, args.dateTime, args.trainerId, onlySelect = true)
        }
}
