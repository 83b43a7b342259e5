/*
 * Implements the account operations by combining the server API, several preference stores and the
 * ORM database helper. Network calls return RxJava observables; fresh server data is written
 * through to preferences or database tables, and a cached copy is served when the server reports
 * no modification or, in some methods, when the call fails. Account settings live in accountPrefs,
 * and every local change to them goes through mutateSettings, which reads, transforms and writes
 * them back. performLaunchUpdates chains the startup steps in a fixed order, each flatMap starting
 * only after the previous step emits. Points, weight and logout side effects are broadcast over
 * the EventBus.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.google.gson.JsonParser
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.api.SimpleRxSubscriber
import com.elsanor.mobifitnessdemo.api.models.AccountUpdateResponse
import com.elsanor.mobifitnessdemo.api.models.AddPointsResponse
import com.elsanor.mobifitnessdemo.api.models.Balance
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.api.models.NotificationType
import com.elsanor.mobifitnessdemo.api.models.settings.AccountSettingsJson
import com.elsanor.mobifitnessdemo.api.models.settings.BalanceJson
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.api.network.json.AddPointsJson
import com.elsanor.mobifitnessdemo.api.network.json.PointsHistoryJson
import com.elsanor.mobifitnessdemo.api.network.json.PointsInfoJson
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.Etag
import com.elsanor.mobifitnessdemo.database.HistoryEventRating
import com.elsanor.mobifitnessdemo.database.Nomenclature
import com.elsanor.mobifitnessdemo.database.NomenclatureType
import com.elsanor.mobifitnessdemo.database.PointsHistory
import com.elsanor.mobifitnessdemo.database.PointsInfo
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.database.Weight
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.dto.InitChecksDto
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.event.DesiredWeightReachedEvent
import com.elsanor.mobifitnessdemo.event.PointsAddedRemotelyEvent
import com.elsanor.mobifitnessdemo.event.UserLoggedOutEvent
import com.elsanor.mobifitnessdemo.mvp.model.dto.CardBarcodeDto
import com.elsanor.mobifitnessdemo.utils.DatabaseUtils
import com.elsanor.mobifitnessdemo.utils.ErrorUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.Prefs
import com.elsanor.mobifitnessdemo.utils.Utils
import de.greenrobot.event.EventBus
import java.sql.SQLException
import java.util.Locale
import org.joda.time.DateTime
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Keeps no mutable fields of its own: all state lives in the injected preference stores and
 * database, so every read goes back to them.
 */
