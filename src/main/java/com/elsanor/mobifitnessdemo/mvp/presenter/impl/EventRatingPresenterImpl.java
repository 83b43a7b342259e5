/*
 * Drives the event rating screen. loadData gives the view the events awaiting a rating, commitRate
 * sends one rating, and postponeEvent defers an event. All work goes through accountLogic, which
 * the constructor passes to the blocking base presenter, and view updates go through
 * runViewAction.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter;
import com.elsanor.mobifitnessdemo.mvp.model.EventRatingDataModel;
import com.elsanor.mobifitnessdemo.mvp.presenter.EventRatingPresenter;
import com.elsanor.mobifitnessdemo.mvp.view.EventRatingView;
import com.elsanor.mobifitnessdemo.utils.DatabaseUtils;

import rx.Observable;

public class EventRatingPresenterImpl extends BaseBlockingPresenter<EventRatingView> implements EventRatingPresenter {

    public EventRatingPresenterImpl(AccountLogic accountLogic) {
        super(accountLogic);
    }

    @Override
    public void loadData() {
        // With no scheduler applied, the callable runs synchronously when subscribe is called. The
        // stub flag picks between a model built from the nearest stub history event and one built
        // from all events accountLogic returns for rating.
        Observable.fromCallable(() -> {
            if (DatabaseUtils.getNeedToShowRatingStub())
                return new EventRatingDataModel(DatabaseUtils.getNearestHistoryEventForRatingStub());
            else return new EventRatingDataModel(accountLogic.getAllHistoryEventsForRating());
        }).subscribe(new PresenterRxObserver<EventRatingDataModel>() {
            @Override
            public void onNext(EventRatingDataModel result) {
                super.onNext(result);
                runViewAction(() -> getView().onDataLoaded(result));
            }
        });
    }

    @Override
    public void commitRate(String id, int selectedRate, String comment) {
        accountLogic
                .rateEvent(id, selectedRate, comment)
                .doOnSubscribe(() -> setExecutingRequest(true))
                .doOnUnsubscribe(() -> setExecutingRequest(false))
                .subscribe(new PresenterRxObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        // The emitted Boolean is not inspected, so any emission counts as success.
                        runViewAction(() -> getView().onCurrentRatingCommitSuccess());
                    }
                });
    }

    @Override
    public void postponeEvent(String id) {
        accountLogic.setEventRatingPostponed(id);
    }
}
