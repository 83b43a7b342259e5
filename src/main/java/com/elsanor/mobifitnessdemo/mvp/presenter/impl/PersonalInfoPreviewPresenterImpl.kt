/*
 * Builds the personal info preview from three independent loads: the money format for the
 * account's default club, the first regular deposit, and the primary membership and package
 * services. Each load stores its result in a presenter field, and loadData zips the loads so the
 * view model is rebuilt only after all three have stored their results. The rebuilt model is
 * pushed into a subject whose debounced stream feeds the view.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.domain.model.utils.NomenclatureHelper
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalInfoPreviewPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalInfoPreviewView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalInfoPreviewViewModel

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.subjects.BehaviorSubject

class PersonalInfoPreviewPresenterImpl(private val depositLogic: DepositLogic,
  private val purchaseLogic: PurchaseLogic,
  private val countryLogic: CountryLogic,
  accountLogic: AccountLogic)
  : BaseAppPresenter<PersonalInfoPreviewView>(accountLogic),
    PersonalInfoPreviewPresenter {

  /**
   * Seeded with an empty view model; the init subscription also gets this empty model, and it
   * reaches the view unless an update arrives within 50 ms.
   */
  private val modelSubject = BehaviorSubject.create<PersonalInfoPreviewViewModel>(PersonalInfoPreviewViewModel())
  /**
   * Set by the loaders below and read by updateViewModel; each stays null until its load emits,
   * and the deposit or a service stays null when nothing matches.
   */
  private var moneyFormat: MoneyFormat? = null
  private var deposit: AccountDeposit? = null
  private var membershipService: ActiveService? = null
  private var packageService: ActiveService? = null

  init {
    // The debounce delivers a model only after 50 ms with no newer one, so of several quick
    // updates only the latest reaches the view; with no view attached the value is dropped.
    modelSubject.debounce(50, TimeUnit.MILLISECONDS)
        .handleThreads()
        .subscribe { view?.onDataLoaded(viewModel = it) }
  }

  override fun loadData() {
    // zip waits for one value from each load, so the combiner runs only after every loader's map
    // has stored its field. The Boolean results are ignored, so an empty deposit list or missing
    // services still refreshes the model with nulls. Errors from any load go to
    // PresenterRxObserver.
    Observable.zip(
        loadMoneyFormat(),
        loadDeposits(),
        loadServices(),
        { moneyFormat, deposits, services -> true })
        .doOnNext {
          updateViewModel()
        }
        .handleThreads()
        .subscribe(PresenterRxObserver())
  }

  private fun loadMoneyFormat(): Observable<Boolean> {
    // Needs defaultClubId to be set: the !! throws when it is null, and that error ends the
    // loadData chain.
    return accountLogic.settingsDbFirst
        .flatMap { countryLogic.getMoneyFormatForClub(it.defaultClubId!!.toString()) }
        .map {
          moneyFormat = it
          true
        }
  }

  private fun loadDeposits(): Observable<Boolean> {
    return depositLogic.getAccountDeposits()
        .map { it.filter { it.type == "regular" } }
        .map {
          deposit = it.firstOrNull()
          it.isNotEmpty()
        }
  }

  private fun loadServices(): Observable<Boolean> {
    return purchaseLogic.getAllServices()
        .map {
          // Either service may be null; the flag is true when at least one was found.
          membershipService = NomenclatureHelper.getPrimaryMembershipService(it)
          packageService = NomenclatureHelper.getPrimaryPackageService(it)

          membershipService != null || packageService != null
        }
  }

  private fun updateViewModel() {
    // Copies the four loaded fields onto the current model and keeps its other properties; the
    // qualified names read the presenter's fields rather than the copy parameters.
    modelSubject.update {
      it.copy(
          moneyFormat = this@PersonalInfoPreviewPresenterImpl.moneyFormat,
          deposit = this@PersonalInfoPreviewPresenterImpl.deposit,
          membershipService = this@PersonalInfoPreviewPresenterImpl.membershipService,
          packageService = this@PersonalInfoPreviewPresenterImpl.packageService
      )
    }
  }
}
