/*
 * Presents prizes in one of two modes chosen by the view when it attaches: a plain prize list, or
 * a view model that pairs the account's credit balance with each prize's shortfall. All loading
 * goes through loadSettings, which branches on the flag captured in onViewAttached. If nothing has
 * attached yet, the default model mode is used. Sending a prize form marks a request as executing
 * while its subscription lives, and on completion it reloads the data and notifies the view.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.SimpleRxSubscriber
import com.elsanor.mobifitnessdemo.api.models.Prize
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PrizesPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PrizesView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PrizeListViewModel
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

internal class PrizesPresenterImpl(
        logic: AccountLogic,
        private val formLogic: FormLogic,
        private val clubLogic: ClubLogic) :
        BaseBlockingPresenter<PrizesView>(logic), PrizesPresenter {

    private var isViewModelUsage = true

    override fun onViewAttached() {
        super.onViewAttached()
        // The !! throws if no view is attached. The mode is read again on every attach.
        isViewModelUsage = view!!.isViewModelUsage()
    }

    override fun loadSettings() {
        if (isViewModelUsage) {
            loadModel()
        } else {
            loadPrizes()
        }
    }

    private fun loadPrizes() {
        clubLogic.getPrizes().subscribe(object : PresenterRxObserver<List<Prize>>() {
            override fun onNext(prizes: List<Prize>) {
                // runViewAction wraps the view call, and the view receives a mutable copy of the
                // prizes.
                runViewAction { view?.onDataLoaded(prizes.toMutableList()) }
            }
        })
    }

    private fun loadModel() {
        // zip waits for one item from each source and pairs them, so the model is built only when
        // both settings and prizes have arrived. An error from either source goes to the observer
        // instead.
        Observable.zip(accountLogic.getAccountSettings(), clubLogic.getPrizes(), { account, prizes ->
            createViewModel(account, prizes)
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : PresenterRxObserver<PrizeListViewModel>() {
                    override fun onNext(result: PrizeListViewModel) {
                        super.onNext(result)
                        runViewAction { view?.onDataLoaded(result) }
                    }
                })
    }

    private fun createViewModel(settings: AccountSettings, list: List<Prize>): PrizeListViewModel {
        val credits = settings.balance.credits
        val items = ArrayList<PrizeListViewModel.Item>(list.size)
        // Example: with a balance of 30 credits, a 50-credit prize gets a shortfall of 20, while a
        // 20-credit prize gets 0.
        for (prize in list) {
            // last argument: credits still missing to afford the prize
            val item = PrizeListViewModel.Item(
                    prize.id,
                    prize.title ?: "",
                    prize.image ?: "",
                    prize.credits,
                    if (prize.credits > credits) prize.credits - credits else 0)
            items.add(item)
        }
        return PrizeListViewModel(credits, items)
    }

    override fun sendForm(id: Long) {
        // The executing flag is set on subscribe and cleared on unsubscribe, so it is reset after
        // completion and after an error.
        formLogic.sendPrizeForm(id)
                .doOnSubscribe { setExecutingRequest(true) }
                .doOnUnsubscribe { setExecutingRequest(false) }
                .subscribe(object : SimpleRxSubscriber<Boolean>() {
                    override fun onCompleted() {
                        // The reload uses the same mode, so the view receives fresh data in the
                        // form it expects.
                        loadSettings()
                        runViewAction { view?.onFormSent() }
                    }
                })
    }

}
