/*
 * Loads a club's news list through NewsLogic and passes it to the attached StartView. The
 * AccountLogic it receives is handed up to BaseAppPresenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.database.News;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic;
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.StartPresenter;
import com.elsanor.mobifitnessdemo.mvp.view.StartView;

import java.util.List;

public class StartPresenterImpl extends BaseAppPresenter<StartView> implements StartPresenter {

    private final NewsLogic newsLogic;

    public StartPresenterImpl(AccountLogic accountLogic, NewsLogic newsLogic) {
        super(accountLogic);
        this.newsLogic = newsLogic;
    }

    @Override
    public void loadData(long clubId) {
        // Subscribes to the news stream for the given club id. Every list the stream emits is
        // handled in onNext.
        newsLogic.getNewsList(clubId).subscribe(new PresenterRxObserver<List<News>>() {
            @Override
            public void onNext(List<News> news) {
                // The view may have detached by the time a list arrives. In that case the list is
                // dropped rather than delivered.
                if (isViewAttached()) {
                    getView().onNewsLoaded(news);
                }
            }
        });
    }
}
