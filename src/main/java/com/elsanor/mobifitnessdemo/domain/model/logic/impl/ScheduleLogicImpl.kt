/*
 * Loads, caches and stores a club's class schedule by combining server calls, an ORMLite database
 * and RxJava observables. getSchedule first checks an in-memory per-day cache. On a miss it checks
 * the club's schedule open date and reads the week through getMainSchedule, from the server with a
 * database fallback or from the database alone. It then splits the week by weekday into the cache.
 * Server JSON becomes ScheduleItem rows through ItemsProcessor inside a transaction. Existing rows
 * are reused by id, and local rows missing from a response lose their list flag or are deleted.
 * Other operations wrap server and database calls and then refresh the cache, drop stored etags or
 * reschedule reminders.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import android.text.format.DateUtils
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.MobiScheduleException
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleItemJson
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleJson
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.PersonalScheduleItem
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.database.WeekYear
import com.elsanor.mobifitnessdemo.domain.model.dto.DayHours
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleDbUpdate
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleRequestProperties
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilter
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.SchedulePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.ScheduleHelper
import com.elsanor.mobifitnessdemo.domain.model.utils.ScheduleHelper.fillScheduleWithTrainers
import com.elsanor.mobifitnessdemo.domain.model.utils.ScheduleHelper.getOrCreateClubFromDbById
import com.elsanor.mobifitnessdemo.domain.model.utils.ScheduleHelper.saveChange
import com.elsanor.mobifitnessdemo.domain.model.utils.ScheduleHelper.saveRoom
import com.elsanor.mobifitnessdemo.domain.model.utils.ScheduleHelper.saveTrainer
import com.elsanor.mobifitnessdemo.domain.model.utils.ScheduleHelper.saveTrainerScheduleChain
import com.elsanor.mobifitnessdemo.domain.model.utils.ScheduleHelper.saveWorkout
import com.elsanor.mobifitnessdemo.domain.model.utils.ScheduleHelper.saveWorkoutType
import com.elsanor.mobifitnessdemo.event.PersonalScheduleChangedEvent
import com.elsanor.mobifitnessdemo.event.UserScheduleChangedEvent
import com.elsanor.mobifitnessdemo.utils.DatabaseUtils.callInTransaction
import com.elsanor.mobifitnessdemo.utils.LogHelper.d
import com.elsanor.mobifitnessdemo.utils.LogHelper.i
import com.elsanor.mobifitnessdemo.utils.LogHelper.printStackTrace
import com.elsanor.mobifitnessdemo.utils.Prefs
import com.j256.ormlite.dao.RuntimeExceptionDao

import de.greenrobot.event.EventBus

import java.sql.SQLException
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.DateTimeZone

import rx.Observable
import rx.schedulers.Schedulers

/**
 * Implements ScheduleLogic on top of the server API, the shared DatabaseHelper, the preference
 * stores and a per-instance cache of day lists; all cache reads and writes go through
 * scheduleResultMap.
 */
