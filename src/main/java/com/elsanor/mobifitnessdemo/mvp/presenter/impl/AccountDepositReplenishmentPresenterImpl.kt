/*
 * Hands accountLogic up to BaseBlockingPresenter and keeps purchaseLogic in a private field. The
 * class body adds nothing beyond what the base class and the interface supply.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountDepositReplenishmentPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AccountDepositReplenishmentView

class AccountDepositReplenishmentPresenterImpl(
        accountLogic: AccountLogic,
        private val purchaseLogic: PurchaseLogic
) : BaseBlockingPresenter<AccountDepositReplenishmentView>(accountLogic), AccountDepositReplenishmentPresenter
