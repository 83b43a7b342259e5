/*
 * Starts freezing a service kit for a given number of days and reports the outcome to the view.
 * mIsFreezing marks a request in flight so the view can query it through isFreezing.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FreezePresenter
import com.elsanor.mobifitnessdemo.mvp.view.FreezeView

class FreezePresenterImpl(private val purchaseLogic: PurchaseLogic, accountLogic: AccountLogic)
    : BaseAppPresenter<FreezeView>(accountLogic), FreezePresenter {

    /**
     * Set before the request starts and cleared in onNext or onError.
     */
    private var mIsFreezing = false

    override fun freeze(daysCount: String, serviceId: String) {
        mIsFreezing = true
        // daysCount is passed on as the raw String; the third argument is always null.
        purchaseLogic.freezeServiceKit(serviceId, daysCount, null)
                .subscribe(object : PresenterRxObserver<Boolean>() {
                    override fun onNext(success: Boolean) {
                        super.onNext(success)
                        mIsFreezing = false
                        runViewAction(Runnable { view!!.onFreezeFinished(true) })
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mIsFreezing = false
                        // Any error reports false to the view after clearing the flag.
                        runViewAction(Runnable { view!!.onFreezeFinished(false) })
                    }
                })
    }

    override fun isFreezing(): Boolean {
        return mIsFreezing
    }
}
