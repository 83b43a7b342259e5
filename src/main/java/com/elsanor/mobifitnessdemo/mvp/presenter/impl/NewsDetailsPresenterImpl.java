/*
 * Loads one news item by id through the news logic and forwards it to the view when it arrives.
 * The base presenter receives the account logic, and this class keeps only the news logic.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.database.News;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic;
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.view.NewsDetailsView;

import javax.inject.Inject;

public class NewsDetailsPresenterImpl extends BaseAppPresenter<NewsDetailsView> implements NewsDetailsPresenter {

    private final NewsLogic newsLogic;

    @Inject
    public NewsDetailsPresenterImpl(AccountLogic accountLogic, NewsLogic newsLogic) {
        super(accountLogic);
        this.newsLogic = newsLogic;
    }

    @Override
    public void loadData(long newsId) {
        // cache() runs the upstream once and replays its items to later subscribers. The cached
        // stream is local to this call, so each loadData starts a new load. PresenterRxObserver
        // supplies the callbacks other than onNext.
        newsLogic.getNews(newsId).cache().subscribe(new PresenterRxObserver<News>() {
            @Override
            public void onNext(News news) {
                // Each emitted item reaches the view through runViewAction.
                runViewAction(() -> getView().onDataLoaded(news));
            }
        });
    }
}
