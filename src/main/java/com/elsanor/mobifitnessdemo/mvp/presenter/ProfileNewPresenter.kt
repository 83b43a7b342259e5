/*
 * Contract for a ProfileNewView presenter that offers data loading and logout.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileNewView

interface ProfileNewPresenter : BlockingPresenter<ProfileNewView> {

    fun loadData()

    fun logout()

}
