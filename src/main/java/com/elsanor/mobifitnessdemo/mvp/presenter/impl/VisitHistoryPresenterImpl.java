/*
 * Loads a service's visit history page by page and passes the accumulated model to the view, while
 * a loading state controls whether new loads may start. The service id is read from the view on
 * attach. loadData starts a full load when there is no data yet or on refresh, and otherwise
 * requests the next page. A first load wraps the records in a new VisitHistoryDataModel, and later
 * pages are appended to it. Any page shorter than 20 records marks the history complete.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.database.VisitHistoryRecord;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter;
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter;
import com.elsanor.mobifitnessdemo.mvp.PageLoadable;
import com.elsanor.mobifitnessdemo.mvp.model.VisitHistoryDataModel;
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryPresenter;
import com.elsanor.mobifitnessdemo.mvp.view.VisitHistoryView;

import java.util.List;

public class VisitHistoryPresenterImpl
  extends BaseBlockingPresenter<VisitHistoryView>
  implements PageLoadable, VisitHistoryPresenter {

  /**
   * Starts at 1, which the gate in loadData lets through, so the first call proceeds.
   */
  @LoadingState
  private int mLoadingState = 1;

  private String mServiceId;
  private VisitHistoryDataModel mData;

  private final PurchaseLogic purchaseLogic;

  public VisitHistoryPresenterImpl(PurchaseLogic purchaseLogic, AccountLogic accountLogic) {
    super(accountLogic);
    this.purchaseLogic = purchaseLogic;
  }

  @Override
  public void onViewAttached() {
    super.onViewAttached();
    // The service id is read again on each attach and reused for every page request until the next
    // attach.
    mServiceId = getView().getServiceId();
  }

  @Override
  public void loadData(boolean refresh) {
    // Skip while a load is running, or when everything is loaded unless refreshing
    if (mLoadingState == 0 || mLoadingState == 3 && !refresh) {
      return;
    }

    if (!isViewAttached()) {
      return;
    }

    // Set before the request starts, so a second loadData call during the request returns at the
    // gate.
    updateLoadingState(0);

    if (mData == null || refresh) {
      loadVisitHistory(mServiceId);
    } else {
      loadNextPage(mServiceId);
    }
  }

  private void loadVisitHistory(String serviceId) {
    // Requests page 1 with a null start timestamp. For example, 12 records give a complete model
    // and state 3, while exactly 20 records give state 1 so paging continues.
    purchaseLogic.getVisitHistory(
      serviceId, getLoadingFromTimestamp(true), 1, getPageSize())
      .map(history -> formInitialData(history, 20 > history.size()))
      .subscribe(new PresenterRxObserver<VisitHistoryDataModel>() {
        @Override
        public void onNext(VisitHistoryDataModel data) {
          super.onNext(data);
          // Replaces any earlier model, so a refresh drops pages that were appended before it.
          mData = data;
          runViewAction(() -> getView().onDataLoaded(mData));
          updateLoadingState(data.isComplete() ? 3 : 1);
        }

        @Override
        public void onError(Throwable e) {
          super.onError(e);
          // If earlier data exists, the state becomes 2 and the footer is updated. If there is
          // none, the state becomes 3 and only a refresh can load again.
          updateLoadingState(mData != null ? 2 : 3);
        }
      });
  }

  private void loadNextPage(String serviceId) {
    // Passes the first record's server time together with the next page index.
    purchaseLogic.getVisitHistory(
      serviceId, getLoadingFromTimestamp(false), getNextPageIndex(), getPageSize())
      .subscribe(new PresenterRxObserver<List<VisitHistoryRecord>>() {
        @Override
        public void onNext(List<VisitHistoryRecord> items) {
          super.onNext(items);
          if (mData == null) {
            runViewAction(() -> getView().onDataLoaded(mData));
            updateLoadingState(3);
          } else {
            // For example, a page of 7 records is appended, marks the model complete and sets
            // state 3, while a full page of 20 leaves the state at 1.
            mData.appendHistory(items, 20 > items.size());
            runViewAction(() -> getView().onDataLoaded(mData));
            updateLoadingState(mData.isComplete() ? 3 : 1);
          }
        }

        @Override
        public void onError(Throwable e) {
          super.onError(e);
          updateLoadingState(2);
        }
      });
  }

  @Override
  public String getLoadingFromTimestamp(boolean isRefresh) {
    return (mData != null && !isRefresh) ? mData.getFirstRecordServerTime() : null;
  }

  @Override
  public int getNextPageIndex() {
    // With 3 pages loaded this returns 4, and with no data it returns 1.
    return (mData != null)
      ? (mData.getPageCount() + 1)
      : 1;
  }

  @LoadingState
  @Override
  public int getLoadingState() {
    return mLoadingState;
  }

  @Override
  public void updateLoadingState(@LoadingState int state) {
    mLoadingState = state;
    // Only state 2, with a view attached, updates the footer. Other states are just stored.
    if (isViewAttached() && mLoadingState == 2) {
      getView().updateFooterState();
    }
  }

  @Override
  public long getPageSize() {
    // This value must stay equal to the literal 20 used in the short-page checks, or completion
    // will be judged wrongly.
    return 20L;
  }

  private VisitHistoryDataModel formInitialData(List<VisitHistoryRecord> records, boolean isLastPage) {
    return new VisitHistoryDataModel("", records, isLastPage);
  }
}
