/*
 * Keeps a per-club schedule filter that is edited in memory, backed by ScheduleFilterRelation rows
 * in an ORMLite table. Each row ties a club to a type and a target id and carries an enabled flag.
 * createFilterModel combines active trainers and main-schedule workouts with the stored rows,
 * reconciles the rows with them, and builds a ScheduleFilterModel. observeFilterUpdates and
 * invalidateFilterModel push that model into a per-club BehaviorSubject, and the set methods then
 * emit changed copies of the subject's current value. getScheduleFilter and isFilterActive read
 * the stored rows directly, not the in-memory model.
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

class ScheduleFilterWithPendingChangesLogicImpl(private val workoutLogic: WorkoutLogic,
                                                private val trainerLogic: TrainerLogic,
                                                ormDatabase: DatabaseHelper)
    : ScheduleFilterLogic {

    /**
     * Shared by every database step below; queries always narrow by the "clubId" column, so clubs
     * never see each other's rows.
     */
    internal val dao: RuntimeExceptionDao<ScheduleFilterRelation, Long> = ormDatabase.scheduleFilterRelationDao
    /**
     * One subject per club id, created only by observeFilterUpdates; every setter and
     * enableAllRelations looks the club up here and silently does nothing when the entry is
     * missing.
     */
    internal val filterChanges = HashMap<String, BehaviorSubject<ScheduleFilterModel>>()

    /**
     * Only the first call for a club creates the subject and starts a database build that feeds
     * it. Later calls just subscribe to the existing subject, which replays its latest model to
     * the new subscriber.
     */
    override fun observeFilterUpdates(clubId: String, action: (ScheduleFilterModel) -> Unit): Subscription {

        val observable = filterChanges[clubId]

        return if (observable == null) {
            val subject = BehaviorSubject.create<ScheduleFilterModel>()
            // Stored before the build starts, so the doOnNext below finds it in the map.
            filterChanges[clubId] = subject

            val subscription = subject.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ScheduleFilterWithPendingChangesLogicImplObserveFilterUpdatesClosure(action))

            createFilterModel(clubId)
                    .doOnNext { filterChanges[clubId]?.onNext(it) }
                    .map(ScheduleFilterWithPendingChangesLogicImplObserveFilterUpdatesClosure3)
                    .handleThreads()
                    .subscribe()

            // The returned subscription covers only the action's subscription; the build
            // subscription is not kept.
            subscription
        } else {
            observable.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ScheduleFilterWithPendingChangesLogicImplObserveFilterUpdatesClosure4(action))
        }
    }

    /**
     * Rebuilds the model from the database and pushes it into the club's subject. Any in-memory
     * edits are replaced, which is why cancelChanges simply delegates here.
     */
    override fun invalidateFilterModel(clubId: String) =
            createFilterModel(clubId)
                    .doOnNext { filterChanges[clubId]?.onNext(it) }
                    .map(ScheduleFilterWithPendingChangesLogicImplInvalidateFilterModelClosure2)
                    .handleThreads()

    override fun setAvailableSlotsEnabled(clubId: String, enabled: Boolean) {
        filterChanges[clubId]?.apply {
            val currentFilter = value.filter
            // Emits only on a real change, so subscribers are not woken by no-op calls.
            if (enabled != currentFilter.availableSlots) {
                val newFilter = currentFilter.copy(availableSlots = enabled)
                onNext(value.copy(filter = newFilter))
            }
        }
    }

    override fun setDayIntervalEnabled(clubId: String, interval: Int, enabled: Boolean) {
        filterChanges[clubId]?.apply {
            val newIntervals = value.filter.dayIntervals.toHashSet()
            // Refuses to remove the last remaining interval. Example: with {1}, disabling 1 fails
            // the check, because the size is 1 and the set contains 1. With {0, 2}, disabling 2
            // passes, giving {0}.
            if (newIntervals.size > 1 || !newIntervals.contains(interval)) {
                if (enabled) {
                    newIntervals.add(interval)
                } else {
                    newIntervals.remove(interval)
                }
                val newFilter = value.filter.copy(dayIntervals = newIntervals)
                onNext(value.copy(filter = newFilter))
            }
        }
    }

    override fun setTrainerEnabled(clubId: String, trainerId: String?, enabled: Boolean) {
        filterChanges[clubId]?.apply {
            // A null trainer id means the "all trainers" toggle: enabling selects every id the
            // model knows, disabling clears the set.
            val newTrainers: Set<String> = if (trainerId == null) {
                if (enabled) value.allTrainerIds.toSet() else emptySet()
            } else {
                val trainers = value.filter.trainers.toHashSet()
                if (enabled) {
                    trainers.add(trainerId)
                } else {
                    trainers.remove(trainerId)
                }
                trainers
            }
            onNext(value.copy(filter = value.filter.copy(trainers = newTrainers)))
        }
    }

    override fun setWorkoutEnabled(clubId: String, id: String?, isSection: Boolean, enabled: Boolean) {
        filterChanges[clubId]?.apply {
            // As with trainers, a null id toggles all workouts at once.
            val newWorkouts: Set<String> = if (id == null) {
                if (enabled) value.allWorkoutIds.toSet() else emptySet()
            } else {
                if (isSection) {
                    val subWorkouts = value.getSectionWorkoutIds(id).toSet()
                    val workouts = value.filter.workouts.toHashSet()
                    // The mutable copy is handed to the batch task together with the section's
                    // workout ids, then returned, so the emitted set is whatever that task leaves
                    // in it.
                    dao.callBatchTasks(ScheduleFilterWithPendingChangesLogicImplSetWorkoutEnabledInlinedApplyLambda1(
                            workouts, subWorkouts, this@ScheduleFilterWithPendingChangesLogicImpl, id, enabled,
                            isSection))
                    workouts
                } else {
                    val workouts = value.filter.workouts.toHashSet()
                    if (enabled) {
                        workouts.add(id)
                    } else {
                        workouts.remove(id)
                    }
                    workouts
                }
            }
            onNext(value.copy(filter = value.filter.copy(workouts = newWorkouts)))
        }
    }

    override fun setModeEnabled(clubId: String, modeId: String) {
        filterChanges[clubId]?.apply {
            // Compares against the model's mode but writes the filter's mode, so the copy emitted
            // below carries the new mode.
            if (modeId != value.mode) {
                val newFilter = value.filter.copy(mode = modeId)
                onNext(value.copy(filter = newFilter))
            }
        }
    }

    /**
     * Zips the trainer and workout loads, so the model is built once both have emitted. Building
     * it also writes to the table: it deletes stale trainer and workout rows, adds missing ones,
     * and creates default interval and mode rows.
     */
    private fun createFilterModel(clubId: String, overrideRelations: Boolean = false) =
            Observable.zip(trainerLogic.getAllActiveTrainersDbFirst(clubId.toLong()),
                    workoutLogic.getWorkoutsForMainScheduleFromDb(clubId.toLong())) { trainers, workouts ->

                val relations = dao.queryForEq("clubId", clubId)

                // relation types: 0 day interval, 1 trainer, 2 workout, 3 mode, 4 only with free slots
                val types = mutableMapOf<Int, MutableList<ScheduleFilterRelation>>()

                relations.forEach {
                    // Groups rows by type so each type goes to its own reconciliation helper.
                    types.getOrPut(it.type, { ArrayList() }).add(it)
                }

                val onlyWithSlots = getOrCreateAvailableSlotsRelation(clubId, types[4] ?: emptyList())

                val intervals = getOrCreateTimeRelations(clubId, types[0] ?: emptyList())

                // Whether the helper gets null or an empty list when no trainer rows exist, it has
                // nothing stored to compare with, so every current trainer gets a new row.
                val trainerRelations = updateRelations(clubId,
                        types[1] ?: if (overrideRelations) null else emptyList(), trainers, 1)

                val workoutRelations = updateRelations(clubId,
                        types[2] ?: if (overrideRelations) null else emptyList(), workouts, 2)

                val modeRelations = getOrCreateModeRelation(clubId, types[3])

                val workoutsMap = mutableMapOf<String, MutableList<Workout>>()

                workouts.forEach {
                    // Workouts without a group are collected under the empty-string key; the
                    // sequence below is given this map to build each entry of the list passed to
                    // the model.
                    workoutsMap.getOrPut(it.group?.id ?: "", { ArrayList() }).add(it)
                }

                val workoutIds = workouts.asSequence()
                        .mapNotNull(ScheduleFilterWithPendingChangesLogicImplCreateFilterModelSectionsClosure1x1)
                        .distinctBy(ScheduleFilterWithPendingChangesLogicImplCreateFilterModelSectionsClosure1x2)
                        .sortedWith(compareBy(ScheduleFilterWithPendingChangesLogicImplCreateFilterModelSectionsClosure1x3,
                                ScheduleFilterWithPendingChangesLogicImplCreateFilterModelSectionsClosure1x4))
                        .map(ScheduleFilterWithPendingChangesLogicImplCreateFilterModelSectionsClosure1x5(workoutsMap))
                        .toList()

                val allSlotsEnabled = onlyWithSlots.isEnabled

                // A row with a null target id counts as interval 0.
                val dayEnabled = intervals.filter { it.isEnabled }.map { it.targetId?.toInt() ?: 0 }.toSet()

                val trainerEnabled = trainerRelations.filter { it.isEnabled }.mapNotNull { it.targetId }.toSet()

                val workoutEnabled = workoutRelations.filter { it.isEnabled }.mapNotNull { it.targetId }.toSet()

                // Falls back to "workout" when no mode row is enabled.
                val activeMode = modeRelations.firstOrNull { it.isEnabled }?.targetId ?: "workout"

                val currentFilter = ScheduleFilter(dayEnabled, trainerEnabled, workoutEnabled,
                        allSlotsEnabled, mode = activeMode)

                ScheduleFilterModel(clubId, workoutIds, trainers, currentFilter)
            }

    /**
     * Reconciles stored rows of one type with the current items. Example: items {a, b, c} and
     * stored target ids {b, d} give the partition true=[b] and false=[d]. Row d is deleted, rows a
     * and c are created, and [b, a, c] is returned. A stored row with a null target id is never in
     * the item set, so it is deleted.
     */
    private fun updateRelations(clubId: String, relations: List<ScheduleFilterRelation>?,
                                items: List<ItemWithStringId>, typeId: Int): List<ScheduleFilterRelation> {

        //create if can't find in db
        val dataItemIds = items.map { it.stringId }.toSet()
        val dbItemIds = relations?.mapNotNull { it.targetId }?.toSet() ?: emptySet<String>()
        val itemsPartition = relations?.groupBy { dataItemIds.contains(it.targetId) } ?: emptyMap()
        val notPresentIds = dataItemIds.filter { !dbItemIds.contains(it) }
        val newRelations = notPresentIds.map { ScheduleFilterRelation(clubId, typeId, it) }

        // drop relations whose items are gone, store the new ones
        dao.callBatchTasks {
            // Runs in one batch with the creates below, so deletions and inserts are applied
            // together.
            itemsPartition[false]?.let { dao.delete(it) }
            newRelations.forEach { dao.create(it) }
        }

        val updatedRelations = itemsPartition[true] ?: emptyList()
        // Kept rows come first, followed by newly created ones.
        return if (updatedRelations.isNotEmpty()) listOf(updatedRelations, newRelations).flatten() else newRelations
    }

    private fun getOrCreateModeRelation(clubId: String,
                                        relations: List<ScheduleFilterRelation>?): List<ScheduleFilterRelation> {
        var targetRelations = relations

        // Anything other than exactly two stored mode rows is treated as corrupt: those rows are
        // deleted and replaced by a fresh pair.
        if (targetRelations == null || targetRelations.size != 2) {

            targetRelations?.apply {
                if (isNotEmpty()) dao.deleteIds(map { it.id })
            }

            val modeWo = ScheduleFilterRelation(clubId, 3, "workout")
            val modeTr = ScheduleFilterRelation(clubId, 3, "trainer")
            // Only the trainer row is explicitly disabled, which leaves "workout" as the active
            // mode after a reset.
            modeTr.isEnabled = false
            targetRelations = listOf(modeWo, modeTr)

            targetRelations.forEach {
                dao.create(it)
            }
        }

        return targetRelations
    }

    private fun getOrCreateAvailableSlotsRelation(clubId: String, relations: List<ScheduleFilterRelation>)
            : ScheduleFilterRelation {

        // Callers already pass only type-4 rows, so this picks the first stored one.
        var targetRelation = relations.firstOrNull { it.type == 4 }

        // not stored, only a disabled default
        if (targetRelation == null) {
            // Returned without being written to the database, so a club without a stored row reads
            // as "free slots off" every time.
            targetRelation = ScheduleFilterRelation(clubId, 4, null)
            targetRelation.isEnabled = false
        }

        return targetRelation
    }

    private fun getOrCreateTimeRelations(clubId: String,
                                         relations: List<ScheduleFilterRelation>): List<ScheduleFilterRelation> {
        var targetRelations = relations

        if (targetRelations.isEmpty()) {
            // Seeds intervals "0", "1" and "2" for a club with no interval rows, and persists them
            // so later reads find them.
            targetRelations = listOf(0, 1, 2)
                    .map { ScheduleFilterRelation(clubId, 0, it.toString()) }

            targetRelations.forEach {
                dao.create(it)
            }
        }

        return targetRelations
    }

    /**
     * Builds the filter from stored rows. Only enabled rows are grouped, but the free-slots flag
     * is read from any type-4 row. When no enabled day interval exists, the full model is rebuilt
     * instead, which also seeds the default rows.
     */
    override fun getScheduleFilter(clubId: String): Observable<ScheduleFilter> =

            Observable.fromCallable { dao.queryForEq("clubId", clubId) }
                    .flatMap { relations ->

                        val enabledRelations = relations.filter { it.isEnabled }

                        val types = mutableMapOf<Int, MutableList<String?>>()

                        enabledRelations.forEach {
                            types.getOrPut(it.type, { ArrayList() }).add(it.targetId)
                        }

                        val onlyWithSlots = relations.firstOrNull { it.type == 4 }?.isEnabled
                                ?: false

                        val days = types[0]?.mapNotNull { it?.toInt() }?.toSet()

                        val trainers = types[1]?.filterNotNull()?.toSet()
                        val workouts = types[2]?.filterNotNull()?.toSet()

                        // Takes the first enabled mode row's target and defaults to "workout" when
                        // no mode row is enabled.
                        val activeMode = types[3]?.filterNotNull()?.first() ?: "workout"

                        if (days.isNullOrEmpty()) {
                            // The true flag hands null rather than an empty list to
                            // updateRelations for missing trainer or workout rows.
                            createFilterModel(clubId, true)
                                    .map(ScheduleFilterWithPendingChangesLogicImplGetScheduleFilterClosure2x1)
                        } else {
                            Observable.just(ScheduleFilter(days, trainers ?: emptySet(), workouts
                                    ?: emptySet(), onlyWithSlots, mode = activeMode))
                        }
                    }

    override fun resetFilter(clubId: String) {
        // Runs on the io scheduler, but enableAllRelations itself schedules its update onto the
        // main thread.
        Observable.fromCallable { enableAllRelations(clubId) }.subscribeOn(Schedulers.io()).subscribe()
    }

    /**
     * With a null target id, every row of the type for the club is updated in one batch. Otherwise
     * the single matching row is updated, or created if none is stored.
     */
    private fun updateFilterInDb(clubId: String, type: Int, targetId: String?, enabled: Boolean) {
        if (targetId == null) {
            val relations = dao.queryForFieldValues(mapOf("clubId" to clubId, "type" to type))
            dao.callBatchTasks {
                relations.forEach {
                    it.isEnabled = enabled
                    dao.createOrUpdate(it)
                }
            }
        } else {
            val relations = dao.queryForFieldValues(mapOf("clubId" to clubId, "type" to type, "targetId" to targetId))
            val relation = relations.firstOrNull() ?: ScheduleFilterRelation(clubId, type, targetId)

            relation.isEnabled = enabled
            dao.createOrUpdate(relation)
        }
    }

    /**
     * The work is delegated to a callable built from this instance and the club id.
     */
    override fun applyFilter(clubId: String): Observable<Boolean> =
            Observable.fromCallable(ScheduleFilterWithPendingChangesLogicImplApplyFilterClosure(this, clubId))
                    .handleThreads()

    override fun cancelChanges(clubId: String) = invalidateFilterModel(clubId)

    override fun isFilterActive(clubId: String): Observable<Boolean> =
            Observable.fromCallable {
                // Reads only the enabled column of the club's free-slots row.
                val q = dao.queryBuilder().selectColumns("enabled").limit(1L)
                        .where().eq("clubId", clubId).and().eq("type", 4)

                val available = dao.query(q.prepare()).firstOrNull()

                // An enabled free-slots row alone makes the filter active.
                if (available?.isEnabled == true) {
                    true
                } else {
                    // any disabled relation apart from mode and free slots
                    val qb = dao.queryBuilder()
                    qb.setCountOf(true)
                    qb.where().eq("clubId", clubId).and()
                            .eq("enabled", false).and()
                            .ne("type", 3).and()
                            .ne("type", 4)
                    val count = dao.countOf(qb.prepare())
                    // Example: one disabled trainer row gives a count of 1, so the filter is
                    // active. If only the trainer mode row is disabled, the count is 0 and the
                    // filter is inactive.
                    count > 0
                }
            }.handleThreads()

    internal fun getIntervalChangeState(model: ScheduleFilterModel, interval: String?): Boolean {
        // A null or non-numeric interval returns false early, before the set is searched; "1"
        // checks for interval 1.
        return model.filter.dayIntervals.contains(interval?.toIntOrNull() ?: return false)
    }

    internal fun getTrainerChangeState(model: ScheduleFilterModel, trainerId: String?): Boolean {
        // A null trainer id asks about the "all trainers" state.
        return if (trainerId != null) model.isTrainerSelected(trainerId) else model.isAllTrainersEnabled
    }

    internal fun getWorkoutChangeState(model: ScheduleFilterModel, workoutId: String?): Boolean {
        // A null workout id asks about the "all workouts" state.
        return if (workoutId != null) model.isWorkoutSelected(workoutId) else model.isAllWorkoutsEnabled
    }

    internal fun getModeChangeState(model: ScheduleFilterModel, modeId: String?): Boolean {
        return model.mode == modeId
    }

    /**
     * Resets only the in-memory model: all three intervals, every known trainer and workout, and
     * free slots off. The mode is kept, and nothing is written to the database here.
     */
    private fun enableAllRelations(clubId: String) {
        Observable.fromCallable {
            filterChanges[clubId]?.apply {
                val newDays = value.filter.dayIntervals.toHashSet().apply {
                    add(0)
                    add(1)
                    add(2)
                }
                val newTrainers = value.allTrainerIds.toSet()
                val newWorkouts = value.allWorkoutIds.toSet()

                val newFilter = value.filter.copy(dayIntervals = newDays, trainers = newTrainers,
                        workouts = newWorkouts, availableSlots = false)

                onNext(value.copy(filter = newFilter))
            }
        }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }
}
