/*
 * Loads news for an optional category, trims it to an optional limit and turns each entry into a
 * preview item. An open request or loaded items block new loads, but every attach clears the
 * model, so loading can run again after reattaching.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.NewsListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.NewsPreviewListViewModel
import org.joda.time.DateTime
import rx.Subscription

class NewsListPresenterImpl(accountLogic: AccountLogic,
                            private val newsLogic: NewsLogic
) : BaseAppPresenter<NewsListView>(accountLogic), NewsListPresenter {
    var subscription: Subscription? = null
    var data = NewsPreviewListViewModel()

    override fun onViewAttached() {
        super.onViewAttached()
        data = NewsPreviewListViewModel()
    }

    override fun loadData(categoryId: Long?, limit: Int?) {
        // A call made while a request is open, or after items have arrived, does nothing.
        if (subscription != null || data.items.isNotEmpty()) {
            return
        }

        subscription = newsLogic.getNewsList(categoryId)
                .map {
                    // With limit 3 and ten entries, only the first three are kept; a null limit
                    // keeps all of them.
                    var list = when(limit) {
                        null -> it
                        else -> it.take(limit)
                    }
                    // Null titles and photos become empty strings.
                    NewsPreviewListViewModel(list.map {
                        news ->
                        NewsPreviewListViewModel.Item(news.id, news.title ?: "", news.photo
                                ?: "", DateTime(news.publishDate), news.isShowInSlider, news.isShowDateInSlider)
                    }.toList())
                }
                .doOnUnsubscribe {
                    // Clearing this lets a later loadData start a new request.
                    subscription = null
                }
                .subscribe(object : PresenterRxObserver<NewsPreviewListViewModel>() {
                    override fun onNext(model: NewsPreviewListViewModel) {
                        // Stored so the guard in loadData sees the loaded items.
                        this@NewsListPresenterImpl.data = model
                        runViewAction {
                            view!!.onDataLoaded(this@NewsListPresenterImpl.data)
                        }
                    }
                })
    }
}
