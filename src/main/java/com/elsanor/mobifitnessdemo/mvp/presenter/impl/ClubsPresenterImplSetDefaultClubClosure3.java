/*
 * Rx observer for a default-club request: on each emitted value it asks the presenter to tell its
 * view which club, fixed at construction, became the default.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter;
import com.elsanor.mobifitnessdemo.mvp.view.ClubsView;

public final class ClubsPresenterImplSetDefaultClubClosure3 extends BaseAppPresenter<ClubsView>.PresenterRxObserver<Boolean> {
    private final ClubsPresenterImpl presenter;
    private final long clubId;

    public ClubsPresenterImplSetDefaultClubClosure3(ClubsPresenterImpl presenter, long clubId) {
        // PresenterRxObserver is an inner class, so presenter.super() makes the given presenter
        // its enclosing instance.
        presenter.super();
        this.presenter = presenter;
        this.clubId = clubId;
    }

    @Override
    public void onNext(Boolean value) {
        // The emitted Boolean is ignored, and when getView() returns null nothing is notified.
        presenter.runViewAction(() -> {
            ClubsView view = presenter.getView();
            if (view != null) {
                view.onDefaultClubSet(clubId);
            }
        });
    }
}
