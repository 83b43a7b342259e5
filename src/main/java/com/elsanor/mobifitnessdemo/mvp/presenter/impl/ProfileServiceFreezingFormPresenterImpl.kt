/*
 * Keeps the state of a service freezing form in a BehaviorSubject and delivers each change to the
 * attached view after a 100 ms debounce. setData seeds the form, setStartDate and setEndDate emit
 * edited copies of the latest model, and freeze submits the request while toggling a loading flag.
 * saveState sets useCacheData and onViewDetached clears it; that flag decides whether setData may
 * replace a model for the same service.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingFormPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileServiceFreezingFormView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileServiceFreezingFormViewModel
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import rx.Subscription
import rx.subjects.BehaviorSubject

class ProfileServiceFreezingFormPresenterImpl(
        accountLogic: AccountLogic,
        private val purchaseLogic: PurchaseLogic
) : BaseAppPresenter<ProfileServiceFreezingFormView>(accountLogic), ProfileServiceFreezingFormPresenter {

    private var modelSubscription: Subscription? = null
    /**
     * While true, setData keeps the current model if the service id matches.
     */
    private var useCacheData = false;
    /**
     * Seeded with an empty model so viewModel always has a value; a newly attached view receives
     * the latest model.
     */
    private val modelSubject = BehaviorSubject.create<ProfileServiceFreezingFormViewModel>(
            ProfileServiceFreezingFormViewModel()
    )

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
        useCacheData = false
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Only the last model of a burst within 100 ms reaches onDataChanged, so short-lived
        // states may never be shown.
        modelSubscription = modelSubject.debounce(100, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe({ model -> view?.onDataChanged(model) })
    }

    override fun setData(serviceId: String,
                         serviceName: String,
                         freezeMinimum: Int,
                         freezeDays: Int) {

        if (!useCacheData || serviceId != viewModel.serviceId) {
            // A fresh form starts today at midnight and spans the full freezeDays.
            val startDate = DateTime.now().withTimeAtStartOfDay()
            val endDate = getEndDateByStart(startDate, freezeDays)
            modelSubject.onNext(ProfileServiceFreezingFormViewModel(
                    serviceId, serviceName, startDate, endDate, freezeMinimum, freezeDays
            ))
        }
    }

    /**
     * The end is inclusive: with freezeDays 7 and a start on the 10th, the end is the 16th. A
     * value of 1, 0 or less gives the start day itself.
     */
    private fun getEndDateByStart(start: DateTime, freezeDays:Int): DateTime {
        return  start.plusDays((if(freezeDays > 0) freezeDays - 1 else 0))
    }

    private val viewModel: ProfileServiceFreezingFormViewModel
        get() = modelSubject.value

    override fun setStartDate(date: DateTime) {
        val startDate = date.withTimeAtStartOfDay()
        // Past dates are ignored and the model is left unchanged.
        if(startDate.isBefore(DateTime.now().withTimeAtStartOfDay())){
            return
        }
        val model = viewModel
        val minEndDate = getEndDateByStart(startDate, model.freezeMinimum)
        // With freezeMinimum 5 and a start on the 10th, minEndDate is the 14th. An end on the 20th
        // is kept, but a null end, or one on or before the 14th, becomes the 14th.
        var endDate = model.endDate?.let { if(it.isAfter(minEndDate)) it else null } ?: minEndDate
        modelSubject.onNext(model.copy(startDate = startDate, endDate = endDate))
    }

    override fun setEndDate(date: DateTime) {
        // Stored without any check against the start date or freezeMinimum.
        modelSubject.onNext(viewModel.copy(endDate = date.withTimeAtStartOfDay()))
    }

    override fun freeze() {
        val model = viewModel
        if(!model.freezeEnabled) {
            return
        }
        // Both loading updates copy the model captured here, so edits made while the request runs
        // are overwritten on unsubscribe.
        purchaseLogic.freezeServiceKit(model.serviceId, model.freezeDays.toString(), model.startDate)
                .handleThreads()
                .doOnSubscribe { modelSubject.onNext(model.copy(isLoading = true)) }
                .doOnUnsubscribe { modelSubject.onNext(model.copy(isLoading = false)) }
                .subscribe(object : PresenterRxObserver<Boolean>(){
                    override fun onNext(t: Boolean) {
                        super.onNext(t)
                        if (t){
                            runViewAction { view.onFreezeSuccess() }
                        }
                    }
                })
    }

    override fun saveState(): Bundle {
        // Set before building the bundle so that a later setData for the same service keeps the
        // user's dates.
        useCacheData = true;
        val bundle = super.saveState()
        return bundle
    }
}
