/*
 * When a club arrives from a subscribed Rx stream, asks the presenter's view to start the
 * pre-entry call with that club's phone, through runViewAction.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.database.Club;
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter;
import com.elsanor.mobifitnessdemo.mvp.view.UserScheduleView;

// Asks the view to call the club's phone for pre-entry.
public final class UserSchedulePresenterImplShowPreEntryCallDialogClosure
        extends BaseAppPresenter<UserScheduleView>.PresenterRxObserver<Club> {
    public final UserSchedulePresenterImpl presenter;

    public UserSchedulePresenterImplShowPreEntryCallDialogClosure(UserSchedulePresenterImpl presenter) {
        // Binds this inner observer to the given presenter; Java requires this call before the
        // field assignment.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(Club club) {
        // The phone and the view are both read when the action runs.
        presenter.runViewAction(() -> presenter.getView().callPreEntry(club.getPhone(), true));
    }
}
