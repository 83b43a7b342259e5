/*
 * Contract for a ClubReserveView presenter that gets its input as a ClubReserveArgsDto through
 * setData and exposes retry.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.ClubReserveArgsDto
import com.elsanor.mobifitnessdemo.mvp.view.ClubReserveView

interface ClubReservePresenter : Presenter<ClubReserveView> {
    fun setData(args: ClubReserveArgsDto)
    fun retry()
}
