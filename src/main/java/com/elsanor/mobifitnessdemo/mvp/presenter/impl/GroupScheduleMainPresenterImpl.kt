/*
 * Loads one club record and the club's schedule-filter flag, combines them into a single view
 * model and delivers it to the view. The two sources are zipped, so nothing reaches the view until
 * both have emitted a value. The filter check is keyed by the club id as a string.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupScheduleMainPresenter
import com.elsanor.mobifitnessdemo.mvp.view.GroupScheduleMainView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.GroupScheduleViewModel
import rx.Observable

class GroupScheduleMainPresenterImpl(
    logic: AccountLogic,
    private val clubLogic: ClubLogic,
    private val scheduleFilterLogic: ScheduleFilterLogic
) : BaseAppPresenter<GroupScheduleMainView>(logic), GroupScheduleMainPresenter {

    override fun loadData(clubId: Long) {
        // Zip pairs the first emission of each source, so if either source completes without
        // emitting, onDataLoaded is never called.
        Observable.zip(
            clubLogic.getClubFromDb(clubId),
            scheduleFilterLogic.isFilterActive(clubId.toString()),
            { club, isFilterActive ->
                GroupScheduleViewModel(club.id, club.title, isFilterActive)
            }
        ).subscribe( object : PresenterRxObserver<GroupScheduleViewModel>() {
            override fun onNext(t: GroupScheduleViewModel) {
                super.onNext(t)
                runViewAction {
                    view?.onDataLoaded(t)
                }
            }
        })
    }

}
