/*
 * Loads trainers from the server, mirrors them into the local ORMLite database and answers every
 * query by reading that database back. Network results pass through map into saveToDb, then the
 * filtered, ordered list is re-read; on a network error the stored rows are returned instead, as
 * long as any exist. A LoadedTrainersInfo object kept in Prefs records the club ids whose full
 * trainer list has been saved, and the DbFirst and active-trainer methods check it to skip the
 * network. Saving a full list rebuilds club and workout-type links and prunes links of trainers
 * that are no longer listed.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.TrainerJson
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.database.TrainerClubChain
import com.elsanor.mobifitnessdemo.database.TrainerWorkoutTypeChain
import com.elsanor.mobifitnessdemo.database.WorkoutType
import com.elsanor.mobifitnessdemo.database.WorkoutTypesGroup
import com.elsanor.mobifitnessdemo.domain.model.logic.TrainerLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.ServicesHelper
import com.elsanor.mobifitnessdemo.utils.DatabaseUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.Prefs
import com.j256.ormlite.stmt.Where
import java.sql.SQLException
import java.util.concurrent.Callable
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class TrainerLogicImpl(
  private val serverApi: ServerApi,
  private val clubPrefs: ClubPrefs
) : TrainerLogic {

  /**
   * Every DAO used below comes from this one helper, obtained once when the object is constructed.
   */
  private val db: DatabaseHelper = DatabaseHelper.getInstance()

  override fun getTrainers(clubId: Long): Observable<List<Trainer>> {
    // A clubId above zero selects the per-club endpoint; zero or negative fetches all trainers.
    // For example, clubId 0 calls getAllTrainers, skips removeTrainers in saveToDb and still
    // records 0 as loaded.
    return (if (clubId > 0) serverApi.getTrainersForClub(clubId) else serverApi.getAllTrainers())
        .map { response ->
          if (response.isResourceModified && response.result != null) {
            LogHelper.i(TAG, "Trainers data changed")
            // Writes only when the server reports a change and sends a body, so an unmodified
            // response simply returns what is already stored.
            saveToDb(response.result!!, clubId, true)
          }
          // The result is always re-read from the database, so it follows the stored ordering and
          // the club and filter restrictions, not the server's order.
          getTrainersFromDbSync(clubId)
        }
        .onErrorResumeNext { e ->
          val existedTrainers = getTrainersFromDbSync(clubId)
          // An empty local list counts as having no cache, so the original error is propagated
          // even when the club truly has no trainers.
          if (existedTrainers.isEmpty()) {
            Observable.error(e)
          } else {
            Observable.just(existedTrainers)
          }
        }
        .handleThreads()
  }

  /**
   * Orders by position descending, then by name ascending. Trainers can be restricted by club
   * membership and by the saved trainer filter, each through an id subquery. A SQLException yields
   * an empty list, which getTrainers' fallback treats as no data.
   */
  private fun getTrainersFromDbSync(clubId: Long): List<Trainer> {
    return try {
      val queryBuilder = db.getTrainerDao().queryBuilder()
      queryBuilder.orderBy("position", false)
      queryBuilder.orderBy("name", true)

      // The WHERE clause is created lazily, so a query with neither restriction has none, and the
      // second condition is joined with and() only when the first exists.
      var where: Where<Trainer, String>? = null
      if (clubId > 0) {
        val trainerInIds = db.trainerClubDao.queryBuilder()
        trainerInIds.selectColumns("trainerId")
            .where()
            .eq("clubId", clubId)
        where = queryBuilder.where()
        where.`in`("id", trainerInIds)
      }

      val filter = Prefs.getTrainerFilter(clubId)
      if (filter?.isEnabled == true) {
        val typeInIds = db.trainerWorkoutTypeDao.queryBuilder()
        // The subquery selects trainers that have a workout-type chain whose groupId is one of the
        // filter's groups.
        typeInIds.selectColumns("trainerId")
            .where()
            .`in`("groupId", *filter.groups.toTypedArray())
        if (where == null) {
          where = queryBuilder.where()
        } else {
          where.and()
        }
        where!!.`in`("id", typeInIds)
      }

      queryBuilder.query()
    } catch (e: SQLException) {
      LogHelper.printStackTrace(e)
      ArrayList()
    }
  }

  override fun getAllActiveTrainersDbFirst(clubId: Long): Observable<List<Trainer>> {
    return getActiveTrainers(clubId)
  }

  override fun getTrainersDbFirst(clubId: Long): Observable<List<Trainer>> {
    // The club is listed once a full save for it has run; only then is the database considered
    // complete enough to skip the network.
    return if (getLoadedTrainersInfo().ids.contains(clubId)) {
      getTrainersFromDb(clubId)
    } else {
      getTrainers(clubId)
    }
  }

  override fun getTrainer(trainerId: String, clubId: Long): Observable<Trainer> {
    return serverApi.getTrainerById(trainerId, clubId)
        .map { response ->
          val result = response.result
          // A modified single trainer is saved with overrideClubConnection false. Its club and
          // workout-type links and the loaded-club list are left untouched.
          if (response.isResourceModified && result != null) {
            saveTrainerToDbSync(result, clubId)
          } else {
            db.trainerDao.queryForId(trainerId)
          }
        }
        .onErrorResumeNext { e ->
          if (db.trainerDao.idExists(trainerId)) {
            Observable.just(db.trainerDao.queryForId(trainerId))
          } else {
            Observable.error(e)
          }
        }
        .handleThreads()
  }

  override fun getGroupedWorkoutTypesForClub(clubId: Long): Observable<List<WorkoutTypesGroup>> {
    // defer postpones the database reads until subscription, so they run on the io scheduler
    // rather than on the calling thread.
    return Observable.defer { Observable.just(getGroupedWorkoutTypesForClubSync(clubId)) }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
  }

  private fun getActiveTrainers(clubId: Long): Observable<List<Trainer>> {
    return if (getLoadedTrainersInfo().ids.contains(clubId)) {
      getActiveTrainersFromDb(clubId)
    } else {
      // The network result is used only to fill the database; the emitted list is discarded and
      // the active trainers are queried afresh.
      getTrainers(clubId).flatMap { getActiveTrainersFromDb(clubId) }
    }
  }

  private fun getActiveTrainersFromDb(clubId: Long): Observable<List<Trainer>> {
    return Observable.fromCallable { getActiveTrainersFromDbSync(clubId) }.handleThreads()
  }

  private fun getTrainersFromDb(clubId: Long): Observable<List<Trainer>> {
    return Observable.fromCallable { getTrainersFromDbSync(clubId) }.handleThreads()
  }

  private fun saveToDb(
    trainersJson: List<TrainerJson>,
    clubId: Long,
    overrideClubConnection: Boolean
  ): List<Trainer> {
    // The whole batch runs as one Callable passed to DatabaseUtils.callInTransaction.
    return DatabaseUtils.callInTransaction(Callable {
      if (overrideClubConnection && clubId > 0) {
        // For a positive clubId, this deletes only this club's trainer-club chains. Trainer rows
        // stay, and links are re-created below from each json's clubs.
        removeTrainers(clubId)
      }
      val trainerDao = db.trainerDao
      val result = ArrayList<Trainer>(trainersJson.size)
      for (json in trainersJson) {
        // Reverse group sort order
        json.workoutTypes?.forEach { type -> type.groupSortOrder = -type.groupSortOrder }
        // Existing rows are loaded first, so any field that copyTrainerFields does not set keeps
        // its stored value; createOrUpdate then writes both cases.
        val trainer = if (!trainerDao.idExists(json.id)) {
          Trainer()
        } else {
          trainerDao.queryForId(json.id)
        }
        ServicesHelper.copyTrainerFields(json, trainer)
        // Link tables are written only on full-list saves, never for a single trainer fetched by
        // id.
        if (overrideClubConnection) {
          saveTrainerClubConnectionToDb(json)
          saveTrainerWorkoutTypeConnectionToDb(json)
        }
        trainerDao.createOrUpdate(trainer)
        result.add(trainer)
      }

      if (overrideClubConnection && clubId > 0) {
        // Runs after every trainer of the batch is written, so the list passed in holds the
        // complete current set for the club.
        deleteOldTrainersForClub(result, clubId)
      }
      if (overrideClubConnection) {
        // addId does not check for duplicates; loading club 7 twice stores [7, 7], which contains
        // still handles.
        val loadedTrainersInfo = getLoadedTrainersInfo()
        loadedTrainersInfo.addId(clubId)
        Prefs.putObject(R.string.pref_loaded_trainers, loadedTrainersInfo)
      }
      result
    })
  }

  private fun deleteOldTrainersForClub(trainers: List<Trainer>, clubId: Long) {
    // Trainers without an id are dropped and so never count as current.
    val actualTrainerIds = trainers.mapNotNull { it.id }
    try {
      // These are the trainer ids still linked to this club but absent from the saved list.
      val currentTrainers = db.trainerClubDao.queryBuilder()
          .selectColumns("trainerId")
          .where()
          .eq("clubId", clubId)
          .query()
          .map { it.trainerId }
          .filterNot { trainerId -> actualTrainerIds.contains(trainerId) }
      db.trainerClubDao.delete(
          db.trainerClubDao.queryBuilder()
              .where()
              .`in`("trainerId", currentTrainers)
              .and()
              .eq("clubId", clubId)
              .query()
      )
      // Schedule chains of these trainers are deleted with no club condition, so their links to
      // every club go.
      db.trainerScheduleChainDao.delete(
          db.trainerScheduleChainDao.queryBuilder()
              .where()
              .`in`("trainerId", currentTrainers)
              .query()
      )

      // Cleanup workout types
      val trainersWorkoutTypeChains = db.trainerWorkoutTypeDao.queryBuilder()
          .where()
          .`in`("trainerId", currentTrainers)
          .query()
      val groupIds = trainersWorkoutTypeChains
          .map { it.groupId }
          .distinct()
          .toSet()

      db.trainerWorkoutTypeDao.delete(
          db.trainerWorkoutTypeDao.queryBuilder()
              .where()
              .`in`("trainerId", currentTrainers)
              .and()
              .`in`("groupId", groupIds)
              .query()
      )

      // A type id is orphaned when, after the delete above, no trainer of any club still has a
      // chain to it.
      val orphanedGroupIds = groupIds
          .filter { groupId ->
            val groupedTypeChainsCount = db.trainerWorkoutTypeDao.queryBuilder()
                .setCountOf(true)
                .where()
                .eq("groupId", groupId)
                .countOf()
            groupedTypeChainsCount == 0L
          }
          .toSet()
      // The orphaned ids are deleted as WorkoutType rows, matching the type id stored in each
      // chain's groupId.
      db.workoutTypeDao.deleteIds(orphanedGroupIds)
    } catch (e: SQLException) {
      LogHelper.e(TAG, "error on deleteOldTrainersForClub $clubId")
      // The SQLException is rethrown unchecked so that it can leave the Callable.
      throw RuntimeException("error on deleting old trainer info", e)
    }
  }

  private fun getLoadedTrainersInfo(): LoadedTrainersInfo {
    // Returns a new empty object when nothing has been stored yet.
    return Prefs.getObject(R.string.pref_loaded_trainers, LoadedTrainersInfo::class.java) ?: LoadedTrainersInfo()
  }

  private fun removeTrainers(clubId: Long) {
    if (clubId > 0) {
      val builder = db.trainerClubDao.deleteBuilder()
      builder.where().eq("clubId", clubId)
      builder.delete()
    } else {
      // A clubId of zero or less empties both the Trainer and the TrainerClubChain tables.
      db.clear(Trainer::class.java)
      db.clear(TrainerClubChain::class.java)
    }
  }

  private fun saveTrainerClubConnectionToDb(trainer: TrainerJson) {
    val trainerClubDao = db.trainerClubDao
    // A null clubs list adds no links. Each club id first gets a stub Club row, then a chain to
    // this trainer.
    trainer.clubs?.forEach { club ->
      val clubId = club.toLong()
      saveClub(clubId)
      trainerClubDao.create(TrainerClubChain(trainer.id, clubId))
    }
  }

  private fun saveTrainerWorkoutTypeConnectionToDb(trainer: TrainerJson) {
    val trainerWorkoutTypeDao = db.trainerWorkoutTypeDao
    val workoutTypeDao = db.workoutTypeDao
    val workoutGroupDao = db.workoutTypesGroupDao
    // Entries without an id are skipped. A group is created only when categoryId is present and
    // not yet stored, and an existing workout type is not refreshed with a new title or category.
    trainer.workoutTypes?.filter { json -> json.id != null }?.forEach { workoutTypeJson ->
      if (workoutTypeJson.categoryId != null && !workoutGroupDao.idExists(
            workoutTypeJson.categoryId
          )
      ) {
        workoutGroupDao.create(
            WorkoutTypesGroup(
                workoutTypeJson.categoryId,
                workoutTypeJson.categoryTitle
            )
        )
      }
      if (!workoutTypeDao.idExists(workoutTypeJson.id)) {
        workoutTypeDao.createIfNotExists(
            WorkoutType(
                workoutTypeJson.id,
                workoutTypeJson.title,
                workoutTypeJson.categoryId
            )
        )
      }
      trainerWorkoutTypeDao.createOrUpdate(
          TrainerWorkoutTypeChain(trainer.id, workoutTypeJson.id)
      )
    }
  }

  private fun saveClub(clubId: Long) {
    val clubDao = db.clubDao
    // The stub holds only the id; an existing club row is never overwritten.
    if (clubDao.queryForId(clubId) == null) {
      val club = Club()
      club.id = clubId
      clubDao.create(club)
    }
  }

  private fun getActiveTrainersFromDbSync(clubId: Long): List<Trainer> {
    return try {
      val queryBuilder = db.trainerDao.queryBuilder()
      queryBuilder.orderBy("position", false)
      queryBuilder.orderBy("name", true)

      // Trainers are active when they belong to the club and appear in at least one schedule
      // chain.
      val where = queryBuilder.where()

      val trainerClubIds = db.trainerClubDao.queryBuilder()
      trainerClubIds.selectColumns("trainerId")
          .where()
          .eq("clubId", if (clubId <= 0) clubPrefs.id else clubId)

      val scheduleTrainerIds = db.trainerScheduleChainDao.queryBuilder()
          .selectColumns("trainerId")

      where.`in`("id", trainerClubIds).`in`("id", scheduleTrainerIds).and(2)

      queryBuilder.query()
    } catch (e: SQLException) {
      LogHelper.printStackTrace(e)
      ArrayList()
    }
  }

  private fun saveTrainerToDbSync(trainer: TrainerJson, clubId: Long): Trainer {
    // first() is safe to call here because saveToDb returns exactly one trainer per json, and the
    // list holds one.
    return saveToDb(listOf(trainer), clubId, false).first()
  }

  /**
   * Chains id lookups: the club's trainer ids, then those with Trainer rows, then their chained
   * workout type ids. It then loads those workout types by title and their groups by title,
   * filling each group's types. A SQLException returns an empty list.
   */
  private fun getGroupedWorkoutTypesForClubSync(clubId: Long): List<WorkoutTypesGroup> {
    return try {
      val queryBuilder = db.trainerClubDao.queryBuilder()
          .selectColumns("trainerId")

      queryBuilder.where()
          .eq("clubId", clubId)

      val trainerIds =
          queryBuilder.query()
              .map { it.trainerId }
      LogHelper.i(
          TAG, "ids TrainerClubChain " + trainerIds.size + " of total " + db.trainerClubDao.countOf()
      )

      val trainerRepositoryIds = db.trainerDao.queryBuilder()
          .selectColumns("id")
          .where()
          .`in`("id", trainerIds)
          .query()
          .map { it.id }
      LogHelper.i(
          TAG, "ids Trainer " + trainerRepositoryIds.size + " of total " + db.trainerDao.countOf()
      )

      val trainerWorkoutTypeGroupIds =
          DatabaseHelper.getInstance().trainerWorkoutTypeDao.queryBuilder()
              .selectColumns("groupId")
              .where()
              .`in`("trainerId", trainerRepositoryIds)
              .query()
              .map { it.groupId }
      LogHelper.i(
          TAG,
          "ids TrainerWorkoutTypeChain " + trainerWorkoutTypeGroupIds.size + " of total " + db.trainerWorkoutTypeDao.countOf()
      )

      val workoutTypes = db.workoutTypeDao.queryBuilder()
          .orderBy("title", true)
          .where()
          .`in`("id", trainerWorkoutTypeGroupIds)
          .query()

      LogHelper.i("TrainerLogic", "items WorkoutType " + workoutTypes.size + " of total " + db.workoutTypeDao.countOf())


      val categoryTypes = workoutTypes.map { it.workoutGroupId }.distinct()
      // If an object cache is enabled, clearing it makes the query below return new group
      // instances, not cached ones whose types lists an earlier call already filled.
      db.workoutTypesGroupDao.clearObjectCache()
      LogHelper.i(
          TAG, "ids WorkoutType " + categoryTypes.size + " of selected " + workoutTypes.size
      )
      val groupedWorkoutTypes =
          db.workoutTypesGroupDao.queryBuilder()
              .orderBy("title", true).where()
              .`in`("id", categoryTypes)
              .query()
              .map { group ->
                for (type in workoutTypes) {
                  // Types with a null group id are never attached; each type is added to the group
                  // whose id matches.
                  if (type.workoutGroupId != null && type.workoutGroupId == group.id) {
                    group.types.add(type)
                  }
                }
                group
              }

      LogHelper.i(TAG, "items groups " + groupedWorkoutTypes.size + " of total " + db.workoutTypesGroupDao.countOf())
      LogHelper.i(TAG, "result groups " + groupedWorkoutTypes.size + " of total " + groupedWorkoutTypes.size)
      groupedWorkoutTypes
    } catch (e: SQLException) {
      LogHelper.printStackTrace(e)
      ArrayList()
    }
  }

  /**
   * Stored in Prefs as one object under pref_loaded_trainers, and read back or defaulted by
   * getLoadedTrainersInfo.
   */
  class LoadedTrainersInfo {
    val ids: MutableList<Long> = ArrayList()

    fun addId(id: Long) {
      ids.add(id)
    }
  }

  companion object {
    private const val TAG = "TrainerLogic"
  }
}
