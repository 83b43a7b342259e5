/*
 * Loads one salon service's details, pairs them with the money format of the club on the current
 * template, and shows the result. getData zips both sources, builds a Service view model through
 * createViewModel, applies handleThreads and passes the result in onNext to the view, if one is
 * attached.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.SalonService
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordServiceDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordServiceDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel.Service

import rx.Observable

class SalonRecordServiceDetailsPresenterImpl(
  accountLogic: AccountLogic,
  private val countryLogic: CountryLogic,
  private val salonRecordingLogic: SalonRecordingLogic
) : BaseAppPresenter<SalonRecordServiceDetailsView>(accountLogic), SalonRecordServiceDetailsPresenter {

  /**
   * zip emits only after both sources have produced an item; an error from either one means
   * onDataLoaded is never called.
   */
  override fun getData(id: String) {
    Observable.zip(
        salonRecordingLogic.getServiceDetails(id),
        getMoneyFormat(),
        { service, format -> createViewModel(service, format) }
      )
      .handleThreads()
      .subscribe(object : PresenterRxObserver<Service>() {
        override fun onNext(t: Service) {
          super.onNext(t)
          view?.onDataLoaded(t)
        }
      })
  }

  /**
   * first() reads only the first emitted template, so later template changes cause no reload; a
   * missing clubId is replaced with an empty string.
   */
  private fun getMoneyFormat(): Observable<MoneyFormat> =
      salonRecordingLogic.observeTemplate().first().flatMap { countryLogic.getMoneyFormatForClub(it.clubId ?: "") }

  /**
   * priceText is built from the same minPrice and maxPrice that fill priceMin and priceMax, so the
   * text and the numbers come from one source.
   */
  private fun createViewModel(service: SalonService, format: MoneyFormat) = with(service) {
    // the second constructor parameter keeps its default value
    Service(
      id,
      title = title,
      duration = duration,
      priceMin = minPrice,
      priceMax = maxPrice,
      priceText = format.format(service.minPrice, service.maxPrice, false),
      description = description
    )
  }

}
