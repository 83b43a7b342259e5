/*
 * Forwards each schedule model from a subscribed Rx stream to the view of the presenter given at
 * construction, through that presenter's runViewAction.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter;
import com.elsanor.mobifitnessdemo.mvp.view.UserScheduleView;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.MyScheduleItemListViewModel;

// Passes the loaded schedule on to the presenter's view.
public final class UserSchedulePresenterImplLoadScheduleV4Closure3
        extends BaseAppPresenter<UserScheduleView>.PresenterRxObserver<MyScheduleItemListViewModel> {
    public final UserSchedulePresenterImpl presenter;

    public UserSchedulePresenterImplLoadScheduleV4Closure3(UserSchedulePresenterImpl presenter) {
        // PresenterRxObserver is an inner class of BaseAppPresenter, so this qualified super call
        // binds the observer to the given presenter and must come first.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(MyScheduleItemListViewModel model) {
        // The view is fetched inside the runnable, so it is read when runViewAction runs the
        // action.
        presenter.runViewAction(() -> presenter.getView().onDataLoaded(model));
    }
}
