/*
 * Contract for a ProfileDebtsView presenter: load data and toggle a single debt by its string id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileDebtsView

interface ProfileDebtsPresenter : BlockingPresenter<ProfileDebtsView> {

    fun loadData()

    fun toggleDebt(debtId: String)

}
