/*
 * Loads one deposit's details and its paged history for a view. The loaded model is kept in mData
 * and the paging state in mLoadingState, where 0 is loading, 1 is more pages, 2 is error and 3 is
 * complete. A first load or a reload zips the account's deposits, the first history page and the
 * money format into a new model. Later calls fetch the next history page and append it. Each path
 * shows the model through runViewAction and then sets the state, which gates the next loadData
 * call.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.DepositHistoryItem
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.PageLoadable
import com.elsanor.mobifitnessdemo.mvp.model.DepositDetailsDataModel
import com.elsanor.mobifitnessdemo.mvp.presenter.DepositDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.DepositDetailsView

import rx.Observable

class DepositDetailsPresenterImpl(
        accountLogic: AccountLogic,
        private val countryLogic: CountryLogic,
        private val depositLogic: DepositLogic,
        private val clubsPrefs: ClubPrefs,
        private val franchisePrefs: FranchisePrefs,
        private val customerProperties: CustomerProperties)
    : BaseBlockingPresenter<DepositDetailsView>(accountLogic), DepositDetailsPresenter {

    /**
     * Null until the first successful load, and cleared when the deposit id changes. Whether it is
     * set decides between a full load and paging.
     */
    @JvmField
    var mData: DepositDetailsDataModel? = null

    // 0: loading, 1: more pages available, 2: error, 3: complete
    @PageLoadable.LoadingState
    private var mLoadingState: Int = 1

    /**
     * Id of the deposit the data belongs to, taken from the view on attach. A null id from the
     * view is stored as an empty string.
     */
    private var mDepositId = ""

    override fun onViewAttached() {
        super.onViewAttached()
        val depositId = view?.getDepositId() ?: ""
        // A different deposit makes the cached model and state stale, so both are reset before the
        // next loadData.
        if (depositId != mDepositId) {
            mData = null
            mLoadingState = 1
        }
        mDepositId = depositId
    }

    override fun loadData(reload: Boolean) {
        // Calls made while a load runs are dropped, and a complete list loads again only when
        // reload is requested. States 1 and 2 fall through, so an error can be retried.
        when (mLoadingState) {
            0 -> return
            3 -> if (!reload) return
        }
        // Set before subscribing, so a second call made meanwhile returns at the loading check.
        updateLoadingState(0)

        when {
            mData == null || reload -> {
                loadAccountDetails()
            }
            else -> {
                loadNextPage()
            }
        }

    }

    private fun loadAccountDetails() {
        // With deposit history disabled the zip gets an empty list, so the model is built with no
        // history items.
        val depositHistoryObservable: Observable<MutableList<DepositHistoryItem>>
                = if (customerProperties.isDepositHistoryEnabled)
            // The first page is index 1 with no timestamp, because getLoadingFromTimestamp(true)
            // returns null.
            depositLogic.getHistoryForDeposit(
                    mDepositId,
                    getLoadingFromTimestamp(true),
                    1,
                    getPageSize())
        else Observable.just(mutableListOf())
        Observable.zip(
                depositLogic.getAccountDeposits(),
                depositHistoryObservable,
                countryLogic.getMoneyFormatForDefaultClub(),
                { deposits, historyItems, moneyFormat ->
                    for (deposit in deposits) {
                        if (deposit.id == mDepositId) {
                            val todayTitle: String = view?.getTodayTitle() ?: ""
                            val yesterdayTitle: String = view?.getYesterdayTitle() ?: ""
                            // The list is complete when fewer than PAGE_SIZE items arrived: 13
                            // items ends paging, while exactly 20 leaves it open.
                            return@zip formInitialData(deposit, historyItems,
                                    todayTitle, yesterdayTitle,
                                    PAGE_SIZE > historyItems.size,
                                    moneyFormat)
                        }
                    }
                    // Reached when no deposit matches mDepositId. The exception ends the stream
                    // through onError.
                    throw NoSuchElementException("Collection contains no element matching the predicate.")
                })
                .subscribe(object : PresenterRxObserver<DepositDetailsDataModel>() {
                    override fun onNext(data: DepositDetailsDataModel) {
                        super.onNext(data)
                        mData = data
                        val state = if (data.isComplete) 3 else 1
                        runViewAction {
                            view?.onDataLoaded(data)
                        }
                        updateLoadingState(state)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // If earlier data exists, the state becomes error (2) so loadData can
                        // retry, and the old model is shown again. With no data the state becomes
                        // complete (3), and only a reload tries again.
                        val state = if (mData != null) 2 else 3
                        runViewAction {
                            mData?.let { view?.onDataLoaded(it) }
                        }
                        updateLoadingState(state)
                    }
                })
    }

    private fun loadNextPage() {
        depositLogic.getHistoryForDeposit(
                mDepositId,
                getLoadingFromTimestamp(false),
                getNextPageIndex(),
                getPageSize())
                .handleThreads()
                .subscribe(object : PresenterRxObserver<MutableList<DepositHistoryItem>>() {
                    override fun onNext(historyItems: MutableList<DepositHistoryItem>) {
                        super.onNext(historyItems)
                        val data = mData
                        // Without a model there is nothing to append to, so paging stops at state
                        // 3 and only a reload restarts it.
                        if (data == null) {
                            runViewAction { mData?.let { view?.onDataLoaded(it) } }
                            updateLoadingState(3)
                            return
                        }

                        // Fewer than PAGE_SIZE items marks the last page; for example, 7 items
                        // ends paging.
                        val isLoadingComplete = PAGE_SIZE > historyItems.size
                        val state = if (data.isComplete) 3 else 1
                        data.appendHistory(historyItems, isLoadingComplete)

                        runViewAction { view?.onDataLoaded(data) }
                        updateLoadingState(state)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        updateLoadingState(2)
                    }
                })
    }

    override fun getNextPageIndex(): Int {
        // Pages count from 1: no data gives page 1, and a model with pageCount 2 asks for page 3.
        return (mData?.pageCount ?: 0) + 1
    }

    override fun getLoadingState(): Int {
        return mLoadingState
    }

    override fun getPageSize(): Long = PAGE_SIZE

    override fun getLoadingFromTimestamp(reload: Boolean): String? {
        val data = mData
        // A first load or a reload requests without a timestamp. Paging passes the
        // firstRecordServerTime stored in the model.
        return if (data == null || reload) {
            null
        } else {
            data.firstRecordServerTime
        }
    }

    override fun updateLoadingState(@PageLoadable.LoadingState state: Int) {
        mLoadingState = state
        // Only the error state asks the view to refresh its footer.
        when (state) {
            2 -> view?.updateFooterState()
        }
    }

    /**
     * Payments are offered only when the franchise enables them, the deposit's entityId is not
     * blank and its type is "regular".
     */
    private fun formInitialData(deposit: AccountDeposit,
                                initialHistoryItems: List<DepositHistoryItem>,
                                todayTitle: String,
                                yesterdayTitle: String,
                                isComplete: Boolean,
                                moneyFormat: MoneyFormat) =
            DepositDetailsDataModel(deposit.name,
                    deposit.balance,
                    deposit.type,
                    moneyFormat,
                    clubsPrefs.id.toString(),
                    franchisePrefs.features.isPaymentsEnabled &&
                            deposit.entityId.isNotBlank() &&
                            deposit.type == "regular",
                    todayTitle,
                    yesterdayTitle,
                    initialHistoryItems,
                    isComplete)

    companion object {
        // Serves both as the requested page size and as the threshold below which a page counts as
        // the last.
        private const val PAGE_SIZE = 20.toLong()
    }
}
