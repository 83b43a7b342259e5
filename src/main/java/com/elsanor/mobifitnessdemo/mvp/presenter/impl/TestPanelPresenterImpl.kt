/*
 * Presenter for a test panel screen. It reads settings from preferences into a view model held in
 * a BehaviorSubject and pushes that model to the attached view. On attach it takes the view's host
 * map, refreshes the model and subscribes the view to the subject with a 50 ms debounce; on detach
 * it drops that subscription. Changing the host type or resetting all data first logs out (or,
 * when not logged in, only clears stored ETags) and clears franchise and club prefs. It then runs
 * the requested change and tells the view the restart is prepared.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.Etag
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.TestPanelPresenter
import com.elsanor.mobifitnessdemo.mvp.view.TestPanelView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.TestPanelViewModel
import com.elsanor.mobifitnessdemo.utils.Prefs
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class TestPanelPresenterImpl(
        accountLogic: AccountLogic,
        private val serverPrefs: ServerPrefs,
        private val clubPrefs: ClubPrefs,
        private val franchisePrefs: FranchisePrefs
) : BaseAppPresenter<TestPanelView>(accountLogic), TestPanelPresenter {

    /**
     * Starts with a default model, so modelSubject.value is never null in testModeSet, even before
     * the first refresh.
     */
    private val modelSubject = BehaviorSubject.create(TestPanelViewModel())
    private var modelSubscription: Subscription? = null
    /**
     * Only these keys are accepted by setHostType; any other string is ignored.
     */
    private val hostTypes = listOf("test", "stage", "prod")
    private var hostMap: Map<String, String> = emptyMap()

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Keeps the previous map when there is no view or the view returns null hosts.
        hostMap = getView()?.hosts ?: hostMap
        updateViewModel()
        // Bursts of updates within 50 ms reach the view as one model. For example, a refresh
        // followed quickly by testModeSet gives a single onDataChanged call.
        val observable = modelSubject.debounce(50, TimeUnit.MILLISECONDS)
        modelSubscription = observable.handleThreads().subscribe { getView()?.onDataChanged(it) }
    }

    private fun updateViewModel() {
        // Preference reads are deferred until subscription; the true result only signals
        // completion.
        Observable.fromCallable {
            modelSubject.update {
                Config.getUserAgentForTestPanel().let { userAgent ->
                    copy(
                            userAgent = userAgent,
                            accessToken = Prefs.getString(R.string.pref_access_token).orEmpty(),
                            pushToken = Prefs.getString(R.string.pref_last_sent_gcm_token).orEmpty(),
                            club = clubPrefs.run { "$id : $title" },
                            testModeChecked = Prefs.getBoolean(R.string.pref_api_testing_mode),
                            hostType = getHostType()
                    )
                }
            }
            true
        }.handleThreads().subscribe(PresenterRxObserver())
    }

    // Host type whose configured host matches the current server host, "test" if none does
    internal fun getHostType(): String = hostMap.entries.firstOrNull { serverPrefs.host == it.value }?.key ?: "test"

    override fun testModeSet(checked: Boolean) {
        // Returning early avoids rewriting the pref and re-emitting an identical model when the
        // switch reports its current state.
        if (modelSubject.value.testModeChecked == checked) return
        Prefs.putBoolean(R.string.pref_api_testing_mode, checked)
        modelSubject.update { copy(testModeChecked = checked) }
    }

    override fun setHostType(hostType: String) {
        if (hostType !in hostTypes) return
        val host = getHost(hostType)
        // Nothing to reset if the host is unchanged. An unmapped type yields "", so it returns
        // here when the stored host is also "".
        if (host == serverPrefs.host) {
            return
        }
        // The host is written only after the cleanup in prepareRestartApp emits, because flatMap
        // subscribes to this action afterwards.
        val clearAction = Observable.fromCallable {
            serverPrefs.host = host
            modelSubject.update { copy(hostType = hostType) }
            true
        }
        prepareRestartApp(clearAction)
    }

    private fun getHost(hostType: String): String = hostMap[hostType].orEmpty()

    private fun prepareRestartApp(clearAction: Observable<Boolean>) {

        // Logout or ETag clearing must emit before the map step resets franchise code, default
        // club and franchise prefs.
        val observable = (if (accountLogic.isLoggedIn) accountLogic.logout() else clearETags())
                .map {
                    serverPrefs.apply { franchiseCode = "" }
                    clubPrefs.updateDefaultClub(Club())
                    franchisePrefs.clear()
                    true
                }
                .flatMap { clearAction }
        observable.handleThreads().subscribe(object : PresenterRxObserver<Boolean>() {
            override fun onNext(result: Boolean) {
                getView()?.onRestartPrepared()
            }
        })
    }

    private fun clearETags(): Observable<Boolean> {
        return Observable.fromCallable {
            DatabaseHelper.getInstance().clear(Etag::class.java)
            return@fromCallable true
        }
    }

    override fun resetEtags() {
        // Clears ETags without a restart and notifies the view on success.
        clearETags().handleThreads().subscribe(object : PresenterRxObserver<Boolean>() {
            override fun onNext(result: Boolean) {
                getView()?.onETagsClearSuccessful()
            }
        })
    }

    override fun resetAllData() {
        val clearAction = Observable.fromCallable {
            // With the host cleared, getHostType returns "test" unless some mapped host is also
            // empty.
            serverPrefs.host = ""
            Prefs.putBoolean(R.string.pref_api_testing_mode, false)
            true
        }
        prepareRestartApp(clearAction)
    }
}