class AccountLogicImpl(
    private val serverApi: ServerApi,
    private val franchiseLogic: FranchiseLogic,
    private val clubLogic: ClubLogic,
    private val countryLogic: CountryLogic,
    private val appPrefs: AppPrefs,
    private val franchisePrefs: FranchisePrefs,
    private val accountPrefs: AccountPrefs,
    private val customerProperties: CustomerProperties,
    private val db: DatabaseHelper
) : AccountLogic {

    /**
     * Computed on each access, never stored: queries the points history table with the newest date
     * first. A SQLException is logged and yields an empty list, which getPointsHistory treats as
     * having no cache.
     */
    private val pointsHistoryCache: List<PointsHistory>
        get() = db.run {
            try {
                pointsHistoryDao.queryBuilder()
                        .orderBy("date", false)
                        .query()
            } catch (e: SQLException) {
                LogHelper.printStackTrace(e)
                emptyList()
            }
        }

    /**
     * Computed on each access: points info rows ordered by credits ascending. A SQLException is
     * logged and yields an empty list.
     */
    private val pointsInfoCache: List<PointsInfo>
        get() = db.run {
            try {
                pointsInfoDao.queryBuilder()
                        .orderBy("credits", true)
                        .query()
            } catch (e: SQLException) {
                LogHelper.printStackTrace(e)
                emptyList()
            }
        }

    /**
     * this function won't return modified settings if the worst case scenario happen:
     * "handleError == true && the only error that occurs is the missing settings error"
     */
    override fun getAccountSettings(handleError: Boolean): Observable<AccountSettings> {
        // When the server reports the resource as modified, the body must be present (the !!
        // throws otherwise) and is persisted through saveToDb. Otherwise the copy stored in prefs
        // is emitted unchanged.
        return serverApi.getAccountSettings()
            .map { response ->
                if (response.isResourceModified)
                    saveToDb(response.result!!)
                else
                    accountPrefs.settings
            }
            .onErrorResumeNext { e ->
                if (!handleError || ErrorUtils.isNonIgnorableError(e))
                    // Ignorable errors fall back to settingsFromDb only when handleError is set.
                    // That fallback itself fails with MobiException code 2 when only stub settings
                    // are stored.
                    Observable.error(e)
                else
                    settingsFromDb
            }
            .subscribeOn(Schedulers.io())
            .retry { tries, throwable ->
                if (throwable is MobiException && throwable.code == 2) {
                    // Code 2 is the code settingsFromDb throws for stub settings. The stored
                    // settings, a serialized model row and the account-settings etag are wiped so
                    // the resubscribed request cannot be answered as not modified. RxJava counts
                    // tries from 1, so this allows a single retry.
                    accountPrefs.clear()
                    db.serializedModelDao.deleteById(4L)
                    db.etagDao.deleteById(ServerApi.RequestType.ACCOUNT_SETTINGS.name)
                    tries < 2
                } else {
                    false
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * An error in any step skips all later ones. The locale check needs the fetched settings and
     * the default-club check needs the club list. The final value reports whether a non-postponed
     * event rating is waiting.
     */
    override fun performLaunchUpdates(): Observable<InitChecksDto> {
        return checkVersionUpdate()
            .flatMap { tryMigrateFromDbStorage() }
            .flatMap { getAccountSettings() }
            .flatMap { accountSettings -> checkLocale(accountSettings) }
            .flatMap { countryLogic.update() }
            .flatMap { franchiseLogic.updateFranchiseSettings() }
            .flatMap { clubLogic.getClubs() }
            .flatMap { clubs -> checkDefaultClub(clubs) }
            .map { InitChecksDto(hasNewEventRating()) }
            .handleThreads()
    }

    /**
     * Deferred, so updateAppVersion runs at subscription time and not when the chain is built. Its
     * boolean is emitted unchanged; when it is true, all etags are cleared so later requests
     * download full data, and the saved default club info is reset to null.
     */
    private fun checkVersionUpdate(): Observable<Boolean> {
        return Observable.defer {
            LogHelper.d(TAG, "new app version, clearing etag")
            appPrefs.updateAppVersion(4)
                .also { isUpdated ->
                    if (isUpdated) {
                        db.clear(Etag::class.java)
                        clubLogic.saveDefaultClubInfoLocally(null, false)
                    }
                }
                .let { Observable.just(it) }
        }
    }

    /**
     * The device locale is stored in prefs on every call, but the server is contacted only when it
     * differs from the locale in the settings. A matching locale emits true with no request.
     */
    private fun checkLocale(settings: AccountSettings): Observable<Boolean> {
        val currentLocale = Utils.getFormattedLocale(Locale.getDefault())
        Prefs.putString(R.string.pref_locale, currentLocale)
        return when (currentLocale) {
            settings.locale -> Observable.just(true)
            else -> changeLocale(currentLocale)
        }
    }

    /**
     * The local default club info is saved first from the settings value, which may be null. A
     * default already in the settings wins. A list with exactly one club makes that club the
     * default on the server. With zero or several clubs this emits false.
     */
    private fun checkDefaultClub(clubs: List<Club>): Observable<Boolean> {
        val defaultClubId = accountPrefs.settings.defaultClubId
        clubLogic.saveDefaultClubInfoLocally(defaultClubId, false)
        return when {
            defaultClubId != null -> Observable.just(true)
            clubs.size == 1 -> setDefaultClub(clubs[0].id)
            else -> Observable.just(false)
        }
    }

    /**
     * returns settings from DB
     * if settings are stub, then uses network to synchronize before returning
     */
    override val settingsDbFirst: Observable<AccountSettings>
        get() = accountPrefs.settings
            .let { if (it.isStub) getAccountSettings() else Observable.just(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Fire-and-forget refresh: the result matters only through saveToDb's side effects, and errors
     * go to SimpleRxSubscriber.
     */
    override fun updateSettings() {
        getAccountSettings().subscribe(SimpleRxSubscriber())
    }

    /**
     * The previous settings are captured before mutation so checkRemoteAdditionOfPoints can
     * compare totals. Fields missing from the JSON fall back in different ways: countryId and
     * customer keep their old values, balance becomes a new Balance, edit permission becomes
     * false, notification type becomes USER_SCHEDULE, and club id and barcode type become null.
     */
    private fun saveToDb(json: AccountSettingsJson): AccountSettings {
        val previousSettings = settingsFromCache
        return mutateSettings { settings ->
            settings.apply {
                countryId = json.countryId ?: countryId
                isStub = false
                locale = json.locale
                isEditAllowed = json.editAllowed ?: false
                balance = json.balance?.let { DtoMapper.createBalance(it) } ?: Balance()
                defaultClubId = json.club?.id
                barCodeType = json.club?.barCodeType
                customer = json.customer?.let { DtoMapper.createCustomer(it) } ?: customer
                notificationType = json.notificationType?.toInt()
                    ?.let { NotificationType.fromRestName(it) }
                    ?: NotificationType.USER_SCHEDULE
            }
            // Runs inside the mutator, before the settings are written to prefs. A null or empty
            // external client id removes the pref instead of storing an empty value.
            clubLogic.saveDefaultClubInfoLocally(json.club?.id, false)
            if (settings.customer.externalClientID.isNullOrEmpty()) {
                Prefs.remove(R.string.pref_external_id)
            } else {
                Prefs.putString(R.string.pref_external_id, settings.customer.externalClientID)
            }
            settings
        }.also { settings ->
            updateEventRates(json)
            // Runs only after mutateSettings has written the new settings to prefs.
            setStatusIfNeeded(settings, json)
            checkRemoteAdditionOfPoints(previousSettings, settings)
        }
    }

    /**
     * The status derived from the settings and the franchise statuses is pushed to the server only
     * for a logged-in user, and only when the server sent no status or a different id. The call is
     * fire-and-forget.
     */
    private fun setStatusIfNeeded(settings: AccountSettings, json: AccountSettingsJson) {
        val statuses = franchisePrefs.statuses
        val settingsStatus = settings.getCurrentStatus(statuses)
        if (null != settingsStatus && accountPrefs.isLoggedIn &&
            (null == json.status || settingsStatus.id != json.status?.id)
        ) {
            setStatus(settingsStatus.id).subscribe(SimpleRxSubscriber())
        }
    }

    /**
     * Syncs the rating table with the server list by event id. Cached rows the server no longer
     * lists are deleted, and only ids not yet cached are inserted, so existing rows keep their
     * local state. For example, cached {a, b} and server {b, c} delete a and create c. A null list
     * deletes every cached rating.
     */
    private fun updateEventRates(json: AccountSettingsJson) {
        val client = db.historyEventRatingDao
        val cachedEventIds = ArrayList<String>()
        for (rating in client.queryForAll()) {
            cachedEventIds.add(rating.id)
        }
        // If the server sends duplicate event ids, associateBy keeps the last item for each.
        val newRatingsMap = json.eventsToRate?.associateBy { it.eventId } ?: mapOf()
        val eventsRatingsToRemove = cachedEventIds.filterNot { it in newRatingsMap }
        client.deleteIds(eventsRatingsToRemove)
        val eventsToAdd = newRatingsMap
                .filterKeys { id -> id !in cachedEventIds }
                .values
        for (eventToAdd in eventsToAdd) {
            client.createIfNotExists(DtoMapper.createHistoryEventRating(eventToAdd, false))
        }
    }

    /**
     * Posts PointsAddedRemotelyEvent only when total credits rose and the previous settings were
     * logged in. For example, 120 → 150 posts a difference of 30. statusChanged is true only when
     * both statuses resolve to non-null ids that differ.
     */
    private fun checkRemoteAdditionOfPoints(prevSettings: AccountSettings, newSettings: AccountSettings) {
        val previousTotalCredits = prevSettings.balance.totalCredits
        val currentTotalCredits = newSettings.balance.totalCredits
        val creditsDifference = currentTotalCredits - previousTotalCredits
        if (creditsDifference > 0 && prevSettings.isLoggedIn) {
            val statuses = franchisePrefs.statuses
            val previousStatus = newSettings.getCurrentStatus(statuses)
            val curStatus = prevSettings.getCurrentStatus(statuses)
            val statusChanged = previousStatus?.id != null && curStatus?.id != null && previousStatus.id != curStatus.id
            EventBus.getDefault().post(PointsAddedRemotelyEvent(creditsDifference, statusChanged))
        }
    }

    /**
     * Synchronous read from prefs; the result may be a stub.
     */
    override val settingsFromCache: AccountSettings
        get() = accountPrefs.settings

    override val settingsFromDb: Observable<AccountSettings>
        get() = Observable
            .fromCallable {
                // Read at subscription time. A stub is reported as MobiException code 2, which the
                // retry handler in getAccountSettings reacts to.
                val settings = accountPrefs.settings
                settings.takeUnless { it.isStub }
                    ?: throw MobiException(2, "no accountSettings in DB")
            }
            .handleThreads()

    /**
     * The settings fetched after the update are not emitted; the response wraps the result of
     * applying AccountLogicImplSetProfileDataClosure2x1 to the stored settings.
     */
    override fun setProfileData(customer: Customer): Observable<AccountUpdateResponse> {
        return serverApi.updateAccount(DtoMapper.createAccountUpdateJson(customer))
            .flatMap { getAccountSettings() }
            .map { AccountUpdateResponse(mutateSettings(AccountLogicImplSetProfileDataClosure2x1)) }
            .handleThreads()
    }

    /**
     * Unlike setProfileData, no settings refetch happens; the server response is mapped by a
     * closure that holds this instance and the customer.
     */
    override fun updateCustomer(customer: Customer): Observable<AccountUpdateResponse> {
        return serverApi.updateAccount(DtoMapper.createAccountUpdateJson(customer))
            .map(AccountLogicImplUpdateCustomerClosure(this, customer))
            .handleThreads()
    }

    /**
     * Read-transform-write helper: the mutator receives the current settings from prefs, and its
     * return value is written back and returned. A mutator may change and return the same
     * instance, as saveToDb does.
     */
    internal fun mutateSettings(mutator: (AccountSettings) -> AccountSettings): AccountSettings {
        val oldSettings = accountPrefs.settings
        return mutator(oldSettings)
            .also { s -> accountPrefs.updateAccountSettings(s) }
    }

    /**
     * Runs on the caller's thread and writes prefs right away.
     */
    override fun setBalanceSync(balance: BalanceJson): AccountSettings {
        return mutateSettings(AccountLogicImplSetBalanceSyncClosure(balance))
    }

    /**
     * Runs on the caller's thread and writes prefs right away.
     */
    override fun setCardSync(card: String): AccountSettings {
        return mutateSettings(AccountLogicImplSetCardSyncClosure(card))
    }

    /**
     * fromCallable delays the closure until subscription.
     */
    override fun setCurrentCredits(credits: Int): Observable<AccountSettings> {
        return Observable.fromCallable(AccountLogicImplSetCurrentCreditsClosure(this, credits)).handleThreads()
    }

    override fun setStatus(statusId: String): Observable<Boolean> {
        return serverApi.setStatus(statusId).handleThreads()
    }

    override fun changeLocale(string: String): Observable<Boolean> {
        return serverApi.changeLocale(string).handleThreads()
    }

    /**
     * Runs on the caller's thread and writes prefs right away.
     */
    override fun setNotificationTypeSync(type: NotificationType): AccountSettings {
        return mutateSettings(AccountLogicImplSetNotificationTypeSyncClosure(type))
    }

    /**
     * The assistant id comes from the stored rating and is null when no row exists. The row is
     * deleted only after the server emits, so a failed request leaves the event rateable.
     */
    override fun rateEvent(eventId: String, selectedRate: Int, comment: String?): Observable<Boolean> {
        return Observable.fromCallable { db.historyEventRatingDao.queryForId(eventId)?.eventAssistantId }
            .flatMap { assistantId -> serverApi.rateEvent(eventId, assistantId, selectedRate, comment) }
            .doOnNext { db.historyEventRatingDao.deleteById(eventId) }
            .handleThreads()
    }

    /**
     * The && short-circuits, so the database is not queried when the rating system is off;
     * otherwise it counts rows whose postponed column is false.
     */
    private fun hasNewEventRating(): Boolean {
        return franchisePrefs.ratingSystem.isEnabled()
                && db.historyEventRatingDao.queryBuilder().setCountOf(true).where()
            .eq("postponed", false).countOf() > 0
    }

    /**
     * Fire-and-forget on the IO scheduler; an unknown eventId changes nothing.
     */
    override fun setEventRatingPostponed(eventId: String) {
        Observable.fromCallable {
            db.historyEventRatingDao.run {
                queryForId(eventId)
                    ?.also { it.isPostponed = true }
                    ?.let { update(it) }
            }
        }
            .subscribeOn(Schedulers.io())
            .subscribe(SimpleRxSubscriber())
    }

    override val allHistoryEventsForRating: List<HistoryEventRating>
        get() {
            // The table is queried only when it has rows; results come newest start date first,
            // without postponed rows. A SQLException is logged and gives an empty list.
            try {
                return if (!franchisePrefs.ratingSystem.isEnabled()) emptyList()
                else db.historyEventRatingDao.run {
                    if (countOf() == 0L)
                        emptyList()
                    else
                        queryBuilder()
                            .orderBy("startDate", false)
                            .where()
                            .eq("postponed", false)
                            .query()
                }
            } catch (e: SQLException) {
                LogHelper.printStackTrace(e)
                return emptyList()
            }
        }

    /**
     * Order matters: the server change comes first, then the franchise settings refresh, then a
     * settings refetch. The default club the server confirms is then saved locally with the flag
     * set to true.
     */
    override fun setDefaultClub(clubId: Long): Observable<Boolean> {
        return serverApi.setDefaultClub(clubId)
            .flatMap { franchiseLogic.updateFranchiseSettings() }
            .flatMap { getAccountSettings() }
            .doOnNext { s -> clubLogic.saveDefaultClubInfoLocally(s.defaultClubId, true) }
            .map(AccountLogicImplSetDefaultClubClosure4)
            .handleThreads()
    }

    /**
     * Unlike the settings flow, the cache is used on error only when it has rows. For example, a
     * first launch without network, with an empty table, propagates the original error.
     */
    override fun getPointsHistory(): Observable<List<PointsHistory>> {
        return serverApi.getPointsHistory()
            .map { serverResponse ->
                if (serverResponse.isResourceModified)
                    saveHistoryToDb(serverResponse.result!!)
                else
                    pointsHistoryCache
            }
            .onErrorResumeNext { e ->
                val result = pointsHistoryCache
                if (result.isNotEmpty()) Observable.just(result) else Observable.error(e)
            }
            .handleThreads()
    }

    /**
     * Replaces the whole table inside DatabaseUtils.callInTransaction: the table is cleared, each
     * JSON item is mapped and inserted, and the returned list is sorted by the closure's
     * comparator.
     */
    private fun saveHistoryToDb(jsonItems: List<PointsHistoryJson>): List<PointsHistory> {
        return DatabaseUtils.callInTransaction {
            db.clear(PointsHistory::class.java)
            db.pointsHistoryDao.run {
                jsonItems
                    .map { json -> DtoMapper.createPointsHistory(json).also { create(it) } }
                    .sortedWith(AccountLogicImplSaveHistoryToDbSpecialInlinedSortedByDescendingClosure1x1())
            }
        }
    }

    /**
     * Same pattern as getPointsHistory: the cache is used when the resource is unmodified, or on
     * error when the cache has rows.
     */
    override fun getPointsInfo(): Observable<List<PointsInfo>> {
        return serverApi.getPointsInfo()
            .map { serverResponse ->
                if (serverResponse.isResourceModified)
                    saveInfoToDb(serverResponse.result!!)
                else
                    pointsInfoCache
            }
            .onErrorResumeNext { e ->
                val result = pointsInfoCache
                if (result.isNotEmpty()) Observable.just(result) else Observable.error(e)
            }
            .handleThreads()
    }

    /**
     * Replaces the whole points info table inside DatabaseUtils.callInTransaction, returning the
     * inserted rows sorted by the closure's comparator.
     */
    private fun saveInfoToDb(jsonItems: List<PointsInfoJson>): List<PointsInfo> {
        return DatabaseUtils.callInTransaction {
            db.clear(PointsInfo::class.java)
            db.pointsInfoDao.run {
                jsonItems
                    .map { json -> DtoMapper.createPointsInfo(json).also { create(it) } }
                    .sortedWith(AccountLogicImplSaveInfoToDbSpecialInlinedSortedByClosure1x1())
            }
        }
    }

    override fun addPoints(code: String, keyCode: String?): Observable<AddPointsResponse> =
        addPointsImpl(serverApi.addPoints(code, keyCode))

    /**
     * The request is sent only when EventBus reports it removed a matching sticky event, so each
     * posted achievement is consumed once. Otherwise this returns never, which neither emits nor
     * completes.
     */
    override fun sendWeightAchievement(): Observable<AddPointsResponse> =
        if (EventBus.getDefault().removeStickyEvent(DesiredWeightReachedEvent())) {
            addPointsImpl(serverApi.sendWeightAchievement())
        } else {
            Observable.never()
        }

    private fun addPointsImpl(observable: Observable<ServerResponse<AddPointsJson>>): Observable<AddPointsResponse> {
        // With bonuses disabled, the request observable is never subscribed, and the result
        // completes without emitting.
        return if (!franchisePrefs.features.isBonusesEnabled)
            Observable.empty()
        else
            observable
                .map { serverResponse ->
                    val result = serverResponse.result
                    // A response without a result, balance or bonus is turned into an onError with
                    // UNKNOWN_ERROR.
                    if (null == result || null == result.balance || null == result.bonus)
                        throw ApiException(ApiErrorType.UNKNOWN_ERROR)

                    // Captured before setBalanceSync overwrites the stored settings, so the status
                    // comparison sees the old balance.
                    val previousSettings = settingsFromCache

                    val balanceData = result.balance
                    val newSettings: AccountSettings = balanceData?.let { setBalanceSync(it) } ?: previousSettings

                    val statuses = franchisePrefs.statuses
                    val previousStatus = previousSettings.getCurrentStatus(statuses)
                    val currentStatus = newSettings.getCurrentStatus(statuses)
                    // True only when both statuses resolve to non-null ids that differ; the new
                    // status is then pushed fire-and-forget.
                    val hasChanges = currentStatus?.id != null && previousStatus?.id != null && currentStatus.id != previousStatus.id
                    if (hasChanges) {
                        setStatus(currentStatus!!.id).subscribe(SimpleRxSubscriber())
                    }
                    result.bonus!!.let {
                        AddPointsResponse(it.credits, newSettings, hasChanges, it.help)
                    }
                }
                .handleThreads()
    }

    /**
     * Runs once per stored row. If the serialized settings row under key 1 has data, body info and
     * weight history move into accountPrefs, then the row and the settings etag are deleted so the
     * next settings request downloads fully. Any failure, including malformed JSON, is swallowed
     * by the same deletions, and true is still emitted so launch continues.
     */
    private fun tryMigrateFromDbStorage(): Observable<Boolean> {
        return Observable.fromCallable {
            val serializedModelDao = db.serializedModelDao
            val accountSettingsKey = 1L
            val settingsModel = serializedModelDao.queryForId(accountSettingsKey)
            val settingsData: String? = settingsModel?.data
            if (null != settingsData) {
                val weightList = db.weightDao.queryForAll()
                migratePersonalData(settingsData, weightList)
                serializedModelDao.deleteById(accountSettingsKey)
                db.etagDao.deleteById(ServerApi.RequestType.ACCOUNT_SETTINGS.name)
            }
            true
        }.onErrorReturn {
            db.etagDao.deleteById(ServerApi.RequestType.ACCOUNT_SETTINGS.name)
            db.serializedModelDao.deleteById(1L)
            true
        }
    }

    private fun migratePersonalData(data: String, list: List<Weight>) {
        // Requires a customer object with age, weight, height and desiredWeight. A missing key
        // makes get return null and the conversion throw, which tryMigrateFromDbStorage's
        // onErrorReturn catches.
        val json = JsonParser.parseString(data)
            .asJsonObject
            .getAsJsonObject("customer")
        val age = json.get("age").asInt
        val weight = json.get("weight").asFloat
        val height = json.get("height").asInt
        val desiredWeight = json.get("desiredWeight").asFloat
        // Entries are keyed by date, so several weights with the same date keep only the last one.
        val weightsHistory = list.associateBy { it.date }
        accountPrefs.migrateBodyInfo(age, height, weight, desiredWeight, weightsHistory)
    }

    override fun setHeight(height: Int) {
        val bodyInfo = accountPrefs.bodyInfo
        // copy leaves the other body fields unchanged.
        accountPrefs.updateBodyInfo(bodyInfo.copy(height = height))
    }

    override fun setAge(age: Int) {
        val bodyInfo = accountPrefs.bodyInfo
        // copy leaves the other body fields unchanged.
        accountPrefs.updateBodyInfo(bodyInfo.copy(age = age))
    }

    override fun setWeight(weight: Float, desiredWeight: Float) {
        val bodyInfo = accountPrefs.bodyInfo
        // Weights are keyed by the start of the current day in millis, so a second entry on the
        // same day replaces the first through addWeight.
        val dateStartOfDay = DateTime.now().withTimeAtStartOfDay().millis
        val lastWeightObject = bodyInfo.lastWeight

        // Checked against the body info from before this call. The sticky event, later consumed by
        // sendWeightAchievement, is posted only for a logged-in user.
        val weightReachesDesired = bodyInfo.weightReachesDesired(dateStartOfDay, weight)
        if (weightReachesDesired && accountPrefs.isLoggedIn) {
            EventBus.getDefault().postSticky(DesiredWeightReachedEvent())
        }

        // A new history entry is made only when the weight differs from the last recorded one; an
        // equal weight keeps the same bodyInfo instance.
        var model = when {
            //theoretically this might not follow the type of desired weight change; if not, desired weight change type takes precedence
            lastWeightObject == null || lastWeightObject.weight != weight ->
                bodyInfo.copy(
                    weightHistory = bodyInfo.weightHistory.addWeight(Weight(dateStartOfDay, weight)),
                    isReachedDesired = weightReachesDesired
                )
            else -> bodyInfo
        }

        // A new desired weight resets the reached flag and the goal date and sets the direction.
        // For example, weight 80 and desired 75 give isSlimmingDown true.
        if (desiredWeight != bodyInfo.desiredWeight) {
            model = model.copy(
                isSlimmingDown = desiredWeight < weight,
                desiredWeight = desiredWeight,
                isReachedDesired = false,
                desiredWeightSetAt = dateStartOfDay
            )
        }

        // Identity check: prefs are written only if one of the branches above produced a copy.
        if (model !== bodyInfo) {
            accountPrefs.updateBodyInfo(model)
        }
    }

    /**
     * Returns a new map and leaves the receiver unchanged; an existing entry with the same date is
     * replaced.
     */
    private fun Map<Long, Weight>.addWeight(weight: Weight): Map<Long, Weight> {

        return toMutableMap()
            .apply { put(weight.date, weight) }
            .toMap()
    }

    override val isLoggedIn: Boolean
        get() = accountPrefs.isLoggedIn

    /**
     * Local data is cleared only after the server logout emits, so a failed call leaves everything
     * in place. UserLoggedOutEvent is posted after the cleanup.
     */
    override fun logout(): Observable<Boolean> {
        return serverApi.logout()
            .doOnNext {
                accountPrefs.clear()
                db.apply {
                    clear(Etag::class.java)
                    clear(ScheduleItem::class.java)
                    clear(Sku::class.java)
                    clear(Nomenclature::class.java)
                    clear(NomenclatureType::class.java)
                }
                Prefs.remove(R.string.pref_last_schedule_update_timestamp)
                EventBus.getDefault().post(UserLoggedOutEvent())
            }
            .handleThreads()

    }

    /**
     * The private number comes from the app prefs card in two-cards mode, otherwise from a
     * non-blank factory card, otherwise from the customer card. The public number never uses the
     * factory card. Null becomes an empty string. For example, without two-cards mode, factory
     * "123" and card "456" give private "123" and public "456".
     */
    override fun getCardBarcode(): CardBarcodeDto {
        val customerPropertiesSettings = accountPrefs.settings
        val factoryCard = customerPropertiesSettings.customer.factoryCard
        val shouldUseFactoryCard = !factoryCard.isNullOrBlank()
        val cardNumberPrivate = when {
            customerProperties.isTwoCardsEnabled -> appPrefs.pointFitnessCard
            shouldUseFactoryCard -> customerPropertiesSettings.customer.factoryCard
            else -> customerPropertiesSettings.customer.card
        } ?: ""
        val cardNumberPublic = when {
            customerProperties.isTwoCardsEnabled -> appPrefs.pointFitnessCard
            else -> customerPropertiesSettings.customer.card
        } ?: ""
        val userName = customerPropertiesSettings.userName
        return CardBarcodeDto(cardNumberPrivate, cardNumberPublic, userName)
    }

    companion object {
        /**
         * Log tag used by checkVersionUpdate.
         */
        private val TAG = LogHelper.getTag(AccountLogicImpl::class.java)
    }
}