class ScheduleLogicImpl(
    private val serverApi: ServerApi,
    private val notificationLogic: NotificationLogic,
    private val clubLogic: ClubLogic,
    internal val scheduleFilterLogic: ScheduleFilterLogic,
    private val schedulePrefs: SchedulePrefs,
    internal val franchisePrefs: FranchisePrefs
) : ScheduleLogic {
    
    /**
     * Shared database singleton; every DAO query in this class and in the processors it builds
     * goes through it.
     */
    internal val db = DatabaseHelper.getInstance()
    /**
     * Keyed by club, weekyear, week and dayOfWeek, so each entry holds one day's items; it is
     * filled only by saveWeek, patched by updateCache and emptied by clearScheduleCache, and is a
     * plain HashMap with no locking.
     */
    private val scheduleResultMap = HashMap<ScheduleRequestProperties, List<ScheduleItem>>()
    
    override fun clearScheduleCache() {
        scheduleResultMap.clear()
    }

    /**
     * Always reads the current week of the default club without forcing a server call (the last
     * argument is false), then hands the list to a mapping closure together with count.
     */
    override fun getNearestSchedule(count: Int): Observable<List<ScheduleItem>> {
        val now = DateTime.now()
        val clubId = clubLogic.defaultPrefs.id
        return getMainSchedule(clubId, now.weekyear, now.weekOfWeekyear, false)
                .map(ScheduleLogicImplGetNearestScheduleClosure(count))
    }

    override fun getSchedule(
        properties: ScheduleRequestProperties,
        fromServer: Boolean
    ): Observable<List<ScheduleItem>> {
        // Keeps the current time of day and replaces only the weekyear, week and weekday, so the
        // date passed on for filtering is the requested day at the present clock time.
        val requestedDate = DateTime.now()
            .withWeekyear(properties.year)
            .withWeekOfWeekyear(properties.week)
            .withDayOfWeek(properties.dayOfWeek)
        
        val result = scheduleResultMap[properties]
        // An empty cached list counts as a miss, so a day with no items is reloaded on every
        // request instead of being served from the cache.
        return (if (result == null || result.isEmpty()) {
            clubLogic.getClubFromDb(properties.clubId)
                .flatMap {
                    val availableScheduleDate = getAllowedScheduleDate(it)
                    
                    // Rejects weeks whose Monday falls before the Monday of the allowed date; the
                    // exception carries that date so callers can report when the schedule opens.
                    if (!isAllowedPropertiesForLoadSchedule(availableScheduleDate, properties)) {
                        throw MobiScheduleException(availableScheduleDate)
                    }
                    
                    val lastScheduleUpdate = schedulePrefs.getLastScheduleUpdateTimestamp(it.id)
                    
                    // The server is used when the caller forces it, when the club's cache window
                    // has run out, or when no main-list rows exist for that week. Example: with
                    // scheduleCacheHours = 2 the window is 2 × 3,600,000 = 7,200,000 ms, so a last
                    // update 10,800,000 ms ago triggers a server fetch.
                    getMainSchedule(
                            properties.clubId, properties.year, properties.week,
                            fromServer ||
                            it.scheduleCacheHours * DateUtils.HOUR_IN_MILLIS < DateTime.now().millis - lastScheduleUpdate ||
                            getScheduleCount(properties.clubId, properties.year, properties.week, false) == 0L)

                }
                .doOnNext {
                    // Splits the loaded week into one cache entry per weekday, so later requests
                    // for other days of the same week hit the cache.
                    saveWeek(properties, it)
                }
                .doOnNext { schedulePrefs.setLastScheduleUpdateTimestamp(properties.clubId, DateTime.now().millis) }
                .flatMap {
                    // Rebuilds the club's filter model before the list moves on, so filter options
                    // match the freshly loaded week.
                    scheduleFilterLogic.invalidateFilterModel(properties.clubId.toString())
                        .map(ScheduleLogicImplGetScheduleScheduleSourceClosure4x1(it))
                }
        } else {
            // A cache hit skips the club lookup, the open-date check and the timestamp update.
            Observable.just(result)
        })
            .flatMap(ScheduleLogicImplGetScheduleClosure(this, properties, requestedDate))
            .handleThreads()
    }
    
    /**
     * Takes scheduleOpenAt, or the club's current wall-clock time when that is null, and reads its
     * fields as if they were in the device zone. Example: a club at UTC+3 showing 12:00 on a UTC
     * device gives 12:00 UTC, which is after 09:00 UTC now and is kept. A result already in the
     * past is replaced by now.
     */
    private fun getAllowedScheduleDate(it: Club): DateTime {
        val availableScheduleDate = if (it.scheduleOpenAt == null) {
            DateTime(it.dateTimeZone).withZoneRetainFields(DateTimeZone.getDefault())
        } else {
            it.scheduleOpenAt.withZoneRetainFields(DateTimeZone.getDefault())
        }
        return if (availableScheduleDate.isBeforeNow) DateTime() else availableScheduleDate
    }
    
    private fun isAllowedPropertiesForLoadSchedule(
        availableScheduleDate: DateTime, properties: ScheduleRequestProperties
    ): Boolean {
        // Both sides are moved to Monday and keep the same time of day, so only the week decides.
        // Example: an allowed date on Wednesday of week 10 makes week 9 fail and weeks 10 or later
        // pass.
        return !availableScheduleDate
            .withDayOfWeek(DateTimeConstants.MONDAY)
            .isAfter(
                availableScheduleDate
                    .withWeekyear(properties.year)
                    .withWeekOfWeekyear(properties.week)
                    .withDayOfWeek(DateTimeConstants.MONDAY)
            )
    }
    
    private fun saveWeek(
        properties: ScheduleRequestProperties,
        result: List<ScheduleItem>?
    ) {
        // A null result caches nothing; weekdays with no items get no entry, so they miss later
        // and are reloaded. Grouping uses the weekday in the current time zone, matching how
        // updateCache builds its keys.
        result?.sortedWith(ScheduleLogicImplSaveWeekInlinedSortedByClosure())?.groupBy {
            it.dateInCurrentTimeZone.dayOfWeek
        }?.forEach { (day, values) ->
            scheduleResultMap[properties.copy(dayOfWeek = day)] = values
        }
    }
    
    /**
     * Keeps items whose local time falls in the half-open range from the start of actualDate's day
     * to the start of the next day and that also pass the filter. Example: 23:59 on that day is
     * kept, while 00:00 of the next day is excluded by the strict upper bound.
     */
    internal fun List<ScheduleItem>.filterScheduleItems(
        scheduleFilter: ScheduleFilter,
        actualDate: DateTime,
        dayHours: DayHours?
    ): List<ScheduleItem> {
        // plusDays moves by a calendar day rather than 24 hours, so the range stays correct on
        // days with a daylight-saving shift.
        val timeRange = actualDate.withTimeAtStartOfDay().let {
            Pair(it.millis, it.plusDays(1).millis)
        }
        
        return filter { scheduleItem ->
            !(timeRange.first > scheduleItem.dateInCurrentTimeZone.millis ||
                    timeRange.second <= scheduleItem.dateInCurrentTimeZone.millis) &&
            scheduleFilter.itemSatisfiesFilter(scheduleItem, dayHours)
        }
    }

    /**
     * Counts rows with the same filters as getScheduleFromDbSync; a SQLException yields 0, which
     * makes getSchedule go to the server.
     */
    private fun getScheduleCount(clubId: Long, year: Int, week: Int, myList: Boolean) =
            try {
                db.scheduleItemDao.queryBuilder().setCountOf(true).also { builder ->
                    builder.where()
                            .eq(ScheduleItem.COLUMN_YEAR, year).and()
                            .eq(ScheduleItem.COLUMN_WEEK, week).let {
                        // The main list always filters by club, while the user list filters by
                        // club only when clubId is nonzero, so 0 counts user items of all clubs.
                        if (!myList) {
                            it.and().eq(ScheduleItem.COLUMN_IS_IN_MAIN_LIST, true).and().
                                eq(ScheduleItem.COLUMN_CLUB, clubId)
                        } else {
                            it.and().eq(ScheduleItem.COLUMN_USER_ITEM, true).let { q ->
                                if (clubId != 0L) q.and().
                                    eq(ScheduleItem.COLUMN_CLUB, clubId).let { Unit }
                            }
                        }
                    }
                }.countOf()
            } catch (e: SQLException) {
                printStackTrace(e)
                0L
            }

    /**
     * With updateFromServer the response passes through a closure that receives this instance and
     * the week. Any error is replaced by the database copy of the week, and the error is handed to
     * a side-effect closure on that emission, so subscribers see the stored list instead of the
     * failure.
     */
    override fun getMainSchedule(
        clubId: Long,
        year: Int,
        weekOfYear: Int,
        updateFromServer: Boolean
    ): Observable<List<ScheduleItem>> {
        return (if (updateFromServer) {
            serverApi.getSchedule(clubId, year, weekOfYear)
                .flatMap(ScheduleLogicImplGetMainScheduleClosure(this, clubId, year, weekOfYear))
                .onErrorResumeNext { error ->
                    getMainScheduleFromDb(clubId, year, weekOfYear)
                        .doOnNext(ScheduleLogicImplGetMainScheduleClosure2x1(error))
                }
        } else {
            getMainScheduleFromDb(clubId, year, weekOfYear)
        }).handleThreads()
    }

    /**
     * fromCallable delays the query until subscription, so it runs on whichever thread the
     * subscriber's chain uses.
     */
    internal fun getMainScheduleFromDb(clubId: Long, year: Int, weekOfYear: Int) =
            Observable.fromCallable {
                getScheduleFromDbSync(clubId, year, weekOfYear, false)
            }

    /**
     * Collects the non-null item ids. With none it returns the JSON untouched and makes no
     * request. A failed slot request is turned into a value by onErrorReturn, so the chain still
     * reaches the final merge with json.
     */
    internal fun fillAvailableSlots(json: ScheduleJson): Observable<ScheduleJson> {
        val ids = json.schedule?.mapNotNull { it.id } ?: emptyList()

        return if (ids.isEmpty()) Observable.just(json)
        else serverApi.getAvailableSlots(ids)
                .map(ScheduleLogicImplFillAvailableSlotsClosure)
                .onErrorReturn(ScheduleLogicImplFillAvailableSlotsClosure2)
                .map(ScheduleLogicImplFillAvailableSlotsClosure3(json))
    }

    /**
     * Saves the response for all clubs (clubId 0) when the server reports a modified resource with
     * a body. Otherwise it reads user items from the start of the requested week onward. On error
     * it falls back to the same database read and passes the error on only when that read finds
     * nothing.
     */
    override fun getUserSchedule(year: Int, weekOfYear: Int): Observable<List<ScheduleItem>> {
        return serverApi.getUserSchedule(year, weekOfYear)
                .map { response ->
                    if (response.isResourceModified && response.result != null) return@map saveScheduleToDb(
                            response.result!!, 0L, year, weekOfYear, true)
                    getUserScheduleFromDbStartWith(year = year, weekOfYear = weekOfYear)
                }
                .onErrorResumeNext { error ->
                    getUserScheduleFromDbStartWith(year = year, weekOfYear = weekOfYear)
                            .let {
                                if (it.isEmpty()) Observable.error(error)
                                else Observable.just(it)
                            }
                }
                .handleThreads()
    }

    /**
     * Runs all reads and writes in one transaction; main-schedule data comes from json.schedule
     * and user data from json.schedules, one entry per club, and the call returns an empty list
     * when both are null.
     */
    internal fun saveScheduleToDb(json: ScheduleJson, clubId: Long, year: Int, weekOfYear: Int,
                                 isUserSchedule: Boolean = false, updateNotifications: Boolean = true): List<ScheduleItem> {
        val currentTimeMillis = System.currentTimeMillis()

        if (!isUserSchedule) d(TAG, "getMainSchedule returned to service at $currentTimeMillis")

        try {
            return callInTransaction {
                i(TAG, "saving ${json.schedule?.size ?: "schedules"} isUserSchedule $isUserSchedule for year week $year $weekOfYear")

                if (json.schedule == null && json.schedules == null) return@callInTransaction emptyList()
                val processedItemsList: MutableList<ScheduleItem> = when {
                    // Entries without a club are skipped. Each club gets its own processor that
                    // writes directly to the database. Its local info is all user items from the
                    // week start onward, so user items missing from the response are unflagged or
                    // deleted.
                    isUserSchedule -> json.schedules!!.filter { it.club != null }.flatMap {
                        val schedule = it.schedule ?: ArrayList<ScheduleItemJson>()
                        val club = getOrCreateClubFromDbById(it.club.id)
                        val localScheduleInfo = getUserScheduleFromDbStartWith(it.club.id, year, weekOfYear)
                        // A fresh processor per club keeps each club's local items separate, since
                        // setClub and setLocalScheduleInfo both clear the processor's map.
                        val processor = ItemsProcessor(year = year, weekOfYear = weekOfYear, saveToDb = true, dao = db.scheduleItemDao)
                                .apply {
                                    setClub(club)
                                    setLocalScheduleInfo(localScheduleInfo)
                                }
                        processor.process(schedule, weekFromDate = true, isUserSchedule = true)
                            .also {
                                ScheduleHelper.updateDbWithScheduleData(processor.dbUpdate)
                            }
                    }.toMutableList()
                    else -> {
                        d(TAG, "getMainSchedule came to processor ${System.currentTimeMillis() - currentTimeMillis}")
                        // With saveToDb = false the processor only records changes in dbUpdate,
                        // and updateDbWithScheduleData writes them afterwards in one step.
                        val processor = ItemsProcessor(year = year, weekOfYear = weekOfYear, saveToDb = false, dao = db.scheduleItemDao)
                                .apply {
                                    // setClub clears the local map, so it has to come before
                                    // setLocalScheduleInfo; the reverse order would lose the local
                                    // items and nothing would be demoted.
                                    setClub(getOrCreateClubFromDbById(clubId))
                                    setLocalScheduleInfo(getScheduleFromDbSync(clubId, year, weekOfYear, false))
                                }
                        d(TAG, "getMainSchedule processor ready ${System.currentTimeMillis() - currentTimeMillis}")
                        processor.process(json.schedule, weekFromDate = false, isUserSchedule = false)
                                .also {
                                    d(TAG, "getMainSchedule processor processed ${System.currentTimeMillis() - currentTimeMillis}")
                                    // Global timestamp in Prefs, separate from the per-club
                                    // timestamp that getSchedule keeps in schedulePrefs.
                                    Prefs.putLong(R.string.pref_last_schedule_update_timestamp,
                                            DateTime.now().millis)
                                    ScheduleHelper.updateDbWithScheduleData(processor.dbUpdate)
                                }
                    }
                }

                // Cleanup runs after either branch has applied its changes, so items that lost
                // both flags during processing are removed here.
                ScheduleHelper.clearNonUserNonMainListScheduleItems()

                if (updateNotifications) {
                    onScheduleChanged()
                }
                // Posted from inside the transaction block and only for user schedules, after
                // notifications are refreshed.
                if (isUserSchedule) EventBus.getDefault().post(UserScheduleChangedEvent(false))

                ScheduleHelper.sortScheduleItems(processedItemsList)
            }
        } finally {
            // Runs on success and on exception, so every save logs its end.
            i(TAG, "finished " + "isUserSchedule" + ' ' + isUserSchedule)
        }
    }

    /**
     * Builds midnight of the Monday of the given week; new DateTime(year, 1, 1) only seeds the
     * fields before weekyear, week and day are set, so week 1 may start in the previous calendar
     * year. Every user item from that moment onward is returned, not only that week, and clubId 0
     * means all clubs.
     */
    private fun getUserScheduleFromDbStartWith(clubId: Long = 0L, year: Int, weekOfYear: Int): List<ScheduleItem> {
        return try {
            val startTime = DateTime(year, 1, 1, 0, 0, 0, 0)
                    .withWeekyear(year)
                    .withWeekOfWeekyear(weekOfYear)
                    .dayOfWeek()
                    .withMinimumValue()
            val queryBuilder = db.scheduleItemDao.queryBuilder()
            queryBuilder
                    .orderBy(ScheduleItem.COLUMN_DATE, true)
                    .where()
                    .ge(ScheduleItem.COLUMN_DATE, startTime.millis)
                    .and()
                    .eq(ScheduleItem.COLUMN_USER_ITEM, true)
                    .let { if (clubId != 0L) it.and().eq(ScheduleItem.COLUMN_CLUB, clubId).let { Unit } }
            ScheduleHelper.sortScheduleItems(ScheduleHelper.fillScheduleWithTrainers(queryBuilder.query()))
        } catch (e: SQLException) {
            printStackTrace(e)
            emptyList()
        }
    }

    /**
     * Main-list reads require the club; user reads add the club only when clubId is nonzero. A
     * SQLException is logged and yields an empty list.
     */
    private fun getScheduleFromDbSync(clubId: Long, year: Int, weekOfYear: Int,
                                      isUserItem: Boolean): List<ScheduleItem> {
        try {
            val queryBuilder = db.scheduleItemDao.queryBuilder()
            queryBuilder
                    .orderBy(ScheduleItem.COLUMN_DATE, true).where()
                    .eq(ScheduleItem.COLUMN_YEAR, year).and()
                    .eq(ScheduleItem.COLUMN_WEEK, weekOfYear).let {
                when {
                    isUserItem.not() ->
                        it.and().eq(ScheduleItem.COLUMN_IS_IN_MAIN_LIST, true).and().eq(ScheduleItem.COLUMN_CLUB, clubId)
                    else -> it.and().eq(ScheduleItem.COLUMN_USER_ITEM, true).let {
                        if (clubId != 0L) it.and().eq(ScheduleItem.COLUMN_CLUB, clubId) else it
                    }
                }
            }
            val schedule = queryBuilder.query()
            return ScheduleHelper.sortScheduleItems(ScheduleHelper.fillScheduleWithTrainers(schedule))
        } catch (e: SQLException) {
            printStackTrace(e)
        }

        return ArrayList()
    }

    /**
     * Rebuilds the cache key from the item's local date and swaps the item into a copy of that
     * day's list. Nothing is added when the day is not cached or the id is absent, and lists
     * already handed out stay unchanged.
     */
    private fun updateCache(item: ScheduleItem) {
        val date = item.dateInCurrentTimeZone
        val requestProperties = ScheduleRequestProperties(
            clubId = item.club.id,
            year = date.weekyear,
            week = date.weekOfWeekyear,
            dayOfWeek = date.dayOfWeek
        )
        
        scheduleResultMap[requestProperties]?.toMutableList()?.let { cache ->
            val position = cache.indexOfFirst {
                it.id == item.id
            }
            
            if (position >= 0) {
                cache[position] = item
                scheduleResultMap[requestProperties] = cache.toList()
            }
        }
    }

    /**
     * After the server call, the cached day is patched, user-schedule etag rows are deleted and
     * reminders are rescheduled, in that order, for each emitted item.
     */
    override fun addToUserSchedule(scheduleId: String): Observable<ScheduleItem> {
        return serverApi.addToUserSchedule(scheduleId)
            .map(ScheduleLogicImplAddToUserScheduleClosure(scheduleId))
            .doOnNext { updateCache(it) }
            .doOnNext { removeEtagWithRequest(ServerApi.RequestType.USER_SCHEDULE.name) }
            .doOnNext { onScheduleChanged() }
            .handleThreads()
    }

    /**
     * Same follow-up steps as addToUserSchedule; the server call uses subscriptionId, and
     * scheduleId goes only to the mapping closure.
     */
    override fun removeFromUserSchedule(scheduleId: String, subscriptionId: Long?): Observable<ScheduleItem> {
        return serverApi.removeFromUserSchedule(subscriptionId)
            .map(ScheduleLogicImplRemoveFromUserScheduleClosure(scheduleId, subscriptionId))
            .doOnNext { updateCache(it) }
            .doOnNext { removeEtagWithRequest(ServerApi.RequestType.USER_SCHEDULE.name) }
            .doOnNext { onScheduleChanged() }
            .handleThreads()
    }

    /**
     * LIKE with wildcards on both sides deletes every etag row whose request contains the given
     * name; a SQLException is ignored, so callers continue either way.
     */
    private fun removeEtagWithRequest(request: String) {
        try {
            db.etagDao.deleteBuilder().apply {
                where().like("request", "%$request%")
            }.delete()
        } catch (ignored: SQLException) {}
    }

    /**
     * Checks the current week and saves with updateNotifications = false, then calls
     * manageAllNotifications once for every response, modified or not; it emits whether the server
     * reported a change.
     */
    override fun checkUserScheduleUpdates(): Observable<Boolean> {
        val weekYear = WeekYear.getInstance(DateTime())
        return serverApi.getUserSchedule(weekYear.year, weekYear.week)
                .map { serverResponse ->
                    if (serverResponse.isResourceModified && serverResponse.result != null) {
                        saveScheduleToDb(serverResponse.result!!, 0L, weekYear.year, weekYear.week,
                                true, false)
                    }
                    serverResponse.isResourceModified
                }
                .doOnNext { notificationLogic.manageAllNotifications() }
                .handleThreads()
    }

    /**
     * defer runs the query at subscription. The start keeps its wall-clock fields but is read as
     * UTC, so 10:00 local on a UTC+3 device is compared as 10:00 UTC. Query errors become an error
     * emission.
     */
    override fun getPersonalSchedule(startDate: Long): Observable<List<PersonalScheduleItem>> {
        return Observable.defer {
            db.personalScheduleDao.queryBuilder().let {
                try {
                    val start = DateTime(startDate).withZoneRetainFields(DateTimeZone.UTC)
                    Observable.just<List<PersonalScheduleItem>>(
                            it.orderBy(PersonalScheduleItem.COLUMN_DATE, true)
                                    .where().ge(PersonalScheduleItem.COLUMN_DATE, start.millis).query())
                } catch (e: SQLException) {
                    Observable.error(e)
                }
            }
        }.handleThreads()
    }

    override fun addToPersonalSchedule(clubId: Long, trainer: String, date: DateTime,
                                       shiftPrice: Int): Observable<Boolean> {
        // All work happens in the closure when subscribed, because defer delays it.
        return Observable.defer(ScheduleLogicImplAddToPersonalScheduleClosure(this, clubId, date, shiftPrice, trainer))
                .handleThreads()
    }

    /**
     * deleteById runs at subscription; the event and reminder rescheduling follow each emission
     * even when the count is 0.
     */
    override fun removeFromPersonalSchedule(itemId: Long): Observable<Int> {
        return Observable.defer {
            Observable.just(db.personalScheduleDao.deleteById(itemId))
        }
                .doOnNext {
                    EventBus.getDefault().post(PersonalScheduleChangedEvent())
                    notificationLogic.scheduleReminderNotifications()
                }
                .handleThreads()
    }

    /**
     * The stored item is mapped to a pair whose parts are the server call's arguments, the call
     * runs on the io scheduler, and the result is mapped to a pair used to fetch the item again
     * through getItem.
     */
    override fun addToScheduleItemWaitingList(itemId: String): Observable<ScheduleItem> {
        return getItemFromDb(itemId)
                .map(ScheduleLogicImplAddToScheduleItemWaitingListClosure)
                .flatMap {
                    serverApi.addToScheduleItemWaitingList(it.first, it.second)
                            .subscribeOn(Schedulers.io())
                            .map(ScheduleLogicImplAddToScheduleItemWaitingListClosure2x1(it))
                }
                .flatMap { getItem(it.first, it.second) }
    }

    /**
     * Mirror of addToScheduleItemWaitingList with the remove call; the final getItem re-fetch
     * brings its own thread handling.
     */
    override fun removeFromScheduleItemWaitingList(itemId: String) =
            getItemFromDb(itemId)
                    .map(ScheduleLogicImplRemoveFromScheduleItemWaitingListClosure)
                    .flatMap { pair ->
                        serverApi.removeFromScheduleItemWaitingList(pair.first, pair.second)
                                .subscribeOn(Schedulers.io())
                                .map(ScheduleLogicImplRemoveFromScheduleItemWaitingListClosure2x1(pair))
                    }
                    .flatMap { getItem(it.first, it.second) }

    /**
     * Saves and emits the server copy only when it is modified and present; otherwise emits the
     * stored row for itemId.
     */
    override fun getItem(itemId: String, clubId: String): Observable<ScheduleItem> {
        return serverApi.getScheduleItem(itemId, clubId)
                .flatMap {
                    if (it.isResourceModified && it.result != null) {
                        saveItemToDb(it.result!!).let { Observable.just(it) }
                    } else {
                        getItemFromDb(itemId)
                    }
                }
                .handleThreads()
    }

    /**
     * Runs in a transaction. The club comes from the JSON when its clubId is nonzero, otherwise
     * from the stored item, otherwise from getOrCreateClubFromDbById with 0. The stored item
     * becomes the only local entry and is consumed by getOrCreateScheduleItem because ids match,
     * so no row is demoted or deleted. Year and week come from the item's date, and the user flag
     * is kept from the stored item.
     */
    private fun saveItemToDb(json: ScheduleItemJson): ScheduleItem {
        return callInTransaction {
            val item = db.scheduleItemDao.queryForId(json.id) as? ScheduleItem
            val club = when {
                json.clubId != 0L -> getOrCreateClubFromDbById(json.clubId)
                item?.club != null -> item.club
                else -> getOrCreateClubFromDbById(json.clubId)
            }

            val processor = ScheduleLogicImpl.ItemsProcessor(dao = db.scheduleItemDao,
                    postMapping = ScheduleLogicImplSaveItemToDbProcessorClosure1x1).apply {
                setClub(club)
                item?.let { setLocalScheduleInfo(listOf(it)) }
            }

            return@callInTransaction processor.process(listOf(json), weekFromDate = true,
                    isUserSchedule = item != null && item.isUserItem)
                    .first()
        }
    }

    /**
     * fromCallable delays the lookup until subscription; trainers are attached before the item is
     * emitted.
     */
    override fun getItemFromDb(itemId: String): Observable<ScheduleItem> {
        return Observable.fromCallable {
            fillScheduleWithTrainers(db.scheduleItemDao.queryForId(itemId))
        }.handleThreads()
    }

    private fun getItemFromDbSync(itemId: String): ScheduleItem =
            fillScheduleWithTrainers(db.scheduleItemDao.queryForId(itemId))

    internal fun onScheduleChanged() {
        notificationLogic.scheduleReminderNotifications()
    }

    /**
     * Subscribes immediately and returns nothing; success and failure go to the two closures
     * passed to subscribe.
     */
    override fun saveItem(item: ScheduleItem) {
        Observable.defer { Observable.just(db.scheduleItemDao.update(item)) }
                .handleThreads()
                .subscribe(ScheduleLogicImplSaveItemClosure2, ScheduleLogicImplSaveItemClosure3)
    }

    /**
     * Errors from the database read or the reserve call both reach the onErrorResumeNext closure.
     */
    override fun createReserve(scheduleItemId: String): Observable<Boolean> {
        return getItemFromDb(scheduleItemId)
                .flatMap { serverApi.reserve(it) }
                .onErrorResumeNext(ScheduleLogicImplCreateReserveClosure2)
                .handleThreads()
    }

    override fun cancelReserve(item: ScheduleItem): Observable<Boolean> {
        return serverApi.cancelReserve(item).handleThreads()
    }

    override fun updateReminder(id: String, preEntry: Boolean, enabled: Boolean) =
            getItemFromDb(id)
                    .map {
                        // Both flags are changed on the loaded object and then written back before
                        // it is emitted.
                        it.isPreEntry = preEntry
                        it.setNotifyPreEntryStarted(enabled)

                        // Observable.just evaluates its argument at once, so the update runs here
                        // inside map; the wrapping observable itself is discarded.
                        Observable.just(db.scheduleItemDao.update(it))
                        it
                    }
                    .doOnNext { notificationLogic.manageAllNotifications() }
                    .handleThreads()

    companion object {
        private const val TAG = "Schedule"
    }

    /**
     * Maps server JSON onto ScheduleItem objects, reusing local items by id. Local items absent
     * from the response lose the matching list flag. With saveToDb the rows are written through
     * dao at once; otherwise writes are collected in dbUpdate for the caller. year and weekOfYear
     * are used only when weekFromDate is false.
     */
    class ItemsProcessor(var year: Int = 0,
                         var weekOfYear: Int = 0,
                         private val saveToDb: Boolean = true,
                         private val dao: RuntimeExceptionDao<ScheduleItem, String>,
                         private val postMapping: ((ScheduleItem, ScheduleItemJson) -> Unit)? = null)  {
        /**
         * Grows across process calls and is never reset here; callers read it after process to
         * apply the changes.
         */
        val dbUpdate = ScheduleDbUpdate()
        /**
         * Local items not yet matched by a response item; process removes each match, so whatever
         * is left afterwards was missing from the server data.
         */
        var schedule: MutableMap<String, ScheduleItem> = HashMap()
        private var club: Club = Club()

        fun setClub(club: Club) {
            this.club = club
            schedule.clear()
        }

        fun setLocalScheduleInfo(localScheduleInfo: List<ScheduleItem>) {
            schedule.clear()
            for (item in localScheduleInfo) {
                schedule[item.id] = item
            }
        }

        /**
         * Each response item is reused from the local map, loaded by id or created, then mapped,
         * passed to postMapping and given its related entities. Leftovers are then demoted.
         * Example: a leftover in the main list that is also a user item stays and is saved, while
         * one only in the main list is deleted.
         */
        fun process(jsonList: List<ScheduleItemJson>, weekFromDate: Boolean, isUserSchedule: Boolean): MutableList<ScheduleItem> {
            i(TAG, "onProcess contains  ${schedule.size} for ${club.id} list of ${jsonList.size}, isUserSchedule $isUserSchedule for year week $year ${weekOfYear}")

            val currentTimeMillis = System.currentTimeMillis()

            val resultList = jsonList.map {
                val item = getOrCreateScheduleItem(it.id)
                mapScheduleItem(item, it, weekFromDate, isUserSchedule)
                postMapping?.invoke(item, it)
                saveAndSetComplexFields(item, it)
                item
            }

            // In deferred mode every processed item is queued for writing; in direct mode
            // saveAndSetComplexFields has already stored them.
            if (!saveToDb) dbUpdate.items.addAll(resultList)

            val itemsToSave: MutableList<ScheduleItem> = ArrayList()
            val itemsToDelete: MutableList<ScheduleItem> = ArrayList()
            schedule.values.forEach {
                var needToSave = false
                // Only the flag matching the current mode is cleared; a user item also drops its
                // subscription id back to the default.
                if (isUserSchedule && it.isUserItem) {
                    it.isUserItem = false
                    it.subscriptionId = ScheduleItem.DEFAULT_SUB_ID
                    needToSave = true
                } else if (!isUserSchedule && it.isInMainList) {
                    it.isInMainList = false
                    needToSave = true
                }

                if (!it.isInMainList && !it.isUserItem) {
                    itemsToDelete.add(it)
                } else if (needToSave) {
                    itemsToSave.add(it)
                }
            }
            // Demoted items are queued in dbUpdate in both modes, so they are written only if the
            // caller applies dbUpdate.
            dbUpdate.items.addAll(itemsToSave)
            if (!saveToDb) dbUpdate.toDeleteItems.addAll(itemsToDelete)
            else dao.delete(itemsToDelete)

            d(TAG, "ScheduleItem process finished: ${System.currentTimeMillis() - currentTimeMillis}")

            return resultList.toMutableList()
        }

        /**
         * Nullable JSON fields that use the elvis operator keep the item's current value when
         * absent; the others are overwritten, and absent age or level become empty strings. The
         * club always comes from the processor.
         */
        private fun mapScheduleItem(item: ScheduleItem, json: ScheduleItemJson, weekFromDate: Boolean,
                                    isUserSchedule: Boolean) = item.apply {
            id = json.id
            date = json.date
            actualDate = json.date
            note = json.note
            isTemporarilyReserved = json.temporarilyReserved ?: isTemporarilyReserved
            isReserved = json.reserved ?: isReserved
            when {
                // Year and week come either from the processor or from the item's own date
                weekFromDate.not() -> {
                    year = this@ItemsProcessor.year
                    week = weekOfYear
                }

                else -> {
                    // Relies on date having been set above, since dateInCurrentTimeZone is derived
                    // from the item's date.
                    val weekYear = WeekYear.getInstance(dateInCurrentTimeZone);
                    year = weekYear.year;
                    week = weekYear.week;
                }
            }
            when {
                // User mode sets isUserItem but leaves isInMainList as it was, so one row can be
                // in both lists.
                isUserSchedule -> {
                    isUserItem = true
                    subscriptionId = (json.subscriptionId ?: subscriptionId)
                }
                else -> isInMainList = true
            }
            club = this@ItemsProcessor.club
            isNew = json.isNew
            isCommercial = json.commercial
            isPreEntry = json.preEntry
            isFirstFree = json.firstFree
            isPopular = json.popular
            duration = json.duration ?: duration
            price = json.cost ?: price
            totalSlots = json.totalSlots ?: totalSlots
            availableSlots = json.availableSlots ?: availableSlots
            age =  json.age?.title ?: ""
            level = json.level?.title ?: ""
            setPreEntryStartDate(json.preEntryStartDate)
            setPreEntryEndDate(json.preEntryEndDate)
            // Lowercased with the default locale, so the stored value can differ between device
            // locales.
            type = json.type?.toLowerCase(Locale.getDefault())
        }

        /**
         * Checks the local map first and removes the match so it is not demoted later, then an
         * existing database row, and creates a new item when neither has the id.
         */
        private fun getOrCreateScheduleItem(id: String): ScheduleItem {
            var item = when {
                schedule.containsKey(id) -> schedule.remove(id)
                dao.idExists(id) -> dao.queryForId(id)
                else -> null
            }

            if (item == null) item = ScheduleItem()
            return item
        }

        /**
         * In direct mode the related entities are stored first, so the item's createOrUpdate
         * references saved rows; in deferred mode the related data is added to dbUpdate with the
         * club id.
         */
        private fun saveAndSetComplexFields(item: ScheduleItem, json: ScheduleItemJson) {
            if (saveToDb) {
                item.apply {
                    trainer = saveTrainer(json.trainer, club.id)
                    trainers = saveTrainerScheduleChain(json.id, json.trainers)
                    workout = saveWorkout(json.workout, saveWorkoutType(json.group))
                    room = saveRoom(json.room)
                    change = saveChange(json.change)
                    dao.createOrUpdate(this)
                }
            } else {
                ScheduleHelper.addDbUpdate(dbUpdate, item, json, club.id)
            }
        }
    }
}
