/*
 * Contract for a ProfileServiceFreezingsView presenter: load the freezes for a card id and remove
 * one by its freeze id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileServiceFreezingsView

interface ProfileServiceFreezingsPresenter : Presenter<ProfileServiceFreezingsView> {

    fun loadData(cardId: String)

    fun removeFreeze(freezeId: String)

}
