/*
 * Keeps one trainer filter per club in memory as a BehaviorSubject and persists it through
 * TrainerFilterPrefs. The filter is read from prefs or, when it is missing or a refresh is asked
 * for, rebuilt from a chain of database queries (club, then trainers, then trainer workout types,
 * then workout types, then groups) and merged with the stored selection. Toggles change the cached
 * value and re-emit it, and applyFilter writes it back to prefs. A club's subject must first get a
 * value through getTrainerFilter, restoreFilter or resetFilter; until then toggles and applyFilter
 * do nothing.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.TrainerFilter
import com.elsanor.mobifitnessdemo.database.WorkoutTypesGroup
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.TrainerFilterPrefs
import com.elsanor.mobifitnessdemo.utils.LogHelper
import java.sql.SQLException
import rx.Observable
import rx.subjects.BehaviorSubject

class ClubTrainerFilterLogicImpl(private val trainerFilterPrefs: TrainerFilterPrefs) : ClubTrainerFilterLogic{

    /**
     * Subjects are created on demand and never removed, so each club keeps one subject for the
     * life of this object.
     */
    private val filterCache = hashMapOf<String, BehaviorSubject<TrainerFilter>>()

    override fun observeTrainerFilter(clubId: String): Observable<TrainerFilter> {
        return getSubject(clubId)
    }

    /**
     * A new subject starts empty, so subscribers get nothing until the first onNext for that club.
     */
    private fun getSubject(clubId: String): BehaviorSubject<TrainerFilter> {
        var subj = filterCache[clubId]
        if (subj == null) {
            subj = BehaviorSubject.create<TrainerFilter>()
            filterCache[clubId] = subj!!
        }
        return subj!!
    }

    /**
     * A null groupId passes the filter's current isEnabled to onAllWorkoutTypesChosen. The same
     * instance is changed in place and re-emitted. Changes stay in memory until applyFilter saves
     * them.
     */
    override fun toggleFilterWorkoutGroup(clubId: String, groupId: String?) {
        val subject = getSubject(clubId)
        if (subject.hasValue()) {
            subject.value.apply {
                if (groupId == null) {
                    onAllWorkoutTypesChosen(isEnabled)
                } else {
                    toggleGroup(groupId)
                }
            }.let(subject::onNext)
        }
    }

    /**
     * Emits false when no filter has been loaded for the club; otherwise saves the current value
     * and emits true.
     */
    override fun applyFilter(clubId: String) =
        Observable.fromCallable<Boolean> {
            val subject = getSubject(clubId)
            if (subject.hasValue()) {
                val choiceFilter = subject.value
                trainerFilterPrefs.saveTrainerFilter(clubId, choiceFilter)
                true
            } else false
        }.handleThreads()

    /**
     * getTrainerFilterSync saves the rebuilt filter before onAllWorkoutTypesChosen(true) runs, so
     * the reset reaches prefs only through a later applyFilter. Unlike getTrainerFilter, this
     * pushes to the subject after handleThreads.
     */
    override fun resetFilter(clubId: String): Observable<Boolean> =
        Observable.fromCallable { getTrainerFilterSync(clubId, true).apply { onAllWorkoutTypesChosen(true) } }
            .handleThreads()
            .doOnNext { getSubject(clubId).onNext(it) }
            .map { true }

    override fun restoreFilter(clubId: String) = getTrainerFilter(clubId, false)

    override fun getTrainerFilter(clubId: String, updateGroups: Boolean) =
        Observable.fromCallable { getTrainerFilterSync(clubId, updateGroups) }
            .doOnNext { getSubject(clubId).onNext(it) }
            .handleThreads()

    /**
     * Example: stored allGroups {1,2} with groups {1}, and the database now gives {2,3}. Then new
     * = [3] and removed = [1], so the selection becomes {3}. The result is
     * TrainerFilter({2,3},{3}), which is saved. With nothing stored, every id from the database is
     * selected. On SQLException a stored filter is returned unchanged; otherwise the filter is
     * built from an empty list.
     */
    private fun getTrainerFilterSync(clubId: String, updateGroups: Boolean = false): TrainerFilter {
        val trainerFilter = trainerFilterPrefs.getTrainerFilter(clubId)
        if (trainerFilter != null && !updateGroups) {
            return trainerFilter
        }
        val groups = try {
            getGroupedWorkoutTypesForClubSync(clubId)
        } catch (e: SQLException) {
            if (trainerFilter != null) return trainerFilter
            emptyList<WorkoutTypesGroup>()
        }
        val allGroupsFromDb = groups
            .filterNot { it.types.isNullOrEmpty() }
            .map {
                it.types.filterNotNull()
                    .filterNot { it.title.isNullOrBlank() }
                    .map { it.id }
            }
            .flatten()
            .toHashSet()

        val allGroupsFromFilter = trainerFilter?.allGroups ?: emptySet()

        // Ids that appeared in the database get selected, ids that vanished get dropped from the selection
        val newCategories =
            allGroupsFromDb.filterNot(allGroupsFromFilter::contains)
        val removedCategories =
            allGroupsFromFilter.filterNot(allGroupsFromDb::contains)

        // When a filter is stored, its own selection set is changed in place.
        val groupsIds = trainerFilter?.groups ?: hashSetOf()

        groupsIds.addAll(newCategories)
        groupsIds.removeAll(removedCategories)

        return TrainerFilter(allGroupsFromDb, groupsIds).apply {
            trainerFilterPrefs.saveTrainerFilter(clubId, this)
        }
    }

    override fun getGroupedWorkoutTypesForClub(clubId: String) =
        Observable.fromCallable {
            try {
                getGroupedWorkoutTypesForClubSync(clubId)
            } catch (e: SQLException) {
                emptyList<WorkoutTypesGroup>()
            }
        }.handleThreads()

    /**
     * Each query narrows the next one. Club trainer ids are kept only if they exist in the trainer
     * table, and their groupId values are then matched against workout type ids. Errors are logged
     * and rethrown so callers choose their fallback.
     */
    private fun getGroupedWorkoutTypesForClubSync(clubId: String): List<WorkoutTypesGroup> {
        try {
            val clubTrainerClubChainDao = DatabaseHelper.getInstance().clubTrainerClubChainDao
            val trainersOfClubQuery = clubTrainerClubChainDao.queryBuilder().apply{
                selectColumns("trainerId")
                where().eq("clubId", clubId)
            }

            val trainerIds = trainersOfClubQuery.query().map { it.trainerId }


            val clubTrainerDao = DatabaseHelper.getInstance().clubTrainerDao
            val filteredTrainersQuery = clubTrainerDao.queryBuilder().apply {
                selectColumns("id")
                where().`in`("id", trainerIds)
            }

            val filteredTrainerIds = filteredTrainersQuery.query().map { it.id }


            val trainerWorkoutTypeDao =  DatabaseHelper.getInstance().trainerWorkoutTypeDao
            val workoutTypeChainsOfTrainerQuery = trainerWorkoutTypeDao.queryBuilder().apply {
                selectColumns("groupId")
                where().`in`("trainerId", filteredTrainerIds)
            }

            val workoutTypeChainIds = workoutTypeChainsOfTrainerQuery.query().map { it.groupId }


            val workoutTypeDao = DatabaseHelper.getInstance().workoutTypeDao
            val workoutTypesOfClubQuery = workoutTypeDao.queryBuilder().apply {
                orderBy("title", true)
                where().`in`("id", workoutTypeChainIds)
            }
            val workoutTypes = workoutTypesOfClubQuery.query()

            val workoutGroupIds = workoutTypes
                .map { it.workoutGroupId }
                .distinct()


            val workoutTypeGroupDao = DatabaseHelper.getInstance().workoutTypesGroupDao
            // The cache is cleared so that groups come back as fresh objects; a cached group would
            // still hold the types added on an earlier call.
            workoutTypeGroupDao.clearObjectCache()
            val workoutGroupsOfClubQuery = workoutTypeGroupDao.queryBuilder().apply {
                orderBy("title", true)
                where().`in`("id", workoutGroupIds)
            }
            val workoutGroups = workoutGroupsOfClubQuery.query()

            // Types were ordered by title, so each group's list keeps title order.
            workoutGroups.forEach { group ->
                workoutTypes.forEach { type ->
                    if (type.workoutGroupId == group.id) {
                        group.types.add(type)
                    }
                }
            }
            return workoutGroups
        } catch (e: SQLException) {
            LogHelper.printStackTrace(e)
            throw e
        }
    }

    /**
     * Runs the club's trainer query as a subquery and reports whether any trainer workout type row
     * matches. Any SQLException yields false.
     */
    override fun hasWorkoutTypes(clubId: String): Observable<Boolean> {
        return Observable.fromCallable {
            try {
                val clubTrainerClubChainDao = DatabaseHelper.getInstance().clubTrainerClubChainDao
                val trainersOfClubQuery = clubTrainerClubChainDao.queryBuilder()
                    .apply {
                        selectColumns("trainerId")
                        where().eq("clubId", clubId)
                    }

                val trainerWorkoutTypeDao = DatabaseHelper.getInstance().trainerWorkoutTypeDao
                trainerWorkoutTypeDao.queryBuilder()
                    .where()
                    .`in`("trainerId", trainersOfClubQuery)
                    .countOf() > 0

            } catch (e: SQLException) {
                LogHelper.printStackTrace(e)
                false
            }
        }.handleThreads()
    }
}
