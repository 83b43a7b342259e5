/*
 * Keeps a per-club schedule filter (day intervals, trainers, workouts and an available-slots flag)
 * both in memory and as ScheduleFilterRelation rows, one row per club, type and target id. The
 * setters first change the cached model in the club's BehaviorSubject, so observers see it at
 * once, and then write the same change through updateFilterInDb. observeFilterUpdates must run for
 * a club before the setters can touch its cache, because it is the only place that creates the
 * subject. createFilterModel builds the model from the trainer and workout sources plus the stored
 * rows, and it also brings those rows in line with the current trainers and workouts.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.ItemWithStringId
import com.elsanor.mobifitnessdemo.database.ScheduleFilterRelation
import com.elsanor.mobifitnessdemo.database.Workout
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilter
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilterModel
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.TrainerLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.WorkoutLogic
import com.j256.ormlite.dao.RuntimeExceptionDao
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject

class ScheduleFilterLogicImpl(
    private val workoutLogic: WorkoutLogic,
    private val trainerLogic: TrainerLogic,
    ormDatabase: DatabaseHelper
) : ScheduleFilterLogic {

    /**
     * Only access to ScheduleFilterRelation rows; the queries filter on the "clubId", "type",
     * "targetId" and "enabled" columns.
     */
    internal val dao: RuntimeExceptionDao<ScheduleFilterRelation, Long> =
        ormDatabase.getScheduleFilterRelationDao()

    /**
     * Keyed by club id. A BehaviorSubject replays its latest model to each new subscriber. When a
     * club has no entry, the setters skip the in-memory step but still write to the database.
     */
    internal val filterCache = HashMap<String, BehaviorSubject<ScheduleFilterModel>>()

    override fun setDayIntervalEnabled(clubId: String, intervalId: Int, isEnabled: Boolean) {
        Observable.fromCallable {
            filterCache[clubId]?.also {
                // Works on a copy, so the cached model changes only through the onNext below.
                val allTypes = it.value.filter.dayIntervals.toHashSet()
                // the only selected interval stays unchanged
                if (allTypes.size <= 1 && allTypes.contains(intervalId)) {
                    // Leaves the whole callable, so the database write below is skipped as well.
                    // For example, with intervals {1}, disabling 1 does nothing, and the filter
                    // always keeps at least one interval.
                    return@fromCallable
                } else {
                    if (isEnabled) {
                        allTypes.add(intervalId)
                    } else {
                        allTypes.remove(intervalId)
                    }
                    val newFilter = it.value.filter.copy(dayIntervals = allTypes)
                    it.onNext(it.value.copy(filter = newFilter))
                }
            }
            // Runs even when the club has no cache entry, so the stored rows can still change
            // without any observer.
            updateFilterInDb(clubId, UPDATE_TYPE_INTERVAL, intervalId.toString(), isEnabled)
        }.subscribeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    override fun setAvailableSlotsEnabled(clubId: String, isEnabled: Boolean) {
        Observable.fromCallable {
            filterCache[clubId]?.also {
                it.value.filter.also { filter ->
                    if (isEnabled != filter.availableSlots) {
                        val newFilter =
                            filter.copy(availableSlots = isEnabled)
                        it.onNext(it.value.copy(filter = newFilter))
                    }
                }
            }
            // A null targetId makes updateFilterInDb update every existing type-4 row of the club.
            // If none exist yet, nothing is written.
            updateFilterInDb(clubId, UPDATE_TYPE_ONLY_ALLOWED_SLOTS, null, isEnabled)
        }.handleThreads().subscribe()
    }

    override fun resetFilter(clubId: String) {
        Observable.fromCallable {
            // The rows must be enabled before the model is rebuilt, or the rebuilt model would
            // still show the old selection.
            enableAllRelations(clubId)
        }.flatMap {
            invalidateFilterModel(clubId)
        }.subscribeOn(Schedulers.io()).subscribe()
    }

    override fun applyFilter(clubId: String): Observable<Boolean> {
        return Observable.just(false)
    }

    override fun cancelChanges(clubId: String): Observable<Boolean> {
        return Observable.just(false)
    }

    override fun observeFilterUpdates(
        clubId: String,
        action: (ScheduleFilterModel) -> Unit
    ): Subscription {
        return filterCache.get(clubId)?.let {
            // The subject already exists, so the subscriber gets its latest model straight away.
            it.observeOn(AndroidSchedulers.mainThread()).subscribe(ScheduleFilterLogicImplObserveFilterUpdatesClosure2(action))
        } ?: run {
            // The first observer of a club creates the subject and then starts a rebuild, which
            // supplies the first value.
            filterCache[clubId] = BehaviorSubject.create()
            filterCache[clubId]!!.observeOn(AndroidSchedulers.mainThread()).subscribe(
                ScheduleFilterLogicImplObserveFilterUpdatesClosure(action)
            ).also { invalidateFilterModel(clubId).subscribe() }
        }
    }

    override fun invalidateFilterModel(clubId: String): Observable<Boolean> {
        // Builds a fresh model from the database and pushes it to the club's observers, if any. It
        // then maps the result to a Boolean for the caller.
        return createFilterModel(clubId).doOnNext {
            filterCache[clubId]?.onNext(it)
        }.map(ScheduleFilterLogicImplInvalidateFilterModelClosure2).handleThreads()
    }

    override fun setTrainerEnabled(clubId: String, id: String?, isEnabled: Boolean) {
        Observable.fromCallable {
            filterCache[clubId]?.also {
                // A null id means all trainers: enabling selects every id in allTrainerIds, and
                // disabling clears the set.
                val allTypes = if (id == null) {
                    if (isEnabled) it.value.allTrainerIds.toSet() else emptySet()
                } else {
                    it.value.filter.trainers.toHashSet().apply {
                        if (isEnabled) add(id) else remove(id)
                    }
                }
                val newFilter = it.value.filter.copy(trainers = allTypes)
                it.onNext(it.value.copy(filter = newFilter))
            }
            // With a null id, every stored trainer row of the club gets the same flag.
            updateFilterInDb(clubId, UPDATE_TYPE_TRAINER, id, isEnabled)
        }.subscribeOn(AndroidSchedulers.mainThread()).subscribe()
    }

    override fun setWorkoutEnabled(
        clubId: String,
        workoutId: String?,
        isEnabled: Boolean,
        isAllowedSlots: Boolean
    ) {
        // The work runs inside the closure object passed to fromCallable and is subscribed at
        // once, like the other setters.
        Observable.fromCallable(
            ScheduleFilterLogicImplSetWorkoutEnabledClosure(
                this,
                clubId,
                workoutId,
                isAllowedSlots,
                isEnabled
            )
        ).subscribeOn(AndroidSchedulers.mainThread()).subscribe()
    }

    override fun setModeEnabled(clubId: String, modeId: String) {
        TODO("not implemented")
    }

    override fun getScheduleFilter(clubId: String): Observable<ScheduleFilter> {
        return Observable.fromCallable {
            // Reads the stored rows directly. The cached model is not used here.
            dao.queryForEq("clubId", clubId)
        }.flatMap { rows ->
            val groupedRows = rows.filter { it.isEnabled }.groupBy({ it.type }, { it.targetId })
            // If no type-4 row is stored, the flag defaults to false.
            val availableSlots = rows.find { it.type == 4 }?.isEnabled
                ?: false
            // The stored rows are used only if at least one interval is enabled. Interval target
            // ids are parsed as ints, so a non-numeric id would throw here.
            groupedRows[UPDATE_TYPE_INTERVAL]?.mapNotNull { it?.toInt() }?.toSet()
                ?.takeIf { it.isNotEmpty() }?.let {
                    Observable.just(
                        ScheduleFilter(
                            it,
                            groupedRows[UPDATE_TYPE_TRAINER]?.filterNotNull()?.toSet()
                                ?: emptySet(),
                            groupedRows[UPDATE_TYPE_WORKOUT]?.filterNotNull()?.toSet()
                                ?: emptySet(),
                            availableSlots
                        )
                    )
                } ?: run {
                // With no enabled interval, the filter is rebuilt and its rows are created with
                // selectAll set.
                createFilterModel(clubId, true).map(ScheduleFilterLogicImplGetScheduleFilterClosure2x1)
            }
        }
    }

    override fun isFilterActive(clubId: String): Observable<Boolean> {
        return Observable.fromCallable {
            // Reads only the enabled column of the club's type-4 row. If that flag is on, the
            // filter counts as active.
            dao.queryBuilder()
                .selectColumns("enabled")
                .limit(1L)
                .where()
                .eq("clubId", clubId)
                .and().eq("type", 4)
                .let {
                    dao.query(it.prepare()).firstOrNull()?.let {
                        if (it.isEnabled) return@fromCallable true
                    }
                }
            // Otherwise the filter is active when any row of another type is disabled. For
            // example, one disabled trainer row gives a count of 1, so the result is true.
            val query = dao.queryBuilder()
            query.setCountOf(true)
            query.where()
                .eq("clubId", clubId).and()
                .eq("enabled", false).and()
                .ne("type", UPDATE_TYPE_ONLY_ALLOWED_SLOTS).and()
                .ne("type", 4)
            dao.countOf(query.prepare()) > 0
        }.handleThreads()
    }

    private fun enableAllRelations(clubId: String) {
        // Both passes run in one batch. First every disabled row is enabled, except the
        // available-slots rows; then those rows are all switched off.
        dao.callBatchTasks {
            dao.queryForFieldValues(
                mapOf(
                    Pair("clubId", clubId),
                    Pair("enabled", false)
                )
            ).filter { it.type != UPDATE_TYPE_ONLY_ALLOWED_SLOTS }.forEach {
                it.isEnabled = true
                dao.update(it)
            }
            dao.queryForFieldValues(
                mapOf(
                    Pair("clubId", clubId),
                    Pair("type", UPDATE_TYPE_ONLY_ALLOWED_SLOTS)
                )
            ).forEach {
                it.isEnabled = false
                dao.update(it)
            }

        }
    }

    internal fun updateFilterInDb(
        clubId: String,
        type: Int,
        targetId: String?,
        isEnabled: Boolean
    ) {
        // A null target means a bulk update of every existing row of this type. When no such rows
        // exist, nothing is created.
        if (targetId == null) {
            val allRelations =
                dao.queryForFieldValues(
                    mapOf(
                        Pair("clubId", clubId),
                        Pair("type", type)
                    )
                )
            dao.callBatchTasks {
                allRelations.forEach {
                    dao.createOrUpdate(it.apply { this.isEnabled = isEnabled })
                }
            }
        } else {
            // Updates the matching row, or creates a new one for this club, type and target, so a
            // first toggle also persists.
            dao.queryForFieldValues(
                mapOf(
                    Pair("clubId", clubId),
                    Pair("type", type),
                    Pair("targetId", targetId)
                )
            ).firstOrNull().let {
                (it ?: ScheduleFilterRelation(
                    clubId, type, targetId
                )).apply {
                    this.isEnabled = isEnabled
                }
            }.also {
                dao.createOrUpdate(it)
            }
        }
    }

    private fun createFilterModel(
        clubId: String,
        selectAll: Boolean = false
    ): Observable<ScheduleFilterModel> {
        // Waits for both the trainer list and the workout list before it reads the stored rows,
        // since updateRelations compares the rows against these lists.
        return Observable.zip(
            trainerLogic.getAllActiveTrainersDbFirst(clubId.toLong()),
            workoutLogic.getWorkoutsForMainScheduleFromDb(clubId.toLong())
        ) { allTrainers, workouts ->
            val allRelations = dao.queryForEq("clubId", clubId)
                .groupBy { it.type }
            // Uses the type-4 rows as loaded before getOrCreateTimeRelations runs. On a first run
            // this is therefore an unsaved, disabled row.
            val availableSlotsRelation = getOrCreateAvailableSlotsRelation(
                clubId,
                allRelations[4].orEmpty()
            )
            val relations = getOrCreateTimeRelations(
                clubId,
                allRelations[UPDATE_TYPE_INTERVAL].orEmpty()
            )
            val trainerRelations =
                updateRelations(
                    clubId,
                    allRelations[UPDATE_TYPE_TRAINER] ?: run {
                        // When no trainer rows exist, a row is created for every trainer,
                        // whichever of the two values is passed.
                        if (selectAll) null else emptyList()
                    },
                    allTrainers,
                    UPDATE_TYPE_TRAINER
                )
            val workoutRelations = updateRelations(
                clubId,
                allRelations[UPDATE_TYPE_WORKOUT] ?: run {
                    if (selectAll) null else emptyList()
                },
                workouts,
                UPDATE_TYPE_WORKOUT
            )

            // Groups workouts by their group id. Workouts without a group are all placed under the
            // "" key.
            val workoutsMap: MutableMap<String, MutableList<Workout>> = mutableMapOf()
            workouts.forEach {
                workoutsMap.getOrPut(it.group?.id ?: "") { mutableListOf() }
                    .add(it)
            }

            // Workout groups are taken from the workouts, de-duplicated, sorted by two keys, and
            // then mapped using workoutsMap.
            val workoutGroups =
                workouts.asSequence()
                    .mapNotNull(ScheduleFilterLogicImplCreateFilterModelSectionsClosure1x1)
                    .distinctBy(ScheduleFilterLogicImplCreateFilterModelSectionsClosure1x2)
                    .sortedWith(
                        compareBy(
                            ScheduleFilterLogicImplCreateFilterModelSectionsClosure1x3,
                            ScheduleFilterLogicImplCreateFilterModelSectionsClosure1x4
                        )
                    )
                    .map(ScheduleFilterLogicImplCreateFilterModelSectionsClosure1x5(workoutsMap))
                    .toList()


            // The filter is built from the enabled rows only. An interval row with a null target
            // id counts as interval 0.
            return@zip ScheduleFilterModel(
                clubId,
                workoutGroups,
                allTrainers,
                ScheduleFilter(
                    relations.filter { it.isEnabled }
                        .map { it.targetId?.toInt() ?: 0 }.toSet(),
                    trainerRelations.filter { it.isEnabled }
                        .mapNotNull(ScheduleFilterRelation::targetId)
                        .toSet(),
                    workoutRelations.filter { it.isEnabled }
                        .mapNotNull(ScheduleFilterRelation::targetId)
                        .toSet(),
                    availableSlotsRelation.isEnabled
                )
            )
        }
    }

    private fun getOrCreateTimeRelations(
        clubId: String,
        list: List<ScheduleFilterRelation>
    ): List<ScheduleFilterRelation> {
        // The first time a club is seen, it gets stored rows for intervals 0, 1 and 2, plus a
        // disabled type-4 row. Once any interval row exists, the list is returned unchanged.
        return if (list.isEmpty()) {
            listOf(0, 1, 2).map {
                ScheduleFilterRelation(
                    clubId, UPDATE_TYPE_INTERVAL, it.toString()
                )
            }.toMutableList().apply {
                add(
                    ScheduleFilterRelation(
                        clubId,
                        4,
                        false.toString()
                    ).apply { this.isEnabled = false }
                )
            }.map {
                // Every new row is saved here before it is returned, unlike the row built in
                // getOrCreateAvailableSlotsRelation.
                dao.create(it)
                it
            }
        } else {
            list
        }
    }

    private fun getOrCreateAvailableSlotsRelation(
        clubId: String,
        list: List<ScheduleFilterRelation>
    ): ScheduleFilterRelation {
        // The row built on the fallback path is not saved here. updateFilterInDb or
        // getOrCreateTimeRelations saves it later.
        return list.find { it.type == 4 }
            ?: ScheduleFilterRelation(
                clubId,
                4,
                null
            ).apply { this.isEnabled = false }
    }

    private fun updateRelations(
        clubId: String,
        list: List<ScheduleFilterRelation>?,
        newList: List<ItemWithStringId>,
        type: Int
    ): List<ScheduleFilterRelation> {
        // Compares the stored ids with the current ids. For example, stored "a","b" against
        // current "b","c" deletes "a", creates "c" and returns the rows for "b" and "c".
        val allIds = newList.map { it.stringId }.toSet()
        val allDbIds = list?.mapNotNull { it.targetId }?.toSet().orEmpty()
        val allRelations =
            list?.groupBy { allIds.contains(it.targetId) } ?: emptyMap()
        val addIds = allIds.filter { !allDbIds.contains(it) }
        val added = addIds.map {
            ScheduleFilterRelation(
                clubId,
                type,
                it
            )
        }
        dao.callBatchTasks {
            allRelations[false]?.run {
                dao.delete(this)
            }
            added.forEach {
                dao.create(it)
            }
        }
        // The return inside apply leaves the function at once with the kept rows followed by the
        // added ones.
        val allRelationsList = allRelations[true]?.apply {
            return listOf(this, added).flatten()
        } ?: run {
            added
        }
        return allRelationsList
    }

    companion object {

        /**
         * Values stored in the "type" column to tell the kinds of filter rows apart.
         */
        private const val UPDATE_TYPE_INTERVAL = 0
        private const val UPDATE_TYPE_TRAINER = 1
        private const val UPDATE_TYPE_WORKOUT = 2
        private const val UPDATE_TYPE_ONLY_ALLOWED_SLOTS = 4
    }
}
