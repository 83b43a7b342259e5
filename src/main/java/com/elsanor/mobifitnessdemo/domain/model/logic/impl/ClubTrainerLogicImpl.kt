/*
 * Fetches club trainers from the server, stores them in the local ORMLite database, and serves
 * them back as mapped Trainer objects. Each public getter calls the server first; a modified
 * response is written through saveToDb, and the result is then read back from the database. If the
 * call fails, the getter falls back to rows already stored. saveToDb is the single write path: it
 * upserts trainer rows, optionally rebuilds club and workout-type links, prunes links for trainers
 * that have left a club, and records the club id in preferences. The filter-related getters pass
 * the club id as a string to ClubTrainerFilterLogic.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.TrainerJson
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.ClubTrainer
import com.elsanor.mobifitnessdemo.database.ClubTrainerClubChain
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.database.TrainerFilter
import com.elsanor.mobifitnessdemo.database.TrainerWorkoutTypeChain
import com.elsanor.mobifitnessdemo.database.WorkoutType
import com.elsanor.mobifitnessdemo.database.WorkoutTypesGroup
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic
import com.elsanor.mobifitnessdemo.utils.DatabaseUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.Prefs
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank
import com.j256.ormlite.stmt.Where
import rx.Observable
import java.sql.SQLException
import java.util.concurrent.Callable

class ClubTrainerLogicImpl(private val serverApi: ServerApi, private val trainerFilterLogic: ClubTrainerFilterLogic): ClubTrainerLogic {
    private val TAG = "ClubTrainerLogic"
    /**
     * Shared DatabaseHelper singleton; every DAO used in this class comes from it.
     */
    private val database: DatabaseHelper = DatabaseHelper.getInstance()


    override fun getTrainers(clubId: Long): rx.Observable<List<Trainer>> {
        // A clubId of zero or less selects the all-trainers endpoint. saveToDb then skips removing
        // and pruning club links, because those steps only run for a positive id.
        return (if (clubId > 0) serverApi.getTrainersForClub(clubId) else serverApi.getAllTrainers())
                .map { response ->
                    if (response.isResourceModified) {
                        val trainerJsons = response.result!!
                        saveToDb(trainerJsons, clubId, true)
                    }
                    // An unmodified response skips the save, so the list is always read back from
                    // the database and comes out ordered and filtered the same way.
                    getTrainersFromDbSync(clubId)
                }.onErrorResumeNext { error ->
                    val trainersFromDb = getTrainersFromDbSync(clubId)
                    // This handler follows the first map, so it catches failures from the network
                    // call, from saveToDb and from the database read. Cached rows are returned
                    // only when at least one exists; otherwise the original error passes on.
                    if (trainersFromDb.isEmpty()) rx.Observable.error(error) else rx.Observable.just(trainersFromDb)
                }
                .map { trainerList -> trainerList.map { mapTrainer(it) } }
                .handleThreads()
    }

    private fun getTrainersFromDbSync(clubId: Long): List<ClubTrainer> {
        try {
            val mainQueryBuilder = database.clubTrainerDao.queryBuilder()
            // Position sorts descending, then name ascending. A trainer saved without a position
            // holds Int.MAX_VALUE, so it sorts ahead of trainers that have one.
            mainQueryBuilder.orderBy("position", false)
            mainQueryBuilder.orderBy("name", true)
            // The Where is created only when the first condition is needed. A second condition
            // joins the first through and().
            var mainQueryWhere: Where<ClubTrainer, String>? = null

            if (clubId > 0) {
                val innerQueryBuilder = database.clubTrainerClubChainDao.queryBuilder()
                innerQueryBuilder.selectColumns("trainerId")
                        .where().eq("clubId", clubId)

                mainQueryWhere = mainQueryBuilder.where()
                mainQueryWhere!!.`in`("id", innerQueryBuilder)
            }

            // This blocks until the filter observable emits its first value. Filter settings are
            // looked up by the same string club id used by the delegating getters.
            val trainerFilter = trainerFilterLogic.getTrainerFilter(clubId.toString()).toBlocking().first()
            if (trainerFilter.isEnabled) {
                val innerQueryBuilder = database.trainerWorkoutTypeDao.queryBuilder()
                innerQueryBuilder.selectColumns("trainerId").where()
                        .`in`("groupId", *trainerFilter.groups.toTypedArray())

                if (mainQueryWhere == null) {
                    mainQueryWhere = mainQueryBuilder.where()
                } else {
                    mainQueryWhere.and()
                }

                mainQueryWhere!!.`in`("id", innerQueryBuilder)
            }

            return mainQueryBuilder.query()
        } catch (exception: SQLException) {
            LogHelper.printStackTrace(exception)
            // Returning an empty list lets getTrainers treat a failed read like an empty cache, so
            // its network error handler rethrows the original error.
            return mutableListOf()
        }
    }

    private fun mapTrainer(trainer: ClubTrainer): Trainer {
        return DtoMapper.createTrainer(trainer)
    }

    private fun saveToDb(trainerJsons: List<TrainerJson>, clubId: Long, removeOldTrainers: Boolean): List<ClubTrainer> {
        return DatabaseUtils.callInTransaction(Callable<List<ClubTrainer>> {
            if (removeOldTrainers && clubId > 0) {
                // With clubId > 0 this deletes every club link for that club. The loop below then
                // recreates links from each trainer's clubs list.
                removeTrainers(clubId)
            }

            val trainerDao = database.clubTrainerDao
            LogHelper.i(TAG, "On trainer came = " + trainerJsons.size + ", was total " + trainerDao.countOf())
            val trainers = ArrayList<ClubTrainer>(trainerJsons.size)
            for (trainerJson in trainerJsons) {
                // group sort order is stored negated
                trainerJson.workoutTypes?.forEach { workoutType -> workoutType.groupSortOrder = -workoutType.groupSortOrder }

                val trainer: ClubTrainer
                // An existing row is loaded first, so fields that copyTrainerFields keeps on blank
                // input still hold their stored values.
                if (trainerDao.idExists(trainerJson.id)) {
                    trainer = trainerDao.queryForId(trainerJson.id)
                } else {
                    trainer = ClubTrainer()
                }

                copyTrainerFields(trainerJson, trainer)

                // Links are rebuilt only on list loads. Single-trainer saves keep the existing
                // club and workout-type rows.
                if (removeOldTrainers) {
                    saveTrainerClubConnectionToDb(trainerJson)
                    saveTrainerWorkoutTypeConnectionToDb(trainerJson)
                }

                trainerDao.createOrUpdate(trainer)
                trainers.add(trainer)
            }

            if (removeOldTrainers) {
                // At this point the club's link rows have just been rebuilt from the response, so
                // pruning compares them against the trainers received.
                if (clubId > 0) deleteOldTrainersForClub(trainers, clubId)
            }

            getLoadedTrainersInfo().apply {
                // add does not check for an existing entry, so loading the same club again appends
                // its id a second time, and an all-trainers load records 0.
                ids.add(clubId)
                Prefs.putObject(R.string.pref_loaded_trainers, this)
            }

            trainers
        })
    }

    private fun copyTrainerFields(trainerJson: TrainerJson, trainer: ClubTrainer) {
        trainer.id = trainerJson.id
        trainer.phone = trainerJson.phone
        // Null flags become false, a null rating becomes 0, and a null comment count becomes 0.
        trainer.canTrainPersonally = trainerJson.canTrainPersonally == true
        trainer.canTrainGroups = trainerJson.canTrainGroups == true
        trainer.rating = trainerJson.rating?.toFloat() ?: 0f
        trainer.commentsCount = trainerJson.commentsCount?.toInt() ?: 0
        trainer.position = trainerJson.position ?: Int.MAX_VALUE

        // A blank or null string from the server leaves the current value in place. For example,
        // name "" keeps the stored name, or the entity's default on a new row.
        trainer.name = trainerJson.name.takeIfNotBlank() ?: trainer.name
        trainer.city = trainerJson.city.takeIfNotBlank() ?: trainer.city
        trainer.description = trainerJson.description.takeIfNotBlank() ?: trainer.description
        trainer.coverPhotoUrl = trainerJson.coverPhotoUrl.takeIfNotBlank() ?: trainer.coverPhotoUrl
        trainer.photoUrl = trainerJson.photo.takeIfNotBlank() ?: trainer.photoUrl
        trainer.post = trainerJson.post.takeIfNotBlank() ?: trainer.post
        trainer.vkUrl = trainerJson.vkUrl.takeIfNotBlank() ?: trainer.vkUrl
        trainer.facebookUrl = trainerJson.facebookUrl.takeIfNotBlank() ?: trainer.facebookUrl
        trainer.instagramUrl = trainerJson.instagramUrl.takeIfNotBlank() ?: trainer.instagramUrl
    }

    private fun deleteOldTrainersForClub(trainers: List<ClubTrainer>, clubId: Long) {
        val trainerIds = ArrayList<String>()
        trainers.forEach { trainerIds.add(it.id) }

        try {
            val clubChainQuery = database.clubTrainerClubChainDao.queryBuilder()
            clubChainQuery.selectColumns("trainerId")
                    .where()
                    .eq("clubId", clubId)
            val trainerIdsInDb = clubChainQuery.query().map { it.trainerId }

            // Example: if club 5's links name A, B and C and the response holds A and C, oldIds is
            // [B].
            val oldIds = trainerIdsInDb.filter { it !in trainerIds }

            database.clubTrainerClubChainDao.delete(database.clubTrainerClubChainDao.queryBuilder().where()
                    .`in`("trainerId", oldIds)
                    .and().eq("clubId", clubId)
                    .query())

            // Workout-type links are read for the old trainers regardless of club. Rows with a
            // null groupId are left out of affectedGroupIds.
            val trainerWorkoutTypes = database.trainerWorkoutTypeDao.queryBuilder().where()
                    .`in`("trainerId", oldIds).query()
            val affectedGroupIds = trainerWorkoutTypes.map { it.groupId }.filterNotNull().distinct()

            database.trainerWorkoutTypeDao.delete(database.trainerWorkoutTypeDao.queryBuilder().where()
                    .`in`("trainerId", oldIds).and()
                    .`in`("groupId", affectedGroupIds).query())

            // A group id is kept for removal only when no TrainerWorkoutTypeChain row refers to it
            // after the deletion above. Those ids are then passed to workoutTypeDao.deleteIds.
            val groupsToRemove = affectedGroupIds.filter {
                database.trainerWorkoutTypeDao.queryBuilder().setCountOf(true).where()
                        .eq("groupId", it)
                        .countOf() == 0L
            }

            database.workoutTypeDao.deleteIds(groupsToRemove)
        } catch (e: SQLException) {
            LogHelper.e(TAG, "error on deleteOldTrainersForClub $clubId")
            // The SQLException is rethrown unchecked, so it leaves saveToDb. In getTrainers, the
            // error handler then falls back to cached rows.
            throw RuntimeException("error on deleting old trainer info", e)
        }
    }

    private fun getLoadedTrainersInfo(): LoadedTrainersInfo {
        // If nothing is stored under the preference key yet, an empty record is returned.
        return Prefs.getObject(R.string.pref_loaded_trainers, LoadedTrainersInfo::class.java) ?: LoadedTrainersInfo()
    }

    data class LoadedTrainersInfo(val ids: MutableList<Long> = mutableListOf())

    private fun removeTrainers(clubId: Long) {
        /**
         * A positive id removes only that club's link rows and keeps the trainer rows. Any other
         * id clears both the trainer table and the link table.
         */
        if (clubId > 0) {
            val trainerClubDeleteBuilder = database.clubTrainerClubChainDao.deleteBuilder()
            trainerClubDeleteBuilder.where().eq("clubId", clubId)
            trainerClubDeleteBuilder.delete()
        } else {
            database.clear(ClubTrainer::class.java)
            database.clear(ClubTrainerClubChain::class.java)
        }
    }

    private fun saveTrainerClubConnectionToDb(trainerJson: TrainerJson) {
        val trainer_clubDao = database.clubTrainerClubChainDao
        for (apiId in trainerJson.clubs ?: emptyList()) {
            // Club ids arrive as strings; a non-numeric value throws NumberFormatException here.
            val clubId = apiId.toLong()
            // Ensures a Club row exists before the link row refers to it.
            saveClub(clubId)
            val trainer_club = ClubTrainerClubChain(trainerJson.id, clubId)
            trainer_clubDao.create(trainer_club)
        }
    }

    private fun saveClub(clubId: Long) {
        val clubDao = database.clubDao
        val existingInDbClub = clubDao.queryForId(clubId)
        // The placeholder club carries only its id; no other fields are filled in.
        if (existingInDbClub == null) {
            val newDBClub = Club()
            newDBClub.id = clubId
            clubDao.create(newDBClub)
        }
    }

    private fun saveTrainerWorkoutTypeConnectionToDb(trainerJson: TrainerJson) {
        val trainerWorkoutTypesDao = database.trainerWorkoutTypeDao
        val workoutTypeDao = database.workoutTypeDao
        val workoutGroupDao = database.workoutTypesGroupDao

        // Workout types without an id are skipped. For each remaining one, its group and its type
        // are created only when missing, and the trainer link is upserted.
        trainerJson.workoutTypes?.filter { it.id != null }?.forEach {
            if (it.categoryId != null && !workoutGroupDao.idExists(it.categoryId)) {
                workoutGroupDao.create(WorkoutTypesGroup(it.categoryId, it.categoryTitle));
            }

            if (!workoutTypeDao.idExists(it.id)) {
                workoutTypeDao.createIfNotExists(WorkoutType(it.id, it.title, it.categoryId));
            }

            trainerWorkoutTypesDao.createOrUpdate(TrainerWorkoutTypeChain(trainerJson.id, it.id))
        }
    }

    override fun getTrainer(trainerId: String, clubId: Long): rx.Observable<Trainer> {
        return serverApi.getTrainerById(trainerId, clubId)
                .map { response ->
                    if (response.isResourceModified) {
                        // A modified response goes through saveToDb, so it also negates group sort
                        // order and records the club id in preferences.
                        saveTrainerToDbSync(response.result!!, clubId)
                    } else {
                        // Unmodified responses are answered from the stored row for this trainer
                        // id.
                        database.clubTrainerDao.queryForId(trainerId)
                    }
                }
                .onErrorResumeNext { error ->
                    if (database.clubTrainerDao.idExists(trainerId))
                        // On any error, a stored row for the trainer id is returned if one exists;
                        // otherwise the error propagates.
                        rx.Observable.just(database.clubTrainerDao.queryForId(trainerId))
                    else
                        rx.Observable.error(error)
                }
                .map(this::mapTrainer)
                .handleThreads()
    }

    private fun saveTrainerToDbSync(trainerJson: TrainerJson, clubId: Long): ClubTrainer {
        // false because we do not want to remove all trainer clubs connections from db.
        return saveToDb(listOf(trainerJson), clubId, false)[0]
    }

    override fun getGroupedWorkoutTypesForClub(clubId: Long): rx.Observable<List<WorkoutTypesGroup>> {
        // These three methods only convert the club id to a string and delegate to
        // ClubTrainerFilterLogic. getTrainerFilter also passes true as an extra argument.
        return trainerFilterLogic.getGroupedWorkoutTypesForClub(clubId.toString())
    }

    override fun getTrainerFilter(clubId: Long): rx.Observable<TrainerFilter> {
        return trainerFilterLogic.getTrainerFilter(clubId.toString(), true)
    }

    override fun hasWorkoutTypes(clubId: Long): Observable<Boolean> {
        return trainerFilterLogic.hasWorkoutTypes(clubId.toString())
    }
}
