/*
 * Contract for a ClubsView presenter that loads clubs and accepts a filter, city, sort type,
 * customer location and default club.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubsView

interface ClubsPresenter : BlockingPresenter<ClubsView> {
    fun loadClubs()
    /**
     * Both filter and city accept null.
     */
    fun setFilter(filter: String?)
    fun setDefaultClub(clubId: Long)
    fun setCustomerLocation(location: LatLngLocation)
    fun setCity(city: String?)
    fun setSortType(sortType: String)
}
