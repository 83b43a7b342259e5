/*
 * Loads guest visit history for one service in pages of 20 and hands the growing
 * GuestVisitDataModel to the view. The view must be attached first, because onViewAttached reads
 * the service id that every request uses. loadData(refresh) either fetches page 1 into a new model
 * or appends the next page to the existing one. The loading state blocks overlapping requests and
 * marks the history complete once a page comes back short.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.database.GuestVisit;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter;
import com.elsanor.mobifitnessdemo.mvp.PageLoadable;
import com.elsanor.mobifitnessdemo.mvp.model.GuestVisitDataModel;
import com.elsanor.mobifitnessdemo.mvp.presenter.GuestVisitHistoryPresenter;
import com.elsanor.mobifitnessdemo.mvp.view.GuestVisitHistoryView;

import java.util.List;

public class GuestVisitHistoryPresenterImpl extends BaseBlockingPresenter<GuestVisitHistoryView> implements GuestVisitHistoryPresenter {
    /**
     * Starts at 1 so that the first loadData call passes the guard. State 0 marks a request in
     * flight, and state 3 marks the end of the history.
     */
    @PageLoadable.LoadingState
    private int mLoadingState = 1;
    private final PurchaseLogic purchaseLogic;
    private GuestVisitDataModel mData;
    private String mServiceId;

    public GuestVisitHistoryPresenterImpl(PurchaseLogic purchaseLogic, AccountLogic accountLogic) {
        super(accountLogic);
        this.purchaseLogic = purchaseLogic;
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        mServiceId = getView().getServiceId();
    }

    @Override
    public void loadData(boolean refresh) {
        // State 0 means a load is in progress; state 3 is only left on refresh
        if (mLoadingState != 0 && (mLoadingState != 3 || refresh)) {
            updateLoadingState(0);
            // A first load or a refresh replaces the model, starting from page 1. Otherwise the
            // existing model is extended.
            if (mData == null || refresh) {
                loadData();
            } else {
                loadNextPage();
            }
        }
    }

    private void loadData() {
        purchaseLogic.getGuestVisitHistory(mServiceId, getLoadingFromTimestamp(true),
                                           1, getPageSize())
                     .map(list -> formInitialData(list, getPageSize() > list.size()))
                     .subscribe(new PresenterRxObserver<GuestVisitDataModel>() {
                         @Override
                         public void onNext(GuestVisitDataModel data) {
                             super.onNext(data);
                             mData = data;
                             updateLoadingState(data.isComplete() ? 3 : 1);

                             runViewAction(() -> getView().onDataLoaded(mData));
                         }
                     });
    }

    private GuestVisitDataModel formInitialData(List<GuestVisit> guestVisitList, boolean isLastPage) {
        return new GuestVisitDataModel(guestVisitList, isLastPage);
    }

    private void loadNextPage() {
        purchaseLogic.getGuestVisitHistory(mServiceId, getLoadingFromTimestamp(false),
                                           getNextPageIndex(), getPageSize())
                     .subscribe(new PresenterRxObserver<List<GuestVisit>>() {
                         @Override
                         public void onNext(List<GuestVisit> items) {
                             super.onNext(items);
                             // If the previous page held exactly 20 items, this request can return
                             // 0 items, which still marks the model complete.
                             mData.appendHistory(items, getPageSize() > items.size());
                             updateLoadingState(mData.isComplete() ? 3 : 1);

                             runViewAction(() -> getView().onDataLoaded(mData));
                         }
                     });
    }

    @Override
    public String getLoadingFromTimestamp(boolean isRefresh) {
        // Returns null on the first load and on refresh. Requests for later pages send the server
        // time of the first loaded record together with the page index.
        return (mData != null && !isRefresh ? mData.getFirstRecordServerTime() : null);
    }

    @Override
    public int getNextPageIndex() {
        // The index continues from the model's page count, so a count of 2 requests page 3. With
        // no model yet, the index is 1.
        return mData != null ? mData.getPageCount() + 1 : 1;
    }

    @PageLoadable.LoadingState
    @Override
    public int getLoadingState() {
        return mLoadingState;
    }

    @Override
    public void updateLoadingState(@PageLoadable.LoadingState int state) {
        mLoadingState = state;
        // Only state 2 triggers a footer refresh, and only while a view is attached. Other states
        // are just stored.
        if (isViewAttached() && mLoadingState == 2) {
            getView().updateFooterState();
        }
    }

    @Override
    public long getPageSize() {
        return 20L;
    }
}
