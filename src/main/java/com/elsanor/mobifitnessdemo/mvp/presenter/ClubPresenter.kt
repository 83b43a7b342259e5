/*
 * Contract for a ClubView presenter: load a club by id, prepare recording, and mark the club as
 * default.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubView

interface ClubPresenter : Presenter<ClubView> {
    fun loadClub(clubId: Long)
    fun prepareForRecord()
    fun setAsDefaultClub()
}
