/*
 * Shows one purchased service kit. loadData fetches the kit through PurchaseLogic and flattens it,
 * together with club and franchise preferences, into a ServiceKitDataModel. It keeps that model in
 * data and hands it to the view. cancelFreeze and activate run blocking requests: a please-wait
 * state is set on subscribe and cleared on unsubscribe. After the activate request, activate
 * reloads the kit so the view picks up its new status.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.database.ServiceKit
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.model.ServiceKitDataModel
import com.elsanor.mobifitnessdemo.mvp.presenter.ServiceKitPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ServiceKitView

class ServiceKitPresenterImpl(
  accountLogic: AccountLogic,
  private val purchaseLogic: PurchaseLogic,
  private val clubPrefs: ClubPrefs,
  private val franchisePrefs: FranchisePrefs
) : BaseBlockingPresenter<ServiceKitView>(accountLogic), ServiceKitPresenter {

  /**
   * Set only inside loadData's onNext, so reading it before the first load has delivered a value
   * throws.
   */
  private lateinit var data: ServiceKitDataModel
  private var isMembership = false

  override fun loadData(serviceId: String, isMembership: Boolean) {
    this.isMembership = isMembership
    purchaseLogic.getActiveServiceById(serviceId ?: "")
        .map { formData(it) }
        .subscribe(object : PresenterRxObserver<ServiceKitDataModel>() {
          override fun onNext(t: ServiceKitDataModel) {
            super.onNext(t)
            data = t
            // The view may be detached by the time the result arrives, so the call is null-safe.
            runViewAction(Runnable { view?.onDataLoaded(data) })
          }
        })
  }

  /**
   * Each freeze flag needs the franchise to allow card suspension as well as the kit's own
   * permission. Guest visits count as offered only when totalGuestVisit is above zero. An included
   * service with no amount is reported as -1.
   */
  private fun formData(activeService: ServiceKit): ServiceKitDataModel {
    return ServiceKitDataModel(
        activeService.id,
      activeService.title,
      activeService.priceType,
      activeService.status,
      ActiveService.ServiceStatus.ACTIVE == activeService.status,
      activeService.leftActiveDays,
      activeService.kitStartDate,
      activeService.kitEndDate,
      activeService.currentStatusStartAt,
      activeService.currentStatusEndAt,
      clubPrefs.prolongationAction ?: "",
      isProlongAvailable(activeService),
      isBuyAvailable(activeService),
      activeService.isActivationEnabled,
      franchisePrefs.isCardSuspensionAllowed,
      franchisePrefs.isCardSuspensionAllowed && activeService.isFutureFreezesAllowed,
      franchisePrefs.isCardSuspensionAllowed && activeService.isFreezeAllowed(),
      activeService.freezeAllowed,
      activeService.freezeAllowedTotal,
      activeService.freezeMinimum,
      activeService.totalGuestVisit > 0,
      activeService.balanceGuestVisit,
      activeService.totalGuestVisit,
      activeService.includedServices.map {
        ServiceKitDataModel.SingleServicePreview(it.id, it.title, it.amount ?: -1)
      })
  }

  /**
   * Buying needs all three conditions. For example, a MEMBERSHIP kit returns false even when both
   * franchise flags are on.
   */
  private fun isBuyAvailable(duration: ServiceKit): Boolean {
    return duration.type == ActiveService.ServiceType.PACKAGE
        && franchisePrefs.isCardProlongationAllowed
        && franchisePrefs.features.isPaymentsEnabled
  }

  /**
   * Because && binds tighter than ||, a MEMBERSHIP kit qualifies whenever prolongation is allowed.
   * A PACKAGE kit must also have a status other than NOT_ACTIVE and have activation enabled.
   */
  private fun isProlongAvailable(duration: ServiceKit): Boolean {
    return franchisePrefs.isCardProlongationAllowed &&
        (ActiveService.ServiceType.MEMBERSHIP == duration.type ||
            ActiveService.ServiceType.PACKAGE == duration.type
            && ActiveService.ServiceStatus.NOT_ACTIVE !=
            duration.status
            && duration.isActivationEnabled)
  }

  override fun cancelFreeze(serviceId: String) {
    purchaseLogic.cancelFreeze(serviceId!!)
        .doOnSubscribe { setExecutingRequest(true, R.string.message_please_wait) }
        .doOnUnsubscribe { setExecutingRequest(false) }
        .subscribe(object : PresenterRxObserver<Boolean>() {
          override fun onNext(t: Boolean) {
            runViewAction(Runnable { view!!.onCancelFreezeSuccess() })
          }
        })
  }

  override fun showRateDialog() {
    view?.showRateDialog()
  }

  override fun activate(serviceId: String, isMembership: Boolean) {
    purchaseLogic.activate(serviceId ?: "")
        .doOnSubscribe { setExecutingRequest(true, R.string.message_please_wait) }
        .doOnUnsubscribe { setExecutingRequest(false) }
        .subscribe(object : PresenterRxObserver<Boolean>() {
          // The kit is reloaded whatever the result, so the screen refreshes even when activated
          // is false. The success callback fires only when it is true.
          override fun onNext(activated: Boolean) {
            loadData(serviceId, isMembership)
            if (activated) {
              runViewAction(Runnable { view?.onActivateSuccess() })
            }
          }
        })
  }
}
