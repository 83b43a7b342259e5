/*
 * Loads one SKU's details together with the money format for the currently selected club, combines
 * them into a view model with a formatted price and hands it to the view. Both sources are zipped,
 * so nothing is shown until each has emitted, and an error in either fails the whole load through
 * PresenterRxObserver. selectSku stores the chosen SKU through trainingLogic and tells the view
 * once the call emits.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkuDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSkuDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import rx.Observable

class PersonalTrainingSkuDetailsPresenterImpl(
    accountLogic: AccountLogic,
    private val countryLogic: CountryLogic,
    private val trainingLogic: PersonalTrainingLogic,
) : BaseAppPresenter<PersonalTrainingSkuDetailsView>(accountLogic),
    PersonalTrainingSkuDetailsPresenter {

    override fun getData(id: String) {
        // zip pairs the first SKU with the first money format; further emissions pair up in order.
        val dataObservable = Observable.zip(
            trainingLogic.getSkuDetails(id),
            getMoneyFormat(),
            ::createModel
        )
        dataObservable.handleThreads().subscribe(object : PresenterRxObserver<PersonalTrainingViewModel.Sku>() {
            override fun onNext(t: PersonalTrainingViewModel.Sku) {
                super.onNext(t)
                view?.onDataLoaded(t)
            }
        })
    }

    private fun getMoneyFormat(): Observable<MoneyFormat> {
        return trainingLogic.observeTemplate()
            .first()
            .flatMap { countryLogic.getMoneyFormatForClub(it.club?.id?.toString() ?: "") }
    }

    private fun createModel(sku: Sku, moneyFormat: MoneyFormat) =
        PersonalTrainingViewModel.Sku(
            id = sku.id,
            title = sku.title ?: "",
            description = sku.description ?: "",
            price = sku.price,
            priceText = moneyFormat.format(sku.price, true)
        )

    override fun selectSku(id: String) {
        trainingLogic.setSku(id).subscribe(object : PresenterRxObserver<Boolean>() {
            override fun onNext(value: Boolean?) {
                super.onNext(value)
                // Runs on every emission, whatever the Boolean value is.
                view?.onSkuSelected()
            }
        })
    }
}
